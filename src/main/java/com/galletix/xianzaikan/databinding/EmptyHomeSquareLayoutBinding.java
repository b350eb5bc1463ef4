/*
 * Binds the empty_home_square_layout layout, a LinearLayout root containing one RTextView with id
 * vGoSend. Callers get the binding from inflate or from bind on an existing root. bind finds
 * vGoSend or throws a NullPointerException naming its id.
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
import com.ruffian.library.widget.RTextView;

public final class EmptyHomeSquareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vGoSend;

  private EmptyHomeSquareLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView vGoSend) {
    this.rootView = rootView;
    this.vGoSend = vGoSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the root stays detached
   * until the caller adds it.
   */
  @NonNull
  public static EmptyHomeSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_home_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeSquareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vGoSend;
      RTextView vGoSend = rootView.findViewById(id);
      if (vGoSend == null) {
        break missingId;
      }

      return new EmptyHomeSquareLayoutBinding((LinearLayout) rootView, vGoSend);
    }
    // Reached only by the break above, with id equal to R.id.vGoSend. getResourceName turns that
    // int into its package:id/vGoSend name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
