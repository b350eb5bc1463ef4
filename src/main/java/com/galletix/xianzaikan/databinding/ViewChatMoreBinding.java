/*
 * Binds view_chat_more, a LinearLayout root holding four FrameLayouts: btn_camera, btn_img,
 * btn_location and btn_voice. The inflate methods inflate the layout, attach it by hand when
 * asked, and pass the root to bind. bind finds the four FrameLayouts in that order and throws a
 * NullPointerException naming the first id it cannot find. A layout missing several of them
 * therefore reports only the earliest.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnImg;

  @NonNull
  public final FrameLayout btnLocation;

  @NonNull
  public final FrameLayout btnVoice;

  private ViewChatMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCamera,
      @NonNull FrameLayout btnImg, @NonNull FrameLayout btnLocation,
      @NonNull FrameLayout btnVoice) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnImg = btnImg;
    this.btnLocation = btnLocation;
    this.btnVoice = btnVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.view_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id ready for the error
    // message below.
    missingId: {
      id = R.id.btn_camera;
      FrameLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_img;
      FrameLayout btnImg = rootView.findViewById(id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_location;
      FrameLayout btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      FrameLayout btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      return new ViewChatMoreBinding((LinearLayout) rootView, btnCamera, btnImg, btnLocation,
          btnVoice);
    }
    // getResourceName gives the id in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
