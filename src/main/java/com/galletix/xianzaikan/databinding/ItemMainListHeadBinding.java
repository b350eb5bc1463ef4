/*
 * Binds the list-head layout, which holds three parallel slots numbered 1 to 3, each with an
 * avatar, follow button, level, name, sex, votes and wrap image, plus their container layouts.
 * Slots 2 and 3 also each have a noData layout. Callers either use inflate, which creates the
 * layout and then delegates to bind, or call bind directly on a view that already exists. bind
 * finds all 32 child views and fails on the first one that is absent. The result keeps final
 * references, so later code reads the views through its fields without searching the hierarchy
 * again.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyFrameLayout2;
import com.galletix.xianzaikan.live.common.custom.MyRadioButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * views found by the bind call that created it.
 */
public final class ItemMainListHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns its concrete MyFrameLayout2 type.
   */
  @NonNull
  private final MyFrameLayout2 rootView;

  /**
   * Fields ending in 1, 2 and 3 form three parallel slots; code filling slot n uses the fields
   * with suffix n. Each one is non-null because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final MyRadioButton btnFollow1;

  @NonNull
  public final MyRadioButton btnFollow2;

  @NonNull
  public final MyRadioButton btnFollow3;

  @NonNull
  public final RelativeLayout dataGroup1;

  @NonNull
  public final RelativeLayout dataGroup2;

  @NonNull
  public final RelativeLayout dataGroup3;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * Only slots 2 and 3 have a noData layout and there is no noData1 field, so code that treats the
   * three slots alike has to handle slot 1 separately here.
   */
  @NonNull
  public final LinearLayout noData2;

  @NonNull
  public final LinearLayout noData3;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final ImageView sex2;

  @NonNull
  public final ImageView sex3;

  @NonNull
  public final TextView votes1;

  @NonNull
  public final TextView votes2;

  @NonNull
  public final TextView votes3;

  @NonNull
  public final ImageView wrap1;

  @NonNull
  public final ImageView wrap2;

  @NonNull
  public final ImageView wrap3;

  /**
   * Private, so instances come only from bind, which supplies every argument as a non-null view
   * found under the same root.
   */
  private ItemMainListHeadBinding(@NonNull MyFrameLayout2 rootView,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull MyRadioButton btnFollow1,
      @NonNull MyRadioButton btnFollow2, @NonNull MyRadioButton btnFollow3,
      @NonNull RelativeLayout dataGroup1, @NonNull RelativeLayout dataGroup2,
      @NonNull RelativeLayout dataGroup3, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull LinearLayout group3, @NonNull FrameLayout item1,
      @NonNull FrameLayout item2, @NonNull FrameLayout item3, @NonNull ImageView level1,
      @NonNull ImageView level2, @NonNull ImageView level3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull LinearLayout noData2,
      @NonNull LinearLayout noData3, @NonNull ImageView sex1, @NonNull ImageView sex2,
      @NonNull ImageView sex3, @NonNull TextView votes1, @NonNull TextView votes2,
      @NonNull TextView votes3, @NonNull ImageView wrap1, @NonNull ImageView wrap2,
      @NonNull ImageView wrap3) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.dataGroup1 = dataGroup1;
    this.dataGroup2 = dataGroup2;
    this.dataGroup3 = dataGroup3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.noData2 = noData2;
    this.noData3 = noData3;
    this.sex1 = sex1;
    this.sex2 = sex2;
    this.sex3 = sex3;
    this.votes1 = votes1;
    this.votes2 = votes2;
    this.votes3 = votes3;
    this.wrap1 = wrap1;
    this.wrap2 = wrap2;
    this.wrap3 = wrap3;
  }

  /**
   * The covariant return type lets callers use MyFrameLayout2 methods on the root without a cast.
   */
  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
   * against and the caller gets a detached view.
   */
  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached. Attaching separately below keeps root as the layout's own
    // root, because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_main_list_head, parent, false);
    // Attaching happens before bind, but bind searches only inside root, so adding it to parent
    // does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries these ids, whether it came from inflate or
   * elsewhere. The lookups search rootView and its descendants. rootView itself is cast at the
   * end, so it must be a MyFrameLayout2, or a ClassCastException follows even after every lookup
   * succeeds.
   */
  @NonNull
  public static ItemMainListHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out past the return and lands on the throw, with id still holding the
    // constant that was just tried; this is why id is assigned before each findViewById. Example:
    // if avatar_1 and avatar_2 resolve but avatar_3 returns null, id holds the avatar_3 constant
    // and the message names it.
    missingId: {
      id = R.id.avatar_1;
      // findViewById's generic result is checked against the variable's type at assignment, so a
      // view with this id but a different class throws ClassCastException here rather than
      // reaching the null check.
      RoundedImageView avatar1 = rootView.findViewById(R.id.avatar_1);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      RoundedImageView avatar2 = rootView.findViewById(R.id.avatar_2);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      RoundedImageView avatar3 = rootView.findViewById(R.id.avatar_3);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.btn_follow_1;
      MyRadioButton btnFollow1 = rootView.findViewById(R.id.btn_follow_1);
      if (btnFollow1 == null) {
        break missingId;
      }

      id = R.id.btn_follow_2;
      MyRadioButton btnFollow2 = rootView.findViewById(R.id.btn_follow_2);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_follow_3;
      MyRadioButton btnFollow3 = rootView.findViewById(R.id.btn_follow_3);
      if (btnFollow3 == null) {
        break missingId;
      }

      id = R.id.data_group_1;
      RelativeLayout dataGroup1 = rootView.findViewById(R.id.data_group_1);
      if (dataGroup1 == null) {
        break missingId;
      }

      id = R.id.data_group_2;
      RelativeLayout dataGroup2 = rootView.findViewById(R.id.data_group_2);
      if (dataGroup2 == null) {
        break missingId;
      }

      id = R.id.data_group_3;
      RelativeLayout dataGroup3 = rootView.findViewById(R.id.data_group_3);
      if (dataGroup3 == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(R.id.group_1);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(R.id.group_2);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = rootView.findViewById(R.id.group_3);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.item_1;
      FrameLayout item1 = rootView.findViewById(R.id.item_1);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      FrameLayout item2 = rootView.findViewById(R.id.item_2);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      FrameLayout item3 = rootView.findViewById(R.id.item_3);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.level_1;
      ImageView level1 = rootView.findViewById(R.id.level_1);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      ImageView level2 = rootView.findViewById(R.id.level_2);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      ImageView level3 = rootView.findViewById(R.id.level_3);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = rootView.findViewById(R.id.name_1);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = rootView.findViewById(R.id.name_2);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView name3 = rootView.findViewById(R.id.name_3);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.no_data_2;
      LinearLayout noData2 = rootView.findViewById(R.id.no_data_2);
      if (noData2 == null) {
        break missingId;
      }

      id = R.id.no_data_3;
      LinearLayout noData3 = rootView.findViewById(R.id.no_data_3);
      if (noData3 == null) {
        break missingId;
      }

      id = R.id.sex_1;
      ImageView sex1 = rootView.findViewById(R.id.sex_1);
      if (sex1 == null) {
        break missingId;
      }

      id = R.id.sex_2;
      ImageView sex2 = rootView.findViewById(R.id.sex_2);
      if (sex2 == null) {
        break missingId;
      }

      id = R.id.sex_3;
      ImageView sex3 = rootView.findViewById(R.id.sex_3);
      if (sex3 == null) {
        break missingId;
      }

      id = R.id.votes_1;
      TextView votes1 = rootView.findViewById(R.id.votes_1);
      if (votes1 == null) {
        break missingId;
      }

      id = R.id.votes_2;
      TextView votes2 = rootView.findViewById(R.id.votes_2);
      if (votes2 == null) {
        break missingId;
      }

      id = R.id.votes_3;
      TextView votes3 = rootView.findViewById(R.id.votes_3);
      if (votes3 == null) {
        break missingId;
      }

      id = R.id.wrap_1;
      ImageView wrap1 = rootView.findViewById(R.id.wrap_1);
      if (wrap1 == null) {
        break missingId;
      }

      id = R.id.wrap_2;
      ImageView wrap2 = rootView.findViewById(R.id.wrap_2);
      if (wrap2 == null) {
        break missingId;
      }

      id = R.id.wrap_3;
      ImageView wrap3 = rootView.findViewById(R.id.wrap_3);
      if (wrap3 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast of rootView is the last check.
      return new ItemMainListHeadBinding((MyFrameLayout2) rootView, avatar1, avatar2, avatar3,
          btnFollow1, btnFollow2, btnFollow3, dataGroup1, dataGroup2, dataGroup3, group1, group2,
          group3, item1, item2, item3, level1, level2, level3, name1, name2, name3, noData2,
          noData3, sex1, sex2, sex3, votes1, votes2, votes3, wrap1, wrap2, wrap3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
