/*
 * Binds chat messages to RecyclerView rows through BaseMultiItemQuickAdapter. Each ChatMsg's item
 * type picks one of two layouts, and the wrapped message's object name picks text, image, voice or
 * gift handling. Text and gift content is checked for fixed prefixes. A match turns the row into a
 * one-line notice or a gift card; other content becomes a chat line coloured by the roomRole and
 * tag read from the sender's JSON extra. The room info, the connected flag and the
 * OnRefreshListener set on the adapter are read during binding and inside click handlers. Taps
 * post the sender's UserInfo on EventBus or start voice playback through AudioPlayManager.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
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
 * The adapter holds no message state apart from the list given to the base adapter. RecyclerView
 * reuses a row view for messages of different kinds, so most branches set the visibility of every
 * sub-layout (notice line, chat text, image, voice and gift) instead of only the ones they show.
 */
public class BrandChatAdapterJava extends BaseMultiItemQuickAdapter<ChatMsg,BaseViewHolder> {
    /**
     * Item type for rows inflated from item_chat_leve0, whose views all carry the item0_ prefix.
     * The base adapter reads each item's type from ChatMsg, so a message only uses this layout
     * when its getItemType() returns 1.
     */
    private final int MESSAGE_SNED = 1;
    /**
     * Item type for rows inflated from item_chat_leve1, filled through the item1_ views. The outer
     * switch in convert ignores any type other than these two.
     */
    private final int MESSAGE_RECEIVE = 2;
    /**
     * Receives callbacks from binding and from voice playback. The code calls it without a null
     * check, so it must be set before notice rows that call onRefresh or onFinish bind, and before
     * any voice tap passes its checks.
     */
    OnRefreshListener onRefreshListener;
    /**
     * When true, a tap on a voice message shows a toast instead of playing. It is read only inside
     * the click handlers, so a new value applies from the next tap without rebinding any row.
     */
    private boolean mIsConnected = false;
    /**
     * Only stores the flag and rebinds nothing, which is enough because the flag is read at tap
     * time, not at bind time.
     */
    public void setConnected(boolean isConnected) {
        mIsConnected = isConnected;
    }
    /**
     * Supplies the owner's user id and the room type. Text and gift rows compare the sender's id
     * with String.valueOf(roomInfo.getOwner().getUserId()) to decide the crown, and the logout
     * notice also checks getRoomType().
     */
    private RoomInfo roomInfo ;

