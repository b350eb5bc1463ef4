/*
 * Binds the views of the dialog_invtation_view layout to public final fields so callers reach them
 * without their own lookups. A binding comes either from inflate, which builds the layout from
 * resources and hands its root to bind, or from bind on a view tree that already exists. bind
 * finds every required child by ID under the root and casts the root to RelativeLayout, and only
 * then calls the private constructor, so a finished binding holds no null view. The first missing
 * ID stops the lookups and is reported in a NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/** ViewBinding for dialog_invtation_view.xml */
@SuppressWarnings("unused")
public final class DialogInvtationViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same view for this field and for the public rootView
   * field, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Public access to the root. It equals getRoot() and is not a separate child view found by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RelativeLayout paramsLayout;

  @NonNull
  public final TextView sexLableAll;

  @NonNull
  public final LinearLayout sexLableAllLayout;

  /**
   * The three point fields are typed as plain View, so bind accepts any view class under their
   * IDs, and only View methods are available without a cast.
   */
  @NonNull
  public final View sexLableAllPoint;

  @NonNull
  public final TextView sexLableB;

  @NonNull
  public final LinearLayout sexLableBLayout;

  @NonNull
  public final View sexLableBPoint;

  @NonNull
  public final TextView sexLableG;

  @NonNull
  public final LinearLayout sexLableGLayout;

  @NonNull
  public final View sexLableGPoint;

  @NonNull
  public final ImageView sharePosterImage;

  @NonNull
  public final ImageView shareQqImage;

  @NonNull
  public final ImageView shareQqzoneImage;

  @NonNull
  public final ImageView shareTimelineImage;

  @NonNull
  public final ImageView shareWechatImage;

  @NonNull
  public final ImageView shareWeiboImage;

  @NonNull
  public final ImageView shareXcxImage;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView73;

  /**
   * The binding only holds this RecyclerView. Nothing here sets an adapter or layout manager, so
   * the caller must set them before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView textview123;

  @NonNull
  public final View view32;

  @NonNull
  public final View view6;

  @NonNull
  public final View line;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so the compiler cannot catch two swapped arguments of the same type.
   * The argument list in bind must keep exactly this order, which differs from the order in which
   * bind looks the views up.
   */
  private DialogInvtationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootView2, @NonNull TextView refresh,
      @NonNull LinearLayout refreshLayout, @NonNull RelativeLayout paramsLayout,
      @NonNull TextView sexLableAll,
      @NonNull LinearLayout sexLableAllLayout, @NonNull View sexLableAllPoint,
      @NonNull TextView sexLableB, @NonNull LinearLayout sexLableBLayout,
      @NonNull View sexLableBPoint, @NonNull TextView sexLableG,
      @NonNull LinearLayout sexLableGLayout, @NonNull View sexLableGPoint,
      @NonNull ImageView sharePosterImage, @NonNull ImageView shareQqImage,
      @NonNull ImageView shareQqzoneImage, @NonNull ImageView shareTimelineImage,
      @NonNull ImageView shareWechatImage, @NonNull ImageView shareWeiboImage,
      @NonNull ImageView shareXcxImage, @NonNull TextView textView10, @NonNull TextView textView111,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView29, @NonNull TextView textView73,
      @NonNull RecyclerView recyclerViewResult, @NonNull TextView textview123,
      @NonNull View view32, @NonNull View view6, @NonNull View line) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.paramsLayout = paramsLayout;
    this.sexLableAll = sexLableAll;
    this.sexLableAllLayout = sexLableAllLayout;
    this.sexLableAllPoint = sexLableAllPoint;
    this.sexLableB = sexLableB;
    this.sexLableBLayout = sexLableBLayout;
    this.sexLableBPoint = sexLableBPoint;
    this.sexLableG = sexLableG;
    this.sexLableGLayout = sexLableGLayout;
    this.sexLableGPoint = sexLableGPoint;
    this.sharePosterImage = sharePosterImage;
    this.shareQqImage = shareQqImage;
    this.shareQqzoneImage = shareQqzoneImage;
    this.shareTimelineImage = shareTimelineImage;
    this.shareWechatImage = shareWechatImage;
    this.shareWeiboImage = shareWeiboImage;
    this.shareXcxImage = shareXcxImage;
    this.textView10 = textView10;
    this.textView111 = textView111;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView29 = textView29;
    this.textView73 = textView73;
    this.recyclerViewResult = recyclerViewResult;
    this.textview123 = textview123;
    this.view32 = view32;
    this.view6 = view6;
    this.line = line;
  }

  /**
   * Required by ViewBinding. Returns the root RelativeLayout, the view to hand to a dialog or
   * container as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. Whoever shows it must add it.
   */
  @NonNull
  public static DialogInvtationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvtationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the inflated layout's own root rather
    // than the parent. A non-null parent still lets the inflater build layout params for the root.
    // Attaching, when asked, happens by hand below.
    View root = inflater.inflate(R.layout.dialog_invtation_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking right after inflation means a layout file lacking any required ID fails here rather
    // than at first use of that field.
    return bind(root);
  }

  /**
   * Works on any existing tree as well as a freshly inflated one. findViewById searches the root
   * and all its descendants, so each ID may sit at any depth. If an ID appears more than once, the
   * first match found is taken.
   */
  @NonNull
  public static DialogInvtationViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block serves as a forward jump: each break skips the return and falls to the
    // error path below, with id still holding the ID that failed. id is set before each lookup for
    // this reason. Moving an assignment after its findViewById would make the message name the
    // previous ID.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both line and view6 are absent, the message names only line, since line is checked first.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.paramsLayout;
      RelativeLayout paramsLayout = rootView.findViewById(id);
      if (paramsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = rootView.findViewById(id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a RelativeLayout, this throws
      // ClassCastException once the five lookups above have passed, and that failure does not go
      // through the missing-ID message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.sexLable_all;
      TextView sexLableAll = rootView.findViewById(id);
      if (sexLableAll == null) {
        break missingId;
      }

      id = R.id.sexLable_all_layout;
      LinearLayout sexLableAllLayout = rootView.findViewById(id);
      if (sexLableAllLayout == null) {
        break missingId;
      }

      id = R.id.sexLable_all_point;
      View sexLableAllPoint = rootView.findViewById(id);
      if (sexLableAllPoint == null) {
        break missingId;
      }

      id = R.id.sexLable_b;
      TextView sexLableB = rootView.findViewById(id);
      if (sexLableB == null) {
        break missingId;
      }

      id = R.id.sexLable_b_layout;
      LinearLayout sexLableBLayout = rootView.findViewById(id);
      if (sexLableBLayout == null) {
        break missingId;
      }

      id = R.id.sexLable_b_point;
      View sexLableBPoint = rootView.findViewById(id);
      if (sexLableBPoint == null) {
        break missingId;
      }

      id = R.id.sexLable_g;
      TextView sexLableG = rootView.findViewById(id);
      if (sexLableG == null) {
        break missingId;
      }

      id = R.id.sexLable_g_layout;
      LinearLayout sexLableGLayout = rootView.findViewById(id);
      if (sexLableGLayout == null) {
        break missingId;
      }

      id = R.id.sexLable_g_point;
      View sexLableGPoint = rootView.findViewById(id);
      if (sexLableGPoint == null) {
        break missingId;
      }

      id = R.id.share_poster_image;
      ImageView sharePosterImage = rootView.findViewById(id);
      if (sharePosterImage == null) {
        break missingId;
      }

      id = R.id.share_qq_image;
      ImageView shareQqImage = rootView.findViewById(id);
      if (shareQqImage == null) {
        break missingId;
      }

      id = R.id.share_qqzone_image;
      ImageView shareQqzoneImage = rootView.findViewById(id);
      if (shareQqzoneImage == null) {
        break missingId;
      }

      id = R.id.share_timeline_image;
      ImageView shareTimelineImage = rootView.findViewById(id);
      if (shareTimelineImage == null) {
        break missingId;
      }

      id = R.id.share_wechat_image;
      ImageView shareWechatImage = rootView.findViewById(id);
      if (shareWechatImage == null) {
        break missingId;
      }

      id = R.id.share_weibo_image;
      ImageView shareWeiboImage = rootView.findViewById(id);
      if (shareWeiboImage == null) {
        break missingId;
      }

      id = R.id.share_xcx_image;
      ImageView shareXcxImage = rootView.findViewById(id);
      if (shareXcxImage == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = rootView.findViewById(id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textview123;
      TextView textview123 = rootView.findViewById(id);
      if (textview123 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so both root fields get the one object.
      // Arguments follow the constructor's parameter list, not the lookup order:
      // recyclerViewResult and line, looked up early, are passed near the end.
      return new DialogInvtationViewBinding((RelativeLayout) rootView, rootView2, refresh,
          refreshLayout, paramsLayout, sexLableAll, sexLableAllLayout, sexLableAllPoint, sexLableB,
          sexLableBLayout, sexLableBPoint, sexLableG, sexLableGLayout, sexLableGPoint,
          sharePosterImage, shareQqImage, shareQqzoneImage, shareTimelineImage, shareWechatImage,
          shareWeiboImage, shareXcxImage, textView10, textView111, textView16, textView17,
          textView18, textView29, textView73, recyclerViewResult, textview123, view32, view6, line);
    }
    // The name has the form package:type/entry. For example, a missing R.id.line gives
    // com.galletix.xianzaikan:id/line. An ID unknown to these resources makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null binding, so a caller that wants
    // to tolerate an incomplete layout must catch NullPointerException. For a missing R.id.line
    // the message reads Missing required view with ID: com.galletix.xianzaikan:id/line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
