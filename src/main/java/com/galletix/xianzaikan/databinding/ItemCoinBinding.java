/*
 * Binds the item_coin layout, which has a FrameLayout root, a bg FrameLayout, the coin and money
 * text views and an RTextView named give. The inflate overloads create the root and delegate to
 * bind. Bind resolves the four views by ID in order and returns a binding that holds them. It
 * throws a NullPointerException that names the first ID it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RTextView give;

  @NonNull
  public final TextView money;

  private ItemCoinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView coin, @NonNull RTextView give, @NonNull TextView money) {
    this.rootView = rootView;
    this.bg = bg;
    this.coin = coin;
    this.give = give;
    this.money = money;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returning the layout root instead of the parent depends on attachToRoot being false here.
    // Attaching is a separate addView call, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also matches the root itself, so bg is the root only if the layout gives the
      // root the bg ID. Otherwise it is a descendant.
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.give;
      RTextView give = rootView.findViewById(id);
      if (give == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException.
      return new ItemCoinBinding((FrameLayout) rootView, bg, coin, give, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
