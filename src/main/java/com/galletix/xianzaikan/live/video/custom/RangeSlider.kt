/*
 * Maps the touch x to 0..100 across the width minus one thumb and moves whichever thumb was nearer
 * at ACTION_DOWN. The final range goes to onRangeChanged only on ACTION_UP, not during the drag.
 * Thumbs cannot cross, so start always stays at or below end.
 */
package com.galletix.xianzaikan.live.video.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/** A range between two thumbs (start and end, 0 to 100) that the user drags. */
class RangeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val rangePaint = Paint().apply { color = Color.parseColor("#66FF2D55") }
    private val thumbPaint = Paint().apply { color = Color.parseColor("#FF2D55") }
    private val thumb = 12 * resources.displayMetrics.density
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private var draggingStart = true

    var start = 0
        private set
    var end = 100
        private set
    var onRangeChanged: ((Int, Int) -> Unit)? = null

    init {
        setWillNotDraw(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For example, with width 224 px, a 24 px thumb and a touch at x 112: (112 - 12) / 200 *
        // 100 = 50.
        val value = ((event.x - thumb / 2) / (width - thumb) * 100).toInt().coerceIn(0, 100)
        // Ties pick start, so with both thumbs at 100, start can still be dragged left instead of
        // leaving both stuck.
        if (event.action == MotionEvent.ACTION_DOWN) draggingStart = abs(value - start) <= abs(value - end)
        if (draggingStart) start = value.coerceAtMost(end) else end = value.coerceAtLeast(start)
        invalidate()
        if (event.action == MotionEvent.ACTION_UP) onRangeChanged?.invoke(start, end)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val x1 = (width - thumb) * start / 100
        val x2 = (width - thumb) * end / 100
        // The range fill runs from the right edge of the start thumb to the left edge of the end
        // thumb.
        canvas.drawRect(x1 + thumb, 0f, x2, height.toFloat(), rangePaint)
        canvas.drawRect(x1, 0f, x1 + thumb, height.toFloat(), thumbPaint)
        canvas.drawRect(x2, 0f, x2 + thumb, height.toFloat(), thumbPaint)
    }
}
