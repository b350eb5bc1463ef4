/*
 * Carries a boolean flag plus either a room id or a MovieInfo, depending on which constructor is
 * used; all three values can change later through setters.
 */
package com.galletix.xianzaikan.bean;

/**
 * 功能描述:是否展示播放列表
 */
public class PlayListContorl {
    private boolean isR;
    private MovieInfo movieInfo;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Declared below its accessors; stays 0 when built through a constructor that does not take
     * it.
     */
    private int roomId;

    public PlayListContorl(boolean isR) {
        this.isR=isR;
    }

    public PlayListContorl(boolean isR, int index, int roomId) {
        this.isR=isR;
        this.roomId = roomId;
    }

    public PlayListContorl(MovieInfo movieInfo, boolean isR) {
        this.movieInfo = movieInfo;
        this.isR = isR;

    }

    public boolean isR() {
        return isR;
    }

    public void setR(boolean r) {
        isR = r;
    }

    public MovieInfo getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(MovieInfo movieInfo) {
        this.movieInfo = movieInfo;
    }
}
