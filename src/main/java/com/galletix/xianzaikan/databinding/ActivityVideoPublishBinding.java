/*
 * Binds the video publish screen's layout to typed fields. inflate builds
 * R.layout.activity_video_publish. bind then resolves nine required children by ID in a fixed
 * order and throws with the first missing one's resource name. The private constructor stores them
 * with the LinearLayout root. Among them are an androidx RecyclerView and a TXCloudVideoView from
 * com.tencent.rtmp.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; this layout has no public field for its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnGoodsAdd;

  @NonNull
  public final TextView btnPub;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final EditText input;

  @NonNull
  public final DrawableTextView location;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityVideoPublishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnGoodsAdd, @NonNull TextView btnPub, @NonNull CheckBox checkbox,
      @NonNull TextView goodsName, @NonNull EditText input, @NonNull DrawableTextView location,
      @NonNull TextView num, @NonNull RecyclerView recyclerView, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnGoodsAdd = btnGoodsAdd;
    this.btnPub = btnPub;
    this.checkbox = checkbox;
    this.goodsName = goodsName;
    this.input = input;
    this.location = location;
    this.num = num;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps only the layout params
    // inflation gives it without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching happens afterward, so the returned
    // View is the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first; a null result breaks out with id naming that view.
    missingId: {
      id = R.id.btn_goods_add;
      FrameLayout btnGoodsAdd = (FrameLayout) rootView.findViewById(id);
      if (btnGoodsAdd == null) {
        break missingId;
      }

      id = R.id.btn_pub;
      TextView btnPub = (TextView) rootView.findViewById(id);
      if (btnPub == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.location;
      DrawableTextView location = (DrawableTextView) rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view of another class under this ID throws ClassCastException, which is not caught here.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last check; reaching the return means all nine views were found.
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException.
      return new ActivityVideoPublishBinding((LinearLayout) rootView, btnGoodsAdd, btnPub, checkbox,
          goodsName, input, location, num, recyclerView, videoView);
    }
    // Runs only after a break, so id holds the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
