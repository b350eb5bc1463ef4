/*
 * A stateless (Float, Long) -> Unit whose empty body discards both of its arguments.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * getBrandRoomInfo 请求的进度回调（空实现）
 */
object GetBrandRoomInfoGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
