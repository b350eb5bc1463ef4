/*
 * Handles a tap on the invite-friend option for a room. It filters out rapid repeat taps, then
 * asks AppointmentUtils for an invitation code for the room. If that succeeds, it opens the share
 * dialog with the code; if not, it shows a toast with the error. The activity's popup is dismissed
 * once the request has been issued.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.toastShow

class InviteFriendClickListener internal constructor(val activity: AppointmentActivity, private val roomInfo: RoomInfo?) : View.OnClickListener

{
    override fun onClick(v: View?) {
        // Repeated taps that ClickUtils reports as too fast are dropped, so a burst of taps sends
        // a single request.
        if (ClickUtils.isFastClick()){
            return
        }
        HashMap<String, String>().put("type", "邀请好友")
        // roomInfo is nullable in the constructor but asserted here, so a null room throws before
        // any request is sent.
        AppointmentUtils.generateInvitationCode(roomInfo!!.roomId.toString(),  {
                            // Code 0 means an invitation code was produced in data; any other code
                            // toasts the server message.
                            if (it.code == 0) {
                                // vertical offset of the share dialog
                                val y = UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(200f)
                                ShareUtils.showShareFriendDialogView(activity as BaseActivity, it.data, "现在电影", roomInfo!!, y)
                            } else {
                                toastShow("生成邀请码失败:${it.msg}")
                            }

                        }, {call, throwable ->
                            toastShow("生成邀请码失败:${throwable.message}")

                        })
        // Runs right after the request call returns, whatever the outcome.
        activity.popup?.dismiss()
    }
}
