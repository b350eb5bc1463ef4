/*
 * Collects the views of the activity_live_anchor layout: four FrameLayouts found by ID, a
 * GifImageView and an SVGAImageView, plus the FrameLayout root, which is exposed twice, as root
 * and through getRoot(). Both inflate overloads end in bind. bind looks up the six ID-bound views
 * in order and throws on the first one that is absent, so a returned binding holds no null fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerWrap;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Same object as rootView; it is not found by ID but taken from the root in bind.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityLiveAnchorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout containerWrap, @NonNull GifImageView giftGif,
      @NonNull SVGAImageView giftSvga, @NonNull FrameLayout pageContainer,
      @NonNull FrameLayout previewContainer, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.containerWrap = containerWrap;
    this.giftGif = giftGif;
    this.giftSvga = giftSvga;
    this.pageContainer = pageContainer;
    this.previewContainer = previewContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the return value the layout's own root,
    // which bind needs for its casts, instead of the parent.
    View root = inflater.inflate(R.layout.activity_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and id ends on the first one that returns null; e.g.
    // with gift_gif absent, container and container_wrap are found, the search stops, and
    // gift_svga and the later IDs are never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_wrap;
      FrameLayout containerWrap = rootView.findViewById(id);
      if (containerWrap == null) {
        break missingId;
      }

      id = R.id.gift_gif;
      GifImageView giftGif = rootView.findViewById(id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root itself fills the root field without a lookup; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityLiveAnchorBinding((FrameLayout) rootView, container, containerWrap,
          giftGif, giftSvga, pageContainer, previewContainer, root);
    }
    // Resolves the stored numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
