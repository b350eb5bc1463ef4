/*
 * When the room-info request fails, hides loading, shows the av_get_room_error string and finishes
 * the activity. The exception itself is not reported.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call

/**
 * 获取房间信息出错回调
 */
class RoomInfoErrorCallback(private val callback: EnterRoomCallback) : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        callback.owner.hideLoading()
        toastShow(callback.owner.getString(R.string.av_get_room_error))
        callback.owner.finish()
    }
}
