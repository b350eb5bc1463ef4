/*
 * Accepts a Float and a Long; the empty body means calling it changes nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMainDataNewGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
