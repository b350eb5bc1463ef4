/*
 * Gives typed access to the act_mine_editor layout: a head ImageView and five entries (address,
 * birthday, introduction, nick, sex), each exposed as a LinearLayout plus a TextView. inflate
 * builds the tree and passes its root to bind. bind finds all eleven views by id in a fixed order
 * and hands them to the private constructor. The first missing id stops the search and raises an
 * exception that names it. getRoot returns the LinearLayout at the top.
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

public final class ActMineEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each bg LinearLayout and its matching TextView are separate fields, so a caller can set
   * listeners on one and text on the other without looking anything up.
   */
  @NonNull
  public final LinearLayout editorAddressBgView;

  @NonNull
  public final TextView editorAddressText;

  @NonNull
  public final LinearLayout editorBirthdayBgView;

  @NonNull
  public final TextView editorBirthdayText;

  /**
   * The only ImageView here; every other entry is a LinearLayout and TextView pair.
   */
  @NonNull
  public final ImageView editorHeadImage;

  @NonNull
  public final LinearLayout editorIntroductionBgView;

  @NonNull
  public final TextView editorIntroductionText;

  @NonNull
  public final LinearLayout editorNickBgView;

  @NonNull
  public final TextView editorNickText;

  @NonNull
  public final LinearLayout editorSexBgView;

  @NonNull
  public final TextView editorSexText;

  /**
   * Parameters come in the same order bind looks them up, so adding a view means changing the
   * fields, this signature, the assignments and the final call in bind together.
   */
  private ActMineEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editorAddressBgView, @NonNull TextView editorAddressText,
      @NonNull LinearLayout editorBirthdayBgView, @NonNull TextView editorBirthdayText,
      @NonNull ImageView editorHeadImage, @NonNull LinearLayout editorIntroductionBgView,
      @NonNull TextView editorIntroductionText, @NonNull LinearLayout editorNickBgView,
      @NonNull TextView editorNickText, @NonNull LinearLayout editorSexBgView,
      @NonNull TextView editorSexText) {
    this.rootView = rootView;
    this.editorAddressBgView = editorAddressBgView;
    this.editorAddressText = editorAddressText;
    this.editorBirthdayBgView = editorBirthdayBgView;
    this.editorBirthdayText = editorBirthdayText;
    this.editorHeadImage = editorHeadImage;
    this.editorIntroductionBgView = editorIntroductionBgView;
    this.editorIntroductionText = editorIntroductionText;
    this.editorNickBgView = editorNickBgView;
    this.editorNickText = editorNickText;
    this.editorSexBgView = editorSexBgView;
    this.editorSexText = editorSexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container;
    // the caller attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back; attaching happens
    // separately so bind always sees the expected tree.
    View root = inflater.inflate(R.layout.act_mine_editor, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves id at that view's id and jumps past the return to the throw. For
    // example, if only editor_sex_text is missing, ten lookups succeed and the message names
    // editor_sex_text.
    missingId: {
      id = R.id.editor_address_bg_view;
      LinearLayout editorAddressBgView = rootView.findViewById(R.id.editor_address_bg_view);
      if (editorAddressBgView == null) {
        break missingId;
      }

      id = R.id.editor_address_text;
      TextView editorAddressText = rootView.findViewById(R.id.editor_address_text);
      if (editorAddressText == null) {
        break missingId;
      }

      id = R.id.editor_birthday_bg_view;
      LinearLayout editorBirthdayBgView = rootView.findViewById(R.id.editor_birthday_bg_view);
      if (editorBirthdayBgView == null) {
        break missingId;
      }

      id = R.id.editor_birthday_text;
      TextView editorBirthdayText = rootView.findViewById(R.id.editor_birthday_text);
      if (editorBirthdayText == null) {
        break missingId;
      }

      // The head image sits between the birthday and introduction pairs in lookup order, which
      // matters only for which id is reported when several are missing.
      id = R.id.editor_head_image;
      ImageView editorHeadImage = rootView.findViewById(R.id.editor_head_image);
      if (editorHeadImage == null) {
        break missingId;
      }

      id = R.id.editor_introduction_bg_view;
      LinearLayout editorIntroductionBgView = rootView.findViewById(R.id.editor_introduction_bg_view);
      if (editorIntroductionBgView == null) {
        break missingId;
      }

      id = R.id.editor_introduction_text;
      TextView editorIntroductionText = rootView.findViewById(R.id.editor_introduction_text);
      if (editorIntroductionText == null) {
        break missingId;
      }

      id = R.id.editor_nick_bg_view;
      LinearLayout editorNickBgView = rootView.findViewById(R.id.editor_nick_bg_view);
      if (editorNickBgView == null) {
        break missingId;
      }

      id = R.id.editor_nick_text;
      TextView editorNickText = rootView.findViewById(R.id.editor_nick_text);
      if (editorNickText == null) {
        break missingId;
      }

      id = R.id.editor_sex_bg_view;
      LinearLayout editorSexBgView = rootView.findViewById(R.id.editor_sex_bg_view);
      if (editorSexBgView == null) {
        break missingId;
      }

      id = R.id.editor_sex_text;
      TextView editorSexText = rootView.findViewById(R.id.editor_sex_text);
      if (editorSexText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // eleven ids were found.
      return new ActMineEditorBinding((LinearLayout) rootView, editorAddressBgView, editorAddressText,
          editorBirthdayBgView, editorBirthdayText, editorHeadImage, editorIntroductionBgView,
          editorIntroductionText, editorNickBgView, editorNickText, editorSexBgView, editorSexText);
    }
    // Reached only through a break; getResourceName gives the readable name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
