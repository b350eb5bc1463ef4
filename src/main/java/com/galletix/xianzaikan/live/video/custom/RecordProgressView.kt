/*
 * Fills a dark track, then a yellow part whose width is duration / maxDuration of the view. The
 * fraction is clamped, so an overrun stops at full and a negative value draws nothing. Setting
 * duration redraws, but setting maxDuration does not.
 */
package com.galletix.xianzaikan.live.video.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** How much of the longest video (maxDuration ms) has been recorded (duration ms). */
class RecordProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val background = Paint().apply { color = Color.parseColor("#66000000") }
    private val paint = Paint().apply { color = Color.parseColor("#FFDD00") }

    var maxDuration = 15000L

    var duration = 0L
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), background)
        // For example, 7500 of 15000 ms fills half the width.
        canvas.drawRect(0f, 0f, width * (duration.toFloat() / maxDuration).coerceIn(0f, 1f), height.toFloat(), paint)
    }
}
