/*
 * One static timestamp serves every caller, so any accepted click blocks all others for 500 ms; a
 * rejected click doesn't restart the window.
 */
package com.galletix.xianzaikan.live.common.utils;

import android.os.SystemClock;

/** Lets one click through per half second. */
public class ClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
