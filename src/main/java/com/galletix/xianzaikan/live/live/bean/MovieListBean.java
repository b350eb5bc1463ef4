/*
 * Carries one movie entry as public string fields plus a selection flag, and lets Android pass it
 * between components through a Parcel. writeToParcel writes nine strings and then the int flag;
 * the Parcel constructor and readFromParcel read them back in the same order, so adding, removing
 * or reordering a field means changing all three together.
 */
package com.galletix.xianzaikan.live.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MovieListBean implements Parcelable {

    public String livemovieid;
    public String movieid;
    public String moviename;
    public String movieimg;
    public String sort;
    public String movietypes;
    public String shortdesc;
    public String createtime;
    public String updatetime;
    /**
     * Starts unselected and is parcelled last, after the nine strings.
     */
    public int check = 0;//是否选中0：未选中，1：选中

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them; it must
     * stay public static and named CREATOR.
     */
    public static final Creator<MovieListBean> CREATOR = new Creator<MovieListBean>() {
        @Override
        public MovieListBean createFromParcel(Parcel in) {
            return new MovieListBean(in);
        }

        @Override
        public MovieListBean[] newArray(int size) {
            return new MovieListBean[size];
        }
    };

    public MovieListBean() {
    }

    protected MovieListBean(Parcel in) {
        livemovieid = in.readString();
        movieid = in.readString();
        moviename = in.readString();
        movieimg = in.readString();
        sort = in.readString();
        movietypes = in.readString();
        shortdesc = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        check = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which holds here since only strings and an
        // int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(livemovieid);
        dest.writeString(movieid);
        dest.writeString(moviename);
        dest.writeString(movieimg);
        dest.writeString(sort);
        dest.writeString(movietypes);
        dest.writeString(shortdesc);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeInt(check);
    }

    /**
     * Refills an existing instance instead of making a new one, reading in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        livemovieid = in.readString();
        movieid = in.readString();
        moviename = in.readString();
        movieimg = in.readString();
        sort = in.readString();
        movietypes = in.readString();
        shortdesc = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        check = in.readInt();
    }
}
