/*
 * A plain holder for a cast-connection event: the device concerned, the type code, and two
 * integers whose meaning depends on that type. All values are read and written through its getters
 * and setters.
 */
package com.galletix.xianzaikan.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * A cast device connected (type 1, extra = pin) or disconnected (type 2, what = error code).
 */
public class LeBoConnectEventBus {
    private LelinkServiceInfo lelinkServiceInfo;
    private int type;
    /**
     * Stays 0 until set, as what does.
     */
    private int extra;
    private int what;

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
