/*
 * Gives typed access to the twelve child views of the player_more_popup_view layout: three
 * LinearLayouts, a RadioGroup, four RadioButtons, two SeekBars and two Switches. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order and calls the private constructor only after every lookup has succeeded. If any
 * child is absent it throws a NullPointerException that names the first missing ID, so a caller
 * never gets an instance with a null field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PlayerMorePopupViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEnableAccelerate;

  @NonNull
  public final LinearLayout layoutMirror;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSpeed1;

  @NonNull
  public final RadioButton rbSpeed125;

  @NonNull
  public final RadioButton rbSpeed15;

  @NonNull
  public final RadioButton rbSpeed2;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final SeekBar seekBarLight;

  @NonNull
  public final Switch switchAccelerate;

  @NonNull
  public final Switch switchMirror;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked that every argument was found.
   */
  private PlayerMorePopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEnableAccelerate, @NonNull LinearLayout layoutMirror,
      @NonNull LinearLayout layoutSpeed, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbSpeed1, @NonNull RadioButton rbSpeed125, @NonNull RadioButton rbSpeed15,
      @NonNull RadioButton rbSpeed2, @NonNull SeekBar seekBarAudio, @NonNull SeekBar seekBarLight,
      @NonNull Switch switchAccelerate, @NonNull Switch switchMirror) {
    this.rootView = rootView;
    this.layoutEnableAccelerate = layoutEnableAccelerate;
    this.layoutMirror = layoutMirror;
    this.layoutSpeed = layoutSpeed;
    this.radioGroup = radioGroup;
    this.rbSpeed1 = rbSpeed1;
    this.rbSpeed125 = rbSpeed125;
    this.rbSpeed15 = rbSpeed15;
    this.rbSpeed2 = rbSpeed2;
    this.seekBarAudio = seekBarAudio;
    this.seekBarLight = seekBarLight;
    this.switchAccelerate = switchAccelerate;
    this.switchMirror = switchMirror;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build LayoutParams from, so the layout
    // attributes on the root element are not turned into LayoutParams. Use the three-argument
    // overload when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type. attachToRoot stays
    // false because LayoutInflater would otherwise return the parent instead of the new root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.player_more_popup_view, parent, false);
    // Attaching happens here instead, after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMorePopupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource ID in id before searching, so breaking out of this block
    // leaves id naming the view that was not found. Because of this order, when several views are
    // absent only the earliest one here is reported.
    missingId: {
      id = R.id.layout_enable_accelerate;
      LinearLayout layoutEnableAccelerate = rootView.findViewById(id);
      if (layoutEnableAccelerate == null) {
        break missingId;
      }

      id = R.id.layout_mirror;
      LinearLayout layoutMirror = rootView.findViewById(id);
      if (layoutMirror == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = rootView.findViewById(id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_speed1;
      RadioButton rbSpeed1 = rootView.findViewById(id);
      if (rbSpeed1 == null) {
        break missingId;
      }

      id = R.id.rb_speed125;
      RadioButton rbSpeed125 = rootView.findViewById(id);
      if (rbSpeed125 == null) {
        break missingId;
      }

      id = R.id.rb_speed15;
      RadioButton rbSpeed15 = rootView.findViewById(id);
      if (rbSpeed15 == null) {
        break missingId;
      }

      id = R.id.rb_speed2;
      RadioButton rbSpeed2 = rootView.findViewById(id);
      if (rbSpeed2 == null) {
        break missingId;
      }

      id = R.id.seekBar_audio;
      SeekBar seekBarAudio = rootView.findViewById(id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.seekBar_light;
      SeekBar seekBarLight = rootView.findViewById(id);
      if (seekBarLight == null) {
        break missingId;
      }

      id = R.id.switch_accelerate;
      Switch switchAccelerate = rootView.findViewById(id);
      if (switchAccelerate == null) {
        break missingId;
      }

      id = R.id.switch_mirror;
      Switch switchMirror = rootView.findViewById(id);
      if (switchMirror == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-ID error.
      return new PlayerMorePopupViewBinding((RelativeLayout) rootView, layoutEnableAccelerate,
          layoutMirror, layoutSpeed, radioGroup, rbSpeed1, rbSpeed125, rbSpeed15, rbSpeed2,
          seekBarAudio, seekBarLight, switchAccelerate, switchMirror);
    }
    // getResourceName turns the integer ID into package:type/entry form. For example, if
    // seekBar_light is absent but the ten views before it were found, the message ends in
    // id/seekBar_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
