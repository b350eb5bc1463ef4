/*
 * Draws a thin bar split by its percentage label: the done part runs from 0 to x, the label starts
 * at x, and the rest resumes after the label's width. x is measured over the width minus the
 * label, so the label never runs past the right edge.
 */
package com.galletix.xianzaikan.live.video.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A progress bar with its percentage written at the end of the done part. */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val done = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2D55") }
    private val rest = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2D55")
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    var progress = 0
        set(value) {
            // Values outside the range are clamped, so 130 becomes 100, and every set redraws the
            // bar.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val label = "$progress%"
        val textWidth = text.measureText(label)
        val barWidth = width - textWidth
        // For example, with width 300, a 40 px label and progress 50: x = 260 * 50 / 100 = 130.
        val x = barWidth * progress / 100
        val cy = height / 2f
        // The bar is 2 dp thick, centred on cy.
        val h = 2 * resources.displayMetrics.density
        canvas.drawRect(0f, cy - h / 2, x, cy + h / 2, done)
        // Subtracting half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(label, x, cy - (text.descent() + text.ascent()) / 2, text)
        canvas.drawRect(x + textWidth, cy - h / 2, width.toFloat(), cy + h / 2, rest)
    }
}
