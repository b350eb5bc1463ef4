/*
 * Callback for Float now and Long total that ignores its arguments and returns without doing
 * anything.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestAlbumDetailDataCallback:((Float, Long)->Unit){
    override fun invoke(now: Float, total: Long) {}
}
