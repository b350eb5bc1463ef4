/*
 * A singleton (Float, Long) -> Unit whose body is empty; both arguments are ignored.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * createRoomUtils 请求的进度回调（空实现）
 */
object CreateRoomUtilsGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
