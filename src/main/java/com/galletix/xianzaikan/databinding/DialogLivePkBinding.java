/*
 * Inflates the dialog_live_pk layout, or wraps a view already inflated from it, and exposes its
 * RLinearLayout root, an RTextView and a CommonRefreshView. The inflate overloads only create the
 * root and pass it to bind. bind looks up btn_search and then refreshView, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogLivePkBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView btnSearch;

  @NonNull
  public final CommonRefreshView refreshView;

  private DialogLivePkBinding(@NonNull RLinearLayout rootView, @NonNull RTextView btnSearch,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_pk, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the exception below.
    int id;
    missingId: {
      // The same id name is an ImageView in the music dialog's binding. Here it must be an
      // RTextView, or the implicit cast in this assignment throws.
      RTextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        id = R.id.refreshView;
        break missingId;
      }

      // The layout's root must be an RLinearLayout for this cast to hold.
      return new DialogLivePkBinding((RLinearLayout) rootView, btnSearch, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
