package com.galletix.xianzaikan.ui.detail.utils

import io.reactivex.disposables.Disposable

/**
 * The screens' shared RxJava timer (the voice-call time count); cancel() stops it.
 */
object RxTimerUtil {

    private var disposable: Disposable? = null

    @JvmStatic
    fun cancel() {
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        disposable = null
    }
}
