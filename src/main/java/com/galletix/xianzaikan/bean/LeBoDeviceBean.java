package com.galletix.xianzaikan.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * A cast device the user picked, and for which kind of play: type 1 a room, type 2 a movie.
 */
public class LeBoDeviceBean {
    private int type;
    private LelinkServiceInfo lelinkServiceInfo;

    public LeBoDeviceBean() {
    }

    public LeBoDeviceBean(int type, LelinkServiceInfo lelinkServiceInfo) {
        this.type = type;
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }
}
