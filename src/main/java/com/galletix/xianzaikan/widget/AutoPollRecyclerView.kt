/*
 * Scrolls its list continuously by posting a runnable that moves it a few pixels and reposts
 * itself every 16 ms. The running flag decides whether the chain continues, and start and stop
 * turn it on and off. A touch pauses it and the release resumes it. Detaching only removes the
 * posted runnable and keeps running set, so attaching again picks the ticker back up.
 */
package com.galletix.xianzaikan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls by itself, a few pixels at a time (a running comment ticker over a video).
 * It stops while touched and while detached, and starts again afterwards.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false
    private var canRun = true
    /**
     * Roughly one dp in whole pixels and at least 1: at a density of 2.75 the step is (2.75 + 0.5)
     * truncated = 3 px.
     */
    private val step = (resources.displayMetrics.density + 0.5f).toInt().coerceAtLeast(1)

    /**
     * Each run scrolls one step and posts itself again, giving about 60 steps a second until
     * running is cleared.
     */
    private val pollTask = object : Runnable {
        override fun run() {
            if (running && canRun) {
                // Both axes get the step; the layout manager only scrolls along the axis it
                // supports.
                scrollBy(step, step)
                postDelayed(this, TIME_AUTO_POLL)
            }
        }
    }

    fun start() {
        // Stopping first removes any pending run, so calling start twice never leaves two chains
        // posted.
        if (running) stop()
        canRun = true
        running = true
        postDelayed(pollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // A finger down pauses scrolling only if it was running, and remembers to resume; a
            // list that was stopped stays stopped after the touch.
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
                canRun = true
                running = false
                resumeAfterTouch = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (resumeAfterTouch) {
                resumeAfterTouch = false
                start()
            }
        }
        return super.onTouchEvent(e)
    }

    private var resumeAfterTouch = false

    override fun onDetachedFromWindow() {
        removeCallbacks(pollTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a single pending run even if attach happens more than once.
        removeCallbacks(pollTask)
        if (running) postDelayed(pollTask, TIME_AUTO_POLL)
    }

    companion object {
        private const val TIME_AUTO_POLL = 16L
    }
}
