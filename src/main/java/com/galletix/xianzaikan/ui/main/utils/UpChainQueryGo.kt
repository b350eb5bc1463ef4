/*
 * Takes a Float and a Long, then returns without side effects.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * UpChainQuery请求的进度回调，不做处理
 */
object UpChainQueryGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
