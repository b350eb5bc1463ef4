/*
 * A singleton (Float, Long) callback with an empty body, so it does nothing.
 */
package com.galletix.xianzaikan.ui.detail.utils

/**
 * generateInvitationCode 请求的进度回调（空实现）
 */
object GenerateInvitationCodeGo : (Float, Long) -> Unit {

    override fun invoke(p1: Float, p2: Long) {
    }

}
