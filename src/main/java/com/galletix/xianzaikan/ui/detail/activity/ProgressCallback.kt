/*
 * Re-syncs playback progress from a room-info response, but only for the movie already loaded in
 * the activity. On code 0 it updates the end flag first. It then drops any response whose movie id
 * differs from the current one. Otherwise it sets saveToNetProgress, using 0 when isCutMovie is
 * set, calls updatePlayStatus(0) and seeks the player there.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfoData
import com.tencent.liteav.demo.play.SuperPlayerRoomView

class ProgressCallback(private val activity: AppointmentActivity) : (RoomInfoData) -> Unit {
    override fun invoke(it: RoomInfoData) {
        if (it.code == 0) {
            this.activity.roomInfo!!.playEndFlag = it.data.playEndFlag
            if (it.data.movieInfo != null && it.data.movieInfo.movieId > 0) { //数据库有电影
                if (this.activity.roomInfo!!.movieInfo == null || it.data.movieInfo.movieId != this.activity.roomInfo!!.movieInfo.movieId) {
                    return
                }
                this.activity.roomInfo!!.movieInfo = it.data.movieInfo
                if (this.activity.isCutMovie) {//切换电影设为0
                    this.activity.saveToNetProgress = 0
                } else {
                    this.activity.saveToNetProgress = it.data.watchProgress
                }
                this.activity.updatePlayStatus(0)
                this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(this.activity.saveToNetProgress)
            }
        }
    }

}
