/*
 * Draws the two sides of a PK as a red and a blue rectangle split at progress times the width, and
 * redraws whenever progress is set.
 */
package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The PK bar: the left side's share (progress, 0 to 1) in red, the rest in blue. */
class PkProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val leftPaint = Paint().apply { color = Color.parseColor("#FF4A6B") }
    private val rightPaint = Paint().apply { color = Color.parseColor("#3D8BFF") }

    var progress = 0.5f
        set(value) {
            // Values outside 0..1 are clamped, so the split never leaves the view; the default 0.5
            // splits it evenly.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Width 300 with progress 0.6 gives split 180: red covers 0–180 and blue covers 180–300.
        val split = width * progress
        canvas.drawRect(0f, 0f, split, height.toFloat(), leftPaint)
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), rightPaint)
    }
}
