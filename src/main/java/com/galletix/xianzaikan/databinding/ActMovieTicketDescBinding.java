/*
 * Binds the act_movie_ticket_desc layout, whose only referenced view is the included title bar.
 * bind finds that view under R.id.include, wraps it in an ItemTitleBarBinding and pairs it with
 * the LinearLayout root. If that id finds no view, bind throws a NullPointerException naming it.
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

public final class ActMovieTicketDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar's binding; its views are read through this object, since this class
   * declares no field for them.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  private ActMovieTicketDescBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBarBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieTicketDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieTicketDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_movie_ticket_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieTicketDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // The cast requires the root to be a LinearLayout and throws a ClassCastException otherwise.
      return new ActMovieTicketDescBinding((LinearLayout) rootView, binding_include);
    }
    // id can only hold R.id.include here, because it is the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
