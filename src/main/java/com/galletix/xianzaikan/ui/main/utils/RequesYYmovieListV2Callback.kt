/*
 * Callback taking a Float now and a Long total; its body ignores both and does nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequesYYmovieListV2Callback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
