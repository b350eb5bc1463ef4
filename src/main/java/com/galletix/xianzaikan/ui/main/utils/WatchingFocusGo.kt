package com.galletix.xianzaikan.ui.main.utils

/**
 * Ignores total as well, so any value, even zero, is accepted.
 */
object WatchingFocusGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
