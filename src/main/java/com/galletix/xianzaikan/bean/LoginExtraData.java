/*
 * Carries the page to open after sign-in and the values that page needs through the login screens.
 * Implementing Serializable lets it be passed as an Intent or Bundle extra. The string fields
 * start as empty strings and the two int fields as 0, so an unset value reads as "" or 0 rather
 * than null.
 */
package com.galletix.xianzaikan.bean;

import java.io.Serializable;

/**
 * Where to go after logging in: the page {@code type} (LoginUtils.NEXT_PAGE_*) and what that page
 * needs (a room, a movie, a hall, a url ...), handed through the login screens.
 */
public class LoginExtraData implements Serializable {
    /**
     * Stays 0 until set; the other fields are read according to this page code.
     */
    private int type;
    /**
     * Empty rather than null by default, though a setter can still store null.
     */
    private String movieId = "";
    private String roomId = "";
    private String movieHallId = "";
    private String screenHallUrl = "";
    private String moreScreenHallUrl = "";
    private String url = "";
    private String title = "";
    private String discussId = "";
    private String tagId = "";
    /**
     * Like thirdLoginId, this reads 0 until set.
     */
    private int thirdLoginId;
    private int inviteId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMovieHallId() {
        return movieHallId;
    }

    public void setMovieHallId(String movieHallId) {
        this.movieHallId = movieHallId;
    }

    public String getScreenHallUrl() {
        return screenHallUrl;
    }

    public void setScreenHallUrl(String screenHallUrl) {
        this.screenHallUrl = screenHallUrl;
    }

    public String getMoreScreenHallUrl() {
        return moreScreenHallUrl;
    }

    public void setMoreScreenHallUrl(String moreScreenHallUrl) {
        this.moreScreenHallUrl = moreScreenHallUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getThirdLoginId() {
        return thirdLoginId;
    }

    public void setThirdLoginId(int thirdLoginId) {
        this.thirdLoginId = thirdLoginId;
    }

    public int getInviteId() {
        return inviteId;
    }

    /**
     * Like every setter here, this stores the value as given, with no check.
     */
    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }
}
