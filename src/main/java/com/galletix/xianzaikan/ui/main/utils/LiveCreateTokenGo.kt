package com.galletix.xianzaikan.ui.main.utils

/**
 * Any progress or total, including zero, is ignored.
 */
object LiveCreateTokenGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
