/*
 * Carries one boolean saying whether link-mic is on, fixed at construction and read through
 * isLinkMic.
 */
package com.galletix.xianzaikan.live.live.event;

public class LinkMicTxAccEvent {
    /**
     * 是否连麦
     */
    private boolean mLinkMic;

    public LinkMicTxAccEvent(boolean linkMic) {
        mLinkMic = linkMic;
    }

    public boolean isLinkMic() {
        return mLinkMic;
    }
}
