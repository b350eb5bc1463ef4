/*
 * A stateless callback of type (Float, Long) -> Unit whose body ignores both parameters.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * feedback 请求的进度回调（空实现）
 */
object FeedbackGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
