/*
 * Binds the item_main_recommend_rank layout, whose RelativeLayout root contains two text views, to
 * typed fields. Both inflate overloads pass the new tree to bind, which finds each view by ID
 * below the root and fails fast with the missing ID's name. A constructed binding therefore always
 * holds non-null vContent and vNum.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainRecommendRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vNum;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private ItemMainRecommendRankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vContent, @NonNull TextView vNum) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecommendRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecommendRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching happens below, and attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_main_recommend_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRecommendRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vNum;
      TextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a differently typed root
      // passed to bind throws ClassCastException here.
      return new ItemMainRecommendRankBinding((RelativeLayout) rootView, vContent, vNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With both views absent, the message names vContent, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
