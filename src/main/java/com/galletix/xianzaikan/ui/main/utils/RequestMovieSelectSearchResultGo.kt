/*
 * Takes a Float and a Long and ignores both, doing no work.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMovieSelectSearchResultGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
