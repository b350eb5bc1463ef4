/*
 * Holds a live-service user's id, token, nickname and avatar with getters and setters, and can be
 * carried in an Intent or Bundle as a Parcelable. writeToParcel writes the four strings in order,
 * and the Parcel constructor reads them back in the same order.
 */
package com.galletix.xianzaikan.live.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user of the live service, as its login answers it (id and token of the live account).
 */
public class UserBean implements Parcelable {

    private String id;
    private String token;
    private String user_nicename;
    private String avatar;

    public UserBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: id, token, user_nicename, avatar. A new
     * field has to go at the same position in both methods.
     */
    protected UserBean(Parcel in) {
        id = in.readString();
        token = in.readString();
        user_nicename = in.readString();
        avatar = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single UserBean objects and arrays of them from a Parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(user_nicename);
        dest.writeString(avatar);
    }
}
