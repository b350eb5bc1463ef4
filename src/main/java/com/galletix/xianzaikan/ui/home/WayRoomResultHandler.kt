/*
 * Shows the TklInfo msg as a toast for every result code, success or not.
 */
package com.galletix.xianzaikan.ui.home

import com.galletix.xianzaikan.bean.TklInfo
import com.cynorel.kotlin.frame.ext.toastShow

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.goWayRoom]. */
internal object WayRoomResultHandler : (TklInfo) -> Unit {
    override fun invoke(it: TklInfo) {
        if (it.code == 0) {
            // toString on a null msg yields the text "null", so the toast is never empty.
            toastShow(it.msg.toString())
        } else {
            toastShow(it.msg.toString())
        }
    }
}
