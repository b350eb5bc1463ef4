/*
 * Inflates the dialog_live_music layout, or wraps a view already inflated from it, and exposes its
 * RRelativeLayout root and the five views bind finds under it by id. Both inflate overloads pass
 * the new root to bind. bind checks btn_search, edit, no_local_music, recyclerView and top in that
 * order and throws on the first one absent, so every public field of a returned binding is set.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.ruffian.library.widget.RRelativeLayout;

public final class DialogLiveMusicBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CustomEmptyView noLocalMusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so callers can only get an instance through inflate or bind.
   */
  private DialogLiveMusicBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView btnSearch,
      @NonNull EditText edit, @NonNull CustomEmptyView noLocalMusic,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edit = edit;
    this.noLocalMusic = noLocalMusic;
    this.recyclerView = recyclerView;
    this.top = top;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but the returned view stays the inflated root. That root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_live_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMusicBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the exception below.
    int id;
    missingId: {
      // findViewById casts the result to the declared type. If btn_search exists but is not an
      // ImageView, this assignment throws a ClassCastException instead of reaching the null check.
      ImageView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }

      // If this lookup fails, recyclerView and top are never checked, so a layout missing all
      // three reports only no_local_music.
      CustomEmptyView noLocalMusic = rootView.findViewById(R.id.no_local_music);
      if (noLocalMusic == null) {
        id = R.id.no_local_music;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      LinearLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      // This cast succeeds only when the layout's root is an RRelativeLayout.
      return new DialogLiveMusicBinding((RRelativeLayout) rootView, btnSearch, edit, noLocalMusic,
          recyclerView, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
