/*
 * Handles push notifications delivered through this receiver's callbacks. Arrivals are only
 * logged. A click parses pushData as JSON to get a roomId. Only for the RONG channel, with a
 * logged-in user and a connected IM, does it ask the server to accept the invite and then open the
 * room. Every other path returns false, including exceptions swallowed by the catch.
 */
package com.galletix.xianzaikan.push

import android.content.Context
import android.text.TextUtils
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.log.Log
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage
import org.json.JSONObject
import org.simple.eventbus.EventBus

class DemoNotificationReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(context: Context, pushType: PushType, pushNotificationMessage: PushNotificationMessage): Boolean {
        Log.d("111133333----------收到新的推送消息====", pushType.toString() + "============" + pushNotificationMessage.objectName);
        // Returns false for every push type, so nothing here acts on arrival.
        return false;
    }

    override fun onNotificationMessageClicked(context: Context, pushType: PushType, pushNotificationMessage: PushNotificationMessage): Boolean {
        try {
            Log.d(pushType.toString() + "1111----------收到新的推送消息====", pushNotificationMessage.objectName);
            Log.d("2222----------收到新的推送消息====", pushNotificationMessage.pushData);
            Log.d("3333----------收到新的推送消息====", pushNotificationMessage.pushContent);
            Log.d("44444----------收到新的推送消息====", pushNotificationMessage.toString());

            /**********自定义参数都在pushData里面**********/
            if (TextUtils.isEmpty(pushNotificationMessage.pushData)) {
                return false;
            }
            // Malformed pushData throws JSONException, which is caught below so the method returns
            // false; a missing roomId gives an empty string from optString.
            val jsonObject = JSONObject(pushNotificationMessage.pushData);
            val roomId = jsonObject.optString("roomId");
            // Each vendor channel returns false, so only RONG can reach the invite branch.
            if (pushType == PushType.XIAOMI) {
                return false
            } else if (pushType == PushType.HUAWEI) {
                return false
            } else if (pushType == PushType.MEIZU) {
                return false
            } else if (pushType == PushType.VIVO) {
                return false
            } else if (pushType == PushType.OPPO) {
                return false
            } else if (pushType == PushType.GOOGLE_FCM) {
                return false
            } else if (pushType == PushType.RONG) {
                // The invite is accepted only with a logged-in user and a live IM connection.
                // Otherwise the click is left to the SDK's default handling.
                if (UserInfoConst.isLogin() && IMManager.getInstance().isConnected()) {
                    // The request is asynchronous, so true is returned before either callback
                    // runs; the failure callback does nothing.
                    MainNetUtils.acceptInvited(roomId, {
                        // Only code 0 posts the tagged event and opens the room; any other code
                        // does nothing here.
                        if (it.code == 0) {
                            EventBus.getDefault().post(true, "av_invite_notify_go_av")
                            ActivityUtils.goAppointmentRoomNew(context, roomId)
                        }
                    }, { call, exception ->

                    })
                    return true
                }
            }

        } catch (e: Exception) {
        }
        return false;
    }

    /**
     * Calls through to the base handling first, then logs the channel, action and result code.
     */
    override fun onThirdPartyPushState(pushType: PushType, action: String, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        Log.d("xxxxxx---------", pushType.toString() + "-----" + action + "-----" + resultCode)

    }
}
