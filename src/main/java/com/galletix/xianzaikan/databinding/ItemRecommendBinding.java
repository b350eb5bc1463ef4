/*
 * Gives typed access to the item_recommend layout: a RelativeLayout holding a square rounded
 * avatar, fan and name texts, and a MyRadioButton. The inflate overloads build the tree and pass
 * it to bind. bind finds the four children in a fixed order and returns a binding holding all of
 * them, or throws naming the first missing id. Each lookup is typed, so a view under a matching id
 * but of another class fails with ClassCastException when it is assigned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyRadioButton;
import com.galletix.xianzaikan.live.common.custom.SquareRoundedImageView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareRoundedImageView avatar;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView name;

  @NonNull
  public final MyRadioButton radioButton;

  private ItemRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareRoundedImageView avatar, @NonNull TextView fans, @NonNull TextView name,
      @NonNull MyRadioButton radioButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fans = fans;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the RelativeLayout itself; attaching is done by hand
    // below when asked for.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Order matters only for the error: with avatar found but fans absent, id is R.id.fans, and
    // name and radioButton are never searched.
    missingId: {
      id = R.id.avatar;
      SquareRoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemRecommendBinding((RelativeLayout) rootView, avatar, fans, name, radioButton);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
