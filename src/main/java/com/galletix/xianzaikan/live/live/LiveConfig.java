package com.galletix.xianzaikan.live.live;

import java.io.Serializable;

/**
 * Push settings handed to the anchor screen. The KSY pusher takes these; the Tencent pusher
 * (LivePushTxViewHolder) sets its own.
 */
public class LiveConfig implements Serializable {

    public int targetFps = 15;
    public int videoKBitrate = 800;

    public static LiveConfig getDefaultKsyConfig() {
        return new LiveConfig();
    }
}
