/*
 * Binds the dialog_voice_talk_view layout to typed references for its close image, create text and
 * recycler list under an RLinearLayout root. Each inflate path hands the new root to bind, which
 * resolves the three ids in a fixed order and stops at the first absent one.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogVoiceTalkViewBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RTextView create;

  /**
   * Only the RecyclerView reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private DialogVoiceTalkViewBinding(@NonNull RLinearLayout rootView, @NonNull ImageView close,
      @NonNull RTextView create, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.create = create;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceTalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below attaches instead,
    // and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_voice_talk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceTalkViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create;
      RTextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout.
      return new DialogVoiceTalkViewBinding((RLinearLayout) rootView, close, create, recycler);
    }
    // The lookup order close, create, recycler decides which name is reported when several ids are
    // absent: if all three are gone, only close appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
