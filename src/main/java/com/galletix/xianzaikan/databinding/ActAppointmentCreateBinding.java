/*
 * Binds the views of the act_appointment_create layout to typed final fields, including a nested
 * binding for an included title bar. Both inflate overloads inflate the layout and then pass it to
 * bind. bind resolves each required id in order, wraps the included title bar in its own binding
 * object, and builds the instance only when no view is missing. The first absent id ends bind with
 * a NullPointerException that names the resource, and the root must be a LinearLayout.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActAppointmentCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RTextView create;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final LinearLayout editNameLayout;

  @NonNull
  public final RTextView exit;

  @NonNull
  public final RTextView goBack;

  @NonNull
  public final LinearLayout hasRoomLayout;

  @NonNull
  public final ImageView imgCurShowSelect;

  /**
   * Holds a binding object, not a view. bind passes the view with id include to
   * ItemTitleBarBinding.bind and stores the result, so the title bar's children are reached
   * through this field.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView lookExample;

  @NonNull
  public final TextView name;

  @NonNull
  public final RFrameLayout placeImage;

  @NonNull
  public final ImageView tabFour;

  @NonNull
  public final TextView tabFourText;

  @NonNull
  public final ImageView tabSix;

  @NonNull
  public final TextView tabSixText;

  @NonNull
  public final ImageView tabTwo;

  @NonNull
  public final TextView tabTwoText;

  /**
   * The argument order must match the call in bind. Many adjacent parameters share the ImageView,
   * TextView or RTextView types, so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private ActAppointmentCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RTextView create,
      @NonNull LinearLayout createLayout, @NonNull LinearLayout editNameLayout,
      @NonNull RTextView exit, @NonNull RTextView goBack, @NonNull LinearLayout hasRoomLayout,
      @NonNull ImageView imgCurShowSelect, @NonNull ItemTitleBarBinding include,
      @NonNull TextView lookExample, @NonNull TextView name, @NonNull RFrameLayout placeImage,
      @NonNull ImageView tabFour, @NonNull TextView tabFourText, @NonNull ImageView tabSix,
      @NonNull TextView tabSixText, @NonNull ImageView tabTwo, @NonNull TextView tabTwoText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.create = create;
    this.createLayout = createLayout;
    this.editNameLayout = editNameLayout;
    this.exit = exit;
    this.goBack = goBack;
    this.hasRoomLayout = hasRoomLayout;
    this.imgCurShowSelect = imgCurShowSelect;
    this.include = include;
    this.lookExample = lookExample;
    this.name = name;
    this.placeImage = placeImage;
    this.tabFour = tabFour;
    this.tabFourText = tabFourText;
    this.tabSix = tabSix;
    this.tabSixText = tabSixText;
    this.tabTwo = tabTwo;
    this.tabTwoText = tabTwoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppointmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards if asked. A true flag needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_appointment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as it is a LinearLayout and its subtree
   * contains every required id.
   */
  @NonNull
  public static ActAppointmentCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found; the ids after it are never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create;
      RTextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_layout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_layout;
      LinearLayout editNameLayout = rootView.findViewById(id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.exit;
      RTextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.go_back;
      RTextView goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.has_room_layout;
      LinearLayout hasRoomLayout = rootView.findViewById(id);
      if (hasRoomLayout == null) {
        break missingId;
      }

      id = R.id.img_cur_show_select;
      ImageView imgCurShowSelect = rootView.findViewById(id);
      if (imgCurShowSelect == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, because only its presence is checked here; the typed wrapper
      // comes from the ItemTitleBarBinding.bind call below.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything thrown by the nested bind surfaces
      // before later ids such as look_example are checked.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.look_example;
      TextView lookExample = rootView.findViewById(id);
      if (lookExample == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place_image;
      RFrameLayout placeImage = rootView.findViewById(id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.tab_four;
      ImageView tabFour = rootView.findViewById(id);
      if (tabFour == null) {
        break missingId;
      }

      id = R.id.tab_four_text;
      TextView tabFourText = rootView.findViewById(id);
      if (tabFourText == null) {
        break missingId;
      }

      id = R.id.tab_six;
      ImageView tabSix = rootView.findViewById(id);
      if (tabSix == null) {
        break missingId;
      }

      id = R.id.tab_six_text;
      TextView tabSixText = rootView.findViewById(id);
      if (tabSixText == null) {
        break missingId;
      }

      id = R.id.tab_two;
      ImageView tabTwo = rootView.findViewById(id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tab_two_text;
      TextView tabTwoText = rootView.findViewById(id);
      if (tabTwoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. It is reached only
      // after every lookup succeeds, so a missing view is reported before a wrong root type.
      return new ActAppointmentCreateBinding((LinearLayout) rootView, avatar, create, createLayout,
          editNameLayout, exit, goBack, hasRoomLayout, imgCurShowSelect, binding_include,
          lookExample, name, placeImage, tabFour, tabFourText, tabSix, tabSixText, tabTwo,
          tabTwoText);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
