package com.galletix.xianzaikan.ui.main.utils

/**
 * Discards progress and total; a zero or negative total changes nothing.
 */
object WriteOffMsgGo : (Float, Long) -> Unit {
    // Progress callback; progress is ignored.
    override fun invoke(progress: Float, total: Long) {
    }

}
