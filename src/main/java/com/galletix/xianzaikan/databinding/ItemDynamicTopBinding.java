/*
 * Holds typed references to the views of the item_dynamic_top layout, so callers reach them
 * without doing their own lookups. A caller either calls inflate, which builds the tree and passes
 * its root to bind, or passes an already inflated root straight to bind. bind looks up each view
 * by id in a fixed order and wraps the vInterestLayout subtree in a HeaderInterestedLayoutBinding.
 * It builds the instance only when every lookup succeeds, and throws otherwise. All fields are
 * final and set once in the private constructor, so an instance keeps the views it was bound with.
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
import com.galletix.xianzaikan.widget.FolderTextView2;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FolderTextView2 vContent;

  @NonNull
  public final RTextView vFollow;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final LinearLayout vInfoLayout;

  /**
   * Not a view but a nested binding over the subtree found under R.id.vInterestLayout, giving
   * typed access to that subtree's own views.
   */
  @NonNull
  public final HeaderInterestedLayoutBinding vInterestLayout;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView vOperation;

  @NonNull
  public final ImageView vRecommend;

  @NonNull
  public final TextView vTime;

  private ItemDynamicTopBinding(@NonNull LinearLayout rootView, @NonNull FolderTextView2 vContent,
      @NonNull RTextView vFollow, @NonNull CircleImageView vIcon, @NonNull LinearLayout vInfoLayout,
      @NonNull HeaderInterestedLayoutBinding vInterestLayout, @NonNull TextView vName,
      @NonNull ImageView vOperation, @NonNull ImageView vRecommend, @NonNull TextView vTime) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFollow = vFollow;
    this.vIcon = vIcon;
    this.vInfoLayout = vInfoLayout;
    this.vInterestLayout = vInterestLayout;
    this.vName = vName;
    this.vOperation = vOperation;
    this.vRecommend = vRecommend;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout parameters; the
    // root is then added by hand when asked. With attachToParent true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_dynamic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since the constructor call casts it. A view that is
   * found under an id but has another type fails its cast with ClassCastException, not the
   * NullPointerException below.
   */
  @NonNull
  public static ItemDynamicTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vContent;
      FolderTextView2 vContent = (FolderTextView2) rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vFollow;
      RTextView vFollow = (RTextView) rootView.findViewById(id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = (CircleImageView) rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vInfoLayout;
      LinearLayout vInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (vInfoLayout == null) {
        break missingId;
      }

      id = R.id.vInterestLayout;
      View vInterestLayout = rootView.findViewById(id);
      if (vInterestLayout == null) {
        break missingId;
      }
      // The subtree is bound before the later lookups, so if vName or a later view is missing,
      // this nested binding is built and then thrown away. Any exception it raises propagates out
      // of this method uncaught.
      HeaderInterestedLayoutBinding binding_vInterestLayout = HeaderInterestedLayoutBinding.bind(vInterestLayout);

      id = R.id.vName;
      TextView vName = (TextView) rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vOperation;
      ImageView vOperation = (ImageView) rootView.findViewById(id);
      if (vOperation == null) {
        break missingId;
      }

      id = R.id.vRecommend;
      ImageView vRecommend = (ImageView) rootView.findViewById(id);
      if (vRecommend == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView vTime = (TextView) rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      return new ItemDynamicTopBinding((LinearLayout) rootView, vContent, vFollow, vIcon,
          vInfoLayout, binding_vInterestLayout, vName, vOperation, vRecommend, vTime);
    }
    // getResourceName turns the int id into its full resource name for the message. Only the first
    // missing view in lookup order is reported: with vIcon and vTime both absent, the message
    // names vIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
