/*
 * Wraps the inflated fra_brand_chat layout and keeps a typed, final reference to the root
 * FrameLayout and to 46 public view fields, one of which is the root itself. Callers either call
 * an inflate method, which inflates the layout and passes its root to bind, or call bind directly
 * on a view tree they already hold. bind looks up 45 ids beneath the root in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. Otherwise bind hands
 * every reference to the private constructor. The fields are final, so a binding keeps the views
 * it was built with for its whole life.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Brand chat fragment view bindings.
 */
public final class FraBrandChatBinding implements ViewBinding {

    /**
     * Backing value for getRoot. bind fills it with the very view it was given, cast to
     * FrameLayout, so it is the same object as llChatViewgrounp.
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
    public final Button btnChatGiftCommit;
    @NonNull
    public final RelativeLayout chatNewMessageHintLayout;
    @NonNull
    public final TextView chatNewMessageHintText;
    @NonNull
    public final EditText etChatGiftNum;
    /**
     * Typed as Button although the layout id is et_chat_input, so the view found under that id
     * must be a Button or bind fails with a ClassCastException.
     */
    @NonNull
    public final Button etChatInput;
    @NonNull
    public final LinearLayout flGiftLayout;
    /**
     * Declared as a plain View, so bind accepts any view type under fl_gift_layout_bg and callers
     * get only View methods.
     */
    @NonNull
    public final View flGiftLayoutBg;
    @NonNull
    public final LinearLayout flGiftSingleLayout;
    @NonNull
    public final TextView giftSendList;
    @NonNull
    public final TextView goRecharge;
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
    public final ImageView ivGoods;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBottomLayout;
    @NonNull
    public final LinearLayout llChatInput;
    /**
     * Not looked up by id: bind sets it to the root view itself, so it and getRoot() return one
     * and the same FrameLayout.
     */
    @NonNull
    public final FrameLayout llChatViewgrounp;
    @NonNull
    public final LinearLayout llGiftInoutContainer;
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
    public final TextView tvChatItemFeedback;
    @NonNull
    public final TextView tvChatItemShare;
    @NonNull
    public final TextView tvGiftReceiver;
    @NonNull
    public final TextView userMore;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * required view was found. The parameter order must match the argument list in bind exactly.
     * Many neighbours share a type, for example several TextViews in a row, so swapping two
     * arguments still compiles but wires the wrong views to the fields.
     */
    private FraBrandChatBinding(@NonNull FrameLayout rootView,
            @NonNull TextView amountHint,
            @NonNull TextView amountText,
            @NonNull RecyclerView appRvFra,
            @NonNull RecyclerView appRvUserlist,
            @NonNull LinearLayout appRvUserlistSl,
            @NonNull TextView atHintView,
            @NonNull Button btnChatGiftCommit,
            @NonNull RelativeLayout chatNewMessageHintLayout,
            @NonNull TextView chatNewMessageHintText,
            @NonNull EditText etChatGiftNum,
            @NonNull Button etChatInput,
            @NonNull LinearLayout flGiftLayout,
            @NonNull View flGiftLayoutBg,
            @NonNull LinearLayout flGiftSingleLayout,
            @NonNull TextView giftSendList,
            @NonNull TextView goRecharge,
            @NonNull FrameLayout inAndOutLayout,
            @NonNull CircleImageView inAndOutLayoutAvatar,
            @NonNull FrameLayout inAndOutLayoutAvatarLayout,
            @NonNull RelativeLayout inAndOutLayoutBg,
            @NonNull ImageView inAndOutLayoutLable,
            @NonNull ImageView inAndOutLayoutLableRight,
            @NonNull TextView inAndOutLayoutName,
            @NonNull ImageView inAndOutLayoutOwner,
            @NonNull ImageView ivChatGift,
            @NonNull ImageView ivChatMore,
            @NonNull ImageView ivChatShare,
            @NonNull ImageButton ivChatVoidSwitch,
            @NonNull ImageView ivGiftView,
            @NonNull ImageView ivGoods,
            @NonNull View line,
            @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llChatInput,
            @NonNull FrameLayout llChatViewgrounp,
            @NonNull LinearLayout llGiftInoutContainer,
            @NonNull PageIndicatorView pivChatIndicator,
            @NonNull RecordAudioButton rabChatVoice,
            @NonNull RelativeLayout rlAll,
            @NonNull RecyclerView rvGift,
            @NonNull RecyclerView rvGiftReceiver,
            @NonNull RecyclerView rvGiftSingle,
            @NonNull TextView tvChatItemAlbum,
            @NonNull TextView tvChatItemFeedback,
            @NonNull TextView tvChatItemShare,
            @NonNull TextView tvGiftReceiver,
            @NonNull TextView userMore) {
        this.rootView = rootView;
        this.amountHint = amountHint;
        this.amountText = amountText;
        this.appRvFra = appRvFra;
        this.appRvUserlist = appRvUserlist;
        this.appRvUserlistSl = appRvUserlistSl;
        this.atHintView = atHintView;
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
        this.inAndOutLayout = inAndOutLayout;
        this.inAndOutLayoutAvatar = inAndOutLayoutAvatar;
        this.inAndOutLayoutAvatarLayout = inAndOutLayoutAvatarLayout;
        this.inAndOutLayoutBg = inAndOutLayoutBg;
        this.inAndOutLayoutLable = inAndOutLayoutLable;
        this.inAndOutLayoutLableRight = inAndOutLayoutLableRight;
        this.inAndOutLayoutName = inAndOutLayoutName;
        this.inAndOutLayoutOwner = inAndOutLayoutOwner;
        this.ivChatGift = ivChatGift;
        this.ivChatMore = ivChatMore;
        this.ivChatShare = ivChatShare;
        this.ivChatVoidSwitch = ivChatVoidSwitch;
        this.ivGiftView = ivGiftView;
        this.ivGoods = ivGoods;
        this.line = line;
        this.llBottomLayout = llBottomLayout;
        this.llChatInput = llChatInput;
        this.llChatViewgrounp = llChatViewgrounp;
        this.llGiftInoutContainer = llGiftInoutContainer;
        this.pivChatIndicator = pivChatIndicator;
        this.rabChatVoice = rabChatVoice;
        this.rlAll = rlAll;
        this.rvGift = rvGift;
        this.rvGiftReceiver = rvGiftReceiver;
        this.rvGiftSingle = rvGiftSingle;
        this.tvChatItemAlbum = tvChatItemAlbum;
        this.tvChatItemFeedback = tvChatItemFeedback;
        this.tvChatItemShare = tvChatItemShare;
        this.tvGiftReceiver = tvGiftReceiver;
        this.userMore = userMore;
    }

