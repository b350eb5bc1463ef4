/*
 * Accepts a Float and a Long and returns without using them.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * VideoCollection请求的进度回调，不做处理
 */
object VideoCollectionGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
