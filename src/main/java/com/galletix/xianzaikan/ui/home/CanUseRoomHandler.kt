/*
 * Handles the result of the effective-room lookup. The code acts only when the server returns code
 * 0, a positive room id and showDialog equal to 1. If the current user owns the room, watching
 * resumes at once. For a room owned by someone else, a dialog opens and CanUseRoomListener handles
 * its choices. The open dialog is kept in the activity's tempCanUseDialog field.
 */
package com.galletix.xianzaikan.ui.home

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.EffectiveRoomInfo
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.ruleCheckCanUseRoom]. */
internal class CanUseRoomHandler(
    val activity: HomeActivity
) : (EffectiveRoomInfo) -> Unit {
    override fun invoke(it: EffectiveRoomInfo) {
        if (it.code == 0) {
            if (it.data != null && it.data!!.roomId > 0) {
                if (it.data!!.showDialog == 1) {//展示
                    // A non-null tempCanUseDialog means a dialog is already showing, so a repeated
                    // result is ignored.
                    if (activity.tempCanUseDialog == null) {
                        // The owner is matched against UserInfoConst.userID, and owners never see
                        // the dialog.
                        if (it.data!!.owner.userId == UserInfoConst.userID) {
                            activity.goOnMovieWatch(it.data!!.roomId.toString(), it.data!!.roomType)
                        } else {
                            activity.tempCanUseDialog = MainDialogUtils.showCanUseRoomDialogView(
                                activity as BaseActivity,
                                it.data!!,
                                CanUseRoomListener(this, it)
                            )
                        }
                    }
                }
            }
        }
    }
}
