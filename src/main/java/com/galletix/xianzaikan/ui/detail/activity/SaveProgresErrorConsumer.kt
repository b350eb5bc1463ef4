/*
 * RxJava error consumer with an empty body, so any Throwable it receives is swallowed.
 */
package com.galletix.xianzaikan.ui.detail.activity

import io.reactivex.functions.Consumer

object SaveProgresErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {

    }
}
