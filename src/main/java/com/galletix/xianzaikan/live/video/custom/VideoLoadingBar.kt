/*
 * A 600 ms animator repeats forever while loading. Each frame stores its fraction and redraws, and
 * onDraw widens a white bar from the centre by that fraction while fading it out.
 */
package com.galletix.xianzaikan.live.video.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The loading line of a video: while loading, a bar grows from the middle to the edges and fades. */
class VideoLoadingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply { color = Color.WHITE }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            visibility = VISIBLE
            // The isStarted check keeps repeated setLoading(true) calls from restarting the cycle.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            visibility = INVISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator so it does not keep calling invalidate after the view leaves
        // the window.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val half = width * fraction / 2
        // For example, fraction 0.25 on a 400 px view gives a 100 px bar about the centre with
        // alpha 191.
        paint.alpha = ((1 - fraction) * 255).toInt()
        canvas.drawRect(width / 2f - half, 0f, width / 2f + half, height.toFloat(), paint)
    }
}
