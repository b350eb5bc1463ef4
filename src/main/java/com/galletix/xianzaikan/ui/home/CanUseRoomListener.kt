/*
 * Handles the three buttons of the can-use-room dialog: keep watching, leave the room, or disband
 * it after a second confirmation dialog. Each finished path dismisses the stored dialog and sets
 * tempCanUseDialog back to null, so CanUseRoomHandler can show it again later.
 */
package com.galletix.xianzaikan.ui.home

import com.galletix.xianzaikan.bean.EffectiveRoomInfo
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog

/** Generated from [com.galletix.xianzaikan.ui.home.CanUseRoomHandler.invoke]. */
internal class CanUseRoomListener(
    private val handler: CanUseRoomHandler,
    private val info: EffectiveRoomInfo
) : MainDialogUtils.onUSERoomListener {
    override fun onKeepWatching(roomID: String, roomType: Int) {
        handler.activity.goOnMovieWatch(roomID, roomType)
        handler.activity.tempCanUseDialog?.dismiss()
        handler.activity.tempCanUseDialog = null
    }

    override fun onGoWay(roomID: String) {
        handler.activity.goWayRoom(roomID)
        handler.activity.tempCanUseDialog?.dismiss()
        handler.activity.tempCanUseDialog = null
    }

    override fun onDisband(roomId: String) {
        // The confirmation dialog takes its room id from the original lookup result, not from the
        // roomId argument.
        MainDialogUtils.showExitRoomDialogView(handler.activity.activity,
                info.data!!.roomId.toString(), object : MainDialogUtils.onExitRoomListener {
            override fun onDisband(roomId: String, dialog: BaseDialog) {
                handler.activity.goWayRoom(roomId)
                handler.activity.tempCanUseDialog?.dismiss()
                handler.activity.tempCanUseDialog = null
                // Only the disband path closes the confirmation dialog here.
                dialog.dismiss()
            }

            // Cancelling the confirmation still closes the first dialog, without leaving the room.
            override fun onCancel() {
                handler.activity.tempCanUseDialog?.dismiss()
                handler.activity.tempCanUseDialog = null
            }
        })
    }
}
