/*
 * Turns a chat message into JSON bytes and back, and into a Parcel and back. obtain builds an
 * outgoing message. encode writes the content and the user info fields, and the byte-array
 * constructor reads the same keys back, so both must use the same key names. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.galletix.xianzaikan.custom.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The room's gift and red-packet message ("CYSpecialTextMessage"): its content starts with the
 * kind ("GIFT_WARM_UP:", "GIFT_RED_PACKAGE:"), and the sender's user info carries the gift's
 * details as JSON in its extra.
 */
@MessageTag(value = "CYSpecialTextMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftMessage extends MessageContent {
    /**
     * obtain and a byte-array decode leave this non-null, because optString returns an empty
     * string for a missing key. setContent and the Parcel constructor can store null.
     */
    private String content = "";

    private GiftMessage() {
    }

    public static GiftMessage obtain(String content) {
        GiftMessage message = new GiftMessage();
        message.content = content == null ? "" : content;
        return message;
    }

    /** Decodes a received message from the JSON that {@link #encode()} wrote. */
    public GiftMessage(byte[] data) {
        // Null data leaves a message with empty content and no user info.
        if (data == null) return;
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            JSONObject user = json.optJSONObject("user");
            if (user != null) {
                String portrait = user.optString("portrait");
                UserInfo userInfo = new UserInfo(user.optString("id"), user.optString("name"),
                        portrait.isEmpty() ? null : Uri.parse(portrait));
                userInfo.setExtra(user.optString("extra"));
                setUserInfo(userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                JSONObject user = new JSONObject();
                user.put("id", userInfo.getUserId());
                user.put("name", userInfo.getName());
                // A null portrait is written as an empty string, and the decoder turns it back
                // into null.
                user.put("portrait", userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
                user.put("extra", userInfo.getExtra());
                json.put("user", user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeParcelable(getUserInfo(), flags);
    }

    protected GiftMessage(Parcel in) {
        content = in.readString();
        // Content first, then user info, matching the order in writeToParcel.
        setUserInfo(in.readParcelable(UserInfo.class.getClassLoader()));
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };
}
