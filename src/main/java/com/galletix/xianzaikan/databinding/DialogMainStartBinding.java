package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Binding for dialog_main_start: btnClose is an ImageView, while btnLive and btnVideo are
 * LinearLayouts; all three are non-null once constructed.
 */
public final class DialogMainStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnLive;

  @NonNull
  public final LinearLayout btnVideo;

  /**
   * Private; bind constructs only after btn_close, btn_live and btn_video were all found.
   */
  private DialogMainStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnLive, @NonNull LinearLayout btnVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLive = btnLive;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams, so layout_ attributes on it apply only once a
    // parent provides them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and
   * {@code parent} is {@code null}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent Optional view to be the parent of the generated
   * hierarchy (if <code>attachToParent</code> is true), or else simply an
   * object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be
   * attached to the parent parameter? If false, parent is only used to
   * create the correct subclass of LayoutParams for the root view in the
   * XML.
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; parent only picks the LayoutParams
    // subclass.
    View root = inflater.inflate(R.layout.dialog_main_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view hierarchy to xml.
   *
   * @param rootView The root view of the inflated hierarchy. This view is
   * used to look up child views.
   * @return a new instance of view binding for the inflated view
   * hierarchy
   */
  @NonNull
  public static DialogMainStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_live;
      // Assigning to LinearLayout casts; if btn_live names some other view type,
      // ClassCastException is thrown here.
      LinearLayout btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogMainStartBinding((LinearLayout) rootView, btnClose, btnLive, btnVideo);
    }
    // id holds the first missing view in lookup order btn_close, btn_live, btn_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
