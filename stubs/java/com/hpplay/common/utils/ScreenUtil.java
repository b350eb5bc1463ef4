/*
 * Stand-in for the Lelink cast SDK's screen helper (no registry serves the SDK).
 */
package com.hpplay.common.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
