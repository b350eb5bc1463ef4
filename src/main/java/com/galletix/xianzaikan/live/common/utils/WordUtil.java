/*
 * Looks up a string resource through the application context, so no activity is needed.
 */
package com.galletix.xianzaikan.live.common.utils;

import com.cynorel.kotlin.frame.base.FrameApplication;

public class WordUtil {

    public static String getString(int resId) {
        return FrameApplication.getInstance().getString(resId);
    }
}
