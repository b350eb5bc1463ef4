/*
 * Binds the user-home layout and gives typed access to 26 named views under a FrameLayout root.
 * Both inflate overloads end in bind, which looks up each view by id in field order and throws
 * NullPointerException naming the first missing id. The private constructor is reached only after
 * every lookup has succeeded. The root has no public field of its own and is returned only by
 * getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public final class ViewLiveUserHome2Binding implements ViewBinding {
  /**
   * bind does no lookup for the root; it just casts the passed view, so getRoot returns exactly
   * the view that was given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnBlack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnFans;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final FrameLayout btnFollow2;

  @NonNull
  public final GifImageView btnLive;

  @NonNull
  public final FrameLayout btnPriMsg;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final RoundedImageView imgStoreThumb;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreSale;

  @NonNull
  public final LinearLayout vPlace;

  /**
   * Typed as a plain View, so a view of any class under v_store_line binds. For the other fields,
   * a view of the wrong class would throw ClassCastException at its typed assignment in bind.
   */
  @NonNull
  public final View vStoreLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores views that bind has already checked for null. The arguments are positional and
   * include eight TextView and six ImageView parameters, so swapping two of the same type would
   * still compile but bind the wrong views.
   */
  private ViewLiveUserHome2Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView bgAvatar, @NonNull TextView blackText,
      @NonNull FrameLayout bottom, @NonNull ImageView btnBack, @NonNull FrameLayout btnBlack,
      @NonNull ImageView btnEdit, @NonNull TextView btnFans, @NonNull TextView btnFollow,
      @NonNull FrameLayout btnFollow2, @NonNull GifImageView btnLive,
      @NonNull FrameLayout btnPriMsg, @NonNull ImageView btnShare, @NonNull ImageView followImg,
      @NonNull TextView followText, @NonNull TextView idVal,
      @NonNull RoundedImageView imgStoreThumb, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llStore, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreSale,
      @NonNull LinearLayout vPlace, @NonNull View vStoreLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgAvatar = bgAvatar;
    this.blackText = blackText;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnBlack = btnBlack;
    this.btnEdit = btnEdit;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnFollow2 = btnFollow2;
    this.btnLive = btnLive;
    this.btnPriMsg = btnPriMsg;
    this.btnShare = btnShare;
    this.followImg = followImg;
    this.followText = followText;
    this.idVal = idVal;
    this.imgStoreThumb = imgStoreThumb;
    this.indicator = indicator;
    this.llStore = llStore;
    this.name = name;
    this.sex = sex;
    this.tvStoreName = tvStoreName;
    this.tvStoreSale = tvStoreSale;
    this.vPlace = vPlace;
    this.vStoreLine = vStoreLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes give no LayoutParams, so the caller must attach
   * the detached tree and set its params.
   */
  @NonNull
  public static ViewLiveUserHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so the view handed to bind is always the inflated
   * FrameLayout and not the parent. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ViewLiveUserHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_user_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but the cast only happens in the final new call. A missing
   * view is therefore reported first, and a wrong root type shows up as ClassCastException only
   * after all 26 lookups pass.
   */
  @NonNull
  public static ViewLiveUserHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each break jumps straight to the shared throw after the block, and the block's only other
    // exit is the return, so a binding is never built with a null field.
    missingId: {
      id = R.id.avatar;
      // findViewById checks rootView and its descendants and returns the first view carrying the
      // id. If the id is duplicated in the layout, only that first view is bound.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      ImageView bgAvatar = rootView.findViewById(id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.black_text;
      TextView blackText = rootView.findViewById(id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_black;
      FrameLayout btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      TextView btnFans = rootView.findViewById(id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_2;
      FrameLayout btnFollow2 = rootView.findViewById(id);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_live;
      GifImageView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      FrameLayout btnPriMsg = rootView.findViewById(id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.img_store_thumb;
      RoundedImageView imgStoreThumb = rootView.findViewById(id);
      if (imgStoreThumb == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is taken from io.rong.imlib.R rather than the app's
      // R class, so name binds the view carrying that class's constant.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_sale;
      TextView tvStoreSale = rootView.findViewById(id);
      if (tvStoreSale == null) {
        break missingId;
      }

      id = R.id.v_place;
      LinearLayout vPlace = rootView.findViewById(id);
      if (vPlace == null) {
        break missingId;
      }

      id = R.id.v_store_line;
      View vStoreLine = rootView.findViewById(id);
      if (vStoreLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Apart from rootView's cast, every argument is a local already checked for null above; an
      // exception from the cast aborts the call before a binding is built.
      return new ViewLiveUserHome2Binding((FrameLayout) rootView, avatar, bgAvatar, blackText,
          bottom, btnBack, btnBlack, btnEdit, btnFans, btnFollow, btnFollow2, btnLive, btnPriMsg,
          btnShare, followImg, followText, idVal, imgStoreThumb, indicator, llStore, name, sex,
          tvStoreName, tvStoreSale, vPlace, vStoreLine, viewPager);
    }
    // Reached only through break, so id is the failed lookup. The name reads like
    // "com.galletix.xianzaikan:id/sex".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The NullPointerException message adds the resource name to
    // the fixed prefix, so the first absent layout entry can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
