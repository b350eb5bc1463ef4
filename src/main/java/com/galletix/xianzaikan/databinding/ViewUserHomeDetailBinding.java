/*
 * Binds the view_user_home_detail layout: a LinearLayout root with two rows of three
 * RoundedImageView avatars, the LinearLayout wrapping each row, and four text views. inflate
 * builds the tree and optionally attaches it, then calls bind. bind looks up all twelve children
 * in a fixed order. It returns a binding with every field non-null, or it throws naming the first
 * ID that was absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewUserHomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three avatarCon fields are the three image slots found under the IDs avatar_con_1 to
   * avatar_con_3.
   */
  @NonNull
  public final RoundedImageView avatarCon1;

  @NonNull
  public final RoundedImageView avatarCon2;

  @NonNull
  public final RoundedImageView avatarCon3;

  /**
   * The three avatarGuard fields are likewise the image slots found under the IDs avatar_guard_1
   * to avatar_guard_3.
   */
  @NonNull
  public final RoundedImageView avatarGuard1;

  @NonNull
  public final RoundedImageView avatarGuard2;

  @NonNull
  public final RoundedImageView avatarGuard3;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView city;

  /**
   * conGroupWrap and guardGroupWrap are the LinearLayouts found under con_group_wrap and
   * guard_group_wrap, looked up apart from the avatars inside them.
   */
  @NonNull
  public final LinearLayout conGroupWrap;

  @NonNull
  public final LinearLayout guardGroupWrap;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView votesName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewUserHomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarCon1, @NonNull RoundedImageView avatarCon2,
      @NonNull RoundedImageView avatarCon3, @NonNull RoundedImageView avatarGuard1,
      @NonNull RoundedImageView avatarGuard2, @NonNull RoundedImageView avatarGuard3,
      @NonNull TextView birthday, @NonNull TextView city, @NonNull LinearLayout conGroupWrap,
      @NonNull LinearLayout guardGroupWrap, @NonNull TextView sign, @NonNull TextView votesName) {
    this.rootView = rootView;
    this.avatarCon1 = avatarCon1;
    this.avatarCon2 = avatarCon2;
    this.avatarCon3 = avatarCon3;
    this.avatarGuard1 = avatarGuard1;
    this.avatarGuard2 = avatarGuard2;
    this.avatarGuard3 = avatarGuard3;
    this.birthday = birthday;
    this.city = city;
    this.conGroupWrap = conGroupWrap;
    this.guardGroupWrap = guardGroupWrap;
    this.sign = sign;
    this.votesName = votesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, so the inflated root
    // is what comes back. Attaching afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_user_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id first. If avatar_con_2 is absent, the
    // break leaves id as R.id.avatar_con_2 and the nine later lookups never run.
    missingId: {
      id = R.id.avatar_con_1;
      RoundedImageView avatarCon1 = rootView.findViewById(id);
      // Each null check sends control to the shared error path below, so the constructor call is
      // reached only once all twelve views are found.
      if (avatarCon1 == null) {
        break missingId;
      }

      id = R.id.avatar_con_2;
      RoundedImageView avatarCon2 = rootView.findViewById(id);
      if (avatarCon2 == null) {
        break missingId;
      }

      id = R.id.avatar_con_3;
      RoundedImageView avatarCon3 = rootView.findViewById(id);
      if (avatarCon3 == null) {
        break missingId;
      }

      id = R.id.avatar_guard_1;
      RoundedImageView avatarGuard1 = rootView.findViewById(id);
      if (avatarGuard1 == null) {
        break missingId;
      }

      id = R.id.avatar_guard_2;
      RoundedImageView avatarGuard2 = rootView.findViewById(id);
      if (avatarGuard2 == null) {
        break missingId;
      }

      id = R.id.avatar_guard_3;
      RoundedImageView avatarGuard3 = rootView.findViewById(id);
      if (avatarGuard3 == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.con_group_wrap;
      LinearLayout conGroupWrap = rootView.findViewById(id);
      if (conGroupWrap == null) {
        break missingId;
      }

      id = R.id.guard_group_wrap;
      LinearLayout guardGroupWrap = rootView.findViewById(id);
      if (guardGroupWrap == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = rootView.findViewById(id);
      if (votesName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // every child is found.
      return new ViewUserHomeDetailBinding((LinearLayout) rootView, avatarCon1, avatarCon2,
          avatarCon3, avatarGuard1, avatarGuard2, avatarGuard3, birthday, city, conGroupWrap,
          guardGroupWrap, sign, votesName);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.galletix.xianzaikan:id/votes_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing a required ID fails at bind time and not
    // at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
