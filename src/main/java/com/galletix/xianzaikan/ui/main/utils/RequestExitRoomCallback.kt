package com.galletix.xianzaikan.ui.main.utils

object RequestExitRoomCallback:((now:Float, total:Long)->Unit){
    /**
     * Discards both arguments, so repeated or concurrent calls have no effect.
     */
    override fun invoke(now: Float, total: Long) {}
}
