/*
 * Callback taking a Float and a Long; invoke ignores both values.
 */
package com.galletix.xianzaikan.third.core

object RoomInviteFloatLongCallback : (Float, Long) -> Unit {
    override fun invoke(p1: Float, p2: Long) {

    }
}
