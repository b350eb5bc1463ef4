/*
 * Binds the act_pay_episode layout, whose root is a ScrollView. inflate creates the tree from the
 * resource, and bind finds a submit button, a RecyclerView and two text views by ID, then stores
 * them in final fields. If any ID is absent, bind throws a NullPointerException naming the first
 * missing one. The root is exposed both through getRoot and as the public relativeLayout field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPayEpisodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button paySubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; it is taken from the root by a cast, not found by ID.
   */
  @NonNull
  public final ScrollView relativeLayout;

  @NonNull
  public final TextView textPayClose;

  @NonNull
  public final TextView txtPayTips;

  private ActPayEpisodeBinding(@NonNull ScrollView rootView, @NonNull Button paySubmit,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView relativeLayout,
      @NonNull TextView textPayClose, @NonNull TextView txtPayTips) {
    this.rootView = rootView;
    this.paySubmit = paySubmit;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textPayClose = textPayClose;
    this.txtPayTips = txtPayTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, addView is called
    // on it afterwards, so it must not be null then.
    View root = inflater.inflate(R.layout.act_pay_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayEpisodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when pay_submit and txt_pay_tips are both absent, only
      // pay_submit appears in the message.
      Button paySubmit = rootView.findViewById(R.id.pay_submit);
      if (paySubmit == null) {
        id = R.id.pay_submit;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // A root that is not a ScrollView throws ClassCastException here, before text_pay_close and
      // txt_pay_tips are searched.
      ScrollView relativeLayout = (ScrollView) rootView;
      TextView textPayClose = rootView.findViewById(R.id.text_pay_close);
      if (textPayClose == null) {
        id = R.id.text_pay_close;
        break missingId;
      }
      TextView txtPayTips = rootView.findViewById(R.id.txt_pay_tips);
      if (txtPayTips == null) {
        id = R.id.txt_pay_tips;
        break missingId;
      }
      return new ActPayEpisodeBinding((ScrollView) rootView, paySubmit, recyclerView, relativeLayout,
          textPayClose, txtPayTips);
    }
    // Reached only by a break, with id set to the view that was not found; getResourceName gives
    // the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
