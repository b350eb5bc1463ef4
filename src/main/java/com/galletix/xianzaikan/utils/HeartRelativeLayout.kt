/*
 * Draws rising hearts over the video for double taps. Every touch goes to a GestureDetector. A
 * double tap adds a Heart at the touch point and starts an 800 ms animator that writes its
 * progress and redraws. dispatchDraw runs after the children are drawn, so the hearts appear on
 * top. It first removes the finished hearts and then draws each remaining one from its progress.
 * The hearts list is only touched by these animator callbacks and by drawing.
 */
package com.galletix.xianzaikan.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * The frame of a playing video: a double tap makes a red heart rise and fade where it was tapped
 * and is reported to [onDoubleTapListener]; a single tap is a normal click.
 */
class HeartRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface OnDoubleTapListener {
        fun onDoubleTap()
    }

    var onDoubleTapListener: OnDoubleTapListener? = null

    private class Heart(val x: Float, val y: Float) {
        var progress = 0f
    }

    private val hearts = ArrayList<Heart>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2D55") }
    /**
     * The base heart size is 80 dp, converted to pixels with the screen density.
     */
    private val heartSize = 80 * resources.displayMetrics.density

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event keeps the rest of the gesture coming to this view. Without it,
        // the second tap of a double tap would never be seen.
        override fun onDown(e: MotionEvent): Boolean = true

        // This fires only once the double-tap timeout has passed with no second tap, so a double
        // tap never also counts as a click.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            addHeart(e.x, e.y)
            onDoubleTapListener?.onDoubleTap()
            return true
        }
    })

    init {
        setWillNotDraw(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    private fun addHeart(x: Float, y: Float) {
        val heart = Heart(x, y)
        hearts.add(heart)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            addUpdateListener {
                heart.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Finished hearts are removed before drawing. At progress 1 the alpha would be 0 anyway,
        // so nothing visible is lost.
        hearts.removeAll { it.progress >= 1f }
        for (heart in hearts) {
            // As progress goes from 0 to 1, the heart grows from 0.8 to 1.2 times heartSize, rises
            // by one heartSize and fades from alpha 255 to 0. At progress 0.25 the size is 0.9 ×
            // heartSize, the alpha is 191 and the heart sits 0.25 × heartSize above the tap.
            val size = heartSize * (0.8f + 0.4f * heart.progress)
            paint.alpha = ((1f - heart.progress) * 255).toInt()
            canvas.drawPath(heartPath(heart.x, heart.y - heart.progress * heartSize, size), paint)
        }
    }

    /**
     * The shape is two mirrored cubic curves. Each runs from the bottom tip at cy + half to the
     * notch at cy − half/2, bulging out to cx ± size.
     */
    private fun heartPath(cx: Float, cy: Float, size: Float): Path {
        val half = size / 2
        return Path().apply {
            moveTo(cx, cy + half)
            cubicTo(cx - size, cy - half / 2, cx - half / 2, cy - size, cx, cy - half / 2)
            cubicTo(cx + half / 2, cy - size, cx + size, cy - half / 2, cx, cy + half)
            close()
        }
    }
}
