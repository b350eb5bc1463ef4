/*
 * Binds the rows of a room chat list, in two mirrored layouts chosen by each item's view type:
 * type 1 uses item_chat_leve0 and views prefixed item0_, and type 2 uses item_chat_leve1 and views
 * prefixed item1_. Within a layout, the message's object name picks the branch: special gift text,
 * plain text, image or HQ voice. Each branch shows and hides sub-views and reads the sender's role
 * from the JSON in the user's extra, which sets badges, colors and tags. It then loads the avatar
 * with Glide. Some text prefixes turn a row into a system notice, and some of those call back into
 * OnRefreshListener while binding. Voice rows start playback through AudioPlayManager, gated by
 * mIsConnected and by the host activity's player state, which setConnected, setRoomInfo and
 * setOnRefreshListener can change between binds.
 */
package com.galletix.xianzaikan.ui.detail.adapter.app;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chaucerl.audio.AudioPlayManager;
import com.chaucerl.audio.IAudioPlayListener;
import com.chaucerl.audio.weight.VoiceImageView;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.ChatMsg;
import com.galletix.xianzaikan.bean.RoomInfo;
import com.galletix.xianzaikan.custom.ChatTagTextView;
import com.galletix.xianzaikan.custom.chat.GiftMessage;
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity;
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity;
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils;
import com.galletix.xianzaikan.utils.ClickUtils;
import com.cynorel.kotlin.frame.log.Log;
import com.orhanobut.logger.Logger;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Multi-type adapter from the BaseRecyclerViewAdapterHelper library: addItemType maps each view
 * type to a layout, and the library calls convert once for every bind of a recycled holder. Every
 * branch sets visibility explicitly so that views left over from a previous row do not leak
 * through.
 */
public class ChatWithAdapterJava extends BaseMultiItemQuickAdapter<ChatMsg, BaseViewHolder> {

    /**
     * View type 1, which is registered to item_chat_leve0; its branch in convert only touches ids
     * that start with item0_.
     */
    private final int MESSAGE_SNED = 1;  //发送消息
    /**
     * View type 2, which is registered to item_chat_leve1; its branch in convert only touches ids
     * that start with item1_.
     */
    private final int MESSAGE_RECEIVE = 2;//接收消息

    /**
     * Receives room-level callbacks from the bind code and from voice click handlers. Those paths
     * dereference it without a null check, so it must be set before a logout, kick or auto-gift
     * notice is bound or a voice bubble is tapped.
     */
    OnRefreshListener onRefreshListener;
    /**
     * Supplies the owner's user id for the crown and logout checks, plus the room type read on an
     * owner logout. getOwner() is dereferenced directly, so the room info and its owner must be
     * present when those rows bind.
     */
    private RoomInfo roomInfo;
    //是否在观影或者语音
    private boolean mIsConnected = false;

    /**
     * The flag is read inside the voice click handler, not at bind time, so a change takes effect
     * on the next tap without rebinding any row.
     */
    public void setConnected(boolean connected) {
        mIsConnected = connected;
    }


    /**
     * Registers both layouts and their view types, then stores the listener and the room. The data
     * list is handed to the library, which owns it from here on.
     */
    public ChatWithAdapterJava(List<ChatMsg> data, OnRefreshListener onRefreshListener, RoomInfo roomInfo) {
        super(data);
        // Ties view type 1 to item_chat_leve0; any row reporting this type is bound by the
        // MESSAGE_SNED branch of convert.
        addItemType(MESSAGE_SNED, R.layout.item_chat_leve0);
        // Ties view type 2 to item_chat_leve1; any row reporting this type is bound by the
        // MESSAGE_RECEIVE branch of convert.
        addItemType(MESSAGE_RECEIVE, R.layout.item_chat_leve1);
        this.onRefreshListener = onRefreshListener;
        this.roomInfo = roomInfo;

        // Registers the voice and image views of both layouts with the library's child-click
        // mechanism, so an item-child click listener set on the adapter can receive taps on them.
        addChildClickViewIds(R.id.item1_voice, R.id.item0_voice, R.id.item0_img, R.id.item1_img);
    }

    /**
     * Swapping the room does not redraw rows that are already on screen; the new owner id and room
     * type apply only to rows bound afterwards.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Replaces the listener for later binds and for voice handlers created later. Click lambdas
     * created earlier read the field when they run, so they also see the new listener.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Callbacks the adapter raises while binding or playing audio; the host implements them to
     * react to room events.
     */
    public interface OnRefreshListener {
        /**
         * Called when a receive-side USERLOGOUT notice binds, unless the owner left a type-1 room.
         * Also called for send-side USERLOGOUT_BAR and AUTO_GIFE notices.
         */
        void onRefresh();

        /**
         * Receives false just before a voice message starts playing, and true when playback stops
         * or completes.
         */
        void voiceVolume(boolean on);

        /**
         * Not invoked by this adapter.
         */
        void adapterSendDanme(String sentTime, String danmeMsg, int color);

        /**
         * Not invoked by this adapter.
         */
        void showGift(String giftPic);

        /**
         * Called with false when a receive-side USERLOGOUT comes from the room owner in a room
         * whose type is 1; binding returns right after.
         */
        void onFinish(boolean finishVan);

        /**
         * Not invoked by this adapter.
         */
        void synchronizedProgress(String s);
    }


