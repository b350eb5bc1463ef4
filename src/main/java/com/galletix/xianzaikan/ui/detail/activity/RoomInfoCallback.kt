/*
 * Second step after EnterRoomCallback. It stores the room response and role on the activity and
 * closes the page for ended or expired rooms. Otherwise it initialises the views, the player and
 * the controls in that order, hides the loading indicator and announces the user over IM. An error
 * code hides loading, toasts the message and finishes.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 获取房间信息回调
 */
class RoomInfoCallback(private val callback: EnterRoomCallback) : (RoomInfoData) -> Unit {
    override fun invoke(it: RoomInfoData) {
        if (it.code == 0) { //完成房间信息获取
            callback.owner.isFirstInto = false
            callback.owner.roomInfo = it.data
            // The role is copied out here and written back onto roomInfo after init below.
            callback.owner.currentRoomUserRole = callback.owner.roomInfo!!.currentRoomUserRole
            callback.owner.roomId = callback.owner.roomInfo?.roomId
            when {
                // roomStatus 0 (ended) and 2 (expired) both close the page; any other value goes
                // on to init.
                callback.owner.roomInfo?.roomStatus == 0 -> {
                    //直播结束
                    callback.owner.finish()
                }
                callback.owner.roomInfo?.roomStatus == 2 -> {
                    //房间到期关闭
                    callback.owner.finish()
                }
                else -> {
                    //加载初始化部分
                    callback.owner.initView()
                    // initSuperView runs after initView and before initViewOperation, which binds
                    // the playback controls.
                    callback.owner.initSuperView()
                    //绑定播放控制
                    callback.owner.initViewOperation()
                    //隐藏加载的loaded
                    callback.owner.hideLoading()
                    //设置自己的身份
                    callback.owner.roomInfo!!.currentRoomUserRole = callback.owner.currentRoomUserRole
                    // The message text is the fixed prefix followed by the current user ID.
                    IMManager.getInstance().sendRongMsg(callback.owner.roomInfo, "USERLOGIN_SYS:" + UserInfoConst.userID, false)//发送进入房间通知
                }
            }
        } else {
            //直接退出房间
            callback.owner.hideLoading()
            toastShow(it.msg) //出现不能进入房间的错误
            callback.owner.finish()
        }
    }
}
