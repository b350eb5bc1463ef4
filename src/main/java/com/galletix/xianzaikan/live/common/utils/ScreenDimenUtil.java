/*
 * Single instance, created on first call without locking, that reads the screen width from the
 * application's display metrics on every call.
 */
package com.galletix.xianzaikan.live.common.utils;

import com.cynorel.kotlin.frame.base.FrameApplication;

public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil();
        }
        return sInstance;
    }

    /** The screen's width in pixels. */
    public int getScreenWdith() {
        return FrameApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
