/*
 * Holds typed references to the views of the activity_cash layout, produced by inflate or bind.
 * The inflate overloads create the view tree and delegate to bind. bind resolves seven child IDs
 * in order and stops at the first one that is absent, reporting it by resource name. The root
 * RelativeLayout is exposed twice, as the private rootView returned by getRoot and as the public
 * root field, and both are the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAdd2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout noAccount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  private ActivityCashBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAdd2, @NonNull ImageView btnBack, @NonNull LinearLayout noAccount,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull TextView titleView, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAdd2 = btnAdd2;
    this.btnBack = btnBack;
    this.noAccount = noAccount;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater so that bind receives the layout root rather
    // than the parent. The manual addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_2;
      TextView btnAdd2 = rootView.findViewById(id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.no_account;
      LinearLayout noAccount = rootView.findViewById(id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup and so no missing-ID check. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ActivityCashBinding((RelativeLayout) rootView, btnAdd, btnAdd2, btnBack,
          noAccount, recyclerView, root, titleView, top);
    }
    // id still holds the ID of the lookup that returned null, e.g. R.id.titleView if the first
    // five views were found. getResourceName turns it into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
