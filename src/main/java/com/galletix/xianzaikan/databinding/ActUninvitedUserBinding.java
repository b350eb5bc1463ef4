/*
 * Gives typed access to the act_uninvited_user layout: a LinearLayout root holding two TextViews,
 * two Buttons and a RecyclerView. inflate creates the view tree and forwards its root to bind.
 * bind finds the five children in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActUninvitedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  /**
   * Declared as Button, so the layout must place a Button or a subclass at btn_app_invited.
   * Another widget type there makes the findViewById assignment throw ClassCastException, not the
   * missing-ID error.
   */
  @NonNull
  public final Button btnAppInvited;

  @NonNull
  public final Button btnInvitedChange;

  @NonNull
  public final RecyclerView rvInvited;

  @NonNull
  public final TextView tvAppCancel;

  private ActUninvitedUserBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull Button btnAppInvited, @NonNull Button btnInvitedChange,
      @NonNull RecyclerView rvInvited, @NonNull TextView tvAppCancel) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAppInvited = btnAppInvited;
    this.btnInvitedChange = btnInvitedChange;
    this.rvInvited = rvInvited;
    this.tvAppCancel = tvAppCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUninvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUninvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent still shapes the layout params, then adds
    // the root itself when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_uninvited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUninvitedUserBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if app_title and btn_app_invited are found
    // but btn_invited_change is not, the break leaves id at R.id.btn_invited_change and the
    // message ends with com.galletix.xianzaikan:id/btn_invited_change.
    int id;
    missingId: {
      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btn_app_invited;
      Button btnAppInvited = rootView.findViewById(id);
      if (btnAppInvited == null) {
        break missingId;
      }

      id = R.id.btn_invited_change;
      Button btnInvitedChange = rootView.findViewById(id);
      if (btnInvitedChange == null) {
        break missingId;
      }

      id = R.id.rv_invited;
      RecyclerView rvInvited = rootView.findViewById(id);
      if (rvInvited == null) {
        break missingId;
      }

      id = R.id.tv_app_cancel;
      TextView tvAppCancel = rootView.findViewById(id);
      if (tvAppCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a different root type
      // surfaces as ClassCastException.
      return new ActUninvitedUserBinding((LinearLayout) rootView, appTitle, btnAppInvited,
          btnInvitedChange, rvInvited, tvAppCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
