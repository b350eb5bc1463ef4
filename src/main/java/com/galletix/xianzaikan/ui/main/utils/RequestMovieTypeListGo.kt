/*
 * Accepts a Float and a Long; calling it has no effect.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMovieTypeListGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
