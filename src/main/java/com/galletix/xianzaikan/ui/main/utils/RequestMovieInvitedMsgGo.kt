/*
 * Takes a Float and a Long and does nothing with either value.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestMovieInvitedMsgGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
