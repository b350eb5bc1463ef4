/*
 * Callback taking Float now and Long total; its empty body leaves everything unchanged.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestBrandMoreDataCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
