/*
 * Binds dialog_luck_pan, whose root must be a MyFrameLayout2, to twenty-nine child views and
 * exposes them as final fields. The children fall into groups: text and image controls, three
 * RadioButtons, eight ImageView and TextView pairs indexed 0 to 7, a FrameLayout with ID pan, and
 * two sets of three TextViews. bind resolves all twenty-nine IDs in one pass and throws a
 * NullPointerException naming the first absent ID, so the caller gets either a complete binding or
 * none.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyFrameLayout2;

public final class DialogLuckPanBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final TextView btnGameRule;

  /**
   * btnHundred, btnOne and btnTen are typed as RadioButton, so their views in the layout must be
   * RadioButtons; whether they share a RadioGroup depends on the layout, not on this class.
   */
  @NonNull
  public final RadioButton btnHundred;

  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final RadioButton btnTen;

  @NonNull
  public final TextView btnWinRecord;

  /**
   * img0 to img7 are bound from IDs img_0 to img_7; the underscore before the index is dropped in
   * the field name, and index n here lines up with name n below.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  /**
   * name0 to name7 come from IDs name_0 to name_7, eight TextViews that parallel the eight
   * ImageViews by index.
   */
  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView name6;

  @NonNull
  public final TextView name7;

  /**
   * Found by searching the whole tree below the root, like every other field here, so it can sit
   * at any depth in the layout.
   */
  @NonNull
  public final FrameLayout pan;

  /**
   * tvTurnCoin1 to tvTurnCoin3 map to IDs tv_turn_coin1 to tv_turn_coin3, which have no underscore
   * before the digit, unlike img_0 and name_0.
   */
  @NonNull
  public final TextView tvTurnCoin1;

  @NonNull
  public final TextView tvTurnCoin2;

  @NonNull
  public final TextView tvTurnCoin3;

  /**
   * tvTurnTime1 to tvTurnTime3 follow the same pattern, from IDs tv_turn_time1 to tv_turn_time3.
   */
  @NonNull
  public final TextView tvTurnTime1;

  @NonNull
  public final TextView tvTurnTime2;

  @NonNull
  public final TextView tvTurnTime3;

  /**
   * Takes the root plus twenty-nine children, thirty arguments in all, in the same order bind
   * looks them up; keep the constructor, the assignments and the call in bind in step when adding
   * or removing a view.
   */
  private DialogLuckPanBinding(@NonNull MyFrameLayout2 rootView, @NonNull TextView btnGameRule,
      @NonNull RadioButton btnHundred, @NonNull RadioButton btnOne, @NonNull ImageView btnStart,
      @NonNull RadioButton btnTen, @NonNull TextView btnWinRecord, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull TextView name0, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView name4,
      @NonNull TextView name5, @NonNull TextView name6, @NonNull TextView name7,
      @NonNull FrameLayout pan, @NonNull TextView tvTurnCoin1, @NonNull TextView tvTurnCoin2,
      @NonNull TextView tvTurnCoin3, @NonNull TextView tvTurnTime1, @NonNull TextView tvTurnTime2,
      @NonNull TextView tvTurnTime3) {
    this.rootView = rootView;
    this.btnGameRule = btnGameRule;
    this.btnHundred = btnHundred;
    this.btnOne = btnOne;
    this.btnStart = btnStart;
    this.btnTen = btnTen;
    this.btnWinRecord = btnWinRecord;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.pan = pan;
    this.tvTurnCoin1 = tvTurnCoin1;
    this.tvTurnCoin2 = tvTurnCoin2;
    this.tvTurnCoin3 = tvTurnCoin3;
    this.tvTurnTime1 = tvTurnTime1;
    this.tvTurnTime2 = tvTurnTime2;
    this.tvTurnTime3 = tvTurnTime3;
  }

  /**
   * Returns the root as MyFrameLayout2 instead of View, so callers can use that class's own
   * members without a cast.
   */
  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not applied until the caller adds it to a
   * container.
   */
  @NonNull
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; the root is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static DialogLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luck_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckPanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twenty-nine lookups run in the order the fields are declared, and the block exits at the
    // first null. If both img_3 and name_0 are missing, the error names img_3, because it comes
    // earlier.
    missingId: {
      id = R.id.btn_game_rule;
      TextView btnGameRule = rootView.findViewById(id);
      if (btnGameRule == null) {
        break missingId;
      }

      id = R.id.btn_hundred;
      RadioButton btnHundred = rootView.findViewById(id);
      if (btnHundred == null) {
        break missingId;
      }

      id = R.id.btn_one;
      RadioButton btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      // btnStart is an ImageView, not a Button, so the view with ID btn_start must be an ImageView
      // or a subclass.
      id = R.id.btn_start;
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_ten;
      RadioButton btnTen = rootView.findViewById(id);
      if (btnTen == null) {
        break missingId;
      }

      id = R.id.btn_win_record;
      TextView btnWinRecord = rootView.findViewById(id);
      if (btnWinRecord == null) {
        break missingId;
      }

      // The eight image lookups run from index 0 to 7; a missing img_5 stops binding after img_0
      // to img_4 have been found.
      id = R.id.img_0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      // The name lookups begin only once all eight images are found, so a missing name view is
      // reported only when no image view is missing.
      id = R.id.name_0;
      TextView name0 = rootView.findViewById(id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name_4;
      TextView name4 = rootView.findViewById(id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name_5;
      TextView name5 = rootView.findViewById(id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.name_6;
      TextView name6 = rootView.findViewById(id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.name_7;
      TextView name7 = rootView.findViewById(id);
      if (name7 == null) {
        break missingId;
      }

      // pan is checked after all sixteen indexed views, so its absence is reported only when those
      // are all present.
      id = R.id.pan;
      FrameLayout pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      // The six tv_turn lookups are the last checks; a failure here means every earlier view was
      // found.
      id = R.id.tv_turn_coin1;
      TextView tvTurnCoin1 = rootView.findViewById(id);
      if (tvTurnCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_turn_coin2;
      TextView tvTurnCoin2 = rootView.findViewById(id);
      if (tvTurnCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_turn_coin3;
      TextView tvTurnCoin3 = rootView.findViewById(id);
      if (tvTurnCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_turn_time1;
      TextView tvTurnTime1 = rootView.findViewById(id);
      if (tvTurnTime1 == null) {
        break missingId;
      }

      id = R.id.tv_turn_time2;
      TextView tvTurnTime2 = rootView.findViewById(id);
      if (tvTurnTime2 == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-nine IDs resolved and the binding can be built.
      id = R.id.tv_turn_time3;
      TextView tvTurnTime3 = rootView.findViewById(id);
      if (tvTurnTime3 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MyFrameLayout2 or a subclass; any other root throws
      // ClassCastException after every child lookup has already succeeded.
      return new DialogLuckPanBinding((MyFrameLayout2) rootView, btnGameRule, btnHundred, btnOne,
          btnStart, btnTen, btnWinRecord, img0, img1, img2, img3, img4, img5, img6, img7, name0,
          name1, name2, name3, name4, name5, name6, name7, pan, tvTurnCoin1, tvTurnCoin2,
          tvTurnCoin3, tvTurnTime1, tvTurnTime2, tvTurnTime3);
    }
    // id holds the lookup that broke out of the block, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
