/*
 * Binds the act_pay layout, a ScrollView tree, to typed fields. inflate creates the views from the
 * resource, and bind then finds nine children by ID, stopping with a NullPointerException that
 * names the first one it cannot find. The root is kept twice: as the private rootView that getRoot
 * returns, and as the public relativeLayout field. Every field is final, so a binding always
 * refers to the views that bind found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgPayIcon;

  @NonNull
  public final RelativeLayout moviePayLayout;

  @NonNull
  public final Button paySubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same ScrollView as rootView; it is not a child looked up by ID, so it can never
   * be reported missing.
   */
  @NonNull
  public final ScrollView relativeLayout;

  @NonNull
  public final TextView textPayClose;

  @NonNull
  public final TextView textPayCountDown;

  @NonNull
  public final TextView textPayLine;

  @NonNull
  public final TextView textPayTitle;

  @NonNull
  public final TextView txtPayTips;

  private ActPayBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPayIcon,
      @NonNull RelativeLayout moviePayLayout, @NonNull Button paySubmit,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView relativeLayout,
      @NonNull TextView textPayClose, @NonNull TextView textPayCountDown,
      @NonNull TextView textPayLine, @NonNull TextView textPayTitle, @NonNull TextView txtPayTips) {
    this.rootView = rootView;
    this.imgPayIcon = imgPayIcon;
    this.moviePayLayout = moviePayLayout;
    this.paySubmit = paySubmit;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textPayClose = textPayClose;
    this.textPayCountDown = textPayCountDown;
    this.textPayLine = textPayLine;
    this.textPayTitle = textPayTitle;
    this.txtPayTips = txtPayTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked, is done separately
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, and the lookups run in field
      // order, so if both pay_submit and recyclerView were missing, the exception would name only
      // pay_submit.
      ImageView imgPayIcon = rootView.findViewById(R.id.img_pay_icon);
      if (imgPayIcon == null) {
        id = R.id.img_pay_icon;
        break missingId;
      }
      RelativeLayout moviePayLayout = rootView.findViewById(R.id.movie_pay_layout);
      if (moviePayLayout == null) {
        id = R.id.movie_pay_layout;
        break missingId;
      }
      Button paySubmit = rootView.findViewById(R.id.pay_submit);
      if (paySubmit == null) {
        id = R.id.pay_submit;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The root itself becomes this field without any lookup; a root that is not a ScrollView
      // throws ClassCastException here, before text_pay_close and the later views are searched.
      ScrollView relativeLayout = (ScrollView) rootView;
      TextView textPayClose = rootView.findViewById(R.id.text_pay_close);
      if (textPayClose == null) {
        id = R.id.text_pay_close;
        break missingId;
      }
      TextView textPayCountDown = rootView.findViewById(R.id.text_pay_count_down);
      if (textPayCountDown == null) {
        id = R.id.text_pay_count_down;
        break missingId;
      }
      TextView textPayLine = rootView.findViewById(R.id.text_pay_line);
      if (textPayLine == null) {
        id = R.id.text_pay_line;
        break missingId;
      }
      TextView textPayTitle = rootView.findViewById(R.id.text_pay_title);
      if (textPayTitle == null) {
        id = R.id.text_pay_title;
        break missingId;
      }
      TextView txtPayTips = rootView.findViewById(R.id.txt_pay_tips);
      if (txtPayTips == null) {
        id = R.id.txt_pay_tips;
        break missingId;
      }
      // The root is cast a second time for the rootView argument, so rootView and relativeLayout
      // end up holding one instance.
      return new ActPayBinding((ScrollView) rootView, imgPayIcon, moviePayLayout, paySubmit,
          recyclerView, relativeLayout, textPayClose, textPayCountDown, textPayLine, textPayTitle,
          txtPayTips);
    }
    // Reached only through a break, with id set to the resource of the missing view;
    // getResourceName turns that number into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
