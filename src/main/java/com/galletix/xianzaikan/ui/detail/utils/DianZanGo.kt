/*
 * A stateless callback accepting a Float and a Long; it does nothing with either.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * dianZan 请求的进度回调（空实现）
 */
object DianZanGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
