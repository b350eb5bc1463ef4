/*
 * Binds header_rank_detail: a FrameLayout root with an ImageView, an RTextView, a RoundImageView
 * and two TextViews. inflate builds the tree and passes the root to bind. bind finds the five
 * children by id in field order and constructs the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Unlike the LinearLayout-rooted bindings, this root is a FrameLayout, and bind's cast requires
 * the layout's top view to be one.
 */
public final class HeaderRankDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final RTextView vCollect;

  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vMovieCount;

  @NonNull
  public final TextView vName;

  /**
   * vMovieCount and vName share the TextView type, so their order must match the call in bind or
   * the fields would hold each other's views.
   */
  private HeaderRankDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView vBg,
      @NonNull RTextView vCollect, @NonNull RoundImageView vImage, @NonNull TextView vMovieCount,
      @NonNull TextView vName) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.vCollect = vCollect;
    this.vImage = vImage;
    this.vMovieCount = vMovieCount;
    this.vName = vName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters; adding to it is done by addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.header_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, with vBg, vCollect and vImage found
    // but vMovieCount absent, the exception names R.id.vMovieCount and vName is not searched.
    missingId: {
      id = R.id.vBg;
      ImageView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vCollect;
      RTextView vCollect = rootView.findViewById(id);
      if (vCollect == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vMovieCount;
      TextView vMovieCount = rootView.findViewById(id);
      if (vMovieCount == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed. A root that is not a FrameLayout fails at this
      // cast with ClassCastException.
      return new HeaderRankDetailBinding((FrameLayout) rootView, vBg, vCollect, vImage, vMovieCount,
          vName);
    }
    // Converts the numeric id into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
