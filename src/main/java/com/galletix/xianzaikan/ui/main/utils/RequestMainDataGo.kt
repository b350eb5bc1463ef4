/*
 * Takes a Float and a Long and ignores both, since its body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMainDataGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
