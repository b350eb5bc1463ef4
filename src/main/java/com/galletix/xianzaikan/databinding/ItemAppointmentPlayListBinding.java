/*
 * Keeps typed references to the views of the item_appointment_play_list layout. inflate builds the
 * view tree and delegates to bind. bind resolves nine views by id in a fixed order and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. vRootView is not looked up but is the layout root itself.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemAppointmentPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vDesc;

  @NonNull
  public final RImageView vImage;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vNowPoint;

  @NonNull
  public final RTextView vOperation;

  @NonNull
  public final TextView vOriginalPrice;

  @NonNull
  public final TextView vPrice;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either reference affect
   * the one outer layout.
   */
  @NonNull
  public final LinearLayout vRootView;

  @NonNull
  public final RTextView vShowMovieTag;

  @NonNull
  public final RTextView vTag;

  private ItemAppointmentPlayListBinding(@NonNull LinearLayout rootView, @NonNull TextView vDesc,
      @NonNull RImageView vImage, @NonNull TextView vName, @NonNull TextView vNowPoint,
      @NonNull RTextView vOperation, @NonNull TextView vOriginalPrice, @NonNull TextView vPrice,
      @NonNull LinearLayout vRootView, @NonNull RTextView vShowMovieTag, @NonNull RTextView vTag) {
    this.rootView = rootView;
    this.vDesc = vDesc;
    this.vImage = vImage;
    this.vName = vName;
    this.vNowPoint = vNowPoint;
    this.vOperation = vOperation;
    this.vOriginalPrice = vOriginalPrice;
    this.vPrice = vPrice;
    this.vRootView = vRootView;
    this.vShowMovieTag = vShowMovieTag;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root, which bind requires, and
    // attachment is then done by addView. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_appointment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentPlayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.v_desc;
      TextView vDesc = rootView.findViewById(id);
      if (vDesc == null) {
        break missingId;
      }

      id = R.id.v_image;
      RImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_now_point;
      TextView vNowPoint = rootView.findViewById(id);
      if (vNowPoint == null) {
        break missingId;
      }

      id = R.id.v_operation;
      RTextView vOperation = rootView.findViewById(id);
      if (vOperation == null) {
        break missingId;
      }

      id = R.id.v_original_price;
      TextView vOriginalPrice = rootView.findViewById(id);
      if (vOriginalPrice == null) {
        break missingId;
      }

      id = R.id.v_price;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findViewById. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout vRootView = (LinearLayout) rootView;

      id = R.id.v_show_movie_tag;
      RTextView vShowMovieTag = rootView.findViewById(id);
      if (vShowMovieTag == null) {
        break missingId;
      }

      id = R.id.v_tag;
      RTextView vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, once as the root and once as vRootView.
      return new ItemAppointmentPlayListBinding((LinearLayout) rootView, vDesc, vImage, vName,
          vNowPoint, vOperation, vOriginalPrice, vPrice, vRootView, vShowMovieTag, vTag);
    }
    // Only reached after a break, when id still holds the failed lookup's id. For example, it
    // holds R.id.v_price if the price text is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
