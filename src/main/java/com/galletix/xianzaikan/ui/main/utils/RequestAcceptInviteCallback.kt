package com.galletix.xianzaikan.ui.main.utils

/**
 * Stateless no-op that discards its arguments, so call order never matters.
 */
object RequestAcceptInviteCallback:((now:Float, total:Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
