/*
 * Takes a Float and a Long and returns without acting.
 */
package com.galletix.xianzaikan.ui.main.utils

/**
 * 提现请求的进度回调，不做处理
 */
object ToWithdrawGo : ((Float, Long) -> Unit) {
    override fun invoke(p1: Float, p2: Long) {

    }
}
