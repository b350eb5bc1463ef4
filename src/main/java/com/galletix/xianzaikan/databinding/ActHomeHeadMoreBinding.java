/*
 * Holds typed references to the views of layout act_home_head_more, including a Banner, a
 * RectangleIndicator, a RecyclerView and an included title bar. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first absent one, and throws with its resource name. The title bar is wrapped by
 * ItemTitleBarBinding.bind, so its own children are checked during the same call.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.RectangleIndicator;
import com.youth.banner.Banner;

public final class ActHomeHeadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgEmptyView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final Banner headBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView monthLine;

  @NonNull
  public final RecyclerView montyDayList;

  /**
   * Holds the binding created from the view with id title_bar, not the view itself.
   */
  @NonNull
  public final ItemTitleBarBinding titleBar;

  /**
   * Private, so instances come only from bind, after all eight children were found.
   */
  private ActHomeHeadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgEmptyView, @NonNull ImageView bgView, @NonNull Banner headBanner,
      @NonNull RectangleIndicator indicator, @NonNull TextView month, @NonNull ImageView monthLine,
      @NonNull RecyclerView montyDayList, @NonNull ItemTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.bgEmptyView = bgEmptyView;
    this.bgView = bgView;
    this.headBanner = headBanner;
    this.indicator = indicator;
    this.month = month;
    this.monthLine = monthLine;
    this.montyDayList = montyDayList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeHeadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeHeadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. Attaching is
    // done below on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_home_head_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeHeadMoreBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block to the throw. Reaching the return
    // means every listed id resolved.
    missingId: {
      // id is set before each lookup so that it names the failing view after a break. Ids after
      // the failing one are not checked.
      id = R.id.bgEmptyView;
      LinearLayout bgEmptyView = rootView.findViewById(id);
      if (bgEmptyView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.headBanner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthLine;
      ImageView monthLine = rootView.findViewById(id);
      if (monthLine == null) {
        break missingId;
      }

      id = R.id.montyDayList;
      RecyclerView montyDayList = rootView.findViewById(id);
      if (montyDayList == null) {
        break missingId;
      }

      // Looked up last, so the nested checks of the title bar's children run only after the seven
      // views above were found.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a view inside the title bar.
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActHomeHeadMoreBinding((LinearLayout) rootView, bgEmptyView, bgView, headBanner,
          indicator, month, monthLine, montyDayList, binding_titleBar);
    }
    // getResourceName gives the "package:type/name" form for the message, for example ending in
    // "id/montyDayList" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
