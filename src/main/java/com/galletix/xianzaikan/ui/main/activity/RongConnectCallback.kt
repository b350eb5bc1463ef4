/*
 * Once the IM connection succeeds, it accepts the room invite held by UserInfoLambda. If the
 * server answers with code 0, it posts the go-to-room event and opens the appointment room.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.log.Log
import io.rong.imlib.RongIMClient
import org.simple.eventbus.EventBus

internal class RongConnectCallback(private val outer: UserInfoLambda) :
    RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String?) {
        Log.e("connecting  onSuccess + $userId ")
        // The room id and the activity both come from the UserInfoLambda that created this
        // callback.
        MainNetUtils.acceptInvited(outer.tempRoomId, {
            if (it.code == 0) {
                EventBus.getDefault().post(true, "av_invite_notify_go_av")
                ActivityUtils.goAppointmentRoomNew(outer.activity, outer.tempRoomId)
            }
        }, AcceptInvitedErrorLambda)
    }

    /**
     * A token or connection error ends silently, and no accept request is sent.
     */
    override fun onTokenIncorrect() {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}
