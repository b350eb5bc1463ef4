/*
 * Stand-in for the Tencent LiteAV SDK's public logger (no registry serves the SDK): writes to the
 * Android log.
 */
package com.tencent.rtmp;

import android.util.Log;

public final class TXLog {
    private TXLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
