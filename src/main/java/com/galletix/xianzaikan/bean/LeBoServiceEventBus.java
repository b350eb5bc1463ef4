package com.galletix.xianzaikan.bean;

/**
 * What the cast device reports about the playing item: a room (leboMovieType 1, roomId) or a
 * movie (leboMovieType 2, movieId); type tells the event (2 pause, 3 start, 5 stop, 6 seek done,
 * 10 progress) with curTime and maxTime in seconds and the seek position in seekComplete.
 */
public class LeBoServiceEventBus {
    private int type;
    private int leboMovieType;
    private String roomId;
    private String movieId;
    private long curTime;
    private long maxTime;
    private int seekComplete;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLeboMovieType() {
        return leboMovieType;
    }

    public void setLeboMovieType(int leboMovieType) {
        this.leboMovieType = leboMovieType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public int getSeekComplete() {
        return seekComplete;
    }

    public void setSeekComplete(int seekComplete) {
        this.seekComplete = seekComplete;
    }
}
