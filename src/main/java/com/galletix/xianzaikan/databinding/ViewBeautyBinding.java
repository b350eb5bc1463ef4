/*
 * Binds the view_beauty layout, a RelativeLayout root holding radio groups, recycler views and
 * TextSeekBar controls, to one final field per required view. Both inflate overloads end in bind.
 * bind runs findViewById for every id in a fixed order and only builds the binding once all of
 * them are found. If any lookup returns null, bind throws a NullPointerException naming that id,
 * so a binding never holds a null field. The private constructor is reached only through bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.beauty.custom.MyRadioButton;
import com.galletix.xianzaikan.live.beauty.custom.TextSeekBar;

public final class ViewBeautyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. getRoot returns it even when inflate has also
   * added it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bottom;

  @NonNull
  public final RadioButton btnBeauty;

  @NonNull
  public final RadioButton btnBeautyShape;

  @NonNull
  public final RadioButton btnFilter;

  @NonNull
  public final RadioButton btnHaha;

  /**
   * btnHaha0 to btnHaha4 are typed MyRadioButton, unlike the plain RadioButton fields above. The
   * layout must declare that class for these ids, or the lookups in bind fail.
   */
  @NonNull
  public final MyRadioButton btnHaha0;

  @NonNull
  public final MyRadioButton btnHaha1;

  @NonNull
  public final MyRadioButton btnHaha2;

  @NonNull
  public final MyRadioButton btnHaha3;

  @NonNull
  public final MyRadioButton btnHaha4;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View btnHide;

  @NonNull
  public final RadioButton btnMeng;

  @NonNull
  public final RadioButton btnRock;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout groupBeauty;

  @NonNull
  public final LinearLayout groupBeautyShape;

  @NonNull
  public final FrameLayout groupFilter;

  @NonNull
  public final RadioGroup groupHaha;

  @NonNull
  public final LinearLayout groupMeng;

  @NonNull
  public final FrameLayout groupRock;

  @NonNull
  public final RecyclerView rockRecyclerView;

  /**
   * The six TextSeekBar fields share one type. Their order here and in the constructor must match
   * bind's call, because swapping two of them still compiles.
   */
  @NonNull
  public final TextSeekBar seekBaohe;

  @NonNull
  public final TextSeekBar seekBigEye;

  @NonNull
  public final TextSeekBar seekFace;

  @NonNull
  public final TextSeekBar seekFengnen;

  @NonNull
  public final TextSeekBar seekMeibai;

  @NonNull
  public final TextSeekBar seekMopi;

  @NonNull
  public final RecyclerView tiezhiRecyclerView;

  /**
   * Takes all 29 views by position. Several runs of parameters share a type, such as five
   * MyRadioButton and six TextSeekBar, so the compiler cannot catch a misordered argument.
   */
  private ViewBeautyBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup bottom,
      @NonNull RadioButton btnBeauty, @NonNull RadioButton btnBeautyShape,
      @NonNull RadioButton btnFilter, @NonNull RadioButton btnHaha, @NonNull MyRadioButton btnHaha0,
      @NonNull MyRadioButton btnHaha1, @NonNull MyRadioButton btnHaha2,
      @NonNull MyRadioButton btnHaha3, @NonNull MyRadioButton btnHaha4, @NonNull View btnHide,
      @NonNull RadioButton btnMeng, @NonNull RadioButton btnRock,
      @NonNull RecyclerView filterRecyclerView, @NonNull LinearLayout groupBeauty,
      @NonNull LinearLayout groupBeautyShape, @NonNull FrameLayout groupFilter,
      @NonNull RadioGroup groupHaha, @NonNull LinearLayout groupMeng,
      @NonNull FrameLayout groupRock, @NonNull RecyclerView rockRecyclerView,
      @NonNull TextSeekBar seekBaohe, @NonNull TextSeekBar seekBigEye,
      @NonNull TextSeekBar seekFace, @NonNull TextSeekBar seekFengnen,
      @NonNull TextSeekBar seekMeibai, @NonNull TextSeekBar seekMopi,
      @NonNull RecyclerView tiezhiRecyclerView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBeauty = btnBeauty;
    this.btnBeautyShape = btnBeautyShape;
    this.btnFilter = btnFilter;
    this.btnHaha = btnHaha;
    this.btnHaha0 = btnHaha0;
    this.btnHaha1 = btnHaha1;
    this.btnHaha2 = btnHaha2;
    this.btnHaha3 = btnHaha3;
    this.btnHaha4 = btnHaha4;
    this.btnHide = btnHide;
    this.btnMeng = btnMeng;
    this.btnRock = btnRock;
    this.filterRecyclerView = filterRecyclerView;
    this.groupBeauty = groupBeauty;
    this.groupBeautyShape = groupBeautyShape;
    this.groupFilter = groupFilter;
    this.groupHaha = groupHaha;
    this.groupMeng = groupMeng;
    this.groupRock = groupRock;
    this.rockRecyclerView = rockRecyclerView;
    this.seekBaohe = seekBaohe;
    this.seekBigEye = seekBigEye;
    this.seekFace = seekFace;
    this.seekFengnen = seekFengnen;
    this.seekMeibai = seekMeibai;
    this.seekMopi = seekMopi;
    this.tiezhiRecyclerView = tiezhiRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until some code
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new view itself; attaching via
    // addView afterwards keeps the return value pointing at the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // A null lookup breaks out of this labelled block. The return at its end is skipped, and
    // execution goes on to the error report with id still set to the failed lookup.
    missingId: {
      // Lookups follow the field order. If, say, btn_filter and seek_mopi were both absent, only
      // btn_filter would be reported, because the block is left at the first miss.
      id = R.id.bottom;
      RadioGroup bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      RadioButton btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_beauty_shape;
      RadioButton btnBeautyShape = rootView.findViewById(id);
      if (btnBeautyShape == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RadioButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_haha;
      RadioButton btnHaha = rootView.findViewById(id);
      if (btnHaha == null) {
        break missingId;
      }

      id = R.id.btn_haha_0;
      // findViewById is generic, so assigning its result to MyRadioButton inserts a cast. A view
      // with this id of another class throws ClassCastException here rather than the missing-view
      // exception.
      MyRadioButton btnHaha0 = rootView.findViewById(id);
      if (btnHaha0 == null) {
        break missingId;
      }

      id = R.id.btn_haha_1;
      MyRadioButton btnHaha1 = rootView.findViewById(id);
      if (btnHaha1 == null) {
        break missingId;
      }

      id = R.id.btn_haha_2;
      MyRadioButton btnHaha2 = rootView.findViewById(id);
      if (btnHaha2 == null) {
        break missingId;
      }

      id = R.id.btn_haha_3;
      MyRadioButton btnHaha3 = rootView.findViewById(id);
      if (btnHaha3 == null) {
        break missingId;
      }

      id = R.id.btn_haha_4;
      MyRadioButton btnHaha4 = rootView.findViewById(id);
      if (btnHaha4 == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      // Any non-null view passes here, whatever its class.
      View btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_meng;
      RadioButton btnMeng = rootView.findViewById(id);
      if (btnMeng == null) {
        break missingId;
      }

      id = R.id.btn_rock;
      RadioButton btnRock = rootView.findViewById(id);
      if (btnRock == null) {
        break missingId;
      }

      id = R.id.filter_recyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_beauty;
      LinearLayout groupBeauty = rootView.findViewById(id);
      if (groupBeauty == null) {
        break missingId;
      }

      id = R.id.group_beauty_shape;
      LinearLayout groupBeautyShape = rootView.findViewById(id);
      if (groupBeautyShape == null) {
        break missingId;
      }

      id = R.id.group_filter;
      FrameLayout groupFilter = rootView.findViewById(id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.group_haha;
      RadioGroup groupHaha = rootView.findViewById(id);
      if (groupHaha == null) {
        break missingId;
      }

      id = R.id.group_meng;
      LinearLayout groupMeng = rootView.findViewById(id);
      if (groupMeng == null) {
        break missingId;
      }

      id = R.id.group_rock;
      FrameLayout groupRock = rootView.findViewById(id);
      if (groupRock == null) {
        break missingId;
      }

      id = R.id.rock_recyclerView;
      RecyclerView rockRecyclerView = rootView.findViewById(id);
      if (rockRecyclerView == null) {
        break missingId;
      }

      id = R.id.seek_baohe;
      // Each TextSeekBar lookup also casts. A plain SeekBar under this id would throw
      // ClassCastException rather than return null.
      TextSeekBar seekBaohe = rootView.findViewById(id);
      if (seekBaohe == null) {
        break missingId;
      }

      id = R.id.seek_big_eye;
      TextSeekBar seekBigEye = rootView.findViewById(id);
      if (seekBigEye == null) {
        break missingId;
      }

      id = R.id.seek_face;
      TextSeekBar seekFace = rootView.findViewById(id);
      if (seekFace == null) {
        break missingId;
      }

      id = R.id.seek_fengnen;
      TextSeekBar seekFengnen = rootView.findViewById(id);
      if (seekFengnen == null) {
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

      id = R.id.tiezhi_recyclerView;
      RecyclerView tiezhiRecyclerView = rootView.findViewById(id);
      if (tiezhiRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ViewBeautyBinding((RelativeLayout) rootView, bottom, btnBeauty, btnBeautyShape,
          btnFilter, btnHaha, btnHaha0, btnHaha1, btnHaha2, btnHaha3, btnHaha4, btnHide, btnMeng,
          btnRock, filterRecyclerView, groupBeauty, groupBeautyShape, groupFilter, groupHaha,
          groupMeng, groupRock, rockRecyclerView, seekBaohe, seekBigEye, seekFace, seekFengnen,
          seekMeibai, seekMopi, tiezhiRecyclerView);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
