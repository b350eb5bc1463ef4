/*
 * Draws a ring arc around the TextView's text whose sweep grows with progress, then lets TextView
 * draw the text over it.
 */
package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.TextView

/** A text in a ring that fills as progress goes from 0 to 1 (a countdown). */
class ProgressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {

    /**
     * Two density-independent pixels converted to real pixels, e.g. 6 at density 3.
     */
    private val stroke = 2 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#FF4A6B")
    }

    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // The oval is inset by half the stroke so the stroke stays inside the view. The arc starts
        // at the top (-90°) and sweeps clockwise by 360 × progress, e.g. 90° at 0.25, with no
        // lines drawn to the centre.
        val half = stroke / 2
        canvas.drawArc(RectF(half, half, width - half, height - half), -90f, 360 * progress, false, paint)
        // Called after the ring, so the text is drawn on top of it.
        super.onDraw(canvas)
    }
}
