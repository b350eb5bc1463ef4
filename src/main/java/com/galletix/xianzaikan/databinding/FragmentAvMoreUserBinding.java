/*
 * Wraps the fragment_av_more_user layout, whose root is a RelativeLayout, with typed references to
 * two TextViews and a RecyclerView inside it. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds each child by id and either builds the object or throws, so an
 * instance exists only when every view was found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class FragmentAvMoreUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boottomLayoutHint;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAvMoreUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boottomLayoutHint, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.boottomLayoutHint = boottomLayoutHint;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvMoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvMoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still used to resolve the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_av_more_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvMoreUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id being
    // searched. For example, a missing emptyView leaves id at R.id.emptyView for the message
    // below.
    missingId: {
      id = R.id.boottomLayoutHint;
      TextView boottomLayoutHint = rootView.findViewById(id);
      if (boottomLayoutHint == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAvMoreUserBinding((RelativeLayout) rootView, boottomLayoutHint,
          emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
