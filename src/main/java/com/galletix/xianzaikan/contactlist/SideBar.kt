/*
 * Draws 27 labels in equal-height slots between the paddings, and maps a touch's y to a slot with
 * the same slot height that onDraw uses. The touched slot is kept in selected so that it is drawn
 * highlighted. The callback fires only when that slot changes, and lifting or cancelling the touch
 * clears the highlight.
 */
package com.galletix.xianzaikan.contactlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index at the side of a list: A to Z and "#" from top to bottom. Touching or
 * sliding over a letter reports it to the [ISideBarSelectCallBack].
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ISideBarSelectCallBack {
        fun onSelectStr(selectIndex: Int, selectStr: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    /**
     * -1 means no slot is highlighted.
     */
    private var selected = -1
    private var callBack: ISideBarSelectCallBack? = null

    fun setOnStrSelectCallBack(callBack: ISideBarSelectCallBack) {
        this.callBack = callBack
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        for ((index, letter) in letters.withIndex()) {
            paint.color = if (index == selected) Color.parseColor("#518AE1") else Color.parseColor("#888888")
            // Centres each letter in its slot. The ascent is negative, so subtracting half of
            // descent plus ascent moves the baseline below the slot's middle. With a 540 px bar
            // and no padding, each slot is 20 px and "C" (index 2) is centred at y 50.
            val baseline = paddingTop + itemHeight * index + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        // A y outside the letters is clamped to the first or last slot. With 20 px slots, y 45
        // gives index 2 and y -10 gives "A".
        val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Sliding within one slot sends no repeated callbacks.
                if (index != selected) {
                    selected = index
                    callBack?.onSelectStr(index, letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
            }
        }
        // Returning true for ACTION_DOWN keeps the gesture's later events coming to this view.
        return true
    }
}
