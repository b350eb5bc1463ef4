package com.galletix.xianzaikan.ui.main.utils

/**
 * Both arguments are discarded, so the callback does nothing.
 */
object LikeDynamicGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
