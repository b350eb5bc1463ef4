/*
 * Binds six child views of layout activity_luck_recorder (four TextViews, a RecyclerView and a
 * LinearLayout) plus the LinearLayout root. inflate builds the view tree and passes it to bind,
 * which resolves the ids one by one and keeps the current one in id so that a failure can name it.
 * A returned binding therefore holds a non-null reference in every field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityLuckRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vEndTime;

  @NonNull
  public final TextView vIntro;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final LinearLayout vStatusLayout;

  @NonNull
  public final TextView vSubType;

  @NonNull
  public final TextView vTitle;

  /**
   * Fields are assigned once here and never changed, so a binding always refers to the views of
   * the one tree it was built from.
   */
  private ActivityLuckRecorderBinding(@NonNull LinearLayout rootView, @NonNull TextView vEndTime,
      @NonNull TextView vIntro, @NonNull RecyclerView vRecyclerView,
      @NonNull LinearLayout vStatusLayout, @NonNull TextView vSubType, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vEndTime = vEndTime;
    this.vIntro = vIntro;
    this.vRecyclerView = vRecyclerView;
    this.vStatusLayout = vStatusLayout;
    this.vSubType = vSubType;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; that is left to the addView below, so the value here is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_luck_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckRecorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from v_end_time to v_title; if v_intro and v_subType are both missing, the break
    // at v_intro fires first, the message names v_intro, and v_subType is never looked up.
    missingId: {
      id = R.id.v_end_time;
      TextView vEndTime = rootView.findViewById(id);
      if (vEndTime == null) {
        break missingId;
      }

      id = R.id.v_intro;
      TextView vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_status_layout;
      LinearLayout vStatusLayout = rootView.findViewById(id);
      if (vStatusLayout == null) {
        break missingId;
      }

      id = R.id.v_subType;
      TextView vSubType = rootView.findViewById(id);
      if (vSubType == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityLuckRecorderBinding((LinearLayout) rootView, vEndTime, vIntro,
          vRecyclerView, vStatusLayout, vSubType, vTitle);
    }
    // id here equals the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
