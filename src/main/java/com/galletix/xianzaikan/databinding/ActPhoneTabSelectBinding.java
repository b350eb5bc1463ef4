/*
 * Binds the act_phone_tab_select layout to typed fields. These are a ListView, a search container,
 * the app's SideBar and a nested title-bar holder. Both inflate paths end in bind, which looks up
 * the four required IDs in order and builds the title-bar holder from its container view. The
 * first missing ID aborts with a NullPointerException naming that resource.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.contactlist.SideBar;

public final class ActPhoneTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed as the app's SideBar class; the view under R.id.sideBar must be that class, or the
   * lookup's cast fails.
   */
  @NonNull
  public final SideBar sideBar;

  /**
   * Nested holder built from the view found under R.id.title_bar.
   */
  @NonNull
  public final ItemTitleBarBinding titleBar;

  private ActPhoneTabSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout searchLayout, @NonNull SideBar sideBar,
      @NonNull ItemTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.act_phone_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneTabSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break carries the last assigned id to the error code. For example, if search_layout is
    // absent, sideBar and title_bar are never searched, and the message names search_layout.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Taken as plain View because only the nested bind below uses it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after the null check above; an exception from this nested bind is not caught
      // here.
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActPhoneTabSelectBinding((LinearLayout) rootView, listView, searchLayout, sideBar,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
