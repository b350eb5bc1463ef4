package com.galletix.xianzaikan.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.tencent.tauth.Tencent
import org.simple.eventbus.EventBus

/**
 * 页面基类：sets the layout that layout() names, lays the page under a see-through status bar
 * unless isSetStatusBar() says no, registers the page's @Subscriber methods for its lifetime,
 * then calls createView(). A swipe from the left edge to the right closes the page, unless
 * setSwipeBackEnable(false) turned that off. Weibo's and QQ's sign-in answers come back to the
 * page under the login sheet and are handed on to their SDKs here.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 32973: Weibo SSO auth; 11101 / 10102: QQ login and app bar
        if (requestCode == 32973) {
            WeiboUtils.mWBAPI?.authorizeCallback(this, requestCode, resultCode, data)
        }
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QQLoginUiListener(this))
        }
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
