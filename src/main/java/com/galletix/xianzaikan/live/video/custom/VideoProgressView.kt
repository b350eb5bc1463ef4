package com.galletix.xianzaikan.live.video.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The time line of a video being cut: the whole length, and a marker at the current position (0 to 1). */
class VideoProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val line = Paint().apply { color = Color.parseColor("#66FFFFFF") }
    private val marker = Paint().apply { color = Color.WHITE }

    var position = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), line)
        val x = (width - 4) * position
        canvas.drawRect(x, 0f, x + 4, height.toFloat(), marker)
    }
}
