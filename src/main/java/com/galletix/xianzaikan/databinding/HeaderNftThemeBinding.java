/*
 * Binds header_nft_theme, whose LinearLayout root is also exposed as vRootView, and holds eleven
 * child views found by id. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up the children in constructor-parameter order and casts the root in between, then builds
 * the instance only if every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.galletix.xianzaikan.widget.FolderTextView3;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class HeaderNftThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vChatLayout;

  @NonNull
  public final RImageView vChatLogo;

  @NonNull
  public final TextView vChatTitle;

  @NonNull
  public final FolderTextView3 vContent;

  @NonNull
  public final CustomEmptyView vEmpty;

  @NonNull
  public final RoundedImageView vImage;

  @NonNull
  public final RTextView vIntro;

  @NonNull
  public final RTextView vJoinChat;

  @NonNull
  public final RTextView vNum;

  /**
   * The same object as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout vRootView;

  @NonNull
  public final TextView vSubTitle;

  @NonNull
  public final TextView vTitle;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type: three
   * RTextView and three TextView, so swapping two of them would still compile but put the wrong
   * view in a field.
   */
  private HeaderNftThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vChatLayout,
      @NonNull RImageView vChatLogo, @NonNull TextView vChatTitle,
      @NonNull FolderTextView3 vContent, @NonNull CustomEmptyView vEmpty,
      @NonNull RoundedImageView vImage, @NonNull RTextView vIntro, @NonNull RTextView vJoinChat,
      @NonNull RTextView vNum, @NonNull LinearLayout vRootView, @NonNull TextView vSubTitle,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vChatLayout = vChatLayout;
    this.vChatLogo = vChatLogo;
    this.vChatTitle = vChatTitle;
    this.vContent = vContent;
    this.vEmpty = vEmpty;
    this.vImage = vImage;
    this.vIntro = vIntro;
    this.vJoinChat = vJoinChat;
    this.vNum = vNum;
    this.vRootView = vRootView;
    this.vSubTitle = vSubTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNftThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters; attaching through addView needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.header_nft_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNftThemeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. For example, if
    // the first eight lookups succeed but vNum is absent, the throw reports R.id.vNum.
    missingId: {
      id = R.id.vChatLayout;
      LinearLayout vChatLayout = rootView.findViewById(id);
      if (vChatLayout == null) {
        break missingId;
      }

      id = R.id.vChatLogo;
      RImageView vChatLogo = rootView.findViewById(id);
      if (vChatLogo == null) {
        break missingId;
      }

      id = R.id.vChatTitle;
      TextView vChatTitle = rootView.findViewById(id);
      if (vChatTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      FolderTextView3 vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      CustomEmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundedImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vIntro;
      RTextView vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.vJoinChat;
      RTextView vJoinChat = rootView.findViewById(id);
      if (vJoinChat == null) {
        break missingId;
      }

      id = R.id.vNum;
      RTextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      // The root cast sits between lookups and does not change id, so a later missing vSubTitle or
      // vTitle is still reported under its own id. If the root is not a LinearLayout, the
      // ClassCastException occurs before those two lookups run.
      LinearLayout vRootView = (LinearLayout) rootView;

      id = R.id.vSubTitle;
      TextView vSubTitle = rootView.findViewById(id);
      if (vSubTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new HeaderNftThemeBinding((LinearLayout) rootView, vChatLayout, vChatLogo, vChatTitle,
          vContent, vEmpty, vImage, vIntro, vJoinChat, vNum, vRootView, vSubTitle, vTitle);
    }
    // Runs only after a break and turns the last attempted id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
