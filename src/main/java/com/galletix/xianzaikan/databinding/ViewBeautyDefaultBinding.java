/*
 * Binds the view_beauty_default layout to typed fields: a RelativeLayout root with a RadioGroup,
 * two RRadioButtons, a RecyclerView, RLinearLayout and RFrameLayout containers and three
 * TextSeekBars. inflate creates the tree and passes it to bind. bind looks up the ten required ids
 * in order and throws on the first one missing, so a returned binding has every field set.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.beauty.custom.TextSeekBar;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;

public final class ViewBeautyDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bottom;

  /**
   * Declared as the library's RRadioButton, not RadioButton. The view under btn_beauty must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RRadioButton btnBeauty;

  @NonNull
  public final RRadioButton btnFilter;

  /**
   * A plain View, so any widget class satisfies this lookup.
   */
  @NonNull
  public final View btnHide;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final RLinearLayout groupBeauty;

  @NonNull
  public final RFrameLayout groupFilter;

  /**
   * The three seek bars share a type, so their positions in the constructor call must stay in step
   * with this field order.
   */
  @NonNull
  public final TextSeekBar seekHongrun;

  @NonNull
  public final TextSeekBar seekMeibai;

  @NonNull
  public final TextSeekBar seekMopi;

  private ViewBeautyDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup bottom,
      @NonNull RRadioButton btnBeauty, @NonNull RRadioButton btnFilter, @NonNull View btnHide,
      @NonNull RecyclerView filterRecyclerView, @NonNull RLinearLayout groupBeauty,
      @NonNull RFrameLayout groupFilter, @NonNull TextSeekBar seekHongrun,
      @NonNull TextSeekBar seekMeibai, @NonNull TextSeekBar seekMopi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBeauty = btnBeauty;
    this.btnFilter = btnFilter;
    this.btnHide = btnHide;
    this.filterRecyclerView = filterRecyclerView;
    this.groupBeauty = groupBeauty;
    this.groupFilter = groupFilter;
    this.seekHongrun = seekHongrun;
    this.seekMeibai = seekMeibai;
    this.seekMopi = seekMopi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes get no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, which bind needs. The optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_beauty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyDefaultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips the constructor call and leaves id naming the lookup that
    // returned null.
    missingId: {
      id = R.id.bottom;
      RadioGroup bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      // The assignment casts findViewById's result to RRadioButton. A view of another class here
      // throws ClassCastException, not the missing-view error below.
      RRadioButton btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RRadioButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      View btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.filter_recyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_beauty;
      // Typed as RLinearLayout while ViewBeautyBinding uses LinearLayout for the same id name.
      // Each binding follows its own layout file.
      RLinearLayout groupBeauty = rootView.findViewById(id);
      if (groupBeauty == null) {
        break missingId;
      }

      id = R.id.group_filter;
      RFrameLayout groupFilter = rootView.findViewById(id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.seek_hongrun;
      TextSeekBar seekHongrun = rootView.findViewById(id);
      if (seekHongrun == null) {
        break missingId;
      }

      id = R.id.seek_meibai;
      TextSeekBar seekMeibai = rootView.findViewById(id);
      if (seekMeibai == null) {
        break missingId;
      }

      id = R.id.seek_mopi;
      TextSeekBar seekMopi = rootView.findViewById(id);
      if (seekMopi == null) {
        break missingId;
      }

      // Casts the root after all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new ViewBeautyDefaultBinding((RelativeLayout) rootView, bottom, btnBeauty, btnFilter,
          btnHide, filterRecyclerView, groupBeauty, groupFilter, seekHongrun, seekMeibai, seekMopi);
    }
    // Builds the message from the resource name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
