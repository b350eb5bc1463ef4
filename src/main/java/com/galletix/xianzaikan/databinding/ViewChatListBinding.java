/*
 * Binds view_chat_list, whose root is an RLinearLayout holding a back ImageView, an ignore
 * TextView, a RecyclerView, a RelativeLayout named top and a title TextView. The inflate methods
 * hand the root to bind, which looks up the children in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot and through vChatRoot, so both always refer to the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout top;

  /**
   * Same instance as rootView: bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RLinearLayout vChatRoot;

  @NonNull
  public final TextView vTitle;

  private ViewChatListBinding(@NonNull RLinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnIgnore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout top, @NonNull RLinearLayout vChatRoot, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIgnore = btnIgnore;
    this.recyclerView = recyclerView;
    this.top = top;
    this.vChatRoot = vChatRoot;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the lookup that failed, and getResourceName turns it into the text of
    // the exception.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // There is no lookup or null check here, because vChatRoot is the root view itself. This
      // step cannot break, and id keeps its value until the next lookup.
      RLinearLayout vChatRoot = (RLinearLayout) rootView;

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ViewChatListBinding((RLinearLayout) rootView, btnBack, btnIgnore, recyclerView,
          top, vChatRoot, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
