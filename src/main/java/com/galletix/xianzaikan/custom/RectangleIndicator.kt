/*
 * Sizes and draws the bars from the banner's shared indicator config. onMeasure and onDraw use the
 * same widths, so the drawn bars exactly fill the measured width. With one item or none, the view
 * measures 0 by 0 and draws nothing.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator: a row of rounded bars, the selected bar wider and in the selected colour.
 */
class RectangleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * Reused for every bar in every onDraw pass, so drawing allocates no rectangles.
     */
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        // Example: 4 items, normalWidth 10, indicatorSpace 5 and selectedWidth 20 give 3 * 15 + 20
        // = 65 px.
        val width = (count - 1) * (config.normalWidth + config.indicatorSpace) + config.selectedWidth
        setMeasuredDimension(width, config.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            rect.set(left, 0f, left + width, config.height.toFloat())
            canvas.drawRoundRect(rect, config.radius.toFloat(), config.radius.toFloat(), mPaint)
            // Each bar's own width plus the gap moves the next bar, whether or not the bar is
            // selected.
            left += width + config.indicatorSpace
        }
    }
}
