/*
 * Holds the root of the act_mine_tag layout and typed references to its children, so callers reach
 * them through fields rather than repeated lookups. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks up each required child by id, throws on the first one not
 * found, and otherwise gives them all to the private constructor. The children are three sets of
 * six views prefixed actor, director and type, plus an included title bar, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActMineTagBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object built by ItemTitleBarBinding.bind over the view with id include, not that
   * view itself, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final View mineTagActorBg;

  @NonNull
  public final ImageView mineTagActorImage;

  @NonNull
  public final ImageView mineTagActorRightImage;

  @NonNull
  public final TextView mineTagActorText;

  @NonNull
  public final TextView mineTagActorTitle;

  @NonNull
  public final View mineTagActorView;

  @NonNull
  public final View mineTagDirectorBg;

  @NonNull
  public final ImageView mineTagDirectorImage;

  @NonNull
  public final ImageView mineTagDirectorRightImage;

  @NonNull
  public final TextView mineTagDirectorText;

  @NonNull
  public final TextView mineTagDirectorTitle;

  @NonNull
  public final View mineTagDirectorView;

  @NonNull
  public final View mineTagTypeBg;

  @NonNull
  public final ImageView mineTagTypeImage;

  @NonNull
  public final ImageView mineTagTypeRightImage;

  @NonNull
  public final TextView mineTagTypeText;

  @NonNull
  public final TextView mineTagTypeTitle;

  @NonNull
  public final View mineTagTypeView;

  /**
   * Private, so bind is the only source of instances, and bind checks every lookup for null first;
   * that makes each public final field non-null for any instance. Arguments follow the lookup
   * order in bind.
   */
  private ActMineTagBinding(@NonNull ConstraintLayout rootView, @NonNull ItemTitleBarBinding include,
      @NonNull View mineTagActorBg, @NonNull ImageView mineTagActorImage,
      @NonNull ImageView mineTagActorRightImage, @NonNull TextView mineTagActorText,
      @NonNull TextView mineTagActorTitle, @NonNull View mineTagActorView,
      @NonNull View mineTagDirectorBg, @NonNull ImageView mineTagDirectorImage,
      @NonNull ImageView mineTagDirectorRightImage, @NonNull TextView mineTagDirectorText,
      @NonNull TextView mineTagDirectorTitle, @NonNull View mineTagDirectorView,
      @NonNull View mineTagTypeBg, @NonNull ImageView mineTagTypeImage,
      @NonNull ImageView mineTagTypeRightImage, @NonNull TextView mineTagTypeText,
      @NonNull TextView mineTagTypeTitle, @NonNull View mineTagTypeView) {
    this.rootView = rootView;
    this.include = include;
    this.mineTagActorBg = mineTagActorBg;
    this.mineTagActorImage = mineTagActorImage;
    this.mineTagActorRightImage = mineTagActorRightImage;
    this.mineTagActorText = mineTagActorText;
    this.mineTagActorTitle = mineTagActorTitle;
    this.mineTagActorView = mineTagActorView;
    this.mineTagDirectorBg = mineTagDirectorBg;
    this.mineTagDirectorImage = mineTagDirectorImage;
    this.mineTagDirectorRightImage = mineTagDirectorRightImage;
    this.mineTagDirectorText = mineTagDirectorText;
    this.mineTagDirectorTitle = mineTagDirectorTitle;
    this.mineTagDirectorView = mineTagDirectorView;
    this.mineTagTypeBg = mineTagTypeBg;
    this.mineTagTypeImage = mineTagTypeImage;
    this.mineTagTypeRightImage = mineTagTypeRightImage;
    this.mineTagTypeText = mineTagTypeText;
    this.mineTagTypeTitle = mineTagTypeTitle;
    this.mineTagTypeView = mineTagTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater derives no layout params for the root and attaches it nowhere,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActMineTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent instead of the new root
    // when it attaches. Adding the root by hand below keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.act_mine_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineTagBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the labeled block it still holds the
    // id whose lookup just returned null.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path after it
    // instead of repeating the throw. The block can only end by returning or breaking.
    missingId: {
      id = R.id.include;
      // findViewById searches the whole subtree under rootView, so children nested at any depth
      // are found.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped only after it is known to exist, so ItemTitleBarBinding.bind
      // never receives null here.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.mine_tag_actor_bg;
      View mineTagActorBg = rootView.findViewById(R.id.mine_tag_actor_bg);
      if (mineTagActorBg == null) {
        break missingId;
      }

      id = R.id.mine_tag_actor_image;
      ImageView mineTagActorImage = rootView.findViewById(R.id.mine_tag_actor_image);
      if (mineTagActorImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_actor_right_image;
      ImageView mineTagActorRightImage = rootView.findViewById(R.id.mine_tag_actor_right_image);
      if (mineTagActorRightImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_actor_text;
      TextView mineTagActorText = rootView.findViewById(R.id.mine_tag_actor_text);
      if (mineTagActorText == null) {
        break missingId;
      }

      id = R.id.mine_tag_actor_title;
      TextView mineTagActorTitle = rootView.findViewById(R.id.mine_tag_actor_title);
      if (mineTagActorTitle == null) {
        break missingId;
      }

      id = R.id.mine_tag_actor_view;
      View mineTagActorView = rootView.findViewById(R.id.mine_tag_actor_view);
      if (mineTagActorView == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_bg;
      View mineTagDirectorBg = rootView.findViewById(R.id.mine_tag_director_bg);
      if (mineTagDirectorBg == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_image;
      ImageView mineTagDirectorImage = rootView.findViewById(R.id.mine_tag_director_image);
      if (mineTagDirectorImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_right_image;
      ImageView mineTagDirectorRightImage = rootView.findViewById(R.id.mine_tag_director_right_image);
      if (mineTagDirectorRightImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_text;
      TextView mineTagDirectorText = rootView.findViewById(R.id.mine_tag_director_text);
      if (mineTagDirectorText == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_title;
      TextView mineTagDirectorTitle = rootView.findViewById(R.id.mine_tag_director_title);
      if (mineTagDirectorTitle == null) {
        break missingId;
      }

      id = R.id.mine_tag_director_view;
      View mineTagDirectorView = rootView.findViewById(R.id.mine_tag_director_view);
      if (mineTagDirectorView == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_bg;
      View mineTagTypeBg = rootView.findViewById(R.id.mine_tag_type_bg);
      if (mineTagTypeBg == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_image;
      ImageView mineTagTypeImage = rootView.findViewById(R.id.mine_tag_type_image);
      if (mineTagTypeImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_right_image;
      ImageView mineTagTypeRightImage = rootView.findViewById(R.id.mine_tag_type_right_image);
      if (mineTagTypeRightImage == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_text;
      TextView mineTagTypeText = rootView.findViewById(R.id.mine_tag_type_text);
      if (mineTagTypeText == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_title;
      TextView mineTagTypeTitle = rootView.findViewById(R.id.mine_tag_type_title);
      if (mineTagTypeTitle == null) {
        break missingId;
      }

      id = R.id.mine_tag_type_view;
      View mineTagTypeView = rootView.findViewById(R.id.mine_tag_type_view);
      if (mineTagTypeView == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups succeeded. The cast still requires the
      // layout's top element to be a ConstraintLayout.
      return new ActMineTagBinding((ConstraintLayout) rootView, binding_include, mineTagActorBg,
          mineTagActorImage, mineTagActorRightImage, mineTagActorText, mineTagActorTitle,
          mineTagActorView, mineTagDirectorBg, mineTagDirectorImage, mineTagDirectorRightImage,
          mineTagDirectorText, mineTagDirectorTitle, mineTagDirectorView, mineTagTypeBg,
          mineTagTypeImage, mineTagTypeRightImage, mineTagTypeText, mineTagTypeTitle,
          mineTagTypeView);
    }
    // getResourceName turns the int id into its package:type/entry name. If mine_tag_actor_image
    // is absent, for example, id still holds R.id.mine_tag_actor_image and the message ends with
    // :id/mine_tag_actor_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first absent view is reported even when several are
    // gone; restoring that one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
