/*
 * A stateless (Float, Long) -> Unit singleton whose empty body discards both arguments.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * banUser 请求的进度回调（空实现）
 */
object BanUserGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
