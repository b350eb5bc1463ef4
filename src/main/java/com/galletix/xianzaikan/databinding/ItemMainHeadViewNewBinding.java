/*
 * Binds the item_main_head_view_new layout to typed fields: a Banner with a RectangleIndicator,
 * three ImageView labels, four RecyclerViews, and the layouts and text views around them. Callers
 * get an instance only through inflate or bind. inflate creates the tree from the layout resource
 * and forwards its root to bind. bind looks up each required child by id and returns a binding
 * holding them all, or throws naming the first one absent. The root itself is exposed twice,
 * through getRoot and mainViewRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.RectangleIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by the private constructor, so the references stay tied to the
 * tree passed to bind.
 */
public final class ItemMainHeadViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerLabelLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * bind only checks that a view of this Banner class exists under head_banner; it configures
   * nothing on it.
   */
  @NonNull
  public final Banner headBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView labelOne;

  @NonNull
  public final ImageView labelThree;

  @NonNull
  public final ImageView labelTwo;

  @NonNull
  public final TextView liveRankMoreText;

  @NonNull
  public final RelativeLayout liveRecordSelectMoreLayout;

  @NonNull
  public final TextView liveRecordSelectMoreText;

  @NonNull
  public final RelativeLayout liveSelectMoreLayout;

  @NonNull
  public final TextView liveSelectMoreText;

  @NonNull
  public final LinearLayout mainViewRoot;

  @NonNull
  public final LinearLayout vLiveLayout;

  @NonNull
  public final LinearLayout vLiveRecordLayout;

  @NonNull
  public final RecyclerView vLiveRecordRecycler;

  @NonNull
  public final RecyclerView vLiveRecycler;

  @NonNull
  public final LinearLayout vRankLayout;

  @NonNull
  public final RoundedImageView vRankLeftBg;

  @NonNull
  public final ConstraintLayout vRankLeftLayout;

  @NonNull
  public final TextView vRankLeftMore;

  @NonNull
  public final RecyclerView vRankLeftRecycler;

  @NonNull
  public final TextView vRankLeftTitle;

  @NonNull
  public final RelativeLayout vRankMore;

  @NonNull
  public final RoundedImageView vRankRightBg;

  @NonNull
  public final ConstraintLayout vRankRightLayout;

  @NonNull
  public final TextView vRankRightMore;

  @NonNull
  public final RecyclerView vRankRightRecycler;

  @NonNull
  public final TextView vRankRightTitle;

  @NonNull
  public final TextView vRankTitle;

  /**
   * Private; arguments follow the field order, and bind is its only caller, passing values it has
   * already checked for null.
   */
  private ItemMainHeadViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerLabelLayout, @NonNull FrameLayout bannerLayout,
      @NonNull Banner headBanner, @NonNull RectangleIndicator indicator,
      @NonNull ImageView labelOne, @NonNull ImageView labelThree, @NonNull ImageView labelTwo,
      @NonNull TextView liveRankMoreText, @NonNull RelativeLayout liveRecordSelectMoreLayout,
      @NonNull TextView liveRecordSelectMoreText, @NonNull RelativeLayout liveSelectMoreLayout,
      @NonNull TextView liveSelectMoreText, @NonNull LinearLayout mainViewRoot,
      @NonNull LinearLayout vLiveLayout, @NonNull LinearLayout vLiveRecordLayout,
      @NonNull RecyclerView vLiveRecordRecycler, @NonNull RecyclerView vLiveRecycler,
      @NonNull LinearLayout vRankLayout, @NonNull RoundedImageView vRankLeftBg,
      @NonNull ConstraintLayout vRankLeftLayout, @NonNull TextView vRankLeftMore,
      @NonNull RecyclerView vRankLeftRecycler, @NonNull TextView vRankLeftTitle,
      @NonNull RelativeLayout vRankMore, @NonNull RoundedImageView vRankRightBg,
      @NonNull ConstraintLayout vRankRightLayout, @NonNull TextView vRankRightMore,
      @NonNull RecyclerView vRankRightRecycler, @NonNull TextView vRankRightTitle,
      @NonNull TextView vRankTitle) {
    this.rootView = rootView;
    this.bannerLabelLayout = bannerLabelLayout;
    this.bannerLayout = bannerLayout;
    this.headBanner = headBanner;
    this.indicator = indicator;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.liveRankMoreText = liveRankMoreText;
    this.liveRecordSelectMoreLayout = liveRecordSelectMoreLayout;
    this.liveRecordSelectMoreText = liveRecordSelectMoreText;
    this.liveSelectMoreLayout = liveSelectMoreLayout;
    this.liveSelectMoreText = liveSelectMoreText;
    this.mainViewRoot = mainViewRoot;
    this.vLiveLayout = vLiveLayout;
    this.vLiveRecordLayout = vLiveRecordLayout;
    this.vLiveRecordRecycler = vLiveRecordRecycler;
    this.vLiveRecycler = vLiveRecycler;
    this.vRankLayout = vRankLayout;
    this.vRankLeftBg = vRankLeftBg;
    this.vRankLeftLayout = vRankLeftLayout;
    this.vRankLeftMore = vRankLeftMore;
    this.vRankLeftRecycler = vRankLeftRecycler;
    this.vRankLeftTitle = vRankLeftTitle;
    this.vRankMore = vRankMore;
    this.vRankRightBg = vRankRightBg;
    this.vRankRightLayout = vRankRightLayout;
    this.vRankRightMore = vRankRightMore;
    this.vRankRightRecycler = vRankRightRecycler;
    this.vRankRightTitle = vRankRightTitle;
    this.vRankTitle = vRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeadViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeadViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the root; attachToRoot is fixed at false,
    // so the tree is complete before any attaching.
    View root = inflater.inflate(R.layout.item_main_head_view_new, parent, false);
    if (attachToParent) {
      // Because the root is added by hand, attachToParent true with a null parent throws here,
      // before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and breaks out of the labeled block at the first null, so
   * the exception names only that one id. With labelTwo and vRankTitle both absent, id stays at
   * R.id.labelTwo and the later lookups are skipped. A view that exists under an id but has
   * another class throws ClassCastException from the generic findViewById instead.
   */
  @NonNull
  public static ItemMainHeadViewNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      // The bannerLabelLayout, bannerLayout, head_banner and indicator lookups come first, so a
      // gap among them is reported ahead of any later missing view.
      id = R.id.bannerLabelLayout;
      LinearLayout bannerLabelLayout = rootView.findViewById(id);
      if (bannerLabelLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.head_banner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.labelOne;
      ImageView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelThree;
      ImageView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      ImageView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.live_rank_more_text;
      TextView liveRankMoreText = rootView.findViewById(id);
      if (liveRankMoreText == null) {
        break missingId;
      }

      id = R.id.live_record_select_more_layout;
      RelativeLayout liveRecordSelectMoreLayout = rootView.findViewById(id);
      if (liveRecordSelectMoreLayout == null) {
        break missingId;
      }

      id = R.id.live_record_select_more_text;
      TextView liveRecordSelectMoreText = rootView.findViewById(id);
      if (liveRecordSelectMoreText == null) {
        break missingId;
      }

      id = R.id.live_select_more_layout;
      RelativeLayout liveSelectMoreLayout = rootView.findViewById(id);
      if (liveSelectMoreLayout == null) {
        break missingId;
      }

      id = R.id.live_select_more_text;
      TextView liveSelectMoreText = rootView.findViewById(id);
      if (liveSelectMoreText == null) {
        break missingId;
      }

      // The cast sits between the lookups: a root that is not a LinearLayout throws
      // ClassCastException only if every id above was found, and before any id below is searched.
      LinearLayout mainViewRoot = (LinearLayout) rootView;

      id = R.id.v_live_layout;
      LinearLayout vLiveLayout = rootView.findViewById(id);
      if (vLiveLayout == null) {
        break missingId;
      }

      id = R.id.v_live_record_layout;
      LinearLayout vLiveRecordLayout = rootView.findViewById(id);
      if (vLiveRecordLayout == null) {
        break missingId;
      }

      id = R.id.v_live_record_recycler;
      RecyclerView vLiveRecordRecycler = rootView.findViewById(id);
      if (vLiveRecordRecycler == null) {
        break missingId;
      }

      id = R.id.v_live_recycler;
      RecyclerView vLiveRecycler = rootView.findViewById(id);
      if (vLiveRecycler == null) {
        break missingId;
      }

      id = R.id.vRankLayout;
      LinearLayout vRankLayout = rootView.findViewById(id);
      if (vRankLayout == null) {
        break missingId;
      }

      // The left and right rank groups are looked up with the same sequence of classes:
      // RoundedImageView, ConstraintLayout, TextView, RecyclerView, TextView. Changing the class
      // of one of these views in the layout means changing both the local here and the matching
      // field, or bind throws ClassCastException.
      id = R.id.vRankLeftBg;
      RoundedImageView vRankLeftBg = rootView.findViewById(id);
      if (vRankLeftBg == null) {
        break missingId;
      }

      id = R.id.vRankLeftLayout;
      ConstraintLayout vRankLeftLayout = rootView.findViewById(id);
      if (vRankLeftLayout == null) {
        break missingId;
      }

      id = R.id.vRankLeftMore;
      TextView vRankLeftMore = rootView.findViewById(id);
      if (vRankLeftMore == null) {
        break missingId;
      }

      id = R.id.vRankLeftRecycler;
      RecyclerView vRankLeftRecycler = rootView.findViewById(id);
      if (vRankLeftRecycler == null) {
        break missingId;
      }

      id = R.id.vRankLeftTitle;
      TextView vRankLeftTitle = rootView.findViewById(id);
      if (vRankLeftTitle == null) {
        break missingId;
      }

      // vRankMore sits between the left and right groups in the lookup order, so if it and a
      // right-side view are both missing, vRankMore is the one reported.
      id = R.id.vRankMore;
      RelativeLayout vRankMore = rootView.findViewById(id);
      if (vRankMore == null) {
        break missingId;
      }

      id = R.id.vRankRightBg;
      RoundedImageView vRankRightBg = rootView.findViewById(id);
      if (vRankRightBg == null) {
        break missingId;
      }

      id = R.id.vRankRightLayout;
      ConstraintLayout vRankRightLayout = rootView.findViewById(id);
      if (vRankRightLayout == null) {
        break missingId;
      }

      id = R.id.vRankRightMore;
      TextView vRankRightMore = rootView.findViewById(id);
      if (vRankRightMore == null) {
        break missingId;
      }

      id = R.id.vRankRightRecycler;
      RecyclerView vRankRightRecycler = rootView.findViewById(id);
      if (vRankRightRecycler == null) {
        break missingId;
      }

      id = R.id.vRankRightTitle;
      TextView vRankRightTitle = rootView.findViewById(id);
      if (vRankRightTitle == null) {
        break missingId;
      }

      // vRankTitle is the last lookup, so its absence is reported only when every earlier id
      // resolved.
      id = R.id.vRankTitle;
      TextView vRankTitle = rootView.findViewById(id);
      if (vRankTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root appears as both the first argument and
      // mainViewRoot.
      return new ItemMainHeadViewNewBinding((LinearLayout) rootView, bannerLabelLayout, bannerLayout,
          headBanner, indicator, labelOne, labelThree, labelTwo, liveRankMoreText,
          liveRecordSelectMoreLayout, liveRecordSelectMoreText, liveSelectMoreLayout,
          liveSelectMoreText, mainViewRoot, vLiveLayout, vLiveRecordLayout, vLiveRecordRecycler,
          vLiveRecycler, vRankLayout, vRankLeftBg, vRankLeftLayout, vRankLeftMore, vRankLeftRecycler,
          vRankLeftTitle, vRankMore, vRankRightBg, vRankRightLayout, vRankRightMore,
          vRankRightRecycler, vRankRightTitle, vRankTitle);
    }
    // Converts the id recorded at the break into its full resource name for the message; the
    // unchecked NullPointerException does not force callers to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
