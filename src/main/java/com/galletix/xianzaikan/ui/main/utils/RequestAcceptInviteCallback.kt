/*
 * Callback of Float now and Long total whose body is empty, so invoking it has no effect.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestAcceptInviteCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
