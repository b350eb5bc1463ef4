/*
 * A (Float, Long) callback with an empty body, so both arguments are ignored.
 */
package com.galletix.xianzaikan.ui.main.utils

internal object HomeVideoListGo : (Float, Long) -> Unit {
    override fun invoke(p1: Float, p2: Long) {
    }
}
