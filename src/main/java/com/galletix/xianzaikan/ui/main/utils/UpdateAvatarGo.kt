/*
 * Ignores both its Float and Long arguments on every call.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * UpdateAvatar请求的进度回调，不做处理
 */
object UpdateAvatarGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
