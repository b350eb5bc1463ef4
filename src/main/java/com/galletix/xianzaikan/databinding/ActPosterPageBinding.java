/*
 * Gives typed access to the views of the act_poster_page layout, including a zoomable PhotoView
 * from the PhotoView library. The inflate overloads build the tree unattached, add it to the
 * parent only when asked, and hand it to bind, which also accepts trees inflated elsewhere. bind
 * checks seven ids in a fixed order and constructs the binding only if all of them resolve. The
 * first absent id stops the search and is named in the exception. The root also serves as
 * posterListBg.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActPosterPageBinding implements ViewBinding {
  /**
   * The same instance as posterListBg; both are set from the one rootView argument in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView posterBackImage;

  @NonNull
  public final PhotoView posterBgImage;

  @NonNull
  public final View posterBottomBg;

  @NonNull
  public final ConstraintLayout posterListBg;

  @NonNull
  public final ImageView posterListSaveImage;

  @NonNull
  public final ImageView posterShareImage;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  private ActPosterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView posterBackImage, @NonNull PhotoView posterBgImage,
      @NonNull View posterBottomBg, @NonNull ConstraintLayout posterListBg,
      @NonNull ImageView posterListSaveImage, @NonNull ImageView posterShareImage,
      @NonNull TextView textView65, @NonNull TextView textView66) {
    this.rootView = rootView;
    this.posterBackImage = posterBackImage;
    this.posterBgImage = posterBgImage;
    this.posterBottomBg = posterBottomBg;
    this.posterListBg = posterListBg;
    this.posterListSaveImage = posterListSaveImage;
    this.posterShareImage = posterShareImage;
    this.textView65 = textView65;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPosterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPosterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView below is the only place the root joins the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_poster_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPosterPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block, so the code after it runs with id set to the
    // view that was not found.
    missingId: {
      id = R.id.poster_back_image;
      ImageView posterBackImage = rootView.findViewById(id);
      if (posterBackImage == null) {
        break missingId;
      }

      id = R.id.poster_bg_image;
      // A view with this id that is not a PhotoView fails at this assignment with
      // ClassCastException, not with the missing-view message.
      PhotoView posterBgImage = rootView.findViewById(id);
      if (posterBgImage == null) {
        break missingId;
      }

      id = R.id.poster_bottom_bg;
      View posterBottomBg = rootView.findViewById(id);
      if (posterBottomBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so any root that is not a ConstraintLayout
      // throws here.
      ConstraintLayout posterListBg = (ConstraintLayout) rootView;

      id = R.id.poster_list_save_image;
      ImageView posterListSaveImage = rootView.findViewById(id);
      if (posterListSaveImage == null) {
        break missingId;
      }

      id = R.id.poster_share_image;
      ImageView posterShareImage = rootView.findViewById(id);
      if (posterShareImage == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      return new ActPosterPageBinding((ConstraintLayout) rootView, posterBackImage, posterBgImage,
          posterBottomBg, posterListBg, posterListSaveImage, posterShareImage, textView65,
          textView66);
    }
    // For example, a tree without textView66 passes the six earlier checks and reports that id's
    // full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
