package com.galletix.xianzaikan.ui.main.utils

/**
 * Both arguments are ignored, so invoking it has no effect.
 */
object LiveExchangeGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
