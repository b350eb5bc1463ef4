/*
 * Binds the views of the act_pay_yun_details layout to final typed fields. Its view set and types
 * match those of the act_pay_xm holder. Either inflate overload builds the tree and then calls
 * bind. bind searches the required IDs one by one and fails on the first that is absent, naming it
 * in a NullPointerException. A holder exists only when every lookup succeeded, so none of its
 * fields is null.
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

public final class ActPayYunDetailsBinding implements ViewBinding {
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
   * Filled from the root view rather than by an ID search, so it always equals getRoot().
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

  private ActPayYunDetailsBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPayIcon,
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
  public static ActPayYunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayYunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one code path for both
    // cases. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_pay_yun_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayYunDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block makes each failed lookup jump straight to the error code below, carrying
    // the last ID assigned. A successful run returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.img_pay_icon;
      // If the view under this ID is not an ImageView, the implicit cast in findViewById throws
      // ClassCastException rather than the missing-ID error.
      ImageView imgPayIcon = rootView.findViewById(id);
      if (imgPayIcon == null) {
        break missingId;
      }

      id = R.id.movie_pay_layout;
      RelativeLayout moviePayLayout = rootView.findViewById(id);
      if (moviePayLayout == null) {
        break missingId;
      }

      id = R.id.pay_submit;
      Button paySubmit = rootView.findViewById(id);
      if (paySubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No search and no change to id here; this cast fails with ClassCastException if bind was
      // given a view that is not a ScrollView.
      ScrollView relativeLayout = (ScrollView) rootView;

      id = R.id.text_pay_close;
      TextView textPayClose = rootView.findViewById(id);
      if (textPayClose == null) {
        break missingId;
      }

      id = R.id.text_pay_count_down;
      TextView textPayCountDown = rootView.findViewById(id);
      if (textPayCountDown == null) {
        break missingId;
      }

      id = R.id.text_pay_line;
      TextView textPayLine = rootView.findViewById(id);
      if (textPayLine == null) {
        break missingId;
      }

      id = R.id.text_pay_title;
      TextView textPayTitle = rootView.findViewById(id);
      if (textPayTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay_tips;
      TextView txtPayTips = rootView.findViewById(id);
      if (txtPayTips == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up pointing at the
      // same view.
      return new ActPayYunDetailsBinding((ScrollView) rootView, imgPayIcon, moviePayLayout,
          paySubmit, recyclerView, relativeLayout, textPayClose, textPayCountDown, textPayLine,
          textPayTitle, txtPayTips);
    }
    // Turns the numeric ID left by the break into its readable resource name. For example, a
    // missing text_pay_title is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
