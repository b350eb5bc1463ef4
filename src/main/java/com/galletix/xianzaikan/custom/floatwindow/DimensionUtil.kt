package com.galletix.xianzaikan.custom.floatwindow

import android.content.Context
import android.content.res.Resources

/**
 * Screen size and dp conversion for the floating views.
 */
object DimensionUtil {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(dp: Double): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5).toInt()
}
