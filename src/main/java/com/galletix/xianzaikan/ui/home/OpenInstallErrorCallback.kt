/*
 * Ignores failures of the request it handles; the Call and Exception parameters are unused.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.parseOpenInstall]. */
internal object OpenInstallErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, error: Exception) {}
}
