/*
 * Routes taps in the user list by the tapped item's roomRole. For role 1111 it requests an
 * invitation code for the room and, on success, opens a share dialog. A role other than 1111,
 * 2222, 3333 or 4444 opens a bottom-aligned UserInfoPop for that user.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.popup.UserInfoPop
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.toastShow

class UserListItemClickListener(private val fragment: ChatWithFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (1111 == fragment.userListAdapter!!.getItem(position)?.roomRole) {
            // When ClickUtils.isFastClick returns true, the tap is dropped before any request is
            // made.
            if (ClickUtils.isFastClick()) {
                return
            }
            AppointmentUtils.generateInvitationCode(fragment.roomInfo.roomId.toString(), {
                // Code 0 shares it.data together with the room info and the current height of
                // ll_chat_viewgrounp. Any other code shows a toast with the server msg.
                if (it.code  == 0){
                    val height = fragment.requireView()
                            .findViewById<FrameLayout>(R.id.ll_chat_viewgrounp).height
                    ShareUtils.showShareFriendDialogView(fragment.context as AppointmentActivity, it.data, "现在电影", fragment.roomInfo, height)
                }else{
                    toastShow("生成邀请码失败:${it.msg}")
                }
            }){_,e->
                toastShow("生成邀请码失败:${e.message}")
            }
        } else if (2222 == fragment.userListAdapter!!.getItem(position)?.roomRole) {
        } else if (3333 == fragment.userListAdapter!!.getItem(position)?.roomRole) {
        } else if (4444 == fragment.userListAdapter!!.getItem(position)?.roomRole) {
        } else {
            // Reads the item from adapter.data as a UserInfo and needs fragment.context to be
            // non-null. The userId is passed as a string.
            UserInfoPop(fragment.context!!, (adapter.data[position] as UserInfo).userId.toString(), fragment.roomInfo).apply {
                setPopupGravity(Gravity.BOTTOM)
            }.showPopupWindow()
        }
    }

}
