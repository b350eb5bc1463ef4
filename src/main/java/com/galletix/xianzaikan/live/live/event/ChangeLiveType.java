/*
 * Carries a single integer live type, set through the constructor.
 */
package com.galletix.xianzaikan.live.live.event;

public class ChangeLiveType {
    public int liveType=0;

    public ChangeLiveType(int liveType) {
        this.liveType = liveType;
    }
}
