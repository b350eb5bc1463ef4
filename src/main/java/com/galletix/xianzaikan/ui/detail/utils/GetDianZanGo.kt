/*
 * A singleton callback taking a Float and a Long that ignores both and returns Unit.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * getDianZan 请求的进度回调（空实现）
 */
object GetDianZanGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
