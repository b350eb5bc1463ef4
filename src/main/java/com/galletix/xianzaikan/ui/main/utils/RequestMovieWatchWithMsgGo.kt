/*
 * Takes a Float and a Long and returns without using them.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMovieWatchWithMsgGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
