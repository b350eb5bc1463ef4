/*
 * Binds item_brand_year_film_order, a LinearLayout root with intro, name and time texts, into
 * typed fields. The root appears both as the private rootView returned by getRoot and as the
 * public rootCard field, one object under two names. inflate builds the tree, and bind checks the
 * three text views in the order intro, name, time, throwing with the first missing id.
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

public final class ItemBrandYearFilmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView vIntro;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vTime;

  private ItemBrandYearFilmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCard, @NonNull TextView vIntro, @NonNull TextView vName,
      @NonNull TextView vTime) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.vIntro = vIntro;
    this.vName = vName;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandYearFilmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandYearFilmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_year_film_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandYearFilmOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rootCard is the root itself. The cast happens before any lookup, so a root of the wrong
      // type fails with ClassCastException even if text views are also missing.
      LinearLayout rootCard = (LinearLayout) rootView;

      id = R.id.v_intro;
      TextView vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // If v_intro and v_name exist but v_time does not, id holds R.id.v_time when the block is
      // left, and that name goes into the message.
      id = R.id.v_time;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      return new ItemBrandYearFilmOrderBinding((LinearLayout) rootView, rootCard, vIntro, vName,
          vTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
