/*
 * Binds the item_cold_knowledge_layout layout, whose LinearLayout root holds two text views,
 * v_content and v_position. The inflate overloads call bind, which finds both views by ID and
 * returns the binding. If either view is missing, bind throws a NullPointerException that names
 * the first absent ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemColdKnowledgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vPosition;

  private ItemColdKnowledgeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vContent, @NonNull TextView vPosition) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vPosition = vPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColdKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColdKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, and the parent is used only to
    // build its layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cold_knowledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColdKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // v_content is checked before v_position, which decides which ID is reported when both are
    // missing.
    missingId: {
      id = R.id.v_content;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_position;
      TextView vPosition = rootView.findViewById(id);
      if (vPosition == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemColdKnowledgeLayoutBinding((LinearLayout) rootView, vContent, vPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
