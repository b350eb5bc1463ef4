/*
 * Collects twelve required views of the edit-profile layout under its LinearLayout root: a
 * RoundedImageView avatar, six RelativeLayout containers named btn*, and five TextViews for
 * birthday, city, name, sex and sign. inflate creates activity_edit_profile and delegates to bind,
 * which looks the views up in alphabetical field order. The private constructor is called only
 * after all twelve lookups succeed. A failed lookup breaks out of the labeled block, and bind
 * throws a NullPointerException carrying the missing id's resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView from the makeramen library, so any rounded clipping is done by the view
   * itself and not by this class.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView birthday;

  /**
   * The btn* fields are RelativeLayout containers rather than Button widgets; click listeners, if
   * any, are set on them by the caller.
   */
  @NonNull
  public final RelativeLayout btnAvatar;

  @NonNull
  public final RelativeLayout btnBirthday;

  @NonNull
  public final RelativeLayout btnCity;

  @NonNull
  public final RelativeLayout btnName;

  @NonNull
  public final RelativeLayout btnSex;

  @NonNull
  public final RelativeLayout btnSign;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sign;

  /**
   * Parameters follow the same order as bind's lookups, and all twelve arrive non-null because
   * bind checked each one first.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView birthday, @NonNull RelativeLayout btnAvatar,
      @NonNull RelativeLayout btnBirthday, @NonNull RelativeLayout btnCity,
      @NonNull RelativeLayout btnName, @NonNull RelativeLayout btnSex,
      @NonNull RelativeLayout btnSign, @NonNull TextView city, @NonNull TextView name,
      @NonNull TextView sex, @NonNull TextView sign) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.btnAvatar = btnAvatar;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnName = btnName;
    this.btnSex = btnSex;
    this.btnSign = btnSign;
    this.city = city;
    this.name = name;
    this.sex = sex;
    this.sign = sign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both avatar and
      // sign missing, the message names avatar because the block exits on the first miss.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_avatar;
      RelativeLayout btnAvatar = rootView.findViewById(id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      RelativeLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_city;
      RelativeLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_name;
      RelativeLayout btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      RelativeLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      RelativeLayout btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The LinearLayout cast is the only type check on the root itself, since bind accepts any
      // View; a different root type throws ClassCastException here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, avatar, birthday, btnAvatar,
          btnBirthday, btnCity, btnName, btnSex, btnSign, city, name, sex, sign);
    }
    // Runs only after a break, and id is assigned before every break, so it always holds the
    // failed id; the name comes back in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
