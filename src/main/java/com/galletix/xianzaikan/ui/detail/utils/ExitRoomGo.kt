/*
 * An empty (Float, Long) -> Unit singleton; invoking it has no effect and keeps no state.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * exitRoom 请求的进度回调（空实现）
 */
object ExitRoomGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
