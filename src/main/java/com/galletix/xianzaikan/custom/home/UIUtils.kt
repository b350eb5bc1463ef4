/*
 * Uses the system display metrics from Resources.getSystem(), so no Context is needed.
 */
package com.galletix.xianzaikan.custom.home

import android.content.res.Resources

/**
 * Screen size and dp/px conversion from the display's metrics.
 */
object UIUtils {

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28 px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Float): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
