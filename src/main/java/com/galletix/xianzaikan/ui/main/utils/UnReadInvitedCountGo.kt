/*
 * Accepts a Float and a Long per call and does nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * UnReadInvitedCount请求的进度回调，不做处理
 */
object UnReadInvitedCountGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
