/*
 * Does the same as BulletCommentInlinedGo1: an empty body, so any values passed in have no effect.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * bulletComment 请求的进度回调（空实现）
 */
object BulletCommentInlinedGo3 : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
