/*
 * Gives typed access to the required views of the act_all_movie layout under a LinearLayout root.
 * Both inflate overloads inflate without attaching, add the root to the parent only on request,
 * and pass it to bind. bind checks each id in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActAllMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllAdd;

  /**
   * Typed as FrameLayout despite the iv prefix; the assignment in bind casts to FrameLayout, so a
   * view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivAllCancel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAllInvited;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActAllMovieBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllAdd,
      @NonNull FrameLayout ivAllCancel, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvAllInvited, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.btnAllAdd = btnAllAdd;
    this.ivAllCancel = ivAllCancel;
    this.rlTop = rlTop;
    this.rvAllInvited = rvAllInvited;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAllMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAllMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_all_movie, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAllMovieBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw after the block; id then still holds its value, e.g.
    // R.id.rl_top if that view is the first absent.
    missingId: {
      id = R.id.btn_all_add;
      Button btnAllAdd = rootView.findViewById(id);
      if (btnAllAdd == null) {
        break missingId;
      }

      id = R.id.iv_all_cancel;
      FrameLayout ivAllCancel = rootView.findViewById(id);
      if (ivAllCancel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_all_invited;
      RecyclerView rvAllInvited = rootView.findViewById(id);
      if (rvAllInvited == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new ActAllMovieBinding((LinearLayout) rootView, btnAllAdd, ivAllCancel, rlTop,
          rvAllInvited, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
