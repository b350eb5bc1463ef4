/*
 * Failure callback that ignores its Call and Exception, so errors pass silently.
 */
package com.galletix.xianzaikan.ui.home

import okhttp3.Call

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.goWayRoom]. */
internal object GoWayRoomErrorCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, error: Exception) {}
}
