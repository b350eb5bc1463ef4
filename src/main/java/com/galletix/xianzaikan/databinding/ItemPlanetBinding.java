/*
 * Wraps one inflated item_planet layout: a circular image, a FrameLayout and a name TextView under
 * a ConstraintLayout root. inflate builds the layout and hands it to bind. bind finds the three
 * children by ID and throws, naming the first missing ID, if any is absent. linearLayout2 is not
 * looked up at all; it is the root itself. As a result, linearLayout2 and getRoot return the same
 * object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlanetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPlanet;

  /**
   * Refers to the same object as rootView, set by casting the root in bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final FrameLayout rlPlanet;

  @NonNull
  public final TextView tvPlanetName;

  private ItemPlanetBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivPlanet,
      @NonNull ConstraintLayout linearLayout2, @NonNull FrameLayout rlPlanet,
      @NonNull TextView tvPlanetName) {
    this.rootView = rootView;
    this.ivPlanet = ivPlanet;
    this.linearLayout2 = linearLayout2;
    this.rlPlanet = rlPlanet;
    this.tvPlanetName = tvPlanetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only shapes layout params, and addView attaches
    // afterward only when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_planet;
      CircleImageView ivPlanet = rootView.findViewById(id);
      if (ivPlanet == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root was passed in. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.rl_planet;
      FrameLayout rlPlanet = rootView.findViewById(id);
      if (rlPlanet == null) {
        break missingId;
      }

      id = R.id.tv_planet_name;
      TextView tvPlanetName = rootView.findViewById(id);
      if (tvPlanetName == null) {
        break missingId;
      }

      return new ItemPlanetBinding((ConstraintLayout) rootView, ivPlanet, linearLayout2, rlPlanet,
          tvPlanetName);
    }
    // If rl_planet is missing, iv_planet was already found, id holds R.id.rl_planet, and
    // tv_planet_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
