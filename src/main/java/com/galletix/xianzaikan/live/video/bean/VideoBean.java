package com.galletix.xianzaikan.live.video.bean;

import java.util.List;

/**
 * One short video of the feed (shortVideo list answers, the "short_video_list_data" extra).
 * Flags as the backend gives them: zanNumberFlag and favoriteFlag are 1 for not yet, 2 for done.
 */
public class VideoBean {

    private String id;
    private int favoriteFlag;
    public int categoryId;
    public String title;
    public String videoPoster;
    public String movieId;
    public String movieName;
    public int userId;
    public String headImgUrl;
    public String userNick;
    public int zanNumber;
    public int zanNumberFlag;
    public int replyNumber;
    public int shareNumber;
    /** The addresses of the video; the first one is played. */
    public List<MovieUrl> movieUrlInfoList;
    /** Comments that run over the video. */
    public List<String> commentList;

    public static class MovieUrl {
        public String movieUrl;
        public String movieVideoType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    /** The address to play: the first of movieUrlInfoList, or null. */
    public String playUrl() {
        return movieUrlInfoList == null || movieUrlInfoList.isEmpty() ? null : movieUrlInfoList.get(0).movieUrl;
    }
}
