/*
 * Takes a Float progress value and a Long total, ignoring both entirely.
 */
package com.galletix.xianzaikan.ui.main.utils

object UserTagGo : (Float, Long) -> Unit {
    override fun invoke(progress: Float, total: Long) {

    }
}
