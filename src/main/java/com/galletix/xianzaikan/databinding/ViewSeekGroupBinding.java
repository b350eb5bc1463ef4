/*
 * Holds typed references to the views of the view_seek_group layout: a LinearLayout root with two
 * text views and a seek bar. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID and throws if one is absent, so a finished binding always has all
 * three children.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * 横向拖动条(ViewGroup)
 */
public final class ViewSeekGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressVal;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView text;

  private ViewSeekGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView progressVal,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressVal = progressVal;
    this.seekBar = seekBar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root can take the parent's
    // layout params while the call still returns the inflated root and not the parent. Attaching
    // is done by hand on the next line. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_seek_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found. Later lookups are skipped, so the error names only the first absent view, in the
    // order progressVal, seekBar, text.
    missingId: {
      id = R.id.progressVal;
      TextView progressVal = rootView.findViewById(id);
      if (progressVal == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ViewSeekGroupBinding((LinearLayout) rootView, progressVal, seekBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
