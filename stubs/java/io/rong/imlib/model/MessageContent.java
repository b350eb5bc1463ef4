/*
 * Stand-in for Rong Cloud IMLib's message body base class (no registry serves the SDK). A subclass
 * names its object name with @io.rong.imlib.MessageTag, turns itself into bytes with encode() and
 * is rebuilt from them by its (byte[]) constructor, which is how the stand-in service carries and
 * keeps it. The sender's UserInfo travels with the body.
 */
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    /** The object name of a body: its @MessageTag value, else its class name. */
    public static String objectNameOf(MessageContent content) {
        if (content == null) {
            return null;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : content.getClass().getName();
    }

    /** Writes the sender's card into the body's JSON under "user". */
    protected void putUserInfo(JSONObject json) throws JSONException {
        if (userInfo != null) {
            JSONObject user = new JSONObject();
            user.put("id", userInfo.getUserId());
            user.put("name", userInfo.getName());
            user.put("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
            user.put("extra", userInfo.getExtra());
            json.put("user", user);
        }
    }

    /** Reads the sender's card from the body's JSON. */
    protected void readUserInfo(JSONObject json) {
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            UserInfo info = new UserInfo(user.optString("id", null), user.optString("name", null), uri(user, "portrait"));
            info.setExtra(user.optString("extra", null));
            userInfo = info;
        }
    }

    protected static Uri uri(JSONObject json, String key) {
        String text = json.optString(key, null);
        return text == null || text.isEmpty() ? null : Uri.parse(text);
    }
}
