/*
 * Stand-in for the Tencent LiteAV SDK's pusher listener (no registry serves the SDK).
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
