package com.galletix.xianzaikan.utils

/**
 * 快速点击
 */
object ClickUtils {

    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private const val spaceTime = 500
    private var lastClickTime: Long = 0

    /**
     * True when this call comes within 500 ms of the previous one. Every call resets the
     * timestamp, so call it only once per click.
     */
    fun isFastClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val isClickFast = currentTime - lastClickTime <= spaceTime
            lastClickTime = currentTime
            return isClickFast
        }
}
