/*
 * Callback of Float now and Long total whose empty body ignores both values.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestCheckTKLCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
