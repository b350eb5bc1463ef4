package com.galletix.xianzaikan.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text as a small tag: a rounded, filled box with the text centred in it.
 */
internal class TagSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val padding: Float,
    private val radius: Float,
    private val marginRight: Float
) : ReplacementSpan() {

    private fun tagPaint(paint: Paint): Paint = Paint(paint).also { it.textSize = textSize; it.isAntiAlias = true }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (tagPaint(paint).measureText(text, start, end) + padding * 2 + marginRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val p = tagPaint(paint)
        val width = p.measureText(text, start, end) + padding * 2
        val fm = p.fontMetrics
        val textHeight = fm.descent - fm.ascent
        // The box is centred on the line's text, one padding above and below the tag text.
        val centerY = y + (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        val rect = RectF(x, centerY - textHeight / 2 - padding / 2, x + width, centerY + textHeight / 2 + padding / 2)
        p.color = bgColor
        p.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, p)
        p.color = textColor
        canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2, p)
    }
}
