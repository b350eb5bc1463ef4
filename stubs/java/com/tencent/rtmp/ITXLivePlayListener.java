/*
 * Stand-in for the Tencent LiteAV SDK's live player listener (no registry serves the SDK).
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
