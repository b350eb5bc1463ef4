/*
 * Window helpers for the status bar: reading its height from the platform's dimension resource,
 * drawing the page beneath a transparent bar, setting the bar's colour, and choosing whether the
 * content's root view pads itself clear of the bar.
 */
package com.cynorel.kotlin.frame.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 状态栏
 */
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = (context ?: return 0).resources
        // The height is looked up by name in the framework's resources; a missing id gives 0, as a
        // null context does, so callers then add no padding.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the page under a see-through status bar. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets the content extend under the bar, and LAYOUT_STABLE keeps the
        // insets fixed as system bars show and hide.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Whether the page's root view keeps clear of the status bar. */
    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Nothing changes before setContentView has added a root view group.
        val root = content.getChildAt(0) as? ViewGroup ?: return
        root.fitsSystemWindows = fitSystemWindows
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }
}
