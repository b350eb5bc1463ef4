/*
 * Starts the unlock flow for a paid movie. It shows loading, then opens the pay popup when
 * discountPrice is 0, or checks for usable tickets otherwise.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.bean.RoomInfoData

/**
 * 购买点击事件
 */
class UnlockClickListener(private val callback: GetCurrentMovieInfoCallback, private val data: RoomInfoData) : View.OnClickListener {
    override fun onClick(v: View?) {
        val map = HashMap<String, String>()
        map["type"] = "解锁"
        map["roomId"] = "${callback.owner.roomInfo?.roomId}"
        // The room title and the movie title must be non-null here, or the click throws before
        // loading is shown.
        map["roomName"] = callback.owner.roomInfo?.title!!
        map["movieName"] = data.data.title!!
        map["movieId"] = "${data.data.movieId}"
        // The owner's activity must be non-null here.
        callback.owner.showLoading(callback.owner.activity!!)
        if (data.data.discountPrice == 0) {
            callback.owner.showPayPop(data.data)
        } else {
            callback.owner.requestCanUseTicket(data.data)
        }
    }
}
