/*
 * Wraps the view tree of the view_live_gift_package layout and exposes seven of its child views as
 * typed final fields, so callers need no repeated findViewById calls. Both inflate overloads build
 * the tree and hand it to bind. bind looks up every child by id and constructs the holder only
 * once all of them are found. If any id is absent, bind throws a NullPointerException naming that
 * id's resource, so a layout edit that renames or drops one of these views fails at bind time
 * rather than later, when the view is used.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.GiftPageViewPager;

public final class ViewLiveGiftPackageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout btnSendGroup;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final GiftPageViewPager viewPager;

  private ViewLiveGiftPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView btnChoose, @NonNull TextView btnSend,
      @NonNull RelativeLayout btnSendGroup, @NonNull ProgressBar loading,
      @NonNull RadioGroup radioGroup, @NonNull GiftPageViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnChoose = btnChoose;
    this.btnSend = btnSend;
    this.btnSendGroup = btnSendGroup;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the caller's flag is applied by the explicit
    // addView below. The parent is still passed so the inflater generates layout params for it.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_live_gift_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftPackageBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_group;
      RelativeLayout btnSendGroup = rootView.findViewById(id);
      if (btnSendGroup == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GiftPageViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewLiveGiftPackageBinding((FrameLayout) rootView, arrow, btnChoose, btnSend,
          btnSendGroup, loading, radioGroup, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing btn_send is reported by its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
