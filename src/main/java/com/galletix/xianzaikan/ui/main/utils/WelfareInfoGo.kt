package com.galletix.xianzaikan.ui.main.utils

/**
 * Both arguments are unused, and the call has no side effects.
 */
object WelfareInfoGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
