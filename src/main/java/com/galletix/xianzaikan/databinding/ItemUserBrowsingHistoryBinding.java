/*
 * Holds typed references to the views of the item_user_browsing_history layout so callers look
 * each view up once. Either inflate overload builds the view tree and passes it to bind, or a
 * caller can call bind on a view already inflated from that layout. bind throws if a required
 * child is absent, so every public field is non-null once an instance exists.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemUserBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child: bind casts the root into this field and also stores
   * it as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView tvMovieName;

  private ItemUserBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. The root is then added by hand only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_user_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBrowsingHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Any root that is not a ConstraintLayout fails here with ClassCastException, before any
      // child lookup.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      return new ItemUserBrowsingHistoryBinding((ConstraintLayout) rootView, linearLayout4,
          tvMovieName);
    }
    // At this point id holds tv_movie_name, the only lookup, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
