/*
 * Gives typed access to the seven child views of the item_e_journal_layout item, rooted at an
 * RFrameLayout. inflate builds the tree without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind alone checks that every view exists and builds the instance through
 * the private constructor. Callers then read the public final fields and getRoot; nothing is
 * looked up again after binding.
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
import com.ruffian.library.widget.RFrameLayout;

public final class ItemEJournalLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final ImageView vFlagImg;

  @NonNull
  public final ImageView vImage;

  /**
   * vOperation is a LinearLayout here, so the cast in bind requires the view under R.id.vOperation
   * to be one.
   */
  @NonNull
  public final LinearLayout vOperation;

  @NonNull
  public final TextView vRead;

  @NonNull
  public final TextView vReadCode;

  @NonNull
  public final TextView vTitle;

  private ItemEJournalLayoutBinding(@NonNull RFrameLayout rootView, @NonNull TextView vCount,
      @NonNull ImageView vFlagImg, @NonNull ImageView vImage, @NonNull LinearLayout vOperation,
      @NonNull TextView vRead, @NonNull TextView vReadCode, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vCount = vCount;
    this.vFlagImg = vFlagImg;
    this.vImage = vImage;
    this.vOperation = vOperation;
    this.vRead = vRead;
    this.vReadCode = vReadCode;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and is never
   * attached.
   */
  @NonNull
  public static ItemEJournalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEJournalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater derive the root's layout parameters
    // from it. Attaching is left to the explicit addView, so one path serves both cases.
    View root = inflater.inflate(R.layout.item_e_journal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, vCount through vTitle, and stops at the first missing one.
   * The root itself is only cast, at construction, so a root that is not an RFrameLayout fails
   * only after all lookups pass.
   */
  @NonNull
  public static ItemEJournalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vCount;
      TextView vCount = (TextView) rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vFlagImg;
      ImageView vFlagImg = (ImageView) rootView.findViewById(id);
      if (vFlagImg == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = (ImageView) rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vOperation;
      LinearLayout vOperation = (LinearLayout) rootView.findViewById(id);
      if (vOperation == null) {
        break missingId;
      }

      id = R.id.vRead;
      TextView vRead = (TextView) rootView.findViewById(id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.vReadCode;
      TextView vReadCode = (TextView) rootView.findViewById(id);
      if (vReadCode == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = (TextView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ItemEJournalLayoutBinding((RFrameLayout) rootView, vCount, vFlagImg, vImage,
          vOperation, vRead, vReadCode, vTitle);
    }
    // Example: if R.id.vRead is absent, id still equals R.id.vRead here, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
