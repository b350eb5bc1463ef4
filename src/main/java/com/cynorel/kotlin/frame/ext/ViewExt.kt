/*
 * Converts dp to px and reads screen size and visibility. Each conversion multiplies by density
 * and adds 0.5 before truncating, which rounds to the nearest pixel: 10 dp at density 2.75 gives
 * 28.
 */
package com.cynorel.kotlin.frame.ext

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * 尺寸和可见性的扩展方法
 */

/** dp to px with the screen's density. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Uses the context's density, which can differ from the system density read by dp2px(dp).
 */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun Context.dip2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dip2pxOf")
fun dip2px(context: Context, dp: Float): Int = context.dip2px(dp)

/**
 * Width of the display metrics of the view's resources in pixels, not the view's own width.
 */
fun getScreenWidth(view: View): Int = view.resources.displayMetrics.widthPixels

fun getScreenHeight(view: View): Int = view.resources.displayMetrics.heightPixels

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE
