/*
 * Carries an integer type and a target stream name, both fixed at construction and exposed only
 * through the two getters.
 */
package com.galletix.xianzaikan.live.live.event;

public class LinkMicTxMixStreamEvent {
    private int mType;
    private String mToStream;

    public LinkMicTxMixStreamEvent(int type, String toStream) {
        mType = type;
        mToStream = toStream;
    }

    public int getType() {
        return mType;
    }

    public String getToStream() {
        return mToStream;
    }
}
