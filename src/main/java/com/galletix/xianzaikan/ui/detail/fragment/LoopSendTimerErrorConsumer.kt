/*
 * RxJava Throwable consumer whose accept does nothing with the error it receives.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import io.reactivex.functions.Consumer

object LoopSendTimerErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
