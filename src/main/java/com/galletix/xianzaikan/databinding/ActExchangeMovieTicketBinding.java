/*
 * Binds the nine required views of the act_exchange_movie_ticket layout under a LinearLayout root.
 * Among them are a SwipeRecyclerView inside a SwipeRefreshLayout, an EditText with its label, and
 * an included title bar. inflate creates the tree and bind resolves each ID in declaration order.
 * The include is wrapped in an ItemTitleBarBinding along the way, and the private constructor runs
 * only once every view is found. The first absent ID aborts bind with an exception naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Only bind constructs instances, and every field is final, so the references stay fixed for the
 * binding's life.
 */
public final class ActExchangeMovieTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBindText;

  @NonNull
  public final EditText cardBindView;

  @NonNull
  public final ImageView cardEmpty;

  /**
   * A nested binding for the included title bar, built from the view under R.id.include.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View view17;

  private ActExchangeMovieTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardBindText, @NonNull EditText cardBindView,
      @NonNull ImageView cardEmpty, @NonNull ItemTitleBarBinding include,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView submit, @NonNull View view17) {
    this.rootView = rootView;
    this.cardBindText = cardBindText;
    this.cardBindView = cardBindView;
    this.cardEmpty = cardEmpty;
    this.include = include;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.submit = submit;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeMovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeMovieTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_exchange_movie_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeMovieTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A break exits with id still set to the ID that just failed, which the message below turns
    // into a name; success returns from inside.
    missingId: {
      id = R.id.card_bind_text;
      TextView cardBindText = rootView.findViewById(id);
      if (cardBindText == null) {
        break missingId;
      }

      id = R.id.card_bind_view;
      EditText cardBindView = rootView.findViewById(id);
      if (cardBindView == null) {
        break missingId;
      }

      id = R.id.card_empty;
      ImageView cardEmpty = rootView.findViewById(id);
      if (cardEmpty == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the list and refresh views are checked, with the included view as its root.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.m_recycler_view;
      // findViewById's result is cast to SwipeRecyclerView on assignment, so a view with this ID
      // of another class throws ClassCastException.
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type fails this cast even after all nine
      // lookups succeed.
      return new ActExchangeMovieTicketBinding((LinearLayout) rootView, cardBindText, cardBindView,
          cardEmpty, binding_include, mRecyclerView, mRefreshLayout, relativeLayout2, submit,
          view17);
    }
    // For example, a layout missing view17 is reported as com.galletix.xianzaikan:id/view17.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
