/*
 * Receives a Float and a Long; its empty body returns at once.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMovieSearchItemGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
