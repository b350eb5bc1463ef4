/*
 * Copies the response's watchProgress into saveToNetProgress and seeks the player to it;
 * CurrentMovieInfoCallback posts it one second after handling a roomType 2 response.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfoData
import com.tencent.liteav.demo.play.SuperPlayerRoomView

class SeekProgressRunnable(private val activity: AppointmentActivity, private val data: RoomInfoData) : Runnable {
    override fun run() {
        this.activity.saveToNetProgress = data.data.watchProgress
        this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(this.activity.saveToNetProgress)
    }

}
