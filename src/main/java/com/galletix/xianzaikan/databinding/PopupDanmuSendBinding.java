/*
 * Binds the popup_danmu_send layout to typed fields: a LinearLayout root, an REditText and an
 * RTextView from the ruffian widget library. The inflate overloads inflate the layout and hand the
 * result to bind. bind looks up each required child by ID and throws a NullPointerException naming
 * the first one missing. The root is held twice: as the private rootView returned by getRoot and
 * as the public vRootView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class PopupDanmuSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 输入框
   */
  @NonNull
  public final REditText etPopupDanmu;

  @NonNull
  public final LinearLayout vRootView;

  /**
   * 发送按钮
   */
  @NonNull
  public final RTextView vSend;

  private PopupDanmuSendBinding(@NonNull LinearLayout rootView, @NonNull REditText etPopupDanmu,
      @NonNull LinearLayout vRootView, @NonNull RTextView vSend) {
    this.rootView = rootView;
    this.etPopupDanmu = etPopupDanmu;
    this.vRootView = vRootView;
    this.vSend = vSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDanmuSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDanmuSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means root is always the
    // inflated layout itself, which bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_danmu_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDanmuSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_popup_danmu;
      REditText etPopupDanmu = rootView.findViewById(id);
      if (etPopupDanmu == null) {
        break missingId;
      }

      // vRootView needs no lookup because it is the root itself, so it can never take the
      // missing-ID path. The cast requires the layout root to be a LinearLayout, or a
      // ClassCastException is thrown here.
      LinearLayout vRootView = (LinearLayout) rootView;

      id = R.id.v_send;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      return new PopupDanmuSendBinding((LinearLayout) rootView, etPopupDanmu, vRootView, vSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
