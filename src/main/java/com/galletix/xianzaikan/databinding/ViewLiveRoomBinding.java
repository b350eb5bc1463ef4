/*
 * Wraps the inflated live-room layout so callers reach its views through 36 typed public fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves every required
 * view by id and is the only caller of the private constructor, so an instance exists only once
 * every lookup has succeeded. getRoot returns the RelativeLayout at the top of the tree, which is
 * also exposed as the public root field. Fields are final, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.galletix.xianzaikan.live.common.custom.MyFrameLayout2;
import com.galletix.xianzaikan.live.live.custom.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every public field is non-null by construction, because bind throws before reaching the
 * constructor if any lookup comes back empty.
 */
public final class ViewLiveRoomBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the same object as the public root field; it is private and
   * reached through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnGuard;

  @NonNull
  public final ImageView btnLuckPan;

  @NonNull
  public final FrameLayout btnPrizePoolLevel;

  @NonNull
  public final ImageView btnRedPack;

  @NonNull
  public final LinearLayout btnVotes;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final GifImageView enterRoomGif;

  @NonNull
  public final MyFrameLayout2 enterRoomGroup;

  @NonNull
  public final TextView enterRoomWord;

  @NonNull
  public final TextView gifGiftTip;

  @NonNull
  public final LinearLayout gifGiftTipGroup;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final TextView guardNum;

  @NonNull
  public final TextView guardPrefix;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final RoundedImageView jgAvatar;

  @NonNull
  public final ImageView jgBg;

  @NonNull
  public final TextView jgName;

  @NonNull
  public final RelativeLayout jgUser;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final DrawableTextView liveTime;

  @NonNull
  public final FrameLayout luckContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prizePoolLevel;

  @NonNull
  public final ImageView prizePoolLevelGuang;

  /**
   * Unlike the other fields this is not a child lookup: bind casts the passed view itself, so root
   * and getRoot() return one and the same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StarView star;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesName;

  /**
   * Only stores references and does no lookup or check of its own, so it must be fed views already
   * confirmed non-null; bind is the only caller, and its final new call must list the arguments in
   * exactly this order.
   */
  private ViewLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnFollow, @NonNull LinearLayout btnGuard, @NonNull ImageView btnLuckPan,
      @NonNull FrameLayout btnPrizePoolLevel, @NonNull ImageView btnRedPack,
      @NonNull LinearLayout btnVotes, @NonNull RecyclerView chatRecyclerView,
      @NonNull GifImageView enterRoomGif, @NonNull MyFrameLayout2 enterRoomGroup,
      @NonNull TextView enterRoomWord, @NonNull TextView gifGiftTip,
      @NonNull LinearLayout gifGiftTipGroup, @NonNull FrameLayout giftGroup1,
      @NonNull FrameLayout giftGroup2, @NonNull LinearLayout group1, @NonNull TextView guardNum,
      @NonNull TextView guardPrefix, @NonNull TextView idVal, @NonNull FrameLayout innerContainer,
      @NonNull RoundedImageView jgAvatar, @NonNull ImageView jgBg, @NonNull TextView jgName,
      @NonNull RelativeLayout jgUser, @NonNull ImageView levelAnchor,
      @NonNull DrawableTextView liveTime, @NonNull FrameLayout luckContainer,
      @NonNull TextView name, @NonNull TextView prizePoolLevel,
      @NonNull ImageView prizePoolLevelGuang, @NonNull RelativeLayout root, @NonNull StarView star,
      @NonNull FrameLayout titleContainer, @NonNull RecyclerView userRecyclerView,
      @NonNull TextView votes, @NonNull TextView votesName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.btnGuard = btnGuard;
    this.btnLuckPan = btnLuckPan;
    this.btnPrizePoolLevel = btnPrizePoolLevel;
    this.btnRedPack = btnRedPack;
    this.btnVotes = btnVotes;
    this.chatRecyclerView = chatRecyclerView;
    this.enterRoomGif = enterRoomGif;
    this.enterRoomGroup = enterRoomGroup;
    this.enterRoomWord = enterRoomWord;
    this.gifGiftTip = gifGiftTip;
    this.gifGiftTipGroup = gifGiftTipGroup;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.group1 = group1;
    this.guardNum = guardNum;
    this.guardPrefix = guardPrefix;
    this.idVal = idVal;
    this.innerContainer = innerContainer;
    this.jgAvatar = jgAvatar;
    this.jgBg = jgBg;
    this.jgName = jgName;
    this.jgUser = jgUser;
    this.levelAnchor = levelAnchor;
    this.liveTime = liveTime;
    this.luckContainer = luckContainer;
    this.name = name;
    this.prizePoolLevel = prizePoolLevel;
    this.prizePoolLevelGuang = prizePoolLevelGuang;
    this.root = root;
    this.star = star;
    this.titleContainer = titleContainer;
    this.userRecyclerView = userRecyclerView;
    this.votes = votes;
    this.votesName = votesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams, so the returned tree
   * is detached and the caller must attach it and supply params.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent is only used to build LayoutParams
   * from the root's layout attributes, and attaching is left to the explicit addView below. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_room, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, means the value passed
      // to bind is always the inflated RelativeLayout and never the parent, which is what an
      // attaching inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and stops at the first one missing,
   * so the exception names only that first id even when several are absent. rootView must be a
   * RelativeLayout; the cast happens partway through, so a root of the wrong type fails with
   * ClassCastException only if every lookup before that point has succeeded.
   */
  @NonNull
  public static ViewLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below it, and the block's
    // only other exit is the return, so no code path can build a binding with a null field.
    missingId: {
      id = R.id.avatar;
      // findViewById checks rootView and its descendants and returns the first match. If the same
      // id appeared twice, the field would bind whichever view is found first, and assigning a
      // view of another class to this typed local would throw ClassCastException.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_guard;
      LinearLayout btnGuard = rootView.findViewById(id);
      if (btnGuard == null) {
        break missingId;
      }

      id = R.id.btn_luck_pan;
      ImageView btnLuckPan = rootView.findViewById(id);
      if (btnLuckPan == null) {
        break missingId;
      }

      id = R.id.btn_prize_pool_level;
      FrameLayout btnPrizePoolLevel = rootView.findViewById(id);
      if (btnPrizePoolLevel == null) {
        break missingId;
      }

      id = R.id.btn_red_pack;
      ImageView btnRedPack = rootView.findViewById(id);
      if (btnRedPack == null) {
        break missingId;
      }

      id = R.id.btn_votes;
      LinearLayout btnVotes = rootView.findViewById(id);
      if (btnVotes == null) {
        break missingId;
      }

      id = R.id.chat_recyclerView;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.enter_room_gif;
      GifImageView enterRoomGif = rootView.findViewById(id);
      if (enterRoomGif == null) {
        break missingId;
      }

      id = R.id.enter_room_group;
      MyFrameLayout2 enterRoomGroup = rootView.findViewById(id);
      if (enterRoomGroup == null) {
        break missingId;
      }

      id = R.id.enter_room_word;
      TextView enterRoomWord = rootView.findViewById(id);
      if (enterRoomWord == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip;
      TextView gifGiftTip = rootView.findViewById(id);
      if (gifGiftTip == null) {
        break missingId;
      }

      id = R.id.gif_gift_tip_group;
      LinearLayout gifGiftTipGroup = rootView.findViewById(id);
      if (gifGiftTipGroup == null) {
        break missingId;
      }

      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = rootView.findViewById(id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = rootView.findViewById(id);
      if (giftGroup2 == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.guard_num;
      TextView guardNum = rootView.findViewById(id);
      if (guardNum == null) {
        break missingId;
      }

      id = R.id.guard_prefix;
      TextView guardPrefix = rootView.findViewById(id);
      if (guardPrefix == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.inner_container;
      FrameLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.jg_avatar;
      RoundedImageView jgAvatar = rootView.findViewById(id);
      if (jgAvatar == null) {
        break missingId;
      }

      id = R.id.jg_bg;
      ImageView jgBg = rootView.findViewById(id);
      if (jgBg == null) {
        break missingId;
      }

      id = R.id.jg_name;
      TextView jgName = rootView.findViewById(id);
      if (jgName == null) {
        break missingId;
      }

      id = R.id.jg_user;
      RelativeLayout jgUser = rootView.findViewById(id);
      if (jgUser == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.live_time;
      DrawableTextView liveTime = rootView.findViewById(id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.luck_container;
      FrameLayout luckContainer = rootView.findViewById(id);
      if (luckContainer == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id comes from io.rong.imlib.R rather than the app's R
      // class, so the view bound to name is the one carrying that class's constant.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize_pool_level;
      TextView prizePoolLevel = rootView.findViewById(id);
      if (prizePoolLevel == null) {
        break missingId;
      }

      id = R.id.prize_pool_level_guang;
      ImageView prizePoolLevelGuang = rootView.findViewById(id);
      if (prizePoolLevelGuang == null) {
        break missingId;
      }

      // No lookup is done for root: the passed view itself is cast here. If it is not a
      // RelativeLayout, a ClassCastException is thrown after the earlier lookups have succeeded
      // and before star is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.star;
      StarView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = rootView.findViewById(id);
      if (votesName == null) {
        break missingId;
      }

      // The 37 arguments are matched by position, and eleven of them are TextViews, so swapping
      // two of the same type would still compile but bind the wrong views. The first and the
      // thirty-second arguments are the same root object.
      return new ViewLiveRoomBinding((RelativeLayout) rootView, avatar, btnFollow, btnGuard,
          btnLuckPan, btnPrizePoolLevel, btnRedPack, btnVotes, chatRecyclerView, enterRoomGif,
          enterRoomGroup, enterRoomWord, gifGiftTip, gifGiftTipGroup, giftGroup1, giftGroup2,
          group1, guardNum, guardPrefix, idVal, innerContainer, jgAvatar, jgBg, jgName, jgUser,
          levelAnchor, liveTime, luckContainer, name, prizePoolLevel, prizePoolLevelGuang, root,
          star, titleContainer, userRecyclerView, votes, votesName);
    }
    // Reached only through break, so id still holds the lookup that failed. The name has the form
    // package:type/entry, e.g. "com.galletix.xianzaikan:id/star".
    String missingId = rootView.getResources().getResourceName(id);
    // On failure nothing is returned, so no partially filled binding escapes. The message joins
    // the fixed prefix with the resource name, e.g. "Missing required view with ID:
    // com.galletix.xianzaikan:id/votes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
