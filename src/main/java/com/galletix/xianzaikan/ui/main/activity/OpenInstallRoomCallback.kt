/*
 * Handles the room-info result and routes the user to the room whose id is held in the JSON in
 * obj. When the code is 0 and data reports a positive roomId, the user is already in a room, so a
 * dialog offers to switch. Confirming sends an exit request, and on success it opens the target
 * room. When no current room is reported, the launcher goes straight to watching that room with
 * its type. Any non-zero code does nothing, and obj.element must be a JSONObject or every cast
 * throws.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.text.TextUtils
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.EffectiveRoomInfo
import com.galletix.xianzaikan.bean.TklInfo
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class OpenInstallRoomCallback(private val launcher: LauncherActivity,
                                       private val obj: Ref.ObjectRef<Any>)
    : Function1<EffectiveRoomInfo, Unit> {
    override fun invoke(it: EffectiveRoomInfo) {
        if (it.code == 0) {
            // A null data or a roomId of 0 or less counts as not being in a room.
            if (it.data != null && it.data.roomId > 0) {
                //已经在房间中了
                MainDialogUtils.showJoinNewRoomDialogView(launcher.getActivity(), it.data.roomId.toString(), (obj.element as JSONObject).optString("roomId").toString(), it.data.desc, object : MainDialogUtils.onJoinNewRoomListener {
                    override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                        //退出当前房间
                        val okCB: (TklInfo) -> Unit = {
                                launcher.hideLoading()
                                dialog.dismiss()
                                if (it.code == 0) {
                                    //正常退出房间

                                    if (!TextUtils.isEmpty(roomId)) {
                                        //进入邀请的目标房间
                                        ActivityUtils.goAppointmentRoomNew(
                                                launcher,
                                                (obj.element as JSONObject).optString("roomId").toString())
                                    }
                                } else {
                                    // Here it is the TklInfo from the exit request, which shadows
                                    // the outer room info, so its msg is shown.
                                    toastShow(it.msg.toString())
                                }
                            }
                        // If the exit request fails, the loading indicator and the dialog are
                        // closed and a network error is shown.
                        MainNetUtils.requestExitRoom(olaRoomId, okCB, { _, _ ->
                            launcher.hideLoading()
                            dialog.dismiss()
                            toastShow(launcher.getString(R.string.common_net_error))
                        })
                    }

                    // Cancelling leaves the user in the current room and starts nothing.
                    override fun onCancel() {

                    }
                })
            } else {
                // optString gives an empty string and optInt gives 0 when the key is missing, so
                // absent fields still reach goOnMovieWatch.
                launcher.goOnMovieWatch((obj.element as JSONObject).optString("roomId"),
                        (obj.element as JSONObject).optInt("roomType"))
            }
        }
    }
}
