/*
 * Binds header_showing_today: a FrameLayout root and three RTextView children, vHour, vMinute and
 * vSecond. inflate builds the tree and hands the root to bind. bind finds the three children by id
 * in that order and throws a NullPointerException naming the first one absent.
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
import com.ruffian.library.widget.RTextView;

public final class HeaderShowingTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView vHour;

  @NonNull
  public final RTextView vMinute;

  @NonNull
  public final RTextView vSecond;

  /**
   * All three view parameters share the RTextView type, so their order must match the call in bind
   * or vHour, vMinute and vSecond would hold each other's views.
   */
  private HeaderShowingTodayBinding(@NonNull FrameLayout rootView, @NonNull RTextView vHour,
      @NonNull RTextView vMinute, @NonNull RTextView vSecond) {
    this.rootView = rootView;
    this.vHour = vHour;
    this.vMinute = vMinute;
    this.vSecond = vSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShowingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShowingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView on
    // it.
    View root = inflater.inflate(R.layout.header_showing_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShowingTodayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // id holds the view being sought when a break happens. For example, if vHour is found but
    // vMinute is not, the message names R.id.vMinute.
    missingId: {
      id = R.id.vHour;
      RTextView vHour = rootView.findViewById(id);
      if (vHour == null) {
        break missingId;
      }

      id = R.id.vMinute;
      RTextView vMinute = rootView.findViewById(id);
      if (vMinute == null) {
        break missingId;
      }

      id = R.id.vSecond;
      RTextView vSecond = rootView.findViewById(id);
      if (vSecond == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-FrameLayout root throws ClassCastException here
      // rather than the missing-id exception.
      return new HeaderShowingTodayBinding((FrameLayout) rootView, vHour, vMinute, vSecond);
    }
    // Reached only by a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
