/*
 * Binds the dialog_buy_episode_view layout, rooted at a ruffian RLinearLayout, to fields for a
 * close ImageView, a pay RTextView and a RecyclerView. inflate delegates to bind, which returns
 * the object only when all three ids resolve and otherwise throws NullPointerException naming the
 * first missing one.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogBuyEpisodeViewBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView_;

  /**
   * The same RLinearLayout as rootView_, which getRoot returns.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RTextView vPay;

  @NonNull
  public final RecyclerView vRecycler;

  private DialogBuyEpisodeViewBinding(@NonNull RLinearLayout rootView_,
      @NonNull RLinearLayout rootView, @NonNull ImageView vClose, @NonNull RTextView vPay,
      @NonNull RecyclerView vRecycler) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.vClose = vClose;
    this.vPay = vPay;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBuyEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyEpisodeViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an RLinearLayout throws
      // ClassCastException at once. id is assigned before every break, so the message always names
      // a real id.
      RLinearLayout rootView_ = (RLinearLayout) rootView;

      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_pay;
      RTextView vPay = rootView.findViewById(id);
      if (vPay == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // Both root parameters receive the same view, the first becoming rootView_ and the second
      // the public rootView.
      return new DialogBuyEpisodeViewBinding((RLinearLayout) rootView, rootView_, vClose, vPay,
          vRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
