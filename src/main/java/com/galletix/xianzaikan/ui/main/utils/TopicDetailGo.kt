/*
 * Ignores its Float and Long arguments; every call returns at once.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * TopicDetail请求的进度回调，不做处理
 */
object TopicDetailGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
