/*
 * Only the content child moves, by its translationX: a positive value uncovers the left menu, a
 * negative one the right, each bounded by that menu's width. Touches are taken from the children
 * once a horizontal move passes the touch slop; onTouchEvent then follows the finger, and on
 * release it settles open or closed through slideTo. slideTo animates translationX and updates the
 * open flags and the listener, so drags and the open and close calls end in the same place.
 */
package com.galletix.xianzaikan.widget.slidemenu

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A page with side menus: children are the content and, given by [leftSlideView] and
 * [rightSlideView], the menus behind it. Dragging the content sideways or calling the open and
 * close functions uncovers a menu; [OnSlideChangedListener] hears each change.
 */
class SlideMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var leftSlideView: View? = null
    var rightSlideView: View? = null
    var contentView: View? = null
    var isLeftSlideOpen = false
        private set
    var isRightSlideOpen = false
        private set
    private var listener: OnSlideChangedListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    fun setOnSlideChangedListener(listener: OnSlideChangedListener?) {
        this.listener = listener
    }

    /**
     * Without a set contentView the last child is the content, which is the one drawn on top in a
     * FrameLayout.
     */
    private fun content(): View? = contentView ?: if (childCount > 0) getChildAt(childCount - 1) else null

    fun openLeftSlide() = slideTo((leftSlideView?.width ?: 0).toFloat())

    fun closeLeftSlide() = slideTo(0f)

    fun openRightSlide() = slideTo(-(rightSlideView?.width ?: 0).toFloat())

    fun closeRightSlide() = slideTo(0f)

    /**
     * A new slide cancels one still running and starts from wherever that one stopped. The flags
     * and the listener change at once, when the slide starts, and only if they differ from before.
     */
    private fun slideTo(target: Float) {
        val view = content() ?: return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(view.translationX, target).apply {
            duration = 250
            addUpdateListener { view.translationX = it.animatedValue as Float }
            start()
        }
        val left = target > 0
        val right = target < 0
        if (left != isLeftSlideOpen || right != isRightSlideOpen) {
            isLeftSlideOpen = left
            isRightSlideOpen = right
            listener?.onSlideChanged(this, left, right)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = content()?.translationX ?: 0f
                dragging = false
            }
            // Only horizontal distance counts, so a vertical scroll never passes the slop here and
            // stays with the children.
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.x - downX) > touchSlop) {
                animator?.cancel()
                dragging = true
            }
        }
        // Once true, the rest of the gesture goes to onTouchEvent; the running slide was cancelled
        // so the finger takes over from where the content is.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content() ?: return false
        // A missing menu, or one not yet laid out, has width 0, so the content cannot move to that
        // side.
        val maxLeft = (leftSlideView?.width ?: 0).toFloat()
        val maxRight = (rightSlideView?.width ?: 0).toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                downX = event.x
                startTranslation = view.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                // The offset follows the finger from where the gesture began, clamped: with a 200
                // px left menu and none on the right, a 300 px drag to the right stops at 200 and
                // any drag to the left stops at 0.
                view.translationX = (startTranslation + event.x - downX).coerceIn(-maxRight, maxLeft)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val x = view.translationX
                when {
                    // Past half a menu's width it opens, otherwise it closes: with a 200 px left
                    // menu, 120 px opens the left menu and 80 px slides back to 0.
                    x > maxLeft / 2 && maxLeft > 0 -> openLeftSlide()
                    x < -maxRight / 2 && maxRight > 0 -> openRightSlide()
                    else -> slideTo(0f)
                }
                dragging = false
            }
        }
        // Every event is consumed, a DOWN that no child took included, so the rest of that gesture
        // comes here.
        return true
    }
}
