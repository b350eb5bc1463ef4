/*
 * Takes a Float and a Long and does nothing, since its body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestRankDataGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
