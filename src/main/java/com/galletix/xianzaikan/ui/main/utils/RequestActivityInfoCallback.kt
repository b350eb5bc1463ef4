/*
 * Callback accepting Float now and Long total; the empty body discards both values without side
 * effects.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestActivityInfoCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
