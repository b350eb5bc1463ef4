/*
 * Binds the children of the view_link_mic_pk layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind on a view tree they already hold.
 * bind finds eight required children in a fixed order and stops at the first id it can't find,
 * naming that id in the exception. The root of the tree must be a RelativeLayout.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.FrameImageView;
import com.galletix.xianzaikan.live.live.custom.PkProgressBar;
import com.galletix.xianzaikan.live.live.custom.ProgressTextView;

public final class ViewLinkMicPkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final FrameImageView frameImg;

  @NonNull
  public final TextView left;

  @NonNull
  public final ProgressTextView pkWaitProgress;

  @NonNull
  public final PkProgressBar progressbar;

  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView time;

  private ViewLinkMicPkBinding(@NonNull RelativeLayout rootView, @NonNull CardView bottom,
      @NonNull FrameImageView frameImg, @NonNull TextView left,
      @NonNull ProgressTextView pkWaitProgress, @NonNull PkProgressBar progressbar,
      @NonNull ImageView result, @NonNull TextView right, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.frameImg = frameImg;
    this.left = left;
    this.pkWaitProgress = pkWaitProgress;
    this.progressbar = progressbar;
    this.result = result;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is always false here. The root is added by addView below instead, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_link_mic_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id set
    // to that view's id, so this one labeled block lets a single throw site below serve all eight
    // checks.
    missingId: {
      id = R.id.bottom;
      CardView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.frame_img;
      FrameImageView frameImg = rootView.findViewById(id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.pk_wait_progress;
      ProgressTextView pkWaitProgress = rootView.findViewById(id);
      if (pkWaitProgress == null) {
        break missingId;
      }

      id = R.id.progressbar;
      PkProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // every child was found.
      return new ViewLinkMicPkBinding((RelativeLayout) rootView, bottom, frameImg, left,
          pkWaitProgress, progressbar, result, right, time);
    }
    // Example: if every child except time is found, id still holds R.id.time, and the message ends
    // with that resource's full name in package:id/time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
