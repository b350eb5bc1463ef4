/*
 * Draws a filled yellow five-pointed star centred in the view and sized to its shorter side.
 */
package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A five-pointed star filling the view. */
class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC107") }

    override fun onDraw(canvas: Canvas) {
        // A 100×100 view gives an outer radius of 50 and inner notches at radius 20.
        val outer = min(width, height) / 2f
        val path = Path()
        // Ten points 36° apart alternate between tips (even i, full radius) and notches (odd i,
        // 0.4 of it). Starting at -90° puts the first tip straight up, since screen y grows
        // downward. close then joins the last notch back to that tip.
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else outer * 0.4f
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = width / 2f + r * cos(angle).toFloat()
            val y = height / 2f + r * sin(angle).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
