/*
 * Draws a rounded track as wide as count segments of selectedWidth each. The current page's
 * segment is drawn over it in the selected colour.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator: one rounded track in the normal colour with a segment in the selected colour
 * that sits at the current page's place on it.
 */
class CustomRoundLinesIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        // For example, 5 pages with selectedWidth 20 and height 4 measure 100 x 4.
        setMeasuredDimension(config.selectedWidth * count, config.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val radius = config.radius.toFloat()
        mPaint.color = config.normalColor
        rect.set(0f, 0f, measuredWidth.toFloat(), config.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, mPaint)
        mPaint.color = config.selectedColor
        // The segment's left edge is currentPosition * selectedWidth, so in the example position 3
        // spans 60 to 80. The track is drawn first, so the segment covers it.
        val left = (config.currentPosition * config.selectedWidth).toFloat()
        rect.set(left, 0f, left + config.selectedWidth, config.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, mPaint)
    }
}
