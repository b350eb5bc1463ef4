/*
 * Stand-in for ScreenUtils of the uCrop copy that old PictureSelector releases bundled
 * (com.yalantis.ucrop.util), which no served artifact has: the screen width in px.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
