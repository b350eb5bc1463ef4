/*
 * Holds typed references to the views of the fra_app_chat layout so callers can reach them without
 * repeated lookups. Callers get an instance in one of two ways: either inflate overload inflates
 * the layout and passes its root to bind, or they call bind directly on a view tree they already
 * have. bind finds each required view by ID under the root and stops at the first one not found,
 * throwing with that resource name. Otherwise it passes all of them to the private constructor.
 * The returned object only stores references; it keeps no other state and does not change the
 * views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chaucerl.audio.weight.RecordAudioButton;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.pagerecycler.PageIndicatorView;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once in the constructor. The NonNull annotations hold because bind throws before
 * construction if any lookup returns null.
 */
public final class FraAppChatBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so the layout's top element must be a FrameLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountHint;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView appRvFra;

  @NonNull
  public final RecyclerView appRvUserlist;

  @NonNull
  public final LinearLayout appRvUserlistSl;

  @NonNull
  public final TextView atHintView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnChatGiftCommit;

  @NonNull
  public final RelativeLayout chatNewMessageHintLayout;

  @NonNull
  public final TextView chatNewMessageHintText;

  @NonNull
  public final EditText etChatGiftNum;

  @NonNull
  public final Button etChatInput;

  @NonNull
  public final LinearLayout flGiftLayout;

  @NonNull
  public final View flGiftLayoutBg;

  @NonNull
  public final LinearLayout flGiftSingleLayout;

  @NonNull
  public final TextView giftSendList;

  @NonNull
  public final TextView goRecharge;

  @NonNull
  public final RTextView hangVoiceChat;

  @NonNull
  public final FrameLayout inAndOutLayout;

  @NonNull
  public final CircleImageView inAndOutLayoutAvatar;

  @NonNull
  public final FrameLayout inAndOutLayoutAvatarLayout;

  @NonNull
  public final RelativeLayout inAndOutLayoutBg;

  @NonNull
  public final ImageView inAndOutLayoutLable;

  @NonNull
  public final ImageView inAndOutLayoutLableRight;

  @NonNull
  public final TextView inAndOutLayoutName;

  @NonNull
  public final ImageView inAndOutLayoutOwner;

  @NonNull
  public final ImageView ivChatCall;

  @NonNull
  public final ImageView ivChatGift;

  @NonNull
  public final ImageView ivChatMore;

  @NonNull
  public final ImageView ivChatShare;

  @NonNull
  public final ImageButton ivChatVoidSwitch;

  @NonNull
  public final ImageView ivGiftView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llBottomTalkLayout;

  @NonNull
  public final LinearLayout llChatInput;

  /**
   * Not found by ID: bind fills it with the root view itself, so it refers to the same FrameLayout
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout llChatViewgrounp;

  @NonNull
  public final LinearLayout llGiftInoutContainer;

  @NonNull
  public final RTextView microphoneStatus;

  @NonNull
  public final PageIndicatorView pivChatIndicator;

  @NonNull
  public final RecordAudioButton rabChatVoice;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvGiftReceiver;

  @NonNull
  public final RecyclerView rvGiftSingle;

  @NonNull
  public final TextView tvChatItemAlbum;

  @NonNull
  public final TextView tvChatItemComment;

  @NonNull
  public final TextView tvChatItemFeedback;

  @NonNull
  public final TextView tvGiftReceiver;

  @NonNull
  public final TextView userMore;

  @NonNull
  public final RTextView voiceChat;

  @NonNull
  public final RTextView voiceStatus;

  /**
   * Private, so the only path to an instance is bind, called directly or via inflate. It stores
   * each argument unchanged and performs no checks of its own, relying on bind to have rejected
   * nulls. The argument order in bind must match this list exactly, because many parameters share
   * a type and a swap would compile yet wire the wrong view to a field.
   */
  private FraAppChatBinding(@NonNull FrameLayout rootView, @NonNull TextView amountHint,
      @NonNull TextView amountText, @NonNull RecyclerView appRvFra,
      @NonNull RecyclerView appRvUserlist, @NonNull LinearLayout appRvUserlistSl,
      @NonNull TextView atHintView, @NonNull Banner banner, @NonNull Button btnChatGiftCommit,
      @NonNull RelativeLayout chatNewMessageHintLayout, @NonNull TextView chatNewMessageHintText,
      @NonNull EditText etChatGiftNum, @NonNull Button etChatInput,
      @NonNull LinearLayout flGiftLayout, @NonNull View flGiftLayoutBg,
      @NonNull LinearLayout flGiftSingleLayout, @NonNull TextView giftSendList,
      @NonNull TextView goRecharge, @NonNull RTextView hangVoiceChat,
      @NonNull FrameLayout inAndOutLayout, @NonNull CircleImageView inAndOutLayoutAvatar,
      @NonNull FrameLayout inAndOutLayoutAvatarLayout, @NonNull RelativeLayout inAndOutLayoutBg,
      @NonNull ImageView inAndOutLayoutLable, @NonNull ImageView inAndOutLayoutLableRight,
      @NonNull TextView inAndOutLayoutName, @NonNull ImageView inAndOutLayoutOwner,
      @NonNull ImageView ivChatCall, @NonNull ImageView ivChatGift, @NonNull ImageView ivChatMore,
      @NonNull ImageView ivChatShare, @NonNull ImageButton ivChatVoidSwitch,
      @NonNull ImageView ivGiftView, @NonNull View line, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llBottomTalkLayout, @NonNull LinearLayout llChatInput,
      @NonNull FrameLayout llChatViewgrounp, @NonNull LinearLayout llGiftInoutContainer,
      @NonNull RTextView microphoneStatus, @NonNull PageIndicatorView pivChatIndicator,
      @NonNull RecordAudioButton rabChatVoice, @NonNull RelativeLayout rlAll,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvGiftReceiver,
      @NonNull RecyclerView rvGiftSingle, @NonNull TextView tvChatItemAlbum,
      @NonNull TextView tvChatItemComment, @NonNull TextView tvChatItemFeedback,
      @NonNull TextView tvGiftReceiver, @NonNull TextView userMore, @NonNull RTextView voiceChat,
      @NonNull RTextView voiceStatus) {
    this.rootView = rootView;
    this.amountHint = amountHint;
    this.amountText = amountText;
    this.appRvFra = appRvFra;
    this.appRvUserlist = appRvUserlist;
    this.appRvUserlistSl = appRvUserlistSl;
    this.atHintView = atHintView;
    this.banner = banner;
    this.btnChatGiftCommit = btnChatGiftCommit;
    this.chatNewMessageHintLayout = chatNewMessageHintLayout;
    this.chatNewMessageHintText = chatNewMessageHintText;
    this.etChatGiftNum = etChatGiftNum;
    this.etChatInput = etChatInput;
    this.flGiftLayout = flGiftLayout;
    this.flGiftLayoutBg = flGiftLayoutBg;
    this.flGiftSingleLayout = flGiftSingleLayout;
    this.giftSendList = giftSendList;
    this.goRecharge = goRecharge;
    this.hangVoiceChat = hangVoiceChat;
    this.inAndOutLayout = inAndOutLayout;
    this.inAndOutLayoutAvatar = inAndOutLayoutAvatar;
    this.inAndOutLayoutAvatarLayout = inAndOutLayoutAvatarLayout;
    this.inAndOutLayoutBg = inAndOutLayoutBg;
    this.inAndOutLayoutLable = inAndOutLayoutLable;
    this.inAndOutLayoutLableRight = inAndOutLayoutLableRight;
    this.inAndOutLayoutName = inAndOutLayoutName;
    this.inAndOutLayoutOwner = inAndOutLayoutOwner;
    this.ivChatCall = ivChatCall;
    this.ivChatGift = ivChatGift;
    this.ivChatMore = ivChatMore;
    this.ivChatShare = ivChatShare;
    this.ivChatVoidSwitch = ivChatVoidSwitch;
    this.ivGiftView = ivGiftView;
    this.line = line;
    this.llBottomLayout = llBottomLayout;
    this.llBottomTalkLayout = llBottomTalkLayout;
    this.llChatInput = llChatInput;
    this.llChatViewgrounp = llChatViewgrounp;
    this.llGiftInoutContainer = llGiftInoutContainer;
    this.microphoneStatus = microphoneStatus;
    this.pivChatIndicator = pivChatIndicator;
    this.rabChatVoice = rabChatVoice;
    this.rlAll = rlAll;
    this.rvGift = rvGift;
    this.rvGiftReceiver = rvGiftReceiver;
    this.rvGiftSingle = rvGiftSingle;
    this.tvChatItemAlbum = tvChatItemAlbum;
    this.tvChatItemComment = tvChatItemComment;
    this.tvChatItemFeedback = tvChatItemFeedback;
    this.tvGiftReceiver = tvGiftReceiver;
    this.userMore = userMore;
    this.voiceChat = voiceChat;
    this.voiceStatus = voiceStatus;
  }

  /**
   * Returns the FrameLayout given to bind, which is also the object held in llChatViewgrounp.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to build
   * LayoutParams are not applied and the root is not attached; the caller must add getRoot to a
   * parent itself.
   */
  @NonNull
  public static FraAppChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fra_app_chat and returns its binding; when attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static FraAppChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested. With a non-null
    // parent, LayoutInflater still uses it to build LayoutParams from the root's layout
    // attributes, but it returns the inflated root rather than the parent, and bind needs the root
    // to cast and search.
    View root = inflater.inflate(R.layout.fra_app_chat, parent, false);
    // Attaching afterwards with addView keeps the inflated root as the value handed to bind while
    // still placing it in the parent, at the end of its child list.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, and with attachToParent true the root has already
    // been added to the parent by then.
    return bind(root);
  }

  /**
   * Looks up every required ID under rootView and builds the binding. findViewById searches
   * rootView and all its descendants, so an ID is found wherever it sits in the tree. Each result
   * is assigned to a typed local, so a view whose class does not match the declared type raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FraAppChatBinding bind(@NonNull View rootView) {
    // Set to the ID of each lookup just before it runs, so when a lookup fails and control leaves
    // the block, id names exactly the view that was missing.
    int id;
    // Labeled block used as a single exit for every failure. Each null check breaks out to the
    // throw below, and success returns from inside, so the code after the block runs only on a
    // missing view. Lookups run in field-name order and stop at the first null; for example, if
    // both at_hint_view and banner are absent, only at_hint_view is reported.
    missingId: {
      id = R.id.amount_hint;
      TextView amountHint = rootView.findViewById(R.id.amount_hint);
      if (amountHint == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(R.id.amount_text);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.app_rv_fra;
      RecyclerView appRvFra = rootView.findViewById(R.id.app_rv_fra);
      if (appRvFra == null) {
        break missingId;
      }

      id = R.id.app_rv_userlist;
      RecyclerView appRvUserlist = rootView.findViewById(R.id.app_rv_userlist);
      if (appRvUserlist == null) {
        break missingId;
      }

      id = R.id.app_rv_userlist_sl;
      LinearLayout appRvUserlistSl = rootView.findViewById(R.id.app_rv_userlist_sl);
      if (appRvUserlistSl == null) {
        break missingId;
      }

      id = R.id.at_hint_view;
      TextView atHintView = rootView.findViewById(R.id.at_hint_view);
      if (atHintView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_chat_gift_commit;
      Button btnChatGiftCommit = rootView.findViewById(R.id.btn_chat_gift_commit);
      if (btnChatGiftCommit == null) {
        break missingId;
      }

      id = R.id.chat_new_message_hint_layout;
      RelativeLayout chatNewMessageHintLayout = rootView.findViewById(R.id.chat_new_message_hint_layout);
      if (chatNewMessageHintLayout == null) {
        break missingId;
      }

      id = R.id.chat_new_message_hint_text;
      TextView chatNewMessageHintText = rootView.findViewById(R.id.chat_new_message_hint_text);
      if (chatNewMessageHintText == null) {
        break missingId;
      }

      id = R.id.et_chat_gift_num;
      EditText etChatGiftNum = rootView.findViewById(R.id.et_chat_gift_num);
      if (etChatGiftNum == null) {
        break missingId;
      }

      id = R.id.et_chat_input;
      Button etChatInput = rootView.findViewById(R.id.et_chat_input);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.fl_gift_layout;
      LinearLayout flGiftLayout = rootView.findViewById(R.id.fl_gift_layout);
      if (flGiftLayout == null) {
        break missingId;
      }

      id = R.id.fl_gift_layout_bg;
      View flGiftLayoutBg = rootView.findViewById(R.id.fl_gift_layout_bg);
      if (flGiftLayoutBg == null) {
        break missingId;
      }

      id = R.id.fl_gift_single_layout;
      LinearLayout flGiftSingleLayout = rootView.findViewById(R.id.fl_gift_single_layout);
      if (flGiftSingleLayout == null) {
        break missingId;
      }

      id = R.id.gift_send_list;
      TextView giftSendList = rootView.findViewById(R.id.gift_send_list);
      if (giftSendList == null) {
        break missingId;
      }

      id = R.id.go_recharge;
      TextView goRecharge = rootView.findViewById(R.id.go_recharge);
      if (goRecharge == null) {
        break missingId;
      }

      id = R.id.hang_voice_chat;
      RTextView hangVoiceChat = rootView.findViewById(R.id.hang_voice_chat);
      if (hangVoiceChat == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout;
      FrameLayout inAndOutLayout = rootView.findViewById(R.id.inAndOut_layout);
      if (inAndOutLayout == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_avatar;
      // The view with this ID must be a CircleImageView or a subclass of it, or the typed
      // assignment fails.
      CircleImageView inAndOutLayoutAvatar = rootView.findViewById(R.id.inAndOut_layout_avatar);
      if (inAndOutLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_avatar_layout;
      FrameLayout inAndOutLayoutAvatarLayout = rootView.findViewById(R.id.inAndOut_layout_avatar_layout);
      if (inAndOutLayoutAvatarLayout == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_bg;
      RelativeLayout inAndOutLayoutBg = rootView.findViewById(R.id.inAndOut_layout_bg);
      if (inAndOutLayoutBg == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_lable;
      ImageView inAndOutLayoutLable = rootView.findViewById(R.id.inAndOut_layout_lable);
      if (inAndOutLayoutLable == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_lable_right;
      ImageView inAndOutLayoutLableRight = rootView.findViewById(R.id.inAndOut_layout_lable_right);
      if (inAndOutLayoutLableRight == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_name;
      TextView inAndOutLayoutName = rootView.findViewById(R.id.inAndOut_layout_name);
      if (inAndOutLayoutName == null) {
        break missingId;
      }

      id = R.id.inAndOut_layout_owner;
      ImageView inAndOutLayoutOwner = rootView.findViewById(R.id.inAndOut_layout_owner);
      if (inAndOutLayoutOwner == null) {
        break missingId;
      }

      id = R.id.iv_chat_call;
      ImageView ivChatCall = rootView.findViewById(R.id.iv_chat_call);
      if (ivChatCall == null) {
        break missingId;
      }

      id = R.id.iv_chat_gift;
      ImageView ivChatGift = rootView.findViewById(R.id.iv_chat_gift);
      if (ivChatGift == null) {
        break missingId;
      }

      id = R.id.iv_chat_more;
      ImageView ivChatMore = rootView.findViewById(R.id.iv_chat_more);
      if (ivChatMore == null) {
        break missingId;
      }

      id = R.id.iv_chat_share;
      ImageView ivChatShare = rootView.findViewById(R.id.iv_chat_share);
      if (ivChatShare == null) {
        break missingId;
      }

      id = R.id.iv_chat_void_switch;
      ImageButton ivChatVoidSwitch = rootView.findViewById(R.id.iv_chat_void_switch);
      if (ivChatVoidSwitch == null) {
        break missingId;
      }

      id = R.id.ivGiftView;
      ImageView ivGiftView = rootView.findViewById(R.id.ivGiftView);
      if (ivGiftView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(R.id.ll_bottom_layout);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_talk_layout;
      LinearLayout llBottomTalkLayout = rootView.findViewById(R.id.ll_bottom_talk_layout);
      if (llBottomTalkLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = rootView.findViewById(R.id.ll_chat_input);
      if (llChatInput == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a FrameLayout, and only after all earlier IDs have
      // been found.
      FrameLayout llChatViewgrounp = (FrameLayout) rootView;

      id = R.id.ll_gift_inout_container;
      LinearLayout llGiftInoutContainer = rootView.findViewById(R.id.ll_gift_inout_container);
      if (llGiftInoutContainer == null) {
        break missingId;
      }

      id = R.id.microphone_status;
      RTextView microphoneStatus = rootView.findViewById(R.id.microphone_status);
      if (microphoneStatus == null) {
        break missingId;
      }

      id = R.id.piv_chat_indicator;
      PageIndicatorView pivChatIndicator = rootView.findViewById(R.id.piv_chat_indicator);
      if (pivChatIndicator == null) {
        break missingId;
      }

      id = R.id.rab_chat_voice;
      // RecordAudioButton and PageIndicatorView are custom view classes, so they are constructed
      // during inflation before bind runs; bind only checks that each one is present and has the
      // right type.
      RecordAudioButton rabChatVoice = rootView.findViewById(R.id.rab_chat_voice);
      if (rabChatVoice == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(R.id.rv_gift);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_gift_receiver;
      RecyclerView rvGiftReceiver = rootView.findViewById(R.id.rv_gift_receiver);
      if (rvGiftReceiver == null) {
        break missingId;
      }

      id = R.id.rv_gift_single;
      RecyclerView rvGiftSingle = rootView.findViewById(R.id.rv_gift_single);
      if (rvGiftSingle == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_album;
      TextView tvChatItemAlbum = rootView.findViewById(R.id.tv_chat_item_album);
      if (tvChatItemAlbum == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_comment;
      TextView tvChatItemComment = rootView.findViewById(R.id.tv_chat_item_comment);
      if (tvChatItemComment == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_feedback;
      TextView tvChatItemFeedback = rootView.findViewById(R.id.tv_chat_item_feedback);
      if (tvChatItemFeedback == null) {
        break missingId;
      }

      id = R.id.tvGiftReceiver;
      TextView tvGiftReceiver = rootView.findViewById(R.id.tvGiftReceiver);
      if (tvGiftReceiver == null) {
        break missingId;
      }

      id = R.id.user_more;
      TextView userMore = rootView.findViewById(R.id.user_more);
      if (userMore == null) {
        break missingId;
      }

      id = R.id.voice_chat;
      RTextView voiceChat = rootView.findViewById(R.id.voice_chat);
      if (voiceChat == null) {
        break missingId;
      }

      id = R.id.voice_status;
      RTextView voiceStatus = rootView.findViewById(R.id.voice_status);
      if (voiceStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed both as rootView
      // and, through llChatViewgrounp, as a separate field.
      return new FraAppChatBinding((FrameLayout) rootView, amountHint, amountText, appRvFra,
          appRvUserlist, appRvUserlistSl, atHintView, banner, btnChatGiftCommit,
          chatNewMessageHintLayout, chatNewMessageHintText, etChatGiftNum, etChatInput, flGiftLayout,
          flGiftLayoutBg, flGiftSingleLayout, giftSendList, goRecharge, hangVoiceChat, inAndOutLayout,
          inAndOutLayoutAvatar, inAndOutLayoutAvatarLayout, inAndOutLayoutBg, inAndOutLayoutLable,
          inAndOutLayoutLableRight, inAndOutLayoutName, inAndOutLayoutOwner, ivChatCall, ivChatGift,
          ivChatMore, ivChatShare, ivChatVoidSwitch, ivGiftView, line, llBottomLayout,
          llBottomTalkLayout, llChatInput, llChatViewgrounp, llGiftInoutContainer, microphoneStatus,
          pivChatIndicator, rabChatVoice, rlAll, rvGift, rvGiftReceiver, rvGiftSingle,
          tvChatItemAlbum, tvChatItemComment, tvChatItemFeedback, tvGiftReceiver, userMore,
          voiceChat, voiceStatus);
    }
    // Converts the numeric ID into its resource name for the message, using the root's Resources;
    // getResourceName throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
