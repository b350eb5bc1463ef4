package com.galletix.xianzaikan.widget.vp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The pager of a room's tabs (chat, play list): swiping between pages can be switched off with
 * [isScrollable] (then only the tabs change the page).
 */
class ViewPagerCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var isScrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollable && try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollable && try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
