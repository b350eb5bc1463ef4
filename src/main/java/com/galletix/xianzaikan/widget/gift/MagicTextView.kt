package com.galletix.xianzaikan.widget.gift

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with an outline around its letters (the gift count "x3" over the video).
 */
class MagicTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.parseColor("#B3532B")
    var strokeWidthPx: Float = 2 * resources.displayMetrics.density
    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        // First the outline in the stroke colour, then the letters over it in the text colour.
        val fillColor = currentTextColor
        drawingStroke = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthPx
        paint.strokeJoin = Paint.Join.ROUND
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        drawingStroke = false
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // Changing the colour for the outline must not start another pass.
        if (!drawingStroke) super.invalidate()
    }
}
