package com.galletix.xianzaikan.base

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import org.simple.eventbus.EventBus

/**
 * 页面基类：sets the layout that layout() names, lays the page under a see-through status bar
 * unless isSetStatusBar() says no, registers the page's @Subscriber methods for its lifetime,
 * then calls createView(). A swipe from the left edge to the right closes the page, unless
 * setSwipeBackEnable(false) turned that off.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** This page, for code inside listeners and lambdas. */
    val activity: BaseActivity
        @JvmName("activityRef") get() = this

    val preferences: SharedPreferencesUtils by lazy { SharedPreferencesUtils(this) }

    private var swipeBackEnable = true
    private var swipeStartX = -1f
    private var swipeStartY = 0f

    abstract fun layout(): Int

    abstract fun createView()

    open fun isSetStatusBar(): Boolean = true

    fun getActivity(): BaseActivity = this

    fun setSwipeBackEnable(enable: Boolean) {
        swipeBackEnable = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSetStatusBar()) {
            StatusBarUtil.setTranslucentStatus(this)
        }
        setContentView(layout())
        EventBus.getDefault().register(this)
        createView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (swipeBackEnable) {
            val edge = 24 * resources.displayMetrics.density
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    swipeStartX = if (ev.x <= edge) ev.x else -1f
                    swipeStartY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    val dx = ev.x - swipeStartX
                    if (swipeStartX >= 0 && dx > resources.displayMetrics.widthPixels / 3f
                            && dx > 2 * Math.abs(ev.y - swipeStartY)) {
                        swipeStartX = -1f
                        finish()
                        return true
                    }
                    swipeStartX = -1f
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
