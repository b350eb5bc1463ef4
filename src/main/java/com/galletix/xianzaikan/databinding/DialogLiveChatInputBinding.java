/*
 * Binds the dialog_live_chat_input layout, a LinearLayout root holding an RTextView, an RCheckBox
 * and an EditText, to typed fields. inflate builds the tree and hands the root to bind. bind finds
 * the three children by ID and builds the binding only if all are present. The first missing ID is
 * reported in a NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;

/** ViewBinding for dialog_live_chat_input.xml */
@SuppressWarnings("unused")
public final class DialogLiveChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RTextView and RCheckBox come from the com.ruffian.library.widget package. The layout must use
   * those classes, or subclasses, under btn_send and danmu, because bind assigns the found views
   * to these types.
   */
  @NonNull
  public final RTextView btnSend;

  @NonNull
  public final RCheckBox danmu;

  @NonNull
  public final EditText input;

  private DialogLiveChatInputBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnSend,
      @NonNull RCheckBox danmu, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.danmu = danmu;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true the root is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_send;
      RTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.danmu;
      RCheckBox danmu = rootView.findViewById(id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups. A root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID error.
      return new DialogLiveChatInputBinding((LinearLayout) rootView, btnSend, danmu, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
