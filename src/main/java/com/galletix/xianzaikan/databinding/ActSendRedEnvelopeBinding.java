/*
 * Gives typed access to the act_send_red_envelope layout, whose LinearLayout root holds a submit
 * button, an amount field, a spinner, an amount label and a nested title bar binding. Inflating
 * builds the tree and passes its root to bind. bind looks the children up in field order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRedEnvelopeSubmit;

  @NonNull
  public final EditText etSendRedEnvelopeAmount;

  @NonNull
  public final ItemTitleBarBinding include;

  /**
   * Holds the root itself, cast to LinearLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final Spinner spSendRedEnvelope;

  @NonNull
  public final TextView tvSendRedAmount;

  private ActSendRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRedEnvelopeSubmit, @NonNull EditText etSendRedEnvelopeAmount,
      @NonNull ItemTitleBarBinding include, @NonNull LinearLayout relativeLayout,
      @NonNull Spinner spSendRedEnvelope, @NonNull TextView tvSendRedAmount) {
    this.rootView = rootView;
    this.btnRedEnvelopeSubmit = btnRedEnvelopeSubmit;
    this.etSendRedEnvelopeAmount = etSendRedEnvelopeAmount;
    this.include = include;
    this.relativeLayout = relativeLayout;
    this.spSendRedEnvelope = spSendRedEnvelope;
    this.tvSendRedAmount = tvSendRedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_red_envelope_submit;
      // findViewById casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of reaching the null check.
      Button btnRedEnvelopeSubmit = rootView.findViewById(id);
      if (btnRedEnvelopeSubmit == null) {
        break missingId;
      }

      id = R.id.et_send_red_envelope_amount;
      EditText etSendRedEnvelopeAmount = rootView.findViewById(id);
      if (etSendRedEnvelopeAmount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding runs partway through the sequence, so a failure inside it is raised
      // before sp_send_red_envelope and tv_send_red_amount are checked.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // A root that is not a LinearLayout throws ClassCastException here, and only after the first
      // three checks pass.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.sp_send_red_envelope;
      Spinner spSendRedEnvelope = rootView.findViewById(id);
      if (spSendRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_send_red_amount;
      TextView tvSendRedAmount = rootView.findViewById(id);
      if (tvSendRedAmount == null) {
        break missingId;
      }

      return new ActSendRedEnvelopeBinding((LinearLayout) rootView, btnRedEnvelopeSubmit,
          etSendRedEnvelopeAmount, binding_include, relativeLayout, spSendRedEnvelope,
          tvSendRedAmount);
    }
    // If only tv_send_red_amount is absent, every earlier check passes, id ends as
    // R.id.tv_send_red_amount, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
