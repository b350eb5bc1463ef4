/*
 * Carries two public strings and writes them to, and reads them back from, an Android Parcel in a
 * fixed order.
 */
package com.galletix.xianzaikan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MovieUrlInfoListBean implements Parcelable {

    public String movieUrl;

    public String movieVideoType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.movieUrl);
        dest.writeString(this.movieVideoType);
    }

    public void readFromParcel(Parcel source) {
        this.movieUrl = source.readString();
        this.movieVideoType = source.readString();
    }

    public MovieUrlInfoListBean() {
    }

    protected MovieUrlInfoListBean(Parcel in) {
        this.movieUrl = in.readString();
        this.movieVideoType = in.readString();
    }

    /**
     * Android finds this field by its name, CREATOR, when rebuilding instances from a Parcel.
     */
    public static final Creator<MovieUrlInfoListBean> CREATOR = new Creator<MovieUrlInfoListBean>() {
        @Override
        public MovieUrlInfoListBean createFromParcel(Parcel source) {
            return new MovieUrlInfoListBean(source);
        }

        @Override
        public MovieUrlInfoListBean[] newArray(int size) {
            return new MovieUrlInfoListBean[size];
        }
    };
}
