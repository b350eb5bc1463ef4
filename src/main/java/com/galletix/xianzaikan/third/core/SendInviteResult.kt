/*
 * Handles the response to an invite request. On code 0 it passes the room, the target userId and
 * the returned content to IMManager, which sends the invite message; otherwise it toasts the
 * response message.
 */
package com.galletix.xianzaikan.third.core

import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.RoomInviteUserBean
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.cynorel.kotlin.frame.ext.toastShow

class SendInviteResult(private val roomInfo: RoomInfo, private val userId: String) :
    (RoomInviteUserBean) -> Unit {
    override fun invoke(it: RoomInviteUserBean) {
        if (it.code == 0) {
            IMManager.getInstance().sendRongMsgInvite(roomInfo, userId, it.data.content)
        } else {
            it.msg.toString().toastShow()
        }
    }
}
