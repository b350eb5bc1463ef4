/*
 * Turns a layout into an object with a typed field for each view: a LinearLayout root holding a
 * rounded image, three text views and three image views. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves the seven children by id in order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.RatioImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Typed as the app's RatioImageView, unlike btnCollect and btnPlay, which are plain ImageViews.
   * The layout must use that class for btn_use.
   */
  @NonNull
  public final RatioImageView btnUse;

  /**
   * Typed as RoundedImageView from the rounded image library. A different view class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull ImageView btnCollect, @NonNull ImageView btnPlay, @NonNull RatioImageView btnUse,
      @NonNull RoundedImageView img, @NonNull TextView length, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.btnCollect = btnCollect;
    this.btnPlay = btnPlay;
    this.btnUse = btnUse;
    this.img = img;
    this.length = length;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps a single attach path. Passing attachToParent as
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With seven lookups, the failing one decides the message. If author, btn_collect and btn_play
    // exist but btn_use does not, id is R.id.btn_use when the block is left.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_use;
      RatioImageView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = rootView.findViewById(id);
      if (length == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemMusicBinding((LinearLayout) rootView, author, btnCollect, btnPlay, btnUse, img,
          length, title);
    }
    // The numeric id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
