/*
 * A singleton no-op taking a Float and a Long and returning Unit immediately.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * enterRoom 请求的进度回调（空实现）
 */
object EnterRoomGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