    /**
     * Binds one row in two steps: the outer switch picks the layout by view type, and the inner
     * switch picks the content type by object name. Notice rows return early, and the other
     * branches break so that the avatar load at the end of the layout branch runs. Any exception,
     * including JSON parse errors and null dereferences, is caught at the bottom and discarded.
     * The row then keeps whatever was set before the throw, plus any state left from the holder's
     * earlier use.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMsg item) {

        try {
            // The wrapped message supplies the object name used for dispatch, the content cast in
            // each case, and the sent time.
            Message chatMsg = item.getChatMsg();
            String objectName = "";
            UserInfo userInfo;
            // The type comes from the library's multi-item mapping, so it is always one of the two
            // values registered in the constructor.
            switch (helper.getItemViewType()) {
                case MESSAGE_RECEIVE:
                    TextMessage txtmsg;
                    ImageMessage imgmsg;
                    HQVoiceMessage hqmsg;
                    GiftMessage giftMessage;
                    // Default avatar source for receive rows. If no branch replaces it, Glide gets
                    // an empty Uri and shows one of the head_default drawables configured on the
                    // final load.
                    Uri uri = Uri.parse("");
                    objectName = chatMsg.getObjectName();
                    // Dispatch by object name. A null name makes the string switch throw, which
                    // ends binding in the outer catch. An unrecognised name skips every case and
                    // only the avatar load runs.
                    switch (objectName) {
                        // Custom gift-style message. Its rendering is nested under a non-null
                        // userInfo, so a missing user leaves the row's views as they were and
                        // loads the default avatar.
                        case "CYSpecialTextMessage":
                            giftMessage = (GiftMessage) chatMsg.getContent();
                            userInfo = giftMessage.getUserInfo();
                            // Captured once so that both the role styling and the gift parsing
                            // below read the same extra JSON.
                            final String giftExtra = userInfo != null ? userInfo.getExtra() : null;
                            if (userInfo != null) {
                                // A null portrait Uri is replaced with an empty one, so Glide
                                // falls back to head_default rather than receiving null.
                                uri = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri() : Uri.parse("");
                                // An empty or null extra means no role: both badges are hidden and
                                // the text and nick are white.
                                if (TextUtils.isEmpty(giftExtra)) {
                                    helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                } else {
                                    // The extra must be a JSON object; malformed text throws here
                                    // and the outer catch abandons the rest of the row.
                                    JSONObject ooo = new JSONObject(giftExtra);
                                    // optInt returns 0 for a missing or non-numeric roomRole,
                                    // which lands in the final else and is styled like an ordinary
                                    // member.
                                    int roomRole = ooo.optInt("roomRole");
                                    // 999 (owner, per the role comment below) shows the crown,
                                    // hides the guest icon and colors the nick #fa483d.
                                    if (999 == roomRole) {
                                        helper.setGone(R.id.item1_crown, false).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#fa483d"));
                                    } else if (888 == roomRole) {//TODO 嘉宾
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFECD44"));
                                    } else if (777 == roomRole) {//TODO 大咖
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FF9BB9FF"));
                                    } else {
                                        helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                    }
                                }
                                // Baseline for a speech bubble: head, avatar area and text are
                                // visible, while the notice line, voice, image, separate nick and
                                // all three sub-layouts are hidden. The prefix checks below can
                                // override it.
                                helper.setGone(R.id.item1_tv, true).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, false).setGone(R.id.item1_head, false).setGone(R.id.item1_img, true).setGone(R.id.item1_nick, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true);

                                // Warm-up gift: switches the row to the gift layout and hides the
                                // text bubble. The gift fields come from the same extra JSON that
                                // carried the role, so an empty or null extra makes the parse
                                // below throw.
                                if (giftMessage.getContent().startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_img, true).setGone(R.id.item1_text, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_head, false).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, false);
                                    JSONObject gift = new JSONObject(giftExtra);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    // optString yields an empty string for missing keys, so an
                                    // absent field is left out of the sentence instead of
                                    // appearing as "null".
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    //角色荣誉标签
                                    String roleTagName = gift.optString("roleTagName");
                                    // Example: toUserName "abc", giftNum "2", giftName "rose"
                                    // gives "给abc送了2个rose".
                                    String s = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    // The gift nick view must be declared as ChatTagTextView in
                                    // the layout, or this typed getView fails with a
                                    // ClassCastException that the outer catch absorbs.
                                    ChatTagTextView giftNick = helper.getView(R.id.item1_gift_nick);
                                    // Holds zero or one honor tag; an empty roleTagName adds
                                    // nothing, so the name is shown without a tag.
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    giftNick.setContentAndTag(userInfo.getName(), titles);
                                    SpannableString spanned = new SpannableString(s);
                                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. With toUserName
                                    // "abc" the end is 3+3=6, so indices 1 to 5 ("abc送了") turn
                                    // white and the leading 给 and the count/gift part keep the
                                    // grey set elsewhere.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 3 + toUserName.length(), 17);
                                    helper.setText(R.id.item1_gift_desc, spanned);
                                    // Loads the gift picture with no placeholder, so a recycled
                                    // holder can briefly show the previous gift image until this
                                    // load replaces it.
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else if (giftMessage.getContent().startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_img, true).setGone(R.id.item1_text, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_head, false).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, false);
                                    JSONObject gift = new JSONObject(giftExtra);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    // The raw price string is passed through
                                    // ConvertUtils.RMBFen2YuanNew and followed by 元 in the
                                    // sentence.
                                    String price = ConvertUtils.RMBFen2YuanNew(gift.optString("price"));
                                    // Example: toUserName "abc", giftNum "1", converted price "5",
                                    // giftName "pack" gives "给abc打赏了1个5元pack".
                                    String s = "给" + toUserName + "打赏了" + giftNum + "个" + price + "元" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    // Plain setText on the ChatTagTextView: any tag set by an
                                    // earlier warm-up bind is not applied here.
                                    helper.setText(R.id.item1_gift_nick, userInfo.getName());
                                    SpannableString spanned = new SpannableString(s);
                                    // 打赏了 is three characters, so the end is 4 plus the name
                                    // length. With "abc" the end is 7, so indices 1 to 6
                                    // ("abc打赏了") turn white.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 4 + toUserName.length(), 17);
                                    helper.setText(R.id.item1_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                }
                            }
                            break;
                        // Plain text message. The content prefix decides between an auto-gift
                        // line, the system notices, the gift layouts and an ordinary bubble.
                        case "RC:TxtMsg":
                            txtmsg = (TextMessage) chatMsg.getContent();
                            userInfo = txtmsg.getUserInfo();
                            // A null content makes startsWith throw NullPointerException, which
                            // this catch absorbs. The later prefix checks call startsWith again,
                            // and the outer catch then ends binding.
                            try {
                                // Checked before role styling, so an auto-gift line returns
                                // without touching badges or the avatar.
                                if (txtmsg.getContent().startsWith("AUTO_GIFE:")) {
                                    // Shows only the centered notice line. The sender name is
                                    // prefixed only when both userInfo and its name are present;
                                    // otherwise the bare "发送了礼物" is shown.
                                    helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userInfo != null && userInfo.getName() != null ? userInfo.getName() + "发送了礼物" : "发送了礼物");
                                    return;
                                }
                            } catch (NullPointerException e) {
                            }
                            // Null when the message has no user, which skips the role styling and
                            // later the ordinary bubble.
                            final String extra = userInfo != null ? userInfo.getExtra() : null;
                            if (userInfo != null) {
                                if (TextUtils.isEmpty(extra)) {
                                    helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                } else {
                                    // Same role-to-color mapping as the gift-message branch; a
                                    // malformed extra throws here and aborts the row through the
                                    // outer catch.
                                    JSONObject ooo = new JSONObject(extra);
                                    int roomRole = ooo.optInt("roomRole");
                                    if (999 == roomRole) {
                                        helper.setGone(R.id.item1_crown, false).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#fa483d"));
                                    } else if (888 == roomRole) {//TODO 嘉宾
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFECD44"));
                                    } else if (777 == roomRole) {//TODO 大咖
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FF9BB9FF"));
                                    } else {
                                        helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                    }
                                }
                            }
                            // System notice for a user leaving. The listener calls below run on
                            // every bind of this row, so scrolling it back into view or refreshing
                            // the list can trigger them again for the same message.
                            if (txtmsg.getContent().startsWith("USERLOGOUT:")) {
                                // Listener calls need a non-empty sender id; without one the row
                                // still renders the notice below.
                                if (userInfo != null && userInfo.getUserId() != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                                    // The owner id is numeric on RoomInfo and is compared as a
                                    // string. Example: owner id 42 matches a sender id "42".
                                    if (userInfo.getUserId().equals(String.valueOf(roomInfo.getOwner().getUserId()))) {
                                        //房主退出房间
                                        if (roomInfo.getRoomType() == 1) {
                                            // Only an owner leaving a room of type 1 finishes.
                                            // This path returns before the notice views are set,
                                            // so the row is not redrawn as a notice.
                                            onRefreshListener.onFinish(false);
                                            return;
                                        }
                                    }
                                    // Reached for non-owners, and for the owner in rooms of any
                                    // type other than 1.
                                    onRefreshListener.onRefresh();
                                }
                                // Guards the notice rendering: a null userInfo throws inside
                                // getName(), the catch drops it, and the return below still runs.
                                try {
                                    // Falls back to "有人退出了房间" when the user has no name.
                                    helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userInfo.getName() != null ? userInfo.getName() + "退出了房间" : "有人退出了房间");
                                } catch (NullPointerException e) {
                                }
                                return;

                            } else if ((txtmsg.getContent().startsWith("USERLOGOUT_BAR:"))) {
                                // Kick notice. Unlike the send side, it does not call the
                                // listener. It also hides the avatar, and a null userInfo here
                                // throws into the outer catch.
                                helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_img, true).setGone(R.id.item1_head, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userInfo.getName() != null ? userInfo.getName() + "被房主踢出！" : "有人被房主踢出！");

                                return;
                            } else if ((txtmsg.getContent().startsWith("USERLOGIN_SYS:"))) {
                                // Join notice with the avatar hidden; both a null user and a null
                                // name fall back to the generic text.
                                helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_head, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userInfo != null && userInfo.getName() != null ? userInfo.getName() + "进入影吧，欢迎TA吧！" : "进入影吧哦，欢迎TA吧！");

                                return;
                            } else if ((txtmsg.getContent().startsWith("USER_CHAT-LETING:      "))) {
                                // replace removes every occurrence of the prefix, not just the
                                // leading one. Example: "USER_CHAT-LETING:      hello" becomes
                                // "hello", and that remainder is shown as-is on the notice line.
                                String userData = txtmsg.getContent().replace("USER_CHAT-LETING:      ", "");
                                helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_head, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userData);
                                return;
                            } else if ((txtmsg.getContent().startsWith("USER_CREATE-LETING:    "))) {
                                String userData = txtmsg.getContent().replace("USER_CREATE-LETING:    ", "");
                                helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_head, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userData);
                                return;
                            } else if ((txtmsg.getContent().startsWith("ENTER_TIME-LETING:  "))) {
                                String userData = txtmsg.getContent().replace("ENTER_TIME-LETING:  ", "");
                                helper.setGone(R.id.item1_tv, false).setGone(R.id.item1_rl, true).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_head, true).setGone(R.id.item1_img, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_tv, userData);
                                return;
                            }
                            // Ordinary or gift-style text. Nothing here runs without a user, so
                            // such a row keeps its previous visibility and only gets the default
                            // avatar.
                            if (userInfo != null) {
                                uri = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri() : Uri.parse("");
                                // Resets the bubble layout before the gift checks, mirroring the
                                // gift-message branch.
                                helper.setGone(R.id.item1_tv, true).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice, true).setGone(R.id.item1_text, false).setGone(R.id.item1_head, false).setGone(R.id.item1_img, true).setGone(R.id.item1_nick, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true);

                                // A text message can also carry a warm-up gift, parsed from the
                                // sender's extra exactly as for the custom gift message.
                                if (txtmsg.getContent().startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_img, true).setGone(R.id.item1_text, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_head, false).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, false);
                                    // An empty extra cannot be parsed, so a warm-up text from a
                                    // user without extra data aborts in the outer catch.
                                    JSONObject gift = new JSONObject(extra);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    //角色荣誉标签
                                    String roleTagName = gift.optString("roleTagName");
                                    // Same sentence shape as the gift-message branch: 给,
                                    // recipient, 送了, count, 个, gift name.
                                    String s = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView giftNick = helper.getView(R.id.item1_gift_nick);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    // Calls getUserInfo() again rather than using the local
                                    // userInfo; both refer to the sender checked non-null above.
                                    giftNick.setContentAndTag(txtmsg.getUserInfo().getName(), titles);
                                    SpannableString spanned = new SpannableString(s);
                                    // With a recipient name of length n, indices 1 to n+2 are
                                    // white: the name plus 送了.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 3 + toUserName.length(), 17);
                                    helper.setText(R.id.item1_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else if (txtmsg.getContent().startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_img, true).setGone(R.id.item1_text, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_head, false).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, false);
                                    JSONObject gift = new JSONObject(extra);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    String price = ConvertUtils.RMBFen2YuanNew(gift.optString("price"));
                                    String s = "给" + toUserName + "打赏了" + giftNum + "个" + price + "元" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    // Plain name without honor tag, matching the red-package
                                    // handling in the gift-message branch.
                                    helper.setText(R.id.item1_gift_nick, txtmsg.getUserInfo().getName());
                                    SpannableString spanned = new SpannableString(s);
                                    // Recipient name plus 打赏了 is colored: the end is 4 + name
                                    // length.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 4 + toUserName.length(), 17);
                                    helper.setText(R.id.item1_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else {
                                    // Ordinary chat bubble: only the text view carries content,
                                    // and the name is embedded in the same span string.
                                    helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_img, true).setGone(R.id.item1_text, false).setGone(R.id.item1_tv, true).setGone(R.id.item1_head, false).setGone(R.id.item1_rl, false).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true);
                                    // The sender name, a full-width colon and the content are
                                    // combined. A null name would print as "null" in the string,
                                    // and the span offsets below would then be computed from it.
                                    SpannableString spanned = new SpannableString(txtmsg.getUserInfo().getName() + "：" + txtmsg.getContent());
                                    // An empty or null extra becomes an empty object, so the role
                                    // reads 0 and the tag is empty instead of the parse throwing.
                                    JSONObject ooo = TextUtils.isEmpty(extra) ? new JSONObject() : new JSONObject(extra);

                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = ooo.optInt("roomRole");
                                    //角色荣誉标签
                                    String roleTagName = ooo.optString("roleTagName");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    // Colors only the message part, from just after the colon to
                                    // the end. Example: name "abc", content "hi" gives "abc：hi"
                                    // (length 6), and 4..6 covers "hi".
                                    if (999 == roomRole) {
                                        // Owner text color #fa483d.
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), txtmsg.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else if (888 == roomRole) {//TODO 嘉宾
                                        // Guest text color #FFFECD44.
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), txtmsg.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else if (777 == roomRole) {//TODO 大咖
                                        // Bigshot text color #FF9BB9FF.
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), txtmsg.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else {
                                        // Members and unknown roles get white text.
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), txtmsg.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    }

                                    // Greys the name and the colon (0..4 in the "abc：hi" example);
                                    // it does not overlap the role span above, which starts where
                                    // this one ends.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, txtmsg.getUserInfo().getName().length() + 1, 17);
                                    ChatTagTextView textView = helper.getView(R.id.item1_text);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    // Both the styled text and the optional honor tag go into one
                                    // ChatTagTextView, so the tag is drawn with the message.
                                    textView.setContentAndTag(spanned, titles);
                                }
                                // Listeners are reassigned on every bind because holders are
                                // recycled; each lambda captures this row's userInfo.
                                View rl = helper.getView(R.id.item1_rl);
                                // Long-press on the avatar area posts the sender to EventBus under
                                // the tag "chat_long_click_avatar"; returning false leaves the
                                // long press unconsumed.
                                rl.setOnLongClickListener(view -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    return false;
                                });
                                // A normal tap posts the same event with the same tag, so
                                // subscribers cannot tell a tap from a long press.
                                rl.setOnClickListener(v -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                });
                            }
                            break;
                        // Image message: without a sender the method returns at once, skipping the
                        // thumbnail and avatar, so the recycled holder keeps its previous content.
                        case "RC:ImgMsg":
                            imgmsg = (ImageMessage) chatMsg.getContent();
                            userInfo = imgmsg.getUserInfo();
                            if (userInfo == null) {
                                return;
                            }
                            // The extra only drives badges and the image nick here; text colors
                            // are set just for the empty-extra case.
                            final String userInfoExtra = imgmsg.getUserInfo().getExtra();
                            if (userInfo != null) {
                                if (TextUtils.isEmpty(userInfoExtra)) {
                                    helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                } else {
                                    // Badges follow the same role codes as in the text branch, but
                                    // no nick colors are changed.
                                    JSONObject ooo = new JSONObject(userInfoExtra);
                                    int roomRole = ooo.optInt("roomRole");
                                    String roleTagName = ooo.optString("roleTagName");
                                    // Caption for the image nick: the sender name followed by a
                                    // full-width colon.
                                    String s = imgmsg.getUserInfo().getName() + "：";
                                    if (999 == roomRole) {
                                        //房主
                                        helper.setGone(R.id.item1_crown, false).setGone(R.id.item1_iv_guest, true);
                                    } else if (888 == roomRole) {
                                        //嘉宾
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                    } else if (777 == roomRole) {
                                        //大咖
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                    } else {
                                        helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true);
                                    }
                                    // The nick above the image is grey for every role; the role
                                    // shows only through badges and the tag.
                                    helper.setTextColor(R.id.item1_img_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView item1Nick = helper.getView(R.id.item1_img_nick);
                                    List<String> nickTitles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        nickTitles.add(roleTagName);
                                    }
                                    // The name and colon are passed as content and the optional
                                    // honor tag is shown beside them.
                                    item1Nick.setContentAndTag(s, nickTitles);
                                }
                                // Only long-press posts the sender here.
                                View rl = helper.getView(R.id.item1_rl);
                                rl.setOnLongClickListener(view -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    return false;
                                });
                                // Clears any tap listener that a text row bound earlier may have
                                // left on this recycled view, so tapping an image row's avatar
                                // area posts nothing.
                                rl.setOnClickListener(null);
                            }
                            // Unlike the text branch, a null portrait is not replaced; Glide's
                            // fallback then shows head_default.
                            uri = userInfo.getPortraitUri();
                            // Image layout: the avatar, the area and the image sub-layout are
                            // visible, and the text, voice, notice and gift views are hidden.
                            helper.setGone(R.id.item1_voice, true).setGone(R.id.item1_text, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_rl, false).setGone(R.id.item1_head, false).setGone(R.id.item1_img, false).setGone(R.id.item1_gift_layout, true).setGone(R.id.item1_voice_layout, true).setGone(R.id.item1_img_layout, false);
                            // Loads the thumbnail, not the full image; default_cover_img covers
                            // loading, error and a null Uri.
                            Glide.with(getContext())
                                    .load(imgmsg.getThumUri())
                                    .fitCenter()
                                    .error(R.mipmap.default_cover_img)
                                    .placeholder(R.mipmap.default_cover_img)
                                    .fallback(R.mipmap.default_cover_img)
                                    .into((ImageView) helper.getView(R.id.item1_img));
                            break;
                        // HQ voice message: returns without binding when the sender is missing,
                        // the same as the image case.
                        case "RC:HQVCMsg":
                            hqmsg = (HQVoiceMessage) chatMsg.getContent();
                            userInfo = hqmsg.getUserInfo();
                            if (userInfo == null) {
                                return;
                            }
                            // Read only to pick the badges and the voice nick; text colors are set
                            // just for the empty-extra case.
                            final String userInfo2Extra = hqmsg.getUserInfo().getExtra();
                            if (userInfo != null) {
                                if (TextUtils.isEmpty(userInfo2Extra)) {
                                    helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.parseColor("#FFFFFF")).setTextColor(R.id.item1_nick, Color.parseColor("#FFFFFF"));
                                } else {
                                    JSONObject ooo = new JSONObject(userInfo2Extra);
                                    int roomRole = ooo.optInt("roomRole");
                                    String roleTagName = ooo.optString("roleTagName");
                                    String s = hqmsg.getUserInfo().getName() + "：";
                                    if (999 == roomRole) {
                                        //房主
                                        helper.setGone(R.id.item1_crown, false).setGone(R.id.item1_iv_guest, true);
                                    } else if (888 == roomRole) {
                                        //嘉宾
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                    } else if (777 == roomRole) {
                                        //大咖
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                    } else {
                                        helper.setGone(R.id.item1_crown, true).setGone(R.id.item1_iv_guest, true);
                                    }
                                    // The voice nick is grey for every role, and the optional
                                    // honor tag appears beside it.
                                    helper.setTextColor(R.id.item1_voice_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView item1Nick = helper.getView(R.id.item1_voice_nick);
                                    List<String> nickTitles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        nickTitles.add(roleTagName);
                                    }
                                    item1Nick.setContentAndTag(s, nickTitles);
                                }
                                // Only a long-press listener is attached to the avatar area for
                                // voice rows.
                                View rl = helper.getView(R.id.item1_rl);
                                rl.setOnLongClickListener(view -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    return false;
                                });
                            }
                            // A null portrait is passed straight to Glide, whose fallback shows
                            // head_default.
                            uri = userInfo.getPortraitUri();
                            // Shows the voice bubble with the duration followed by two
                            // apostrophes. Example: a duration of 5 displays as 5''.
                            helper.setGone(R.id.item1_voice, false).setGone(R.id.item1_text, true).setGone(R.id.item1_img, true).setGone(R.id.item1_tv, true).setGone(R.id.item1_rl, false).setGone(R.id.item1_head, false).setGone(R.id.item1_voice_layout, false).setGone(R.id.item1_img_layout, true).setGone(R.id.item1_gift_layout, true).setText(R.id.item1_voice, hqmsg.getDuration() + "''");
                            // The voice view must be a VoiceImageView in the layout; its start and
                            // stop animations are driven by the playback callbacks below.
                            VoiceImageView voiceImageView = helper.getView(R.id.item1_voice);
                            // A fresh listener is set on each bind, replacing the one from the
                            // holder's previous row, so the tap always plays this row's media URL.
                            voiceImageView.setOnClickListener(view -> {
                                // Drops taps that ClickUtils reports as too fast, so a double tap
                                // does not start playback twice.
                                if (ClickUtils.INSTANCE.isFastClick()) {
                                    return;
                                }
                                Logger.e("" + mIsConnected);
                                // Stays 0 when the context is neither AppointmentActivity nor
                                // BrandMovieActivity, so only mIsConnected can block playback
                                // there.
                                int playState = 0;
                                if (getContext() instanceof AppointmentActivity) {
                                    // The adapter's context must be the activity itself, not a
                                    // wrapper, for this instanceof check to read the player state.
                                    playState = ((AppointmentActivity) getContext()).getSuperPlayer().getPlayState();
                                } else if (getContext() instanceof BrandMovieActivity) {
                                    playState = ((BrandMovieActivity) getContext()).getSuperPlayer().getPlayState();
                                }
                                // Playback is refused while connected, or while the host player
                                // reports a state of 1; a toast says why.
                                if (mIsConnected || playState == 1) {
                                    Toast.makeText(getContext(), "观影、通话时无法使用语音消息哦～", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The host is told to change volume before playback begins;
                                    // the true call in onStop or onComplete is the matching
                                    // restore.
                                    onRefreshListener.voiceVolume(false);
                                    // AudioPlayManager is a process-wide singleton; startPlay gets
                                    // this message's media URL and reports progress through the
                                    // listener below.
                                    AudioPlayManager.getInstance().startPlay(getContext(), hqmsg.getMediaUrl(), new IAudioPlayListener() {
                                        @Override
                                        public void onStart(Uri audioUri) {
                                            // Starts the bubble animation on the view captured at
                                            // bind time; if the holder has since been rebound, the
                                            // animation shows on the newer row.
                                            voiceImageView.startPlay();
                                        }

                                        @Override
                                        public void onStop(Uri audioUri) {
                                            // Stopping ends the animation and tells the host to
                                            // restore volume, the same as completing.
                                            voiceImageView.stopPlay();
                                            onRefreshListener.voiceVolume(true);
                                        }

                                        @Override
                                        public void onComplete(Uri audioUri) {
                                            // Natural end of the clip, handled the same way as a
                                            // stop.
                                            voiceImageView.stopPlay();
                                            onRefreshListener.voiceVolume(true);
                                        }
                                    });
                                }
                            });
                            break;
                    }
                    // Receive-side avatar for every branch that breaks instead of returning. The
                    // image is circle-cropped, and head_default covers loading, failure and a null
                    // source.
                    Glide.with(getContext()).load(uri).error(R.mipmap.head_default).placeholder(R.mipmap.head_default).fallback(R.mipmap.head_default).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.item1_head));
                    break;
                // Rows of view type 1 use the item0_ layout. Unlike the receive side, most
                // branches here call getUserInfo() without a null check, so a message without a
                // user aborts in the outer catch.
                case MESSAGE_SNED:
                    TextMessage txtmsg1;
                    ImageMessage imgmsg1;
                    HQVoiceMessage hqmsg1;
                    GiftMessage giftMessage1;
                    // Default avatar source for type-1 rows, replaced by the sender portrait in
                    // each content branch.
                    Uri uri1 = Uri.parse("");
                    objectName = chatMsg.getObjectName();
                    switch (objectName) {
                        // Custom gift message in the item0_ layout; the badges are set before the
                        // user null check below.
                        case "CYSpecialTextMessage":
                            giftMessage1 = (GiftMessage) chatMsg.getContent();
                            // Assigned early and reassigned below once userInfo is confirmed
                            // non-null, which turns a null portrait into an empty Uri.
                            uri1 = giftMessage1.getUserInfo().getPortraitUri();
                            final String giftExtra1 = giftMessage1.getUserInfo().getExtra();
                            // No extra means no role badges.
                            if (TextUtils.isEmpty(giftExtra1)) {
                                helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                            } else {
                                // Role codes pick badges only; no text colors are set for type-1
                                // rows at this step.
                                JSONObject ooo = new JSONObject(giftExtra1);
                                int roomRole = ooo.optInt("roomRole");
                                final long sendTime = item.getChatMsg().getSentTime();
                                if (999 == roomRole) {
                                    //房主
                                    helper.setGone(R.id.item0_crown, false).setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    //嘉宾
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    //大咖
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                                }
                            }

                            // Re-read into the shared local so the crown override and the lambdas
                            // below use it.
                            userInfo = giftMessage1.getUserInfo();
                            if (userInfo != null) {
                                // Owner identity overrides the role-based crown. Example: owner id
                                // 42 and sender "42" show the crown even if the extra says 888;
                                // any other id hides it, even with role 999.
                                if (String.valueOf(roomInfo.getOwner().getUserId()).equals(userInfo.getUserId())) {
                                    helper.setGone(R.id.item0_crown, false);
                                } else {
                                    helper.setGone(R.id.item0_crown, true);
                                }
                            }
                            // Content rendering below is skipped for a null user, leaving the
                            // badge state from above.
                            if (userInfo != null) {
                                uri1 = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri() : Uri.parse("");
                                // Warm-up gift in the item0_ layout: same parsing, sentence and
                                // span rule as the receive side, written to item0_ views.
                                if (giftMessage1.getContent().startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, false);
                                    JSONObject gift = new JSONObject(giftExtra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    //角色荣誉标签
                                    String roleTagName = gift.optString("roleTagName");
                                    // Example: "给abc送了2个rose"; the white span then runs from 1 to
                                    // 3+3=6.
                                    String s = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView giftNick = helper.getView(R.id.item0_gift_nick);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    // The sender name becomes the content of the ChatTagTextView,
                                    // with the optional honor tag.
                                    giftNick.setContentAndTag(userInfo.getName(), titles);
                                    SpannableString spanned = new SpannableString(s);
                                    // Colors the recipient name and 送了 white, leaving 给 and the
                                    // count/gift part grey.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 3 + toUserName.length(), 17);
                                    helper.setText(R.id.item0_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else if (giftMessage1.getContent().startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, false);
                                    JSONObject gift = new JSONObject(giftExtra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    String price = ConvertUtils.RMBFen2YuanNew(gift.optString("price"));
                                    String s = "给" + toUserName + "打赏了" + giftNum + "个" + price + "元" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    helper.setText(R.id.item0_gift_nick, userInfo.getName());
                                    SpannableString spanned = new SpannableString(s);
                                    // End is 4 + recipient length, so with "abc" indices 1 to 6
                                    // ("abc打赏了") are white.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 4 + toUserName.length(), 17);
                                    helper.setText(R.id.item0_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else {
                                    // Any other gift content is shown as a normal text bubble
                                    // built from the gift message's content.
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, false).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true);
                                    // Combines the name, a full-width colon and the gift message's
                                    // raw content.
                                    SpannableString spanned = new SpannableString(userInfo.getName() + "：" + giftMessage1.getContent());
                                    // Parsed without the empty check used by the text branch, so
                                    // an empty or null extra throws here and the bubble is never
                                    // filled.
                                    JSONObject ooo = new JSONObject(giftExtra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = ooo.optInt("roomRole");
                                    //角色荣誉标签
                                    String roleTagName = ooo.optString("roleTagName");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    if (999 == roomRole) {
                                        // Owner content color; spans begin after the name and its
                                        // colon.
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), userInfo.getName().length() + 1, spanned.length(), 17);
                                    } else if (888 == roomRole) {//TODO 嘉宾
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), userInfo.getName().length() + 1, spanned.length(), 17);
                                    } else if (777 == roomRole) {//TODO 大咖
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), userInfo.getName().length() + 1, spanned.length(), 17);
                                    } else {
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), userInfo.getName().length() + 1, spanned.length(), 17);
                                    }

                                    // Grey over the name and colon, the same range rule as the
                                    // receive-side bubble.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, userInfo.getName().length() + 1, 17);
                                    ChatTagTextView textView = helper.getView(R.id.item0_text);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    textView.setContentAndTag(spanned, titles);
                                }
                                // Tap and long-press on the avatar area both post the sender under
                                // "chat_long_click_avatar".
                                View rl = helper.getView(R.id.item0_rl);
                                rl.setOnLongClickListener(view -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    return false;
                                });
                                rl.setOnClickListener(v -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                });
                            }
                            break;
                        // Plain text in the item0_ layout. getUserInfo() is dereferenced at once,
                        // so a text with no user fails here.
                        case "RC:TxtMsg":
                            txtmsg1 = (TextMessage) chatMsg.getContent();
                            uri1 = txtmsg1.getUserInfo().getPortraitUri();
                            // Drives badges first; the gift and bubble sections below parse it
                            // again.
                            final String extra1 = txtmsg1.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra1)) {
                                helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                            } else {
                                JSONObject ooo = new JSONObject(extra1);
                                int roomRole = ooo.optInt("roomRole");
                                final long sendTime = item.getChatMsg().getSentTime();
                                // Same role-to-badge mapping as the gift case above.
                                if (999 == roomRole) {
                                    //房主
                                    helper.setGone(R.id.item0_crown, false).setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    //嘉宾
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    //大咖
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                                }
                            }

                            // Same owner-id override of the crown as in the gift case.
                            userInfo = txtmsg1.getUserInfo();
                            if (userInfo != null) {
                                if (String.valueOf(roomInfo.getOwner().getUserId()).equals(userInfo.getUserId())) {
                                    helper.setGone(R.id.item0_crown, false);
                                } else {
                                    helper.setGone(R.id.item0_crown, true);
                                }
                            }

                            // Leave notice. There is no null fallback for the name, so a missing
                            // name prints as "null退出了房间！". No listener call is made for this
                            // prefix here.
                            if ((txtmsg1.getContent().startsWith("USERLOGOUT:"))) {
                                helper.setGone(R.id.item0_tv, false).setGone(R.id.item0_rl, true).setGone(R.id.item0_voice, true).setGone(R.id.item0_text, true).setGone(R.id.item0_img, true).setGone(R.id.item1_head, true).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true).setText(R.id.item0_tv, txtmsg1.getUserInfo().getName() + "退出了房间！");
                                return;
                            } else if ((txtmsg1.getContent().startsWith("USERLOGIN_SYS:"))) {
                                // Join notice; it returns before the avatar load, like the other
                                // notices.
                                helper.setGone(R.id.item0_tv, false).setGone(R.id.item0_rl, true).setGone(R.id.item0_voice, true).setGone(R.id.item0_text, true).setGone(R.id.item0_img, true).setGone(R.id.item0_voice_layout, true).setGone(R.id.item1_head, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true).setText(R.id.item0_tv, txtmsg1.getUserInfo().getName() + "进入影吧，欢迎TA吧！");

                                return;
                            } else if ((txtmsg1.getContent().startsWith("USERLOGOUT_BAR:"))) {
                                // Kick notice in the item0_ layout, which also calls onRefresh on
                                // every bind of this row.
                                helper.setGone(R.id.item0_tv, false).setGone(R.id.item0_rl, true).setGone(R.id.item0_voice, true).setGone(R.id.item0_text, true).setGone(R.id.item1_head, true).setGone(R.id.item0_img, true).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true).setText(R.id.item0_tv, txtmsg1.getUserInfo().getName() + "被房主踢出！");
                                onRefreshListener.onRefresh();
                                return;
                            } else if ((txtmsg1.getContent().startsWith("AUTO_GIFE:"))) {
                                helper.setGone(R.id.item0_tv, false).setGone(R.id.item0_rl, true).setGone(R.id.item0_voice, true).setGone(R.id.item0_text, true).setGone(R.id.item0_img, true).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true).setText(R.id.item0_tv, txtmsg1.getUserInfo().getName() + "发送了礼物");
                                onRefreshListener.onRefresh();
                                return;
                            }
                            // Gift and bubble rendering for text messages with a user; the same
                            // structure as the custom gift case.
                            if (userInfo != null) {
                                uri1 = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri() : Uri.parse("");
                                // Warm-up gift carried in a text message, parsed from extra1.
                                if (txtmsg1.getContent().startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, false);
                                    JSONObject gift = new JSONObject(extra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    //角色荣誉标签
                                    String roleTagName = gift.optString("roleTagName");
                                    // Same sentence and span layout as the other warm-up branches.
                                    String s = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView giftNick = helper.getView(R.id.item0_gift_nick);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    // Name and optional tag go into the gift nick view.
                                    giftNick.setContentAndTag(txtmsg1.getUserInfo().getName(), titles);
                                    SpannableString spanned = new SpannableString(s);
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 3 + toUserName.length(), 17);
                                    helper.setText(R.id.item0_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else if (txtmsg1.getContent().startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, false);
                                    JSONObject gift = new JSONObject(extra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = gift.optInt("roomRole");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    String toUserName = gift.optString("toUserName");
                                    String giftNum = gift.optString("giftNum");
                                    String giftName = gift.optString("giftName");
                                    String giftImg = gift.optString("giftImg");
                                    String price = ConvertUtils.RMBFen2YuanNew(gift.optString("price"));
                                    String s = "给" + toUserName + "打赏了" + giftNum + "个" + price + "元" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    helper.setText(R.id.item0_gift_nick, txtmsg1.getUserInfo().getName());
                                    SpannableString spanned = new SpannableString(s);
                                    // Span end is 4 plus the recipient length, to cover 打赏了.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, 4 + toUserName.length(), 17);
                                    helper.setText(R.id.item0_gift_desc, spanned);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else {
                                    // Ordinary type-1 bubble with the same combined
                                    // name-and-content span.
                                    helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_img, true).setGone(R.id.item0_text, false).setGone(R.id.item0_tv, true).setGone(R.id.item0_head, false).setGone(R.id.item0_rl, false).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true);
                                    SpannableString spanned = new SpannableString(txtmsg1.getUserInfo().getName() + "：" + txtmsg1.getContent());
                                    // Falls back to an empty object so that a user without extra
                                    // still gets a white bubble with no tag.
                                    JSONObject ooo = TextUtils.isEmpty(extra1) ? new JSONObject() : new JSONObject(extra1);
                                    //角色（999-房主  888-嘉宾  777-大咖）
                                    int roomRole = ooo.optInt("roomRole");
                                    //角色荣誉标签
                                    String roleTagName = ooo.optString("roleTagName");
                                    final long sendTime = item.getChatMsg().getSentTime();
                                    // Role color applies to the content part only.
                                    if (999 == roomRole) {
                                        //房主
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), txtmsg1.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else if (888 == roomRole) {//TODO 嘉宾
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), txtmsg1.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else if (777 == roomRole) {//TODO 大咖
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), txtmsg1.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    } else {
                                        spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), txtmsg1.getUserInfo().getName().length() + 1, spanned.length(), 17);
                                    }

                                    // The name and colon are grey regardless of role.
                                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, txtmsg1.getUserInfo().getName().length() + 1, 17);
                                    ChatTagTextView textView = helper.getView(R.id.item0_text);
                                    List<String> titles = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        titles.add(roleTagName);
                                    }
                                    // The honor tag, if any, is drawn with the text by
                                    // ChatTagTextView.
                                    textView.setContentAndTag(spanned, titles);
                                }
                                // Listeners capture this row's user; both gestures post the same
                                // EventBus tag.
                                View rl = helper.getView(R.id.item0_rl);
                                rl.setOnLongClickListener(view -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    return false;
                                });
                                rl.setOnClickListener(v -> {
                                    EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                });
                            }
                            break;
                        // Image message in the item0_ layout; there is no user null check, so a
                        // missing user aborts in the outer catch.
                        case "RC:ImgMsg":
                            imgmsg1 = (ImageMessage) chatMsg.getContent();
                            final String extra2 = imgmsg1.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra2)) {
                                helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                            } else {
                                // Sets the role badges; unlike the receive side, the nick and tag
                                // are set inside this block, so an empty extra leaves the image
                                // nick as it was.
                                JSONObject ooo = new JSONObject(extra2);
                                int roomRole = ooo.optInt("roomRole");
                                if (999 == roomRole) {
                                    //房主
                                    helper.setGone(R.id.item0_crown, false).setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    //嘉宾
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    //大咖
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                                }
                                String roleTagName = ooo.optString("roleTagName");
                                // Image caption: the sender name plus a full-width colon.
                                String s = imgmsg1.getUserInfo().getName() + "：";
                                helper.setTextColor(R.id.item0_img_nick, Color.parseColor("#7A7A7A"));
                                ChatTagTextView item0Nick = helper.getView(R.id.item0_img_nick);
                                List<String> nickTitles = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    nickTitles.add(roleTagName);
                                }
                                item0Nick.setContentAndTag(s, nickTitles);

                            }

                            // A null portrait becomes an empty Uri, so Glide shows head_default.
                            uri1 = imgmsg1.getUserInfo().getPortraitUri() != null ? imgmsg1.getUserInfo().getPortraitUri() : Uri.parse("");
                            // Image layout: the thumbnail and avatar are visible, and the text,
                            // voice, notice and gift views are hidden.
                            helper.setGone(R.id.item0_voice, true).setGone(R.id.item0_text, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_rl, false).setGone(R.id.item0_head, false).setGone(R.id.item0_img, false).setGone(R.id.item0_gift_layout, true).setGone(R.id.item0_voice_layout, true).setGone(R.id.item0_img_layout, false);

                            // Thumbnail load, with default_cover_img for loading, error and a null
                            // Uri.
                            Glide.with(getContext())
                                    .load(imgmsg1.getThumUri()).fitCenter()
                                    .error(R.mipmap.default_cover_img)
                                    .placeholder(R.mipmap.default_cover_img)
                                    .fallback(R.mipmap.default_cover_img)
                                    .into((ImageView) helper.getView(R.id.item0_img));

                            // Only a long-press handler is attached; it reads the user from the
                            // message when it fires.
                            View rl5 = helper.getView(R.id.item0_rl);
                            rl5.setOnLongClickListener(view -> {
                                EventBus.getDefault().post(imgmsg1.getUserInfo(), "chat_long_click_avatar");
                                return false;
                            });
                            break;
                        // Voice message in the item0_ layout; the user is dereferenced without a
                        // null check.
                        case "RC:HQVCMsg":
                            hqmsg1 = (HQVoiceMessage) chatMsg.getContent();
                            final String extra3 = hqmsg1.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra3)) {
                                helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                            } else {
                                // Role badges plus the voice nick and tag are set only when the
                                // extra is non-empty.
                                JSONObject ooo = new JSONObject(extra3);
                                int roomRole = ooo.optInt("roomRole");
                                String roleTagName = ooo.optString("roleTagName");
                                String s1 = hqmsg1.getUserInfo().getName() + "：";
                                if (999 == roomRole) {
                                    //房主
                                    helper.setGone(R.id.item0_crown, false).setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    //嘉宾
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    //大咖
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true).setGone(R.id.item0_iv_guest, true);
                                }
                                helper.setTextColor(R.id.item0_voice_nick, Color.parseColor("#7A7A7A"));
                                ChatTagTextView item0Nick = helper.getView(R.id.item0_voice_nick);
                                List<String> nickTitles = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    nickTitles.add(roleTagName);
                                }
                                item0Nick.setContentAndTag(s1, nickTitles);
                            }
                            // A null portrait becomes an empty Uri for the avatar load.
                            uri1 = hqmsg1.getUserInfo().getPortraitUri() != null ? hqmsg1.getUserInfo().getPortraitUri() : Uri.parse("");
                            // Voice bubble with the duration plus two apostrophes, e.g. 12''.
                            helper.setGone(R.id.item0_voice, false).setGone(R.id.item0_text, true).setGone(R.id.item0_img, true).setGone(R.id.item0_tv, true).setGone(R.id.item0_rl, false).setGone(R.id.item0_head, false).setGone(R.id.item0_voice_layout, false).setGone(R.id.item0_img_layout, true).setGone(R.id.item0_gift_layout, true).setText(R.id.item0_voice, hqmsg1.getDuration() + "''");

                            // Bubble whose animation follows the playback callbacks registered
                            // below.
                            VoiceImageView voiceImageView1 = helper.getView(R.id.item0_voice);
                            // Same gating as the receive side: a fast tap is dropped, mIsConnected
                            // or a host player state of 1 shows a toast, and otherwise volume is
                            // changed and playback starts.
                            voiceImageView1.setOnClickListener(view -> {
                                if (ClickUtils.INSTANCE.isFastClick()) {
                                    return;
                                }
                                Logger.e("" + mIsConnected);
                                // Default used when the context is neither supported activity.
                                int playState = 0;
                                if (getContext() instanceof AppointmentActivity) {
                                    playState = ((AppointmentActivity) getContext()).getSuperPlayer().getPlayState();
                                } else if (getContext() instanceof BrandMovieActivity) {
                                    playState = ((BrandMovieActivity) getContext()).getSuperPlayer().getPlayState();
                                }
                                // Either condition blocks playback; mIsConnected is read at tap
                                // time.
                                if (mIsConnected || playState == 1) {
                                    Toast.makeText(getContext(), "观影、通话时无法使用语音消息哦～", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Paired with voiceVolume(true) in onStop and onComplete.
                                    onRefreshListener.voiceVolume(false);
                                    // Starts playback of this row's media URL through the shared
                                    // player.
                                    AudioPlayManager.getInstance().startPlay(getContext(), hqmsg1.getMediaUrl(), new IAudioPlayListener() {
                                        @Override
                                        public void onStart(Uri audioUri) {
                                            // Animation starts when the player reports a start,
                                            // not at the moment of the tap.
                                            voiceImageView1.startPlay();
                                        }

                                        @Override
                                        public void onStop(Uri audioUri) {
                                            // Ends the animation and restores volume.
                                            voiceImageView1.stopPlay();
                                            onRefreshListener.voiceVolume(true);
                                        }

                                        @Override
                                        public void onComplete(Uri audioUri) {
                                            // Completion is handled the same way as stop.
                                            voiceImageView1.stopPlay();
                                            onRefreshListener.voiceVolume(true);
                                        }
                                    });
                                }
                            });
                            // Long-press on the avatar area posts this message's user.
                            View rl6 = helper.getView(R.id.item0_rl);
                            rl6.setOnLongClickListener(view -> {
                                EventBus.getDefault().post(hqmsg1.getUserInfo(), "chat_long_click_avatar");
                                return false;
                            });
                            break;
                    }
                    // Type-1 avatar load with circle crop; it is reached only by branches that
                    // break, and the notice branches return before it.
                    Glide.with(getContext()).load(uri1).error(R.mipmap.head_default).placeholder(R.mipmap.head_default).fallback(R.mipmap.head_default).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.item0_head));
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The library calls this overload when a row is updated with non-empty payloads. It only logs
     * each payload and rebinds nothing, so a partial update leaves the row's views unchanged.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatMsg chatMsg, List<?> payloads) {
        // Each payload is written to the debug log once.
        for (Object s : payloads) {
            Log.d("局部更新 ，不知道是啥" + s);
        }
    }
}
