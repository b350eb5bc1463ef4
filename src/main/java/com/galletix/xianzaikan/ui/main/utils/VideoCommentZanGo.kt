/*
 * Ignores the Float and Long it receives; each call returns immediately.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * VideoCommentZan请求的进度回调，不做处理
 */
object VideoCommentZanGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
