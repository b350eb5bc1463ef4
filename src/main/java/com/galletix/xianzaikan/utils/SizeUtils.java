package com.galletix.xianzaikan.utils;

import android.content.Context;

/**
 * dp to px with the display's density.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
