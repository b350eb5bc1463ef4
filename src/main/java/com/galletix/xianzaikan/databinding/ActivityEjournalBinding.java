/*
 * Binds the activity_ejournal layout to a LinearLayout root and four children: two RTextViews, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the children one by one and turns the first missing id into a
 * NullPointerException that names it. Callers use the public fields directly after binding;
 * nothing here re-queries the tree.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEjournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvJournalTitle;

  @NonNull
  public final RTextView vExchange;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityEjournalBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvJournalTitle, @NonNull RTextView vExchange,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.tvJournalTitle = tvJournalTitle;
    this.vExchange = vExchange;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEjournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEjournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; parent, if given, only shapes its
    // layout params until addView attaches it. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_ejournal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEjournalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If v_recycler is absent,
      // v_refresh is never checked, and the message names v_recycler.
      id = R.id.tv_journal_title;
      // findViewById also searches rootView's descendants, so these views may sit at any depth. A
      // match of another class throws ClassCastException on assignment.
      RTextView tvJournalTitle = rootView.findViewById(id);
      if (tvJournalTitle == null) {
        break missingId;
      }

      id = R.id.v_exchange;
      RTextView vExchange = rootView.findViewById(id);
      if (vExchange == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view throws ClassCastException here, after
      // every child was found.
      return new ActivityEjournalBinding((LinearLayout) rootView, tvJournalTitle, vExchange,
          vRecycler, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
