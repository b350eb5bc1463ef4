/*
 * Callback taking an okhttp Call and Exception; its body does nothing with either.
 */
package com.galletix.xianzaikan.ui.user.utils

import okhttp3.Call

internal object CarryGoodsLinkErrorHandler : ((Call, Exception) -> Unit) {
    override fun invoke(call: Call, exception: Exception) {

    }
}
