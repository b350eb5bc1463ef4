/*
 * Binds the dialog_link_mic_wait layout, a LinearLayout root holding a RoundedImageView, an
 * ImageView and four TextViews. inflate builds the tree and passes its root to bind. bind finds
 * the six children by ID and builds the binding only once every one is found, so no field is null.
 * The root is cast to LinearLayout last, when the binding is created.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** ViewBinding for dialog_link_mic_wait.xml */
@SuppressWarnings("unused")
public final class DialogLinkMicWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library. bind assigns the found
   * view to that class, so the layout must use it, or a subclass, for R.id.avatar.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView waitText;

  private DialogLinkMicWaitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnAccept, @NonNull TextView btnRefuse,
      @NonNull TextView name, @NonNull ImageView sex, @NonNull TextView waitText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.name = name;
    this.sex = sex;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkMicWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkMicWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_mic_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkMicWaitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      // Unlike the other lookups, this one takes its ID from the io.rong.imlib R class rather than
      // the app's R. The layout's view must carry the ID that class defines, or this lookup fails
      // and ends bind.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.wait_text;
      TextView waitText = rootView.findViewById(id);
      if (waitText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all six lookups. A root of another type
      // fails with ClassCastException instead of the missing-ID message.
      return new DialogLinkMicWaitBinding((LinearLayout) rootView, avatar, btnAccept, btnRefuse,
          name, sex, waitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
