/*
 * A (Float, Long) callback whose invoke ignores both arguments and does nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

object PushUMdeviceIdGo : (Float, Long) -> Unit {
    override fun invoke(p1: Float, p2: Long) {
    }
}
