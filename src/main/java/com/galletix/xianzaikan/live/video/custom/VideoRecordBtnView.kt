/*
 * Draws a white ring sized to the smaller side. Inside it sits a red disc at 0.75 of the radius
 * when idle, or a rounded square with half-side 0.4 of the radius while recording. Setting
 * recording redraws the button.
 */
package com.galletix.xianzaikan.live.video.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** The record button: a red disc in a white ring; the disc shrinks to a square while recording. */
class VideoRecordBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2D55") }

    var recording = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val r = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        // The radius is reduced by the stroke width so the stroke stays inside the view.
        canvas.drawCircle(cx, cy, r - ring.strokeWidth, ring)
        if (recording) {
            // For example, an 80 px view gives r 40 and a 32 px square with 4 px corner radius.
            val s = r * 0.4f
            canvas.drawRoundRect(cx - s, cy - s, cx + s, cy + s, s / 4, s / 4, dot)
        } else {
            canvas.drawCircle(cx, cy, r * 0.75f, dot)
        }
    }
}
