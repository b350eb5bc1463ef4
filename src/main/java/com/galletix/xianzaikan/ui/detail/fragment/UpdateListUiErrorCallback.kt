/*
 * Drops a failed call and its exception without any user feedback.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

internal class UpdateListUiErrorCallback : (Call,Exception) -> Unit {

    override fun invoke(call: Call, exception: Exception) {

    }

}