    /**
     * Replaces the room used by rows bound from now on. Rows already on screen keep the crown and
     * notices they were bound with until the adapter binds them again.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Replaces the listener passed to the constructor. The click and playback handlers read this
     * field when they run, not when the row was bound, so rows bound earlier also report to the
     * new listener.
     */
    public  void  setOnRefreshListener(OnRefreshListener onRefreshListener){
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Hands the list to the base adapter, which uses it as its data, and takes the listener and
     * the room that binding depends on.
     */
    public BrandChatAdapterJava(List<ChatMsg> data, OnRefreshListener onRefreshListener, RoomInfo roomInfo) {
        super(data);
        // The second argument is the layout inflated for rows of that type. The ids used in
        // convert must exist in the matching layout, because the holder looks views up by id.
        addItemType(MESSAGE_SNED, R.layout.item_chat_leve0);//MESSAGE_SNED
        addItemType(MESSAGE_RECEIVE, R.layout.item_chat_leve1);//MESSAGE_RECEIVE
        this.onRefreshListener = onRefreshListener;
        this.roomInfo = roomInfo;
        // Registers these ids for the base adapter's child-click callback. convert later gives
        // item0_voice and item1_voice their own click listener, which replaces any listener the
        // base adapter attached to those views when the row was created. Taps on a bound voice
        // view therefore run the playback code in convert.
        addChildClickViewIds(R.id.item1_voice, R.id.item0_voice,R.id.item0_img,R.id.item1_img);

    }

    /**
     * The base adapter calls this overload instead of the two-argument convert when a bind carries
     * payloads. A partial update therefore only logs each payload and leaves every view of the row
     * as it was.
     */
    @Override
       protected void convert(BaseViewHolder holder, ChatMsg chatMsg, List<?> payloads) {
        for (Object payload : payloads) {
            Log.d("局部更新 ，不知道是啥" + payload);
        }
    }


    /**
     * Dispatches on two levels. The holder's item type picks the item0_ or item1_ view set, and
     * the message object name picks the branch. Each branch collects the sender's portrait into
     * uri, and the shared Glide call after the inner switch loads it into the head view. Branches
     * that return early never reach that call, so their head view is not reloaded.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMsg chatMsg) {
        // Any exception thrown while binding ends up in the catch at the end of this method, which
        // logs it. That includes a JSONException from a malformed extra, a ClassCastException when
        // the content does not match its object name, and a NullPointerException from missing user
        // info or roomInfo. Binding then stops, and the row keeps whatever views were set before
        // the throw.
        try {
            Message message = chatMsg.getChatMsg();
            // The holder's view type is used rather than asking the item again, so the branch
            // always matches the layout this holder was inflated with.
            switch (helper.getItemViewType()) {
                case MESSAGE_SNED: {
                    // Starts from a fresh value on every bind, so a portrait from the message this
                    // view showed before cannot carry over. Cases that find a user overwrite it;
                    // the default case loads it unchanged.
                    Uri uri = Uri.parse("");
                    // The object name decides which class the content is cast to: TextMessage,
                    // ImageMessage, HQVoiceMessage or GiftMessage. Any other name binds no views,
                    // and only the avatar is loaded.
                    switch (message.getObjectName()) {
                        case "RC:TxtMsg": {  //文字
                            TextMessage textMessage = (TextMessage) (message.getContent());
                            uri = textMessage.getUserInfo().getPortraitUri();
                            // 主播，贵宾，人气王标签
                            String extra0 = textMessage.getUserInfo().getExtra();
                            // With no extra, both badge views are hidden. In either case the owner
                            // check further down decides the final state of the crown.
                            if (TextUtils.isEmpty(extra0)) {
                                helper.setGone(R.id.item0_crown, true)
                                        .setGone(R.id.item0_iv_guest, true);
                            } else {
                                // optInt returns 0 when roomRole is missing or cannot be turned
                                // into a number, and 0 falls into the last else, which hides both
                                // badges.
                                JSONObject jsonObject = new JSONObject(extra0);
                                int roomRole = jsonObject.optInt("roomRole");
                                long time = message.getSentTime();
                                // The role code picks the badge: 999 shows item0_crown, 888 and
                                // 777 show item0_iv_guest with the app_guest or app_bigshot image,
                                // and any other value hides both. The image is set before the view
                                // is made visible.
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item0_crown, false)
                                            .setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true)
                                            .setGone(R.id.item0_iv_guest, true);
                                }
                            }
                            UserInfo userInfo = textMessage.getUserInfo();
                            if (userInfo != null) {
                                // This runs after the role switch and overrides its crown choice:
                                // the owner always ends with the crown and everyone else without
                                // it. For example, a sender with roomRole 999 who is not the owner
                                // ends with item0_crown gone. String.valueOf lets the owner id be
                                // compared with the string id held by UserInfo.
                                if (String.valueOf(roomInfo.getOwner().getUserId()).equals(userInfo.getUserId())) {
                                    helper.setGone(R.id.item0_crown, false);
                                } else {
                                    helper.setGone(R.id.item0_crown, true);
                                }
                            }
                            // Content is matched by prefix. The four notice prefixes are tested
                            // first, and each one ends the bind with a single line in item0_tv.
                            // Only other text reaches the gift and chat layouts below.
                            String text = textMessage.getContent();
                            // A notice row hides the chat container and every content layout and
                            // shows only item0_tv, which holds the sender's name followed by a
                            // fixed sentence.
                            if (text.startsWith("USERLOGOUT:")) {
                                helper.setGone(R.id.item0_tv, false)
                                        .setGone(R.id.item0_rl, true)
                                        .setGone(R.id.item0_voice, true)
                                        .setGone(R.id.item0_text, true)
                                        .setGone(R.id.item0_img, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item0_voice_layout, true)
                                        .setGone(R.id.item0_img_layout, true)
                                        .setGone(R.id.item0_gift_layout, true)
                                        .setText(R.id.item0_tv, textMessage.getUserInfo().getName() + "退出了房间！");
                                // Returning here skips the avatar load and the listener setup at
                                // the end of the case, so item0_head is not reloaded for notice
                                // rows.
                                return;
                            } else if (text.startsWith("USERLOGIN_SYS:")) {
                                helper.setGone(R.id.item0_tv, false)
                                        .setGone(R.id.item0_rl, true)
                                        .setGone(R.id.item0_voice, true)
                                        .setGone(R.id.item0_text, true)
                                        .setGone(R.id.item0_img, true)
                                        .setGone(R.id.item0_voice_layout, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item0_img_layout, true)
                                        .setGone(R.id.item0_gift_layout, true)
                                        .setText(R.id.item0_tv, textMessage.getUserInfo().getName() + "进入影吧，欢迎TA吧！");
                                return;
                            } else if (text.startsWith("USERLOGOUT_BAR:")) {

                                helper.setGone(R.id.item0_tv, false)
                                        .setGone(R.id.item0_rl, true)
                                        .setGone(R.id.item0_voice, true)
                                        .setGone(R.id.item0_text, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item0_img, true)
                                        .setGone(R.id.item0_voice_layout, true)
                                        .setGone(R.id.item0_img_layout, true)
                                        .setGone(R.id.item0_gift_layout, true)
                                        .setText(R.id.item0_tv, textMessage.getUserInfo().getName() + "被房主踢出！");
                                // onRefresh fires on every bind of this row, not once per message.
                                // Scrolling the row back into view or calling notifyDataSetChanged
                                // calls it again.
                                onRefreshListener.onRefresh();
                                return;
                            } else if (text.startsWith("AUTO_GIFE:")) {

                                helper.setGone(R.id.item0_tv, false)
                                        .setGone(R.id.item0_rl, true)
                                        .setGone(R.id.item0_voice, true)
                                        .setGone(R.id.item0_text, true)
                                        .setGone(R.id.item0_img, true)
                                        .setGone(R.id.item0_voice_layout, true)
                                        .setGone(R.id.item0_img_layout, true)
                                        .setGone(R.id.item0_gift_layout, true)
                                        .setText(R.id.item0_tv, textMessage.getUserInfo().getName() + "发送了礼物");
                                // As with the kick notice, onRefresh runs each time this row is
                                // bound.
                                onRefreshListener.onRefresh();
                                return;
                            }
                            // Sets the avatar and then one of three layouts chosen by prefix: the
                            // gift layout for GIFT_WARM_UP: and for GIFT_RED_PACKAGE:, and
                            // otherwise the coloured chat line.
                            if (userInfo != null) {
                                if (userInfo.getPortraitUri() != null) {
                                    uri = userInfo.getPortraitUri();
                                } else {
                                    uri = Uri.parse("");
                                }
                                // The gift layout shows a nick line, a description sentence and
                                // the gift picture. The text after the prefix is never displayed;
                                // every detail comes from the sender's extra.
                                if (text.startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item0_voice, true)

                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, true)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, false);

                                    // An empty extra is read as an empty object, so the
                                    // sentence below has empty gaps.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra0) ? "{}" : extra0);
                                    int roomRole = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    String roleTagName = jsonObject.optString("roleTagName");
                                    // Builds the description from fixed characters and extra
                                    // fields. For example, toUserName "Ann", giftNum "2" and
                                    // giftName "Rose" give 给Ann送了2个Rose.
                                    String string = "给" + toUserName + "送了" + giftNum + "个" + giftName;

                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    // The nick goes to ChatTagTextView together with a tag list
                                    // that holds roleTagName only when it is not empty, so the
                                    // list has zero or one entries.
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item0_gift_nick);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(textMessage.getUserInfo().getName(), tagList);


                                    SpannableString spannableString = new SpannableString(string);
                                    // Whitens from index 1 up to, but not including,
                                    // toUserName.length() + 3, which is the recipient plus 送了. For
                                    // "Ann" that is indices 1 to 6 of 给Ann送了2个Rose, covering
                                    // Ann送了. The leading 给 and the count and gift name keep the
                                    // view's own text colour.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    helper.setText(R.id.item0_gift_desc, spannableString);
                                    // No placeholder, error or fallback drawable is given for the
                                    // gift picture, unlike the avatar and thumbnail loads.
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));

                                } else if (text.startsWith("GIFT_RED_PACKAGE:")) {
                                    // Same visibility as the GIFT_WARM_UP: row: the chat container
                                    // and head are shown, and the gift layout replaces the text,
                                    // image and voice views.
                                    helper.setGone(R.id.item0_voice, true)
                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, true)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, false);
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra0) ? "{}" : extra0);
                                    int roomRole = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    // The sentence has the same shape as the gift sentence, with
                                    // 打赏了 and a price. The price string from the extra is passed
                                    // through ConvertUtils.RMBFen2YuanNew and followed by 元 before
                                    // the gift name.
                                    String string = "给" + toUserName + "打赏了" + giftNum + "个" + ConvertUtils.RMBFen2YuanNew(jsonObject.optString("price")) + "元" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    // The nick is set with plain setText here, so no role tag is
                                    // shown, unlike the GIFT_WARM_UP: row.
                                    helper.setText(R.id.item0_gift_nick, textMessage.getUserInfo().getName());
                                    SpannableString spannableString = new SpannableString(string);
                                    // The end is toUserName.length() + 4 because 打赏了 is one
                                    // character longer than 送了. For "Ann" the span runs from 1 to
                                    // 7 of 给Ann打赏了…, covering Ann打赏了.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    helper.setText(R.id.item0_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else {
                                    // Plain chat: only item0_text is shown inside the container.
                                    // The gift layout, voice, image and notice views are hidden
                                    // because a reused row may have shown any of them.
                                    helper.setGone(R.id.item0_voice, true)
                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, false)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, true);
                                    // The displayed line is the name, a full-width colon and the
                                    // whole content, for example Bob：hi.
                                    String sss = textMessage.getUserInfo().getName() + "：" + textMessage.getContent();
                                    SpannableString spannableString = new SpannableString(sss);
                                    String extra = textMessage.getUserInfo().getExtra();
                                    // This parses the extra again. An empty or null extra is read
                                    // as an empty object.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra) ? "{}" : extra);
                                    // The role code colours the message part, which starts at name
                                    // length + 1, just after the colon: 999 gives #fa483d, 888
                                    // gives #FFFECD44, 777 gives #FF9BB9FF and any other value
                                    // gives white.
                                    int level = jsonObject.optInt("roomRole");
                                    String roleTagName = jsonObject.optString("roleTagName");// 角色
                                    long time = message.getSentTime();
                                    if (999 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (888 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (777 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                    // Greys the name and the colon. For the name "Bob" and the
                                    // content "hi" this span covers indices 0 to 4, and the role
                                    // colour above covers 4 to 6, so the two spans meet without
                                    // overlapping.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, textMessage.getUserInfo().getName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    ChatTagTextView chatTagTextView = helper.getView(R.id.item0_text);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    // The coloured text and at most one tag go to item0_text.
                                    chatTagTextView.setContentAndTag(spannableString, tagList);
                                }

                                // A long press and a tap on the container both post the sender's
                                // UserInfo under the tag chat_long_click_avatar, so subscribers to
                                // that tag cannot tell the two gestures apart.
                                View itemview = helper.getView(R.id.item0_rl);
                                // 长按 点头像
                                itemview.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        // Returning false leaves the long press unconsumed, so
                                        // Android still delivers a click when the finger lifts,
                                        // and the click listener below posts the same event a
                                        // second time.
                                        EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                        return false;
                                    }
                                });
                                itemview.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    }
                                });
                            }
                            break;
                        }
                        // Image rows show the thumbnail, not the full image, and attach only a
                        // long-press handler to the container.
                        case "RC:ImgMsg": { //图片消息
                            ImageMessage imageMessage = (ImageMessage) message.getContent();
                            // getUserInfo() is used straight away, so an image message without
                            // user info stops binding at this line.
                            String extra01 = imageMessage.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra01)) {
                                helper.setGone(R.id.item0_crown, true)
                                        .setGone(R.id.item0_iv_guest, true);
                            } else {
                                JSONObject jsonObject = new JSONObject(extra01);
                                int roomRole = jsonObject.optInt("roomRole");
                                String roleTagName = jsonObject.optString("roleTagName");// 角色
                                // The nick for the image is the name followed by a full-width
                                // colon. It is written only when an extra is present.
                                String str = imageMessage.getUserInfo().getName() + "：";
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item0_crown, false)
                                            .setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true)
                                            .setGone(R.id.item0_iv_guest, true);
                                }
                                helper.setTextColor(R.id.item0_img_nick, Color.parseColor("#7A7A7A"));

                                ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item0_img_nick);
                                List<String> tagList = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    tagList.add(roleTagName);
                                }
                                chatTagTextView.setContentAndTag(str, tagList);
                            }
                            UserInfo userInfo01 = imageMessage.getUserInfo();
                            if (userInfo01.getPortraitUri() != null) {
                                uri = imageMessage.getUserInfo().getPortraitUri();
                            } else {
                                uri = Uri.parse("");
                            }
                            // Shows the container, the head, the thumbnail view and its layout,
                            // and hides the text, voice, notice and gift parts.
                            helper.setGone(R.id.item0_voice, true)
                                    .setGone(R.id.item0_img, false)
                                    .setGone(R.id.item0_text, true)
                                    .setGone(R.id.item0_tv, true)
                                    .setGone(R.id.item0_head, false)
                                    .setGone(R.id.item0_rl, false)
                                    .setGone(R.id.item0_voice_layout, true)
                                    .setGone(R.id.item0_img_layout, false)
                                    .setGone(R.id.item0_gift_layout, true);
                            // The thumbnail URI is scaled with fitCenter. Glide shows
                            // default_cover_img while loading, after a failed load and when the
                            // URI is null.
                            Glide.with(getContext()).load(imageMessage.getThumUri())
                                    .fitCenter()
                                    .error(R.mipmap.default_cover_img)
                                    .placeholder(R.mipmap.default_cover_img)
                                    .fallback(R.mipmap.default_cover_img)
                                    .into((ImageView) helper.getView(R.id.item0_img));
                            // The long-press handler captures info from this bind. A later bind of
                            // the same view replaces the handler, so it posts the user of the
                            // message the row currently shows.
                            UserInfo info = imageMessage.getUserInfo();
                            View parent = helper.getView(R.id.item0_rl);
                            parent.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    EventBus.getDefault().post(info, "chat_long_click_avatar");
                                    return false;
                                }
                            });
                            break;
                        }
                        // Voice rows show the duration on the voice view. A tap plays the media
                        // URL unless a call or the player blocks it.
                        case "RC:HQVCMsg": { //语音消息
                            HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
                            // As in the image case, getUserInfo() is used before any null check.
                            String extra02 = voiceMessage.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra02)) {
                                helper.setGone(R.id.item0_crown, true)
                                        .setGone(R.id.item0_iv_guest, true);
                            } else {
                                JSONObject jsonObject = new JSONObject(extra02);
                                int roomRole = jsonObject.optInt("roomRole");
                                String roleTagName = jsonObject.optString("roleTagName");// 角色
                                String str = voiceMessage.getUserInfo().getName() + "：";
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item0_crown, false)
                                            .setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true)
                                            .setGone(R.id.item0_iv_guest, true);
                                }
                                helper.setTextColor(R.id.item0_voice_nick, Color.parseColor("#7A7A7A"));

                                ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item0_voice_nick);
                                List<String> tagList = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    tagList.add(roleTagName);
                                }
                                chatTagTextView.setContentAndTag(str, tagList);
                            }
                            UserInfo userInfo02 = voiceMessage.getUserInfo();
                            if (userInfo02.getPortraitUri() != null) {
                                uri = voiceMessage.getUserInfo().getPortraitUri();
                            } else {
                                uri = Uri.parse("");
                            }
                            // Writes the duration followed by two apostrophes, so a duration of 5
                            // shows 5''.
                            helper.setGone(R.id.item0_voice, false)
                                    .setGone(R.id.item0_img, true)
                                    .setGone(R.id.item0_text, true)
                                    .setGone(R.id.item0_tv, true)
                                    .setGone(R.id.item0_rl, false)
                                    .setGone(R.id.item0_head, false)
                                    .setGone(R.id.item0_voice_layout, false)
                                    .setGone(R.id.item0_img_layout, true)
                                    .setGone(R.id.item0_gift_layout, true)
                                    .setText(R.id.item0_voice, voiceMessage.getDuration() + "''");
                            UserInfo mineInfo = voiceMessage.getUserInfo();
                            // Each bind replaces the click listener, so the closures below always
                            // hold this message's media URL and this row's VoiceImageView.
                            VoiceImageView voiceImageView = (VoiceImageView) helper.getView(R.id.item0_voice);
                            voiceImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap that ClickUtils.INSTANCE.isFastClick() reports is
                                    // dropped before any state is read.
                                    if (ClickUtils.INSTANCE.isFastClick()) return;
                                    Logger.e(mIsConnected + "");
                                    // The play state comes from the host activity's player when
                                    // the adapter's context is AppointmentActivity or
                                    // BrandMovieActivity. In any other context it stays 0, and
                                    // only mIsConnected can block playback.
                                    int playState = 0;
                                    if (getContext() instanceof AppointmentActivity) {
                                        playState = ((AppointmentActivity) BrandChatAdapterJava.this.getContext()).getSuperPlayer().getPlayState();
                                    } else if (getContext() instanceof BrandMovieActivity) {
                                        playState = ((BrandMovieActivity) BrandChatAdapterJava.this.getContext()).getSuperPlayer().getPlayState();
                                    }


                                    // Playback is refused with a toast while mIsConnected is true
                                    // or the player reports play state 1. voiceVolume is not
                                    // called on this path, so the listener sees no change.
                                    if (mIsConnected || playState == 1) {
                                        Toast.makeText(getContext(), "观影、通话时无法使用语音消息哦～", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // voiceVolume(false) is called before playback starts, and the
                                    // onStop and onComplete callbacks below undo it with
                                    // voiceVolume(true).
                                    onRefreshListener.voiceVolume(false);

                                    // AudioPlayManager plays the media URL and reports through
                                    // IAudioPlayListener. onStart calls startPlay on this row's
                                    // voice view.
                                    AudioPlayManager.getInstance().startPlay(BrandChatAdapterJava.this.getContext(), voiceMessage.getMediaUrl(),
                                            new IAudioPlayListener() {
                                                @Override
                                                public void onStart(Uri playUri) {
                                                    //开始播放
                                                    voiceImageView.startPlay();
                                                }

                                                @Override
                                                public void onStop(Uri playUri) {
                                                    //停止播放
                                                    voiceImageView.stopPlay();
                                                    // Stop and completion both call stopPlay on the
                                                    // voice view and voiceVolume(true), so whichever one
                                                    // ends playback undoes the call made before
                                                    // startPlay.
                                                    onRefreshListener.voiceVolume(true);
                                                }

                                                @Override
                                                public void onComplete(Uri playUri) {
                                                    //播放完成
                                                    voiceImageView.stopPlay();
                                                    onRefreshListener.voiceVolume(true);
                                                }
                                            });
                                }
                            });

                            View parent02 = helper.getView(R.id.item0_rl);
                            parent02.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    EventBus.getDefault().post(mineInfo, "chat_long_click_avatar");
                                    return false;
                                }
                            });


                            break;
                        }
                        // Follows the same steps as the text case but on GiftMessage: badges from
                        // the extra, then the owner check, then one of three layouts chosen by the
                        // content prefix. There is no notice handling here.
                        case "CYSpecialTextMessage": { //送礼物消息
                            GiftMessage giftMessage = (GiftMessage) (message.getContent());
                            uri = giftMessage.getUserInfo().getPortraitUri();
                            String extra00 = giftMessage.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra00)) {
                                helper.setGone(R.id.item0_crown, true)
                                        .setGone(R.id.item0_iv_guest, true);
                            } else {
                                JSONObject jsonObject = new JSONObject(extra00);
                                int roomRole = jsonObject.optInt("roomRole");
                                long time = message.getSentTime();
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item0_crown, false)
                                            .setGone(R.id.item0_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item0_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item0_iv_guest, false).setGone(R.id.item0_crown, true);
                                } else {
                                    helper.setGone(R.id.item0_crown, true)
                                            .setGone(R.id.item0_iv_guest, true);
                                }
                            }
                            UserInfo userInfo = giftMessage.getUserInfo();
                            if (userInfo != null) {
                                // As in the text case, the owner comparison overrides the crown
                                // chosen from roomRole.
                                if (String.valueOf(roomInfo.getOwner().getUserId()).equals(userInfo.getUserId())) {
                                    helper.setGone(R.id.item0_crown, false);
                                } else {
                                    helper.setGone(R.id.item0_crown, true);
                                }
                            }

                            if (userInfo != null) {
                                if (userInfo.getPortraitUri() != null) {
                                    uri = giftMessage.getUserInfo().getPortraitUri();
                                } else {
                                    uri = Uri.parse("");
                                }
                                // GiftMessage content is matched with the same two gift prefixes
                                // as text. Content with neither prefix is shown as a plain chat
                                // line.
                                String aa = giftMessage.getContent();
                                if (aa.startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item0_voice, true)
                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, true)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, false);


                                    // The gift details come from the sender's extra. An empty
                                    // extra is read as an empty object.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra00) ? "{}" : extra00);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    String roleTagName = jsonObject.optString("roleTagName");

                                    // Gives the same sentence as the text gift row. The gift
                                    // fields come only from the extra, never from the GiftMessage
                                    // content after the prefix.
                                    String string = "给" + toUserName + "送了" + giftNum + "个" + giftName;

                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item0_gift_nick);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(giftMessage.getUserInfo().getName(), tagList);


                                    SpannableString spannableString = new SpannableString(string);
                                    // The span arithmetic matches the text gift row: index 1 up to
                                    // toUserName.length() + 3, covering the recipient and 送了.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setText(R.id.item0_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else if (aa.startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item0_voice, true)
                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, true)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, false);


                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra00) ? "{}" : extra00);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    String string = "给" + toUserName + "打赏了" + giftNum + "个" + ConvertUtils.RMBFen2YuanNew(jsonObject.optString("price")) + "元" + giftName;
                                    helper.setTextColor(R.id.item0_gift_nick, Color.parseColor("#7A7A7A"));
                                    // Like the text row with the same prefix, the nick is plain
                                    // text without a role tag.
                                    helper.setText(R.id.item0_gift_nick, giftMessage.getUserInfo().getName());
                                    SpannableString spannableString = new SpannableString(string);
                                    // The end is toUserName.length() + 4 so the span also covers
                                    // the extra character of 打赏了.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setText(R.id.item0_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item0_gift_pic));
                                } else {
                                    helper.setGone(R.id.item0_voice, true)
                                            .setGone(R.id.item0_img, true)
                                            .setGone(R.id.item0_text, false)
                                            .setGone(R.id.item0_tv, true)
                                            .setGone(R.id.item0_head, false)
                                            .setGone(R.id.item0_rl, false)
                                            .setGone(R.id.item0_voice_layout, true)
                                            .setGone(R.id.item0_img_layout, true)
                                            .setGone(R.id.item0_gift_layout, true);


                                    // The content matched no gift prefix, so it is shown whole
                                    // after the name and the full-width colon.
                                    String sss = giftMessage.getUserInfo().getName() + "：" + giftMessage.getContent();


                                    SpannableString spannableString = new SpannableString(sss);
                                    String extra = giftMessage.getUserInfo().getExtra();
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra) ? "{}" : extra);
                                    int level = jsonObject.optInt("roomRole");

                                    String roleTagName = jsonObject.optString("roleTagName");// 角色
                                    long time = message.getSentTime();

                                    if (999 == level) {
                                        // The colour mapping and index arithmetic are those of the
                                        // text chat line: the message part starts at name length +
                                        // 1.
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), giftMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (888 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), giftMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (777 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), giftMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), giftMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, giftMessage.getUserInfo().getName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item0_text);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(spannableString, tagList);
                                }
                                // The same pair of listeners as for text rows: long press and tap
                                // both post this sender under chat_long_click_avatar.
                                View parent03 = helper.getView(R.id.item0_rl);
                                // 长按 点头像
                                parent03.setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View v) {
                                                EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                                return false;
                                            }
                                        }
                                );
                                parent03.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    }
                                });
                            }
                            break;
                        }
                        // Unknown object names set no views. The avatar load below still runs with
                        // the uri from the top of this branch.
                        default:
                            break;
                    }

                    // Shared avatar load for every case that reaches the end of the inner switch.
                    // The image is circle-cropped, and head_default shows while loading, after a
                    // failure and when uri is null.
                    Glide.with(getContext()).load(uri)
                            .error(R.mipmap.head_default)
                            .placeholder(R.mipmap.head_default)
                            .fallback(R.mipmap.head_default)
                            .apply(RequestOptions.circleCropTransform())
                            .into((ImageView) helper.getView(R.id.item0_head));

                    break;
                }
                // Rows of type MESSAGE_RECEIVE use the item1_ views. This branch checks user info
                // for null in more places than the other branch, and it colours the nick and the
                // text through setTextColor as well as through spans.
                case MESSAGE_RECEIVE: { //接收消息
                    Uri uri = Uri.parse("");

                    switch (message.getObjectName()) {
                        case "RC:TxtMsg": {  //文字
                            TextMessage textMessage = (TextMessage) (message.getContent());
                            UserInfo userInfo = textMessage.getUserInfo();
                            String text = textMessage.getContent();
                            // The catch covers a null user info while the notice text is built. It
                            // also covers a null content; in that case the prefix checks further
                            // down throw again and binding ends in the outer catch.
                            try {
                                // Unlike the notice with the same prefix in the other branch, this
                                // one does not call onRefresh.
                                if (text.startsWith("AUTO_GIFE:")) {

                                    helper.setGone(R.id.item1_tv, false)
                                            .setGone(R.id.item1_rl, true)
                                            .setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true)
                                            .setGone(R.id.item1_gift_layout, true)

                                            .setText(R.id.item1_tv, textMessage.getUserInfo().getName() != null ? textMessage.getUserInfo().getName() + "发送了礼物" : "发送了礼物");
                                    return;
                                }
                            } catch (NullPointerException e) {
                                // 用户信息为空时按普通消息继续处理
                            }

                            // 主播，贵宾，人气王标签
                            String extra0 = userInfo != null ? userInfo.getExtra() : null;
                            // Badge and colour setup runs only when there is a user. A message
                            // without user info leaves the badges and colours as the reused row
                            // had them.
                            if (userInfo != null) {
                                if (TextUtils.isEmpty(extra0)) {

                                    helper.setGone(R.id.item1_crown, true)
                                            .setGone(R.id.item1_iv_guest, true)
                                            .setTextColor(R.id.item1_text, Color.WHITE)
                                            .setTextColor(R.id.item1_nick,Color.WHITE);
                                } else {
                                    // A malformed extra throws here, before any of the layout code
                                    // below runs for this row.
                                    JSONObject jsonObject = new JSONObject(extra0);
                                    int roomRole = jsonObject.optInt("roomRole");
                                    // Besides the badge, the role code sets the colour of
                                    // item1_nick: 999 gives #fa483d, 888 gives #FFFECD44, 777
                                    // gives #FF9BB9FF and any other value gives white. item1_text
                                    // is set to white in every case.
                                    if (999 == roomRole) {
                                        helper.setGone(R.id.item1_crown, false)
                                                .setGone(R.id.item1_iv_guest, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#fa483d"));
                                    } else if (888 == roomRole) {
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#FFFECD44"));
                                    } else if (777 == roomRole) {
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#FF9BB9FF"));

                                    } else {
                                        helper.setGone(R.id.item1_crown, true)
                                                .setGone(R.id.item1_iv_guest, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick,Color.WHITE);
                                    }
                                }
                            }
                            // Kept apart from text because the three marker branches below strip
                            // their marker from textContent, while the gift checks further down
                            // still test text.
                            String textContent = textMessage.getContent();
                            if (textContent.startsWith("USERLOGOUT:")) {
                                // The owner test needs a non-empty user id. A sender without one
                                // skips both onFinish and onRefresh and only gets the notice line.
                                if (userInfo != null && userInfo.getUserId() != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                                    // When the sender is the room owner and roomType is 1,
                                    // onFinish(false) is called and the bind returns before any
                                    // view is set, so the row keeps the views it last showed. Any
                                    // other sender triggers onRefresh, on every bind of the row,
                                    // and then gets the notice.
                                    if (userInfo.getUserId().equals(String.valueOf(roomInfo.getOwner().getUserId())) && roomInfo.getRoomType() == 1) {
                                        onRefreshListener.onFinish(false);
                                        return;
                                    } else {
                                        onRefreshListener.onRefresh();
                                    }
                                }
                                // If user info is null, the argument to setText throws only after
                                // the setGone calls in the chain have run. The notice view is then
                                // visible with its previous text, and the catch returns.
                                try {
                                    helper.setGone(R.id.item1_tv, false)
                                            .setGone(R.id.item1_rl, true)
                                            .setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true)
                                            .setGone(R.id.item1_gift_layout, true)
                                            .setText(R.id.item1_tv, textMessage.getUserInfo().getName() != null ? textMessage.getUserInfo().getName() + "退出了房间" : "有人退出了房间");
                                    return;
                                } catch (NullPointerException e) {
                                    return;
                                }


                            } else if (textContent.startsWith("USERLOGOUT_BAR:")) {
                                // No listener callback is made for this notice on this branch. A
                                // null user info makes the setText argument throw into the outer
                                // catch after the visibility changes have been applied.
                                helper.setGone(R.id.item1_tv, false)
                                        .setGone(R.id.item1_rl, true)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_text, true)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true)
                                        .setText(R.id.item1_tv, textMessage.getUserInfo().getName() != null ? textMessage.getUserInfo().getName() + "被房主踢出！" : "有人被房主踢出！");
                                return;
                            } else if (textContent.startsWith("USERLOGIN_SYS:")) {
                                // The only notice here that checks userInfo for null itself,
                                // falling back to a sentence without a name.
                                helper.setGone(R.id.item1_tv, false)
                                        .setGone(R.id.item1_rl, true)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item1_text, true)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true)
                                        .setText(R.id.item1_tv, (userInfo != null && userInfo.getName() != null) ? userInfo.getName() + "进入影吧，欢迎TA吧！" : "进入影吧哦，欢迎TA吧！");
                                return;

                            }
                            //离乐聊天正常文字消息
                            else if (textContent.startsWith("USER_CHAT-LETING:      ")) {
                                textContent = textContent.replace("USER_CHAT-LETING:      ", "");
                                helper.setGone(R.id.item1_tv, false)
                                        .setGone(R.id.item1_rl, true)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_text, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true)
                                        .setText(R.id.item1_tv, textContent);
                                return;
                            }
                            //离乐聊天室创建者发送消息
                            else if (textContent.startsWith("USER_CREATE-LETING:    ")) {
                                // Like the marker above, the exact spacing after the colon is part
                                // of the match, so content with different spacing falls through to
                                // the chat layouts.
                                textContent = textContent.replace("USER_CREATE-LETING:    ", "");
                                helper.setGone(R.id.item1_tv, false)
                                        .setGone(R.id.item1_rl, true)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item1_text, true)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true)
                                        .setText(R.id.item1_tv, textContent);
                                return;
                            }

                            //离乐聊天计时信息
                            else if (textContent.startsWith("ENTER_TIME-LETING:  ")) {
                                textContent = textContent.replace("ENTER_TIME-LETING:  ", "");

                                helper.setGone(R.id.item1_tv, false)
                                        .setGone(R.id.item1_rl, true)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_head, true)
                                        .setGone(R.id.item1_text, true)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true)
                                        .setText(R.id.item1_tv, textContent);
                                return;
                            }

                            // Chat and gift rows need a user. With a null user nothing below runs,
                            // and only the avatar load with the initial uri happens.
                            if (userInfo != null) {
                                if (userInfo.getPortraitUri() != null) {
                                    uri = textMessage.getUserInfo().getPortraitUri();
                                } else {
                                    uri = Uri.parse("");
                                }
                                // Sets a default chat layout with item1_nick hidden. The prefix
                                // branches below set the final visibility again, and none of them
                                // shows item1_nick.
                                helper.setGone(R.id.item1_tv, true)
                                        .setGone(R.id.item1_rl, false)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_text, false)
                                        .setGone(R.id.item1_head, false)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_nick, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true);


                                // Testing text here matches testing textContent, because only the
                                // branches that return early change textContent.
                                if (text.startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_tv, true)
                                            .setGone(R.id.item1_head, false)
                                            .setGone(R.id.item1_rl, false)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true)
                                            .setGone(R.id.item1_gift_layout, false);


                                    // An empty extra0 is read as an empty object.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra0) ? "{}" : extra0);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    String roleTagName = jsonObject.optString("roleTagName");
                                    String string = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_gift_nick);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(textMessage.getUserInfo().getName(), tagList);


                                    SpannableString spannableString = new SpannableString(string);
                                    // The same span arithmetic as the other gift rows: index 1 up
                                    // to toUserName.length() + 3, covering the recipient and 送了.
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setText(R.id.item1_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else if (text.startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_tv, true)
                                            .setGone(R.id.item1_head, false)
                                            .setGone(R.id.item1_rl, false)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true)
                                            .setGone(R.id.item1_gift_layout, false);
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra0) ? "{}" : extra0);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    // The 打赏了 sentence with the price passed through
                                    // ConvertUtils.RMBFen2YuanNew. The nick is plain text without
                                    // a role tag.
                                    String string = "给" + toUserName + "打赏了" + giftNum + "个" + ConvertUtils.RMBFen2YuanNew(jsonObject.optString("price")) + "元" + giftName;


                                    SpannableString spannableString = new SpannableString(string);


                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    helper.setText(R.id.item1_gift_nick, textMessage.getUserInfo().getName());
                                    // The end is toUserName.length() + 4 so the span also covers
                                    // the extra character of 打赏了, for example 1 to 7 for "Ann".
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setText(R.id.item1_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else {
                                    helper.setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_text, false)
                                            .setGone(R.id.item1_tv, true)
                                            .setGone(R.id.item1_head, false)
                                            .setGone(R.id.item1_rl, false)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true)
                                            .setGone(R.id.item1_gift_layout, true);
                                    // Builds the same name：content line as the chat line of the
                                    // other branch, with the same span layout.
                                    String sss = textMessage.getUserInfo().getName() + "：" + textMessage.getContent();
                                    SpannableString spannableString = new SpannableString(sss);


                                    // extra0 was read from the same user info above, so this
                                    // parses the same JSON the badge code used.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra0) ? "{}" : extra0);
                                    int level = jsonObject.optInt("roomRole");
                                    String roleTagName = jsonObject.optString("roleTagName");// 角色
                                    long time = message.getSentTime();

                                    if (999 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa483d")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (888 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFECD44")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else if (777 == level) {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9BB9FF")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    } else {
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), textMessage.getUserInfo().getName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7A7A7A")), 0, textMessage.getUserInfo().getName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_text);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(spannableString, tagList);

                                }

                                // Long press and tap on the container both post this sender under
                                // chat_long_click_avatar, as in the other branch.
                                View itemView = helper.getView(R.id.item1_rl);
                                // 长按 点头像
                                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        EventBus.getDefault().post(userInfo, "chat_long_click_avatar");

                                        return false;
                                    }
                                });
                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventBus.getDefault().post(userInfo, "chat_long_click_avatar");
                                    }
                                });


                            }

                            break;
                        }
                        // Gift messages on this branch set the badges and nick colours first, then
                        // reuse the chat layout or switch to the gift layout according to the
                        // content prefix.
                        case "CYSpecialTextMessage": { //送礼物消息
                            GiftMessage giftMessage = (GiftMessage) (message.getContent());

                            UserInfo userInfo1 = giftMessage.getUserInfo();
                            String extra1 = giftMessage.getUserInfo().getExtra();
                            // The avatar, badges and layout are set only for a message with user
                            // info. No listeners are attached to item1_rl in this case.
                            if (userInfo1 != null) {
                                if (userInfo1.getPortraitUri() != null) {
                                    uri = giftMessage.getUserInfo().getPortraitUri();
                                } else {
                                    uri = Uri.parse("");
                                }
                                if (TextUtils.isEmpty(extra1)) {

                                    helper.setGone(R.id.item1_crown, true)
                                            .setGone(R.id.item1_iv_guest, true).setTextColor(R.id.item1_text, Color.WHITE)
                                            .setTextColor(R.id.item1_nick, Color.WHITE);
                                } else {
                                    JSONObject jsonObject = new JSONObject(extra1);
                                    int roomRole = jsonObject.optInt("roomRole");
                                    if (999 == roomRole) {
                                        helper.setGone(R.id.item1_crown, false)
                                                .setGone(R.id.item1_iv_guest, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#fa483d"));
                                    } else if (888 == roomRole) {
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#FFFECD44"));
                                    } else if (777 == roomRole) {
                                        helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                        helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.parseColor("#FF9BB9FF"));

                                    } else {
                                        helper.setGone(R.id.item1_crown, true)
                                                .setGone(R.id.item1_iv_guest, true)
                                                .setTextColor(R.id.item1_text, Color.WHITE)
                                                .setTextColor(R.id.item1_nick, Color.WHITE);
                                    }
                                }


                                // Sets a default chat layout with item1_nick hidden. The gift
                                // branches below switch to the gift layout, and the last branch
                                // keeps this one.
                                helper.setGone(R.id.item1_tv, true)
                                        .setGone(R.id.item1_rl, false)
                                        .setGone(R.id.item1_voice, true)
                                        .setGone(R.id.item1_text, false)
                                        .setGone(R.id.item1_head, false)
                                        .setGone(R.id.item1_img, true)
                                        .setGone(R.id.item1_nick, true)
                                        .setGone(R.id.item1_voice_layout, true)
                                        .setGone(R.id.item1_img_layout, true)
                                        .setGone(R.id.item1_gift_layout, true);
                                String aa = giftMessage.getContent();
                                // The fields, sentence and span are the same as for a text message
                                // with this prefix, read from extra1.
                                if (aa.startsWith("GIFT_WARM_UP:")) {
                                    helper.setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_tv, true)
                                            .setGone(R.id.item1_head, false)
                                            .setGone(R.id.item1_rl, false)
                                            .setGone(R.id.item1_gift_layout, false)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true);
                                    // An empty extra1 is read as an empty object.
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra1) ? "{}" : extra1);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    String roleTagName = jsonObject.optString("roleTagName");
                                    String string = "给" + toUserName + "送了" + giftNum + "个" + giftName;
                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_gift_nick);
                                    List<String> tagList = new ArrayList<>();
                                    if (!TextUtils.isEmpty(roleTagName)) {
                                        tagList.add(roleTagName);
                                    }
                                    chatTagTextView.setContentAndTag(giftMessage.getUserInfo().getName(), tagList);

                                    SpannableString spannableString = new SpannableString(string);
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setText(R.id.item1_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else if (aa.startsWith("GIFT_RED_PACKAGE:")) {
                                    helper.setGone(R.id.item1_voice, true)
                                            .setGone(R.id.item1_img, true)
                                            .setGone(R.id.item1_text, true)
                                            .setGone(R.id.item1_tv, true)
                                            .setGone(R.id.item1_head, false)
                                            .setGone(R.id.item1_rl, false)
                                            .setGone(R.id.item1_gift_layout, false)
                                            .setGone(R.id.item1_voice_layout, true)
                                            .setGone(R.id.item1_img_layout, true);
                                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra1) ? "{}" : extra1);
                                    int level = jsonObject.optInt("roomRole");
                                    long time = message.getSentTime();
                                    String toUserName = jsonObject.optString("toUserName");
                                    String giftNum = jsonObject.optString("giftNum");
                                    String giftName = jsonObject.optString("giftName");
                                    String giftImg = jsonObject.optString("giftImg");
                                    // The 打赏了 sentence. Its span below ends at toUserName.length()
                                    // + 4 to also cover the extra character.
                                    String string = "给" + toUserName + "打赏了" + giftNum + "个" + ConvertUtils.RMBFen2YuanNew(jsonObject.optString("price")) + "元" + giftName;


                                    SpannableString spannableString = new SpannableString(string);
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 1, toUserName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                                    helper.setTextColor(R.id.item1_gift_nick, Color.parseColor("#7A7A7A"));
                                    helper.setText(R.id.item1_gift_nick, giftMessage.getUserInfo().getName());
                                    helper.setText(R.id.item1_gift_desc, spannableString);
                                    Glide.with(getContext()).load(giftImg).into((ImageView) helper.getView(R.id.item1_gift_pic));
                                } else {
                                    // Content with neither gift prefix is shown as name：content
                                    // with no tag and no colour spans. The text colour comes from
                                    // the setTextColor calls above.
                                    ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_text);
                                    chatTagTextView.setContentAndTag(userInfo1.getName() + "：" + aa, new ArrayList<String>());
                                }
                            }

                            break;
                        }
                        // Image rows on this branch return at once when there is no user, and only
                        // a long press is wired on the container.
                        case "RC:ImgMsg": { //图片消息
                            ImageMessage imageMessage = (ImageMessage) (message.getContent());

                            UserInfo userInfo3 = imageMessage.getUserInfo();
                            // A missing user ends the bind before any view or the avatar is
                            // touched.
                            if (userInfo3 == null) {
                                return;
                            }
                            String extra3 = imageMessage.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra3)) {
                                helper.setGone(R.id.item1_crown, true)
                                        .setGone(R.id.item1_iv_guest, true)
                                        .setTextColor(R.id.item1_text, Color.WHITE)
                                        .setTextColor(R.id.item1_nick, Color.WHITE);
                            } else {

                                JSONObject jsonObject = new JSONObject(extra3);
                                int roomRole = jsonObject.optInt("roomRole");
                                String roleTagName = jsonObject.optString("roleTagName");// 角色
                                // The nick for the image is the name followed by a full-width
                                // colon, with the role tag added when roleTagName is not empty.
                                String str = imageMessage.getUserInfo().getName() + "：";
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item1_crown, false)
                                            .setGone(R.id.item1_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                } else {
                                    helper.setGone(R.id.item1_crown, true)
                                            .setGone(R.id.item1_iv_guest, true);
                                }
                                helper.setTextColor(R.id.item1_img_nick, Color.parseColor("#7A7A7A"));

                                ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_img_nick);
                                List<String> tagList = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    tagList.add(roleTagName);
                                }
                                chatTagTextView.setContentAndTag(str, tagList);
                            }

                            // The long-press handler captures userInfo3 from this bind and is
                            // replaced on the next one.
                            View imgParent = helper.getView(R.id.item1_rl);

                            // 长按 点头像
                            imgParent.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    EventBus.getDefault().post(userInfo3, "chat_long_click_avatar");

                                    return false;
                                }
                            });
                            // Clears any tap listener a text row left on this reused container, so
                            // a tap on an image row does nothing and only a long press posts the
                            // user.
                            imgParent.setOnClickListener(null);

                            // The portrait may be null here. The fallback drawable on the avatar
                            // load covers that case.
                            uri = userInfo3.getPortraitUri();
                            helper.setGone(R.id.item1_voice, true)
                                    .setGone(R.id.item1_text, true)
                                    .setGone(R.id.item1_tv, true)
                                    .setGone(R.id.item1_rl, false)
                                    .setGone(R.id.item1_head, false)
                                    .setGone(R.id.item1_img, false)
                                    .setGone(R.id.item1_gift_layout, true)
                                    .setGone(R.id.item1_voice_layout, true)
                                    .setGone(R.id.item1_img_layout, false);
                            // The thumbnail load matches the one in the other branch: fitCenter,
                            // with default_cover_img while loading, on error and for a null URI.
                            Glide.with(getContext()).load(imageMessage.getThumUri())
                                    .fitCenter()
                                    .error(R.mipmap.default_cover_img)
                                    .placeholder(R.mipmap.default_cover_img)
                                    .fallback(R.mipmap.default_cover_img)
                                    .into((ImageView) helper.getView(R.id.item1_img));

                            break;
                        }
                        // Voice rows on this branch return at once when there is no user, then set
                        // the badges, a long-press handler, the duration and the playback tap
                        // handler.
                        case "RC:HQVCMsg": { //语音消息
                            HQVoiceMessage voiceMessage = (HQVoiceMessage) (message.getContent());


                            UserInfo userInfo4 = voiceMessage.getUserInfo();
                            // A missing user ends the bind before any view or the avatar is
                            // touched.
                            if (userInfo4 == null) {
                                return;
                            }
                            String extra = voiceMessage.getUserInfo().getExtra();
                            if (TextUtils.isEmpty(extra)) {
                                helper.setGone(R.id.item1_crown, true)
                                        .setGone(R.id.item1_iv_guest, true)
                                        .setTextColor(R.id.item1_text, Color.WHITE)
                                        .setTextColor(R.id.item1_nick, Color.WHITE);
                            } else {

                                JSONObject jsonObject = new JSONObject(extra);
                                int roomRole = jsonObject.optInt("roomRole");
                                String roleTagName = jsonObject.optString("roleTagName");// 角色
                                String str = voiceMessage.getUserInfo().getName() + "：";
                                if (999 == roomRole) {
                                    helper.setGone(R.id.item1_crown, false)
                                            .setGone(R.id.item1_iv_guest, true);
                                } else if (888 == roomRole) {
                                    helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_guest);
                                    helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                } else if (777 == roomRole) {
                                    helper.setImageResource(R.id.item1_iv_guest, R.mipmap.app_bigshot);
                                    helper.setGone(R.id.item1_iv_guest, false).setGone(R.id.item1_crown, true);
                                } else {
                                    helper.setGone(R.id.item1_crown, true)
                                            .setGone(R.id.item1_iv_guest, true);
                                }
                                helper.setTextColor(R.id.item1_voice_nick, Color.parseColor("#7A7A7A"));

                                ChatTagTextView chatTagTextView = (ChatTagTextView) helper.getView(R.id.item1_voice_nick);
                                List<String> tagList = new ArrayList<>();
                                if (!TextUtils.isEmpty(roleTagName)) {
                                    tagList.add(roleTagName);
                                }
                                chatTagTextView.setContentAndTag(str, tagList);
                            }

                            View voiceParent = helper.getView(R.id.item1_rl);

                            // 长按 点头像
                            voiceParent.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    EventBus.getDefault().post(userInfo4, "chat_long_click_avatar");

                                    return false;
                                }
                            });

                            // As in the image case, a null portrait falls back to head_default
                            // when the avatar loads.
                            uri = userInfo4.getPortraitUri();
                            helper.setGone(R.id.item1_voice, false)
                                    .setGone(R.id.item1_img, true)
                                    .setGone(R.id.item1_text, true)
                                    .setGone(R.id.item1_tv, true)
                                    .setGone(R.id.item1_rl, false)
                                    .setGone(R.id.item1_head, false)
                                    .setGone(R.id.item1_gift_layout, true)
                                    .setGone(R.id.item1_voice_layout, false)
                                    .setGone(R.id.item1_img_layout, true)
                                    .setText(R.id.item1_voice, voiceMessage.getDuration() + "''");
                            // 获取语音并播放
                            VoiceImageView voiceImageView1 = (VoiceImageView) helper.getView(R.id.item1_voice);
                            // Tap handling matches the voice row of the other branch: the fast-tap
                            // filter, then the play-state and connection check, then
                            // voiceVolume(false), then playback that calls voiceVolume(true) when
                            // it stops or completes.
                            voiceImageView1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ClickUtils.INSTANCE.isFastClick()) return;
                                    Logger.e(mIsConnected + "");
                                    int playState = 0;
                                    if (getContext() instanceof AppointmentActivity) {
                                        playState = ((AppointmentActivity) BrandChatAdapterJava.this.getContext()).getSuperPlayer().getPlayState();
                                    } else if (getContext() instanceof BrandMovieActivity) {
                                        playState = ((BrandMovieActivity) BrandChatAdapterJava.this.getContext()).getSuperPlayer().getPlayState();
                                    }


                                    if (mIsConnected || playState == 1) {
                                        Toast.makeText(getContext(), "观影、通话时无法使用语音消息哦～", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    onRefreshListener.voiceVolume(false);
                                    AudioPlayManager.getInstance().startPlay(BrandChatAdapterJava.this.getContext(), voiceMessage.getMediaUrl(),
                                            new IAudioPlayListener() {
                                                @Override
                                                public void onStart(Uri playUri) {
                                                    //开始播放
                                                    voiceImageView1.startPlay();
                                                }

                                                @Override
                                                public void onStop(Uri playUri) {
                                                    //停止播放
                                                    voiceImageView1.stopPlay();
                                                    onRefreshListener.voiceVolume(true);
                                                }

                                                @Override
                                                public void onComplete(Uri playUri) {
                                                    //播放完成
                                                    voiceImageView1.stopPlay();
                                                    onRefreshListener.voiceVolume(true);
                                                }
                                            });
                                }
                            });

                            break;
                        }
                        default:
                            break;
                    }
                    // The avatar load for this branch targets item1_head with the same circle crop
                    // and head_default placeholders as the other branch.
                    Glide.with(getContext()).load(uri)
                            .error(R.mipmap.head_default)
                            .placeholder(R.mipmap.head_default)
                            .fallback(R.mipmap.head_default)
                            .apply(RequestOptions.circleCropTransform())
                            .into((ImageView) helper.getView(R.id.item1_head));
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // android.util.Log is used only to turn the exception into a stack-trace string for
            // the app's own logger.
            Log.e("BrandChatAdapterJava", android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Callbacks the host implements. The code shown in this adapter calls onRefresh, onFinish and
     * voiceVolume.
     */
    public interface OnRefreshListener {
        /**
         * Called while notice rows for the kick, gift and non-owner logout prefixes bind, once per
         * bind.
         */
        void onRefresh();

        void showGift(String gift);

        void adapterSendDanme(String text, String colour, int type);

        /**
         * Called with false when the room owner's logout notice binds in a room whose roomType is
         * 1.
         */
        void onFinish(boolean isExit);
        void synchronizedProgress(String position);
        /**
         * Called with false before voice playback starts and with true when it stops or completes.
         */
        void voiceVolume(boolean isContinueVolume);


    }

}
