/*
 * Wraps the item_gallery view tree in an object that holds its ConstraintLayout root and four
 * children: an RTextView, a FrameLayout, an ImageView and an RView. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing root to bind. Both routes go
 * through bind's ID lookups. A missing child stops construction with a NullPointerException naming
 * that child's resource.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView vCheck;

  @NonNull
  public final FrameLayout vCheckC;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RView vUnableView;

  private ItemGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView vCheck,
      @NonNull FrameLayout vCheckC, @NonNull ImageView vImage, @NonNull RView vUnableView) {
    this.rootView = rootView;
    this.vCheck = vCheck;
    this.vCheckC = vCheckC;
    this.vImage = vImage;
    this.vUnableView = vUnableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to be resolved against.
    // Callers that place the root in a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters during inflation. Adding the root to the parent
    // happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.vCheck;
      RTextView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.vCheckC;
      FrameLayout vCheckC = rootView.findViewById(id);
      if (vCheckC == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vUnableView;
      RView vUnableView = rootView.findViewById(id);
      if (vUnableView == null) {
        break missingId;
      }

      // The four lookups run in field order, vCheck first. So when several children are absent,
      // the exception names vCheck's ID before the others. The root must also be a
      // ConstraintLayout or this cast fails.
      return new ItemGalleryBinding((ConstraintLayout) rootView, vCheck, vCheckC, vImage,
          vUnableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
