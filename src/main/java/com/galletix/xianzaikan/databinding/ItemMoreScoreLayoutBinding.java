/*
 * Wraps the item_more_score_layout view tree in a typed holder. inflate builds the tree and passes
 * it to bind, which looks up eight required children by id and hands them, with the LinearLayout
 * root, to the private constructor. A tree inflated elsewhere can go straight to bind, and both
 * paths run the same lookup. If a child is dropped from the layout, the failure shows up as an
 * exception at bind time instead of a null field later. The instance only holds references and
 * keeps no mutable state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.FolderTextView;

public final class ItemMoreScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FolderTextView vContent;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView vOperation;

  @NonNull
  public final TextView vScore;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final ImageView vUse;

  @NonNull
  public final TextView vUseCount;

  @NonNull
  public final LinearLayout vUseLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field stays non-null for the life of the instance.
   */
  private ItemMoreScoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull FolderTextView vContent,
      @NonNull TextView vName, @NonNull ImageView vOperation, @NonNull TextView vScore,
      @NonNull TextView vTime, @NonNull ImageView vUse, @NonNull TextView vUseCount,
      @NonNull LinearLayout vUseLayout) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vName = vName;
    this.vOperation = vOperation;
    this.vScore = vScore;
    this.vTime = vTime;
    this.vUse = vUse;
    this.vUseCount = vUseCount;
    this.vUseLayout = vUseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is always done below instead. attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_more_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreScoreLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first view
    // not found. If v_content and v_name are found but v_operation is not, the message carries the
    // resource name of v_operation, and the five later ids are never searched.
    missingId: {
      id = R.id.v_content;
      FolderTextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_operation;
      ImageView vOperation = rootView.findViewById(id);
      if (vOperation == null) {
        break missingId;
      }

      id = R.id.v_score;
      TextView vScore = rootView.findViewById(id);
      if (vScore == null) {
        break missingId;
      }

      id = R.id.v_time;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_use;
      ImageView vUse = rootView.findViewById(id);
      if (vUse == null) {
        break missingId;
      }

      id = R.id.v_use_count;
      TextView vUseCount = rootView.findViewById(id);
      if (vUseCount == null) {
        break missingId;
      }

      id = R.id.v_use_layout;
      LinearLayout vUseLayout = rootView.findViewById(id);
      if (vUseLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root; any other root type throws
      // ClassCastException, and only after all eight lookups have succeeded.
      return new ItemMoreScoreLayoutBinding((LinearLayout) rootView, vContent, vName, vOperation,
          vScore, vTime, vUse, vUseCount, vUseLayout);
    }
    // getResourceName gives the fully qualified resource name, so the message identifies the
    // layout child directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
