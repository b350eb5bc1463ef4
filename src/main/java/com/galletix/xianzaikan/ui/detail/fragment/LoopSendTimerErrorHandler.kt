/*
 * RxJava error consumer for the repeating timer send; it swallows every error.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import io.reactivex.functions.Consumer

/**
 * 循环发送时长出错时不做处理
 */
internal object LoopSendTimerErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {

    }
}
