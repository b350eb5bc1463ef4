/*
 * Paints a rounded rectangle over the view's full bounds, then lets FrameLayout draw the children
 * on top. setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default. The bubble
 * is white until bubbleColor is set.
 */
package com.galletix.xianzaikan.live.im.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A chat bubble: its content on a rounded background of bubbleColor. */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * Converted to pixels once: at density 3 the corners are 24 px.
     */
    private val radius = 8 * resources.displayMetrics.density

    var bubbleColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        super.onDraw(canvas)
    }
}
