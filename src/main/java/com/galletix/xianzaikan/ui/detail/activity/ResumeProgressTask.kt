/*
 * Posted by GetCurrentMovieInfoCallback to seek the player to roomInfo.watchProgress once playback
 * has begun.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.tencent.liteav.demo.play.SuperPlayerRoomView

class ResumeProgressTask(private val callback: GetCurrentMovieInfoCallback) : Runnable {
    override fun run() {
        if (callback.owner.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null) { //防空
            // If the player is not yet playing when this runs, no seek happens and the task is not
            // retried.
            if (callback.owner.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)!!.getmVodController().isPlaying) {
                //已经开始播放了,跳转到对应时间点
                callback.owner.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)!!.getmVodController().seekTo(callback.owner.roomInfo!!.watchProgress)
            }
        }
    }
}
