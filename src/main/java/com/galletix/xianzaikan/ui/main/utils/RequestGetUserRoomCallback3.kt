/*
 * Callback of Float now and Long total whose body is empty and has no effect.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestGetUserRoomCallback3:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
