/*
 * Takes a Float and a Long and performs no work with either.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * VideoZan请求的进度回调，不做处理
 */
object VideoZanGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
