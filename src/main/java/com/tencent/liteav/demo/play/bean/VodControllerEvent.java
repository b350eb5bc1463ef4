package com.tencent.liteav.demo.play.bean;

/**
 * Event the player controllers post on EventBus under the tag "vod_controller". type says what
 * happened (a button, a play state, a progress tick); the other fields are set only by the events
 * that carry them: danmuText for a sent danmu, isSelf/userId/userType for a room message, current
 * and duration (seconds) for a progress tick.
 */
public class VodControllerEvent {
    public int type;
    public String danmuText;
    public boolean isSelf;
    public String userId;
    public int userType;
    public long current;
    public long duration;

    public VodControllerEvent(int type) {
        this.type = type;
    }

    public VodControllerEvent(int type, String danmuText) {
        this.type = type;
        this.danmuText = danmuText;
    }

    public VodControllerEvent(int type, String danmuText, boolean isSelf, String userId, int userType) {
        this.type = type;
        this.danmuText = danmuText;
        this.isSelf = isSelf;
        this.userId = userId;
        this.userType = userType;
    }

    public String getDanmuText() {
        return danmuText;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
