package com.galletix.xianzaikan.live.live.bean;

import java.util.List;

/**
 * A live room as the live lists and getLiveInfo answer it. pull is the address audiences play;
 * type is how the room is entered (0 open), liveSdk which SDK the anchor pushes with.
 */
public class LiveBean {

    public String uid;
    public String stream;
    public String title;
    public String thumb;
    public String pull;
    public String user_nicename;
    public String avatar;
    public String nums;
    public int type;
    public String type_val;
    public int liveSdk;
    public int goodsType;
    public List<MovieInfo> movieInfo;

    /** A movie the room shows. */
    public static class MovieInfo {
        public String movieid;
        public String moviename;
        public String movieimg;
    }
}
