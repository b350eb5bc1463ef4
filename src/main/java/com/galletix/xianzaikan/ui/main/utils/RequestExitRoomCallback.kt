/*
 * Callback accepting Float now and Long total that does nothing when invoked.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestExitRoomCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
