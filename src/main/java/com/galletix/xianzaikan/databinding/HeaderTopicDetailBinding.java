/*
 * Binds header_topic_detail: a FrameLayout root with eight child views, among them two ImageViews,
 * a CardView, a FolderTextView3, a CustomEmptyView, an RTextView and two TextViews. Both inflate
 * overloads build the tree and pass the root to bind. bind looks up each child by id in field
 * order and constructs the instance only if all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.galletix.xianzaikan.widget.FolderTextView3;
import com.ruffian.library.widget.RTextView;

public final class HeaderTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final FolderTextView3 vContent;

  @NonNull
  public final CustomEmptyView vEmptyView;

  @NonNull
  public final RTextView vFollow;

  @NonNull
  public final ImageView vIcon;

  /**
   * Looked up by its own id, separately from vIcon, so both must be present in the layout for bind
   * to succeed.
   */
  @NonNull
  public final CardView vIconLayout;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vRead;

  /**
   * vBg and vIcon share ImageView, and vName and vRead share TextView. The argument order must
   * match the call in bind, since a swap would compile yet put the wrong view in a field.
   */
  private HeaderTopicDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView vBg,
      @NonNull FolderTextView3 vContent, @NonNull CustomEmptyView vEmptyView,
      @NonNull RTextView vFollow, @NonNull ImageView vIcon, @NonNull CardView vIconLayout,
      @NonNull TextView vName, @NonNull TextView vRead) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.vContent = vContent;
    this.vEmptyView = vEmptyView;
    this.vFollow = vFollow;
    this.vIcon = vIcon;
    this.vIconLayout = vIconLayout;
    this.vName = vName;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.header_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if the first five children exist but vIconLayout does not, the exception names
    // R.id.vIconLayout, and vName and vRead are never searched.
    missingId: {
      id = R.id.vBg;
      ImageView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vContent;
      FolderTextView3 vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vEmptyView;
      CustomEmptyView vEmptyView = rootView.findViewById(id);
      if (vEmptyView == null) {
        break missingId;
      }

      id = R.id.vFollow;
      RTextView vFollow = rootView.findViewById(id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vIconLayout;
      CardView vIconLayout = rootView.findViewById(id);
      if (vIconLayout == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vRead;
      TextView vRead = rootView.findViewById(id);
      if (vRead == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new HeaderTopicDetailBinding((FrameLayout) rootView, vBg, vContent, vEmptyView,
          vFollow, vIcon, vIconLayout, vName, vRead);
    }
    // Converts the id of the first missing view into its resource name so the message identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
