/*
 * Ignores its Float and Long arguments; each call simply returns.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * TodayShowMovie请求的进度回调，不做处理
 */
object TodayShowMovieGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
