/*
 * Sizes itself from the banner's indicator config and draws a row of dots. With fewer than two
 * pages it measures 0 x 0 and draws nothing.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator: one dot per page, the selected one wider and in the selected colour.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val normal = config.normalWidth
        val selected = config.selectedWidth
        // The width is one selected dot plus, for each of the other dots, one normal dot and one
        // gap. With 4 pages, normal 10, selected 20 and space 6, the width is 3 * (10 + 6) + 20 =
        // 68.
        val width = (count - 1) * (normal + config.indicatorSpace) + selected
        setMeasuredDimension(width, maxOf(normal, selected))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val normalRadius = config.normalWidth / 2f
        val selectedRadius = config.selectedWidth / 2f
        val centerY = measuredHeight / 2f
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            val radius = if (selected) selectedRadius else normalRadius
            canvas.drawCircle(left + radius, centerY, radius, mPaint)
            // The next dot starts one diameter plus a gap further right, so a wider selected dot
            // pushes the later dots along. In the example the dots take 30 + 20 + 18 = 68 px.
            left += radius * 2 + config.indicatorSpace
        }
    }
}
