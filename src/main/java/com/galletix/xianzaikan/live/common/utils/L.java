/*
 * Writes error-level log lines under the tag "live" unless a tag is given; String.valueOf prints a
 * null message as "null".
 */
package com.galletix.xianzaikan.live.common.utils;

import android.util.Log;

/** Error log of the live module. */
public class L {

    private static final String TAG = "live";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
