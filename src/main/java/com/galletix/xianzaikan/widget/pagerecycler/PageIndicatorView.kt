/*
 * initIndicator rebuilds the dots and keeps them in a list, then setSelectedPage repaints every
 * dot with a new oval drawable, white for the given page and translucent white for the others.
 */
package com.galletix.xianzaikan.widget.pagerecycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots under a paged grid: one dot per page, the current page's dot highlighted.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dots = ArrayList<View>()
    /**
     * Dot size and gap are dp values turned into pixels: at density 3 a dot is 18 px with 12 px of
     * margin on each side.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private val dotMargin = (4 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows [count] dots, the first one selected. */
    fun initIndicator(count: Int) {
        removeAllViews()
        dots.clear()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            addView(dot, params)
            dots.add(dot)
        }
        // With a count of 0 there are no dots and this call paints nothing.
        setSelectedPage(0)
    }

    fun setSelectedPage(page: Int) {
        for ((index, dot) in dots.withIndex()) {
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // A page outside 0 until count matches no dot, so every dot shows as unselected.
                setColor(if (index == page) Color.WHITE else Color.parseColor("#66FFFFFF"))
            }
        }
    }
}