    /**
     * Returns the FrameLayout that bind received, which is also held in llChatViewgrounp. This is
     * the view a fragment or activity would hand back as its content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The inflater then has no parent to build
     * layout params from, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FraBrandChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, since parent.addView is
     * then called on it. When attachToParent is false, parent may be null or not; a non-null
     * parent only supplies layout params for the root.
     */
    @NonNull
    public static FraBrandChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true the inflater would return parent instead of
        // the layout root, and bind would then search parent and cast it to FrameLayout.
        View root = inflater.inflate(R.layout.fra_brand_chat, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs. If a required view is missing, the exception
            // is thrown after the root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a FrameLayout whose subtree holds every id listed below, each with a
     * view of the stated type. No view is optional. A missing id raises NullPointerException, and
     * a view of the wrong type raises ClassCastException when it is assigned. Either way no
     * binding is returned.
     */
    @NonNull
    public static FraBrandChatBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the throw after the block can read which id
        // was being looked up when a lookup failed.
        int id;
        // A break from anywhere inside jumps past the return to the throw, so the block is left
        // normally only through its return statement.
        missingId: {
            id = R.id.amount_hint;
            // findViewById searches rootView and all its descendants and returns null if no view
            // has the id. The generic result is cast to the declared local type at this
            // assignment.
            TextView amountHint = rootView.findViewById(id);
            if (amountHint == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.app_rv_fra;
            RecyclerView appRvFra = rootView.findViewById(id);
            if (appRvFra == null) {
                break missingId;
            }

            id = R.id.app_rv_userlist;
            RecyclerView appRvUserlist = rootView.findViewById(id);
            if (appRvUserlist == null) {
                break missingId;
            }

            id = R.id.app_rv_userlist_sl;
            LinearLayout appRvUserlistSl = rootView.findViewById(id);
            if (appRvUserlistSl == null) {
                break missingId;
            }

            id = R.id.atHintView;
            TextView atHintView = rootView.findViewById(id);
            if (atHintView == null) {
                break missingId;
            }

            id = R.id.btnChatGiftCommit;
            Button btnChatGiftCommit = rootView.findViewById(id);
            if (btnChatGiftCommit == null) {
                break missingId;
            }

            id = R.id.chat_new_message_hint_layout;
            RelativeLayout chatNewMessageHintLayout = rootView.findViewById(id);
            if (chatNewMessageHintLayout == null) {
                break missingId;
            }

            id = R.id.chat_new_message_hint_text;
            TextView chatNewMessageHintText = rootView.findViewById(id);
            if (chatNewMessageHintText == null) {
                break missingId;
            }

            id = R.id.et_chat_gift_num;
            EditText etChatGiftNum = rootView.findViewById(id);
            if (etChatGiftNum == null) {
                break missingId;
            }

            id = R.id.et_chat_input;
            // Same cast rule as etChatInput's field: a view under et_chat_input that is not a
            // Button fails here.
            Button etChatInput = rootView.findViewById(id);
            if (etChatInput == null) {
                break missingId;
            }

            id = R.id.fl_gift_layout;
            LinearLayout flGiftLayout = rootView.findViewById(id);
            if (flGiftLayout == null) {
                break missingId;
            }

            id = R.id.fl_gift_layout_bg;
            // Because the local is a plain View, this lookup can only fail by being null, never by
            // type.
            View flGiftLayoutBg = rootView.findViewById(id);
            if (flGiftLayoutBg == null) {
                break missingId;
            }

            id = R.id.fl_gift_single_layout;
            LinearLayout flGiftSingleLayout = rootView.findViewById(id);
            if (flGiftSingleLayout == null) {
                break missingId;
            }

            id = R.id.gift_send_list;
            TextView giftSendList = rootView.findViewById(id);
            if (giftSendList == null) {
                break missingId;
            }

            id = R.id.goRecharge;
            TextView goRecharge = rootView.findViewById(id);
            if (goRecharge == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout;
            FrameLayout inAndOutLayout = rootView.findViewById(id);
            if (inAndOutLayout == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_avatar;
            // CircleImageView comes from the de.hdodenhof library, so the layout must use that
            // class under this id, not a plain ImageView.
            CircleImageView inAndOutLayoutAvatar = rootView.findViewById(id);
            if (inAndOutLayoutAvatar == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_avatar_layout;
            FrameLayout inAndOutLayoutAvatarLayout = rootView.findViewById(id);
            if (inAndOutLayoutAvatarLayout == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_bg;
            RelativeLayout inAndOutLayoutBg = rootView.findViewById(id);
            if (inAndOutLayoutBg == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_lable;
            ImageView inAndOutLayoutLable = rootView.findViewById(id);
            if (inAndOutLayoutLable == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_lable_right;
            ImageView inAndOutLayoutLableRight = rootView.findViewById(id);
            if (inAndOutLayoutLableRight == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_name;
            TextView inAndOutLayoutName = rootView.findViewById(id);
            if (inAndOutLayoutName == null) {
                break missingId;
            }

            id = R.id.inAndOut_layout_owner;
            ImageView inAndOutLayoutOwner = rootView.findViewById(id);
            if (inAndOutLayoutOwner == null) {
                break missingId;
            }

            id = R.id.iv_chat_gift;
            ImageView ivChatGift = rootView.findViewById(id);
            if (ivChatGift == null) {
                break missingId;
            }

            id = R.id.iv_chat_more;
            ImageView ivChatMore = rootView.findViewById(id);
            if (ivChatMore == null) {
                break missingId;
            }

            id = R.id.iv_chat_share;
            ImageView ivChatShare = rootView.findViewById(id);
            if (ivChatShare == null) {
                break missingId;
            }

            id = R.id.iv_chat_void_switch;
            ImageButton ivChatVoidSwitch = rootView.findViewById(id);
            if (ivChatVoidSwitch == null) {
                break missingId;
            }

            id = R.id.iv_gift_view;
            ImageView ivGiftView = rootView.findViewById(id);
            if (ivGiftView == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = rootView.findViewById(id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_chat_input;
            LinearLayout llChatInput = rootView.findViewById(id);
            if (llChatInput == null) {
                break missingId;
            }

            // The root view itself is the chat view group
            FrameLayout llChatViewgrounp = (FrameLayout) rootView;

            // llChatViewgrounp, assigned just above by casting rootView, is never null-checked. A
            // root that is not a FrameLayout therefore throws ClassCastException at that cast, but
            // only after the 33 lookups before it have all succeeded; a missing earlier view is
            // reported first.
            id = R.id.ll_gift_inOut_container;
            LinearLayout llGiftInoutContainer = rootView.findViewById(id);
            if (llGiftInoutContainer == null) {
                break missingId;
            }

            id = R.id.piv_chat_indicator;
            PageIndicatorView pivChatIndicator = rootView.findViewById(id);
            if (pivChatIndicator == null) {
                break missingId;
            }

            id = R.id.rab_chat_voice;
            // RecordAudioButton comes from the com.chaucerl.audio library, so this is another spot
            // where a wrong view class fails with ClassCastException instead of the missing-id
            // message.
            RecordAudioButton rabChatVoice = rootView.findViewById(id);
            if (rabChatVoice == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = rootView.findViewById(id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.rv_gift;
            RecyclerView rvGift = rootView.findViewById(id);
            if (rvGift == null) {
                break missingId;
            }

            id = R.id.rv_gift_receiver;
            RecyclerView rvGiftReceiver = rootView.findViewById(id);
            if (rvGiftReceiver == null) {
                break missingId;
            }

            id = R.id.rv_gift_single;
            RecyclerView rvGiftSingle = rootView.findViewById(id);
            if (rvGiftSingle == null) {
                break missingId;
            }

            id = R.id.tv_chat_item_album;
            TextView tvChatItemAlbum = rootView.findViewById(id);
            if (tvChatItemAlbum == null) {
                break missingId;
            }

            id = R.id.tv_chat_item_feedback;
            TextView tvChatItemFeedback = rootView.findViewById(id);
            if (tvChatItemFeedback == null) {
                break missingId;
            }

            id = R.id.tv_chat_item_share;
            TextView tvChatItemShare = rootView.findViewById(id);
            if (tvChatItemShare == null) {
                break missingId;
            }

            id = R.id.tv_gift_receiver;
            TextView tvGiftReceiver = rootView.findViewById(id);
            if (tvGiftReceiver == null) {
                break missingId;
            }

            id = R.id.userMore;
            // Last of the 45 lookups. Reaching the return below means every id in the list
            // resolved to a non-null view.
            TextView userMore = rootView.findViewById(id);
            if (userMore == null) {
                break missingId;
            }

            // The root is passed twice: once as the private rootView and once as llChatViewgrounp.
            // The cast here repeats the earlier one on the same object, so it cannot fail at this
            // point.
            return new FraBrandChatBinding((FrameLayout) rootView, amountHint, amountText, appRvFra,
                    appRvUserlist, appRvUserlistSl, atHintView, btnChatGiftCommit,
                    chatNewMessageHintLayout, chatNewMessageHintText, etChatGiftNum, etChatInput,
                    flGiftLayout, flGiftLayoutBg, flGiftSingleLayout, giftSendList, goRecharge,
                    inAndOutLayout, inAndOutLayoutAvatar, inAndOutLayoutAvatarLayout,
                    inAndOutLayoutBg, inAndOutLayoutLable, inAndOutLayoutLableRight,
                    inAndOutLayoutName, inAndOutLayoutOwner, ivChatGift, ivChatMore, ivChatShare,
                    ivChatVoidSwitch, ivGiftView, ivGoods, line, llBottomLayout, llChatInput,
                    llChatViewgrounp, llGiftInoutContainer, pivChatIndicator, rabChatVoice, rlAll,
                    rvGift, rvGiftReceiver, rvGiftSingle, tvChatItemAlbum, tvChatItemFeedback,
                    tvChatItemShare, tvGiftReceiver, userMore);
        }
        // id still holds the last id assigned before the break, which is the one whose view was
        // null. For example, if amount_text is absent, amount_hint was found and id equals
        // R.id.amount_text, so the message names that entry in the package:id/entry form that
        // getResourceName returns. The exception type is NullPointerException, so callers that
        // catch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
