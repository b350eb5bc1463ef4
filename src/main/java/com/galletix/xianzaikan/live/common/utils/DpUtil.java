/*
 * Converts dp to whole pixels by screen density, rounding half up: 10 dp at 2.75 gives 28.
 */
package com.galletix.xianzaikan.live.common.utils;

import com.cynorel.kotlin.frame.base.FrameApplication;

public class DpUtil {

    public static int dp2px(int dp) {
        return (int) (FrameApplication.getInstance().getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
