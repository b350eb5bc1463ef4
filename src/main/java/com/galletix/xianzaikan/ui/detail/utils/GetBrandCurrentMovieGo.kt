/*
 * A no-op singleton taking a Float and a Long; neither value is read.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * getBrandCurrentMovie 请求的进度回调（空实现）
 */
object GetBrandCurrentMovieGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
