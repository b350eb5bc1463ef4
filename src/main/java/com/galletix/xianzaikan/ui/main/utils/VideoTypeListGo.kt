package com.galletix.xianzaikan.ui.main.utils

/**
 * Stateless singleton; both arguments are discarded, so a call has no effect.
 */
object VideoTypeListGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
