/*
 * A no-op (Float, Long) callback: calling it has no effect and keeps no state.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * changeWithOperation 请求的进度回调（空实现）
 */
object ChangeWithOperationGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
