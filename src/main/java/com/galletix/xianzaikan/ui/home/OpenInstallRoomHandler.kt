/*
 * Decides what to do with OpenInstall room data once the current effective room is known. On code
 * 0, a positive current room id opens a dialog that offers to switch to the room named in the
 * JSON. Otherwise, the JSON room opens directly through goOnMovieWatch.
 */
package com.galletix.xianzaikan.ui.home

import com.galletix.xianzaikan.bean.EffectiveRoomInfo
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

import org.json.JSONObject

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.parseOpenInstall]. */
internal class OpenInstallRoomHandler(
    val activity: HomeActivity,
    val obj: JSONObject
) : (EffectiveRoomInfo) -> Unit {

    override fun invoke(it: EffectiveRoomInfo) {
        if (it.code == 0) {
            if (it.data != null && it.data!!.roomId > 0) {
                MainDialogUtils.showJoinNewRoomDialogView(activity.activity,
                        it.data!!.roomId.toString(),
                        obj.optString("roomId").toString(),
                        it.data!!.desc, JoinNewRoomListener(this)
                )
            } else {
                // optInt gives 0 and optString gives an empty string when the key is absent.
                activity.goOnMovieWatch(obj.optString("roomId"), obj.optInt("roomType"))
            }
        }
    }
}
