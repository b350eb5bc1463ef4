/*
 * Binds the view_live_end layout to ten typed child references held alongside its RelativeLayout
 * root. inflate creates the tree from the resource and forwards it to bind. bind searches each ID
 * in turn, stores the results through the private constructor, and throws a NullPointerException
 * naming the first ID that findViewById cannot find. The two avatar fields have different types,
 * so avatar_2 must be the rounded image class in the layout for its lookup to succeed.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveEndBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  /**
   * A TextView here, unlike the ImageView with the same ID in ViewLiveContributeBinding. Each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesName;

  @NonNull
  public final TextView watchNum;

  private ViewLiveEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar1,
      @NonNull RoundedImageView avatar2, @NonNull TextView btnBack, @NonNull TextView duration,
      @NonNull LinearLayout group, @NonNull TextView name, @NonNull TextView text1,
      @NonNull TextView votes, @NonNull TextView votesName, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.btnBack = btnBack;
    this.duration = duration;
    this.group = group;
    this.name = name;
    this.text1 = text1;
    this.votes = votes;
    this.votesName = votesName;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Adding happens in the next step
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves the ID of
    // the missing view behind for the error message after the block.
    missingId: {
      id = R.id.avatar_1;
      // findViewById searches the root and its descendants and returns the first match. If the
      // layout repeats an ID, the first view found is the one bound.
      ImageView avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      RoundedImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_name;
      TextView votesName = rootView.findViewById(id);
      if (votesName == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every child has been found.
      return new ViewLiveEndBinding((RelativeLayout) rootView, avatar1, avatar2, btnBack, duration,
          group, name, text1, votes, votesName, watchNum);
    }
    // Example: if every view is present except watch_num, the last lookup, nine lookups succeed
    // and the message ends in id/watch_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
