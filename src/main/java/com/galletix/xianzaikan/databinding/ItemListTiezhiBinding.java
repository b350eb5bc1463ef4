/*
 * Wraps one inflated item_list_tiezhi layout and exposes its RelativeLayout root plus the download
 * icon, image and loading overlay as typed fields. Callers either inflate the layout with an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which looks up each
 * child by id and builds the instance only when all three are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.beauty.custom.SquareImageView2;

public final class ItemListTiezhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final SquareImageView2 img;

  @NonNull
  public final RelativeLayout loading;

  private ItemListTiezhiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
      @NonNull SquareImageView2 img, @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.download = download;
    this.img = img;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTiezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_tiezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTiezhiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      SquareImageView2 img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new ItemListTiezhiBinding((RelativeLayout) rootView, download, img, loading);
    }
    // Example: if download and img are found but loading is absent, id is R.id.loading here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
