/*
 * Holds typed references to the views of the act_login_launcher layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds sixteen child views by id and hands them, with the root, to the private
 * constructor; it can also be called directly on a tree that is already inflated. Every field is
 * final and set once, and getRoot returns the ConstraintLayout at the top of the tree. If any
 * lookup fails, no object is built and bind throws with the missing id in the message.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActLoginLauncherBinding implements ViewBinding {
  /**
   * Top of the tree; kept private so it is only read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout buttonAgrenLayout;

  @NonNull
  public final TextView casualLook;

  @NonNull
  public final LinearLayout loginBtPhoneLayout;

  @NonNull
  public final LinearLayout loginBtWexinLayout;

  @NonNull
  public final CheckBox loginLawCheckbox;

  @NonNull
  public final TextView loginLawXy;

  @NonNull
  public final TextView loginLawZc;

  @NonNull
  public final ImageView loginName;

  @NonNull
  public final ImageView loginQqImage;

  @NonNull
  public final LinearLayout loginThridWay;

  @NonNull
  public final ImageView loginWeiboImage;

  @NonNull
  public final TextView thirdTipText;

  @NonNull
  public final TextView vOneKey;

  /**
   * view3 and view4 are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances only come from bind, where each argument has already passed its null
   * check.
   */
  private ActLoginLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout buttonAgrenLayout, @NonNull TextView casualLook,
      @NonNull LinearLayout loginBtPhoneLayout, @NonNull LinearLayout loginBtWexinLayout,
      @NonNull CheckBox loginLawCheckbox, @NonNull TextView loginLawXy,
      @NonNull TextView loginLawZc, @NonNull ImageView loginName, @NonNull ImageView loginQqImage,
      @NonNull LinearLayout loginThridWay, @NonNull ImageView loginWeiboImage,
      @NonNull TextView thirdTipText, @NonNull TextView vOneKey, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.buttonAgrenLayout = buttonAgrenLayout;
    this.casualLook = casualLook;
    this.loginBtPhoneLayout = loginBtPhoneLayout;
    this.loginBtWexinLayout = loginBtWexinLayout;
    this.loginLawCheckbox = loginLawCheckbox;
    this.loginLawXy = loginLawXy;
    this.loginLawZc = loginLawZc;
    this.loginName = loginName;
    this.loginQqImage = loginQqImage;
    this.loginThridWay = loginThridWay;
    this.loginWeiboImage = loginWeiboImage;
    this.thirdTipText = thirdTipText;
    this.vOneKey = vOneKey;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActLoginLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout_ attributes are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not the parent, and
    // bind always gets the tree it expects; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.act_login_launcher, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id and falls
    // through to the throw; only a run where all sixteen lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // back_image and casual_look are absent, the message names back_image only.
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(R.id.back_image);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.button_agren_layout;
      LinearLayout buttonAgrenLayout = rootView.findViewById(R.id.button_agren_layout);
      if (buttonAgrenLayout == null) {
        break missingId;
      }

      id = R.id.casual_look;
      TextView casualLook = rootView.findViewById(R.id.casual_look);
      if (casualLook == null) {
        break missingId;
      }

      id = R.id.login_bt_phone_layout;
      LinearLayout loginBtPhoneLayout = rootView.findViewById(R.id.login_bt_phone_layout);
      if (loginBtPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_bt_wexin_layout;
      LinearLayout loginBtWexinLayout = rootView.findViewById(R.id.login_bt_wexin_layout);
      if (loginBtWexinLayout == null) {
        break missingId;
      }

      id = R.id.login_law_checkbox;
      CheckBox loginLawCheckbox = rootView.findViewById(R.id.login_law_checkbox);
      if (loginLawCheckbox == null) {
        break missingId;
      }

      id = R.id.login_law_xy;
      TextView loginLawXy = rootView.findViewById(R.id.login_law_xy);
      if (loginLawXy == null) {
        break missingId;
      }

      id = R.id.login_law_zc;
      TextView loginLawZc = rootView.findViewById(R.id.login_law_zc);
      if (loginLawZc == null) {
        break missingId;
      }

      id = R.id.login_name;
      ImageView loginName = rootView.findViewById(R.id.login_name);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_qq_image;
      ImageView loginQqImage = rootView.findViewById(R.id.login_qq_image);
      if (loginQqImage == null) {
        break missingId;
      }

      id = R.id.login_thrid_way;
      LinearLayout loginThridWay = rootView.findViewById(R.id.login_thrid_way);
      if (loginThridWay == null) {
        break missingId;
      }

      id = R.id.login_weibo_image;
      ImageView loginWeiboImage = rootView.findViewById(R.id.login_weibo_image);
      if (loginWeiboImage == null) {
        break missingId;
      }

      id = R.id.third_tip_text;
      TextView thirdTipText = rootView.findViewById(R.id.third_tip_text);
      if (thirdTipText == null) {
        break missingId;
      }

      id = R.id.v_one_key;
      TextView vOneKey = rootView.findViewById(R.id.v_one_key);
      if (vOneKey == null) {
        break missingId;
      }

      id = R.id.view3;
      // A plain View lookup, so any widget type carrying this id or view4's id is accepted.
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // every id was found.
      return new ActLoginLauncherBinding((ConstraintLayout) rootView, backImage, buttonAgrenLayout,
          casualLook, loginBtPhoneLayout, loginBtWexinLayout, loginLawCheckbox, loginLawXy,
          loginLawZc, loginName, loginQqImage, loginThridWay, loginWeiboImage, thirdTipText,
          vOneKey, view3, view4);
    }
    // Reached only after a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
