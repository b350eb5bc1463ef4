/*
 * Callback taking Float now and Long total; both are ignored by its empty body.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestGetUserRoomCallback1:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
