/*
 * Wraps the welfare screen's inflated layout in one object that holds a typed reference to the
 * root and to each of its twelve required child views. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only if every child is found. Otherwise it throws an exception that names the missing
 * id. The title bar is found as a plain view and then wrapped by its own binding class, and
 * callers read the public fields afterwards without any further lookup.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityWelfareBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast to LinearLayout, and it is not one
   * of the children looked up by id.
   */
  private final LinearLayout rootView;

  public final ImageView level1;

  public final ImageView level2;

  public final ImageView level3;

  public final ImageView level4;

  public final ImageView level5;

  public final AppCompatSeekBar seekBar;

  public final TextView seekText;

  /**
   * Holds the binding built by ItemTitleBarBinding.bind from the view found under the titleBar id,
   * not the raw view itself.
   */
  public final ItemTitleBarBinding titleBar;

  public final RTextView vBuy;

  public final TextView vCoinCount;

  public final TextView vFilmCount;

  public final RTextView vGet;

  private ActivityWelfareBinding(LinearLayout rootView, ImageView level1, ImageView level2,
      ImageView level3, ImageView level4, ImageView level5, AppCompatSeekBar seekBar,
      TextView seekText, ItemTitleBarBinding titleBar, RTextView vBuy, TextView vCoinCount,
      TextView vFilmCount, RTextView vGet) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.seekBar = seekBar;
    this.seekText = seekText;
    this.titleBar = titleBar;
    this.vBuy = vBuy;
    this.vCoinCount = vCoinCount;
    this.vFilmCount = vFilmCount;
    this.vGet = vGet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWelfareBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityWelfareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done in the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelfareBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.level_1;
      // findViewById checks the root and its descendants, and the assignment casts the result. A
      // view of another class under this id throws ClassCastException instead of breaking out of
      // the block.
      ImageView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      ImageView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level_3;
      ImageView level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level_4;
      ImageView level4 = rootView.findViewById(id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level_5;
      ImageView level5 = rootView.findViewById(id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_text;
      TextView seekText = rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the next line wraps it in its own binding. Any exception
      // thrown by that bind call propagates out of this method uncaught.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      id = R.id.v_buy;
      RTextView vBuy = rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.v_coin_count;
      TextView vCoinCount = rootView.findViewById(id);
      if (vCoinCount == null) {
        break missingId;
      }

      id = R.id.v_film_count;
      TextView vFilmCount = rootView.findViewById(id);
      if (vFilmCount == null) {
        break missingId;
      }

      id = R.id.v_get;
      RTextView vGet = rootView.findViewById(id);
      if (vGet == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ActivityWelfareBinding((LinearLayout) rootView, level1, level2, level3, level4,
          level5, seekBar, seekText, binding_titleBar, vBuy, vCoinCount, vFilmCount, vGet);
    }
    // id still holds the last id tried, which is the one that failed. For example, if seek_text is
    // absent, every lookup from level_1 through seek_bar has passed, and the message carries
    // seek_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
