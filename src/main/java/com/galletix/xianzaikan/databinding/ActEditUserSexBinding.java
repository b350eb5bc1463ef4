/*
 * Binds the eight required views of the act_edit_user_sex layout under a LinearLayout root,
 * several of them RTextView, RFrameLayout and REditText widgets, plus a CircleImageView. inflate
 * creates the tree and bind resolves every ID in a fixed order before calling the private
 * constructor. A missing ID stops bind at that point and throws with the ID's resource name, so
 * callers never see a binding with null fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are produced only by bind; getRoot returns the LinearLayout root that bind was given.
 */
public final class ActEditUserSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vComplete;

  @NonNull
  public final TextView vErrorView;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final RTextView vMan;

  @NonNull
  public final RFrameLayout vManLayout;

  @NonNull
  public final REditText vName;

  @NonNull
  public final RTextView vWoman;

  @NonNull
  public final RFrameLayout vWomanLayout;

  private ActEditUserSexBinding(@NonNull LinearLayout rootView, @NonNull RTextView vComplete,
      @NonNull TextView vErrorView, @NonNull CircleImageView vIcon, @NonNull RTextView vMan,
      @NonNull RFrameLayout vManLayout, @NonNull REditText vName, @NonNull RTextView vWoman,
      @NonNull RFrameLayout vWomanLayout) {
    this.rootView = rootView;
    this.vComplete = vComplete;
    this.vErrorView = vErrorView;
    this.vIcon = vIcon;
    this.vMan = vMan;
    this.vManLayout = vManLayout;
    this.vName = vName;
    this.vWoman = vWoman;
    this.vWomanLayout = vWomanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.act_edit_user_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditUserSexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id always holds the most recently tried ID, so a break reports exactly the lookup that
    // returned null.
    missingId: {
      id = R.id.v_complete;
      // The typed assignment casts findViewById's result, so a view with this ID that is not an
      // RTextView throws ClassCastException.
      RTextView vComplete = rootView.findViewById(id);
      if (vComplete == null) {
        break missingId;
      }

      id = R.id.v_error_view;
      TextView vErrorView = rootView.findViewById(id);
      if (vErrorView == null) {
        break missingId;
      }

      id = R.id.v_icon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_man;
      RTextView vMan = rootView.findViewById(id);
      if (vMan == null) {
        break missingId;
      }

      // vManLayout is checked after vMan, so if both are absent the error names v_man.
      id = R.id.v_man_layout;
      RFrameLayout vManLayout = rootView.findViewById(id);
      if (vManLayout == null) {
        break missingId;
      }

      id = R.id.v_name;
      REditText vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_woman;
      RTextView vWoman = rootView.findViewById(id);
      if (vWoman == null) {
        break missingId;
      }

      id = R.id.v_woman_layout;
      RFrameLayout vWomanLayout = rootView.findViewById(id);
      if (vWomanLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here after all eight
      // lookups succeed.
      return new ActEditUserSexBinding((LinearLayout) rootView, vComplete, vErrorView, vIcon, vMan,
          vManLayout, vName, vWoman, vWomanLayout);
    }
    // For example, a missing v_woman_layout is reported as
    // com.galletix.xianzaikan:id/v_woman_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
