/*
 * Binds activity_live_audience_2, a layout whose root is itself the RecyclerView, so recyclerView
 * and getRoot() are the same object. bind does no ID search, only a null check and a cast.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityLiveAudience2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLiveAudience2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudience2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudience2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the third argument is false, inflate returns the layout root itself, which bind then
    // casts to RecyclerView.
    View root = inflater.inflate(R.layout.activity_live_audience_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudience2Binding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without it, a null root would be stored and fail
    // only later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything but a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityLiveAudience2Binding((RecyclerView) rootView, recyclerView);
  }
}
