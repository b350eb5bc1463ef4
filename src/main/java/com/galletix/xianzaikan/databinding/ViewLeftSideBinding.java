/*
 * Binds a side-panel layout whose LinearLayout root holds 26 child views looked up by id, and also
 * exposes the root a second time as leftSideRoot. Callers reach it through either inflate
 * overload, which inflates the root unattached, adds it to a parent on request and then calls
 * bind. bind looks up the ids in field order and throws a NullPointerException naming the first
 * one missing, so a returned binding has every field non-null. All fields are final and assigned
 * once in the constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundRectImageView;

public final class ViewLeftSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button exitLogin;

  @NonNull
  public final RoundRectImageView headImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout leftSideRoot;

  @NonNull
  public final TextView messageItemItem;

  @NonNull
  public final TextView messageItemItemNum;

  @NonNull
  public final RelativeLayout messageItemLayout;

  @NonNull
  public final RelativeLayout movieCodeItem;

  @NonNull
  public final TextView movieCodeNum;

  @NonNull
  public final TextView movieCodeTitle;

  @NonNull
  public final RelativeLayout myDiscussItem;

  @NonNull
  public final TextView myDiscussNum;

  @NonNull
  public final TextView myDiscussTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout orderItem;

  @NonNull
  public final TextView recordEmptyLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * The list view for this panel; callers attach an adapter and layout manager themselves, since
   * bind only finds it.
   */
  @NonNull
  public final RecyclerView recordLayoutRecyclerview;

  @NonNull
  public final TextView recordLayoutTitle;

  @NonNull
  public final RelativeLayout settingItem;

  @NonNull
  public final TextView settingItemTitle;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RelativeLayout suggestItem;

  @NonNull
  public final TextView suggestItemTitle;

  /**
   * Private, so only bind builds instances, after checking every argument; it passes the same
   * object for rootView and leftSideRoot.
   */
  private ViewLeftSideBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Button exitLogin, @NonNull RoundRectImageView headImage,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout leftSideRoot, @NonNull TextView messageItemItem,
      @NonNull TextView messageItemItemNum, @NonNull RelativeLayout messageItemLayout,
      @NonNull RelativeLayout movieCodeItem, @NonNull TextView movieCodeNum,
      @NonNull TextView movieCodeTitle, @NonNull RelativeLayout myDiscussItem,
      @NonNull TextView myDiscussNum, @NonNull TextView myDiscussTitle, @NonNull TextView nameText,
      @NonNull RelativeLayout orderItem, @NonNull TextView recordEmptyLayout,
      @NonNull RelativeLayout recordLayout, @NonNull RecyclerView recordLayoutRecyclerview,
      @NonNull TextView recordLayoutTitle, @NonNull RelativeLayout settingItem,
      @NonNull TextView settingItemTitle, @NonNull TextView signature,
      @NonNull RelativeLayout suggestItem, @NonNull TextView suggestItemTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.exitLogin = exitLogin;
    this.headImage = headImage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.leftSideRoot = leftSideRoot;
    this.messageItemItem = messageItemItem;
    this.messageItemItemNum = messageItemItemNum;
    this.messageItemLayout = messageItemLayout;
    this.movieCodeItem = movieCodeItem;
    this.movieCodeNum = movieCodeNum;
    this.movieCodeTitle = movieCodeTitle;
    this.myDiscussItem = myDiscussItem;
    this.myDiscussNum = myDiscussNum;
    this.myDiscussTitle = myDiscussTitle;
    this.nameText = nameText;
    this.orderItem = orderItem;
    this.recordEmptyLayout = recordEmptyLayout;
    this.recordLayout = recordLayout;
    this.recordLayoutRecyclerview = recordLayoutRecyclerview;
    this.recordLayoutTitle = recordLayoutTitle;
    this.settingItem = settingItem;
    this.settingItemTitle = settingItemTitle;
    this.signature = signature;
    this.suggestItem = suggestItem;
    this.suggestItemTitle = suggestItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: inflated with no parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the panel's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_left_side, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftSideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so a break reports exactly the view that failed;
    // for example, if orderItem is missing, the 16 earlier lookups succeeded and the message names
    // orderItem's id.
    missingId: {
      // findViewById searches the root and its descendants, so each id must appear somewhere in
      // this layout's tree.
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.exitLogin;
      Button exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.headImage;
      RoundRectImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // No id is assigned and no null check runs here: the earlier findViewById calls already
      // required a non-null root. A non-LinearLayout root throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout leftSideRoot = (LinearLayout) rootView;

      // Overwrites the id left from the imageView3 lookup, so a failure from here on still reports
      // the correct view.
      id = R.id.messageItemItem;
      TextView messageItemItem = rootView.findViewById(id);
      if (messageItemItem == null) {
        break missingId;
      }

      id = R.id.messageItemItemNum;
      TextView messageItemItemNum = rootView.findViewById(id);
      if (messageItemItemNum == null) {
        break missingId;
      }

      id = R.id.messageItemLayout;
      RelativeLayout messageItemLayout = rootView.findViewById(id);
      if (messageItemLayout == null) {
        break missingId;
      }

      id = R.id.movieCodeItem;
      RelativeLayout movieCodeItem = rootView.findViewById(id);
      if (movieCodeItem == null) {
        break missingId;
      }

      id = R.id.movieCodeNum;
      TextView movieCodeNum = rootView.findViewById(id);
      if (movieCodeNum == null) {
        break missingId;
      }

      id = R.id.movieCodeTitle;
      TextView movieCodeTitle = rootView.findViewById(id);
      if (movieCodeTitle == null) {
        break missingId;
      }

      id = R.id.myDiscussItem;
      RelativeLayout myDiscussItem = rootView.findViewById(id);
      if (myDiscussItem == null) {
        break missingId;
      }

      id = R.id.myDiscussNum;
      TextView myDiscussNum = rootView.findViewById(id);
      if (myDiscussNum == null) {
        break missingId;
      }

      id = R.id.myDiscussTitle;
      TextView myDiscussTitle = rootView.findViewById(id);
      if (myDiscussTitle == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.orderItem;
      RelativeLayout orderItem = rootView.findViewById(id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.recordEmptyLayout;
      TextView recordEmptyLayout = rootView.findViewById(id);
      if (recordEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      RelativeLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      // The declared type must match the view in the layout; a view of another type with this id
      // throws ClassCastException at this assignment rather than a NullPointerException.
      id = R.id.recordLayoutRecyclerview;
      RecyclerView recordLayoutRecyclerview = rootView.findViewById(id);
      if (recordLayoutRecyclerview == null) {
        break missingId;
      }

      // Every R.id reference here must exist in the resources; renaming an id in the layout means
      // updating the matching line, or the class stops compiling.
      id = R.id.record_layout_title;
      TextView recordLayoutTitle = rootView.findViewById(id);
      if (recordLayoutTitle == null) {
        break missingId;
      }

      id = R.id.settingItem;
      RelativeLayout settingItem = rootView.findViewById(id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.settingItem_title;
      TextView settingItemTitle = rootView.findViewById(id);
      if (settingItemTitle == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.suggestItem;
      RelativeLayout suggestItem = rootView.findViewById(id);
      if (suggestItem == null) {
        break missingId;
      }

      id = R.id.suggestItem_title;
      TextView suggestItemTitle = rootView.findViewById(id);
      if (suggestItemTitle == null) {
        break missingId;
      }

      // Casts the root again; it is the same object already held in leftSideRoot, so the two
      // fields alias one view.
      return new ViewLeftSideBinding((LinearLayout) rootView, backImg, exitLogin, headImage,
          imageView1, imageView2, imageView3, leftSideRoot, messageItemItem, messageItemItemNum,
          messageItemLayout, movieCodeItem, movieCodeNum, movieCodeTitle, myDiscussItem,
          myDiscussNum, myDiscussTitle, nameText, orderItem, recordEmptyLayout, recordLayout,
          recordLayoutRecyclerview, recordLayoutTitle, settingItem, settingItemTitle, signature,
          suggestItem, suggestItemTitle);
    }
    // Reached only after a break. The message is "Missing required view with ID: " followed by the
    // resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
