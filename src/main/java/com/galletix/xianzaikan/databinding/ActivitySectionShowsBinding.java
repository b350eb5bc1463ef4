/*
 * Binds the activity_section_shows layout, whose one required child is a FrameLayout container.
 * inflate builds the tree and passes the root to bind; bind can also wrap an existing tree. The
 * binding is created only if that container is found under a LinearLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivitySectionShowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vContainer;

  private ActivitySectionShowsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, so bind gets the layout root; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_section_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionShowsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.vContainer;
      FrameLayout vContainer = rootView.findViewById(id);
      if (vContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, even
      // though the lookup succeeded.
      return new ActivitySectionShowsBinding((LinearLayout) rootView, vContainer);
    }
    // There is one lookup, so this path always reports vContainer by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
