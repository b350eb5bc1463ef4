package com.galletix.xianzaikan.ui.main.utils

/**
 * No state and no side effects, so any progress value is accepted.
 */
object YunMovieShareDetailsGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
