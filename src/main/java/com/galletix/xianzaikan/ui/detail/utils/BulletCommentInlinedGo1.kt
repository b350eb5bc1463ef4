/*
 * A singleton callback taking a Float and a Long; it ignores both and returns.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * bulletComment 请求的进度回调（空实现）
 */
object BulletCommentInlinedGo1 : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
