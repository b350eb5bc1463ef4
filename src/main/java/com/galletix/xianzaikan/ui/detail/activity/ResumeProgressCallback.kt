/*
 * Applies a fresh room-info response to the activity's roomInfo and realigns playback. On code 0
 * it copies playEndFlag, then, if the response carries a movie with a positive movieId, it either
 * seeks at once when that movie is already loaded or stores the new movie, restarts playback and
 * seeks after a delay.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfoData
import com.tencent.liteav.demo.play.SuperPlayerRoomView

/**
 * '恢复' 回调
 */
class ResumeProgressCallback(private val activity: AppointmentActivity):
        (RoomInfoData)->Unit {
    override fun invoke(it: RoomInfoData) {
        if (it.code == 0) {
            // roomInfo must already be set on the activity; the !! throws if it is null.
            activity.roomInfo!!.playEndFlag = it.data.playEndFlag
            val newMovie = it.data.movieInfo
            // A null movie or a movieId of 0 or below leaves the movie and position untouched.
            if (newMovie != null && newMovie.movieId > 0) {
                if (activity.roomInfo!!.movieInfo == null) {
                    if (newMovie != null) {
                        activity.roomInfo!!.movieInfo = newMovie
                        activity.saveToNetProgress = it.data.watchProgress
                        activity.startPlayVideo()
                        // The seek runs 2000 ms after startPlayVideo and reads saveToNetProgress
                        // when it fires, not when posted.
                        Handler().postDelayed({ activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(activity.saveToNetProgress) }, 2000)
                    }
                } else if (newMovie.movieId == activity.roomInfo!!.movieInfo!!.movieId) {
                    activity.roomInfo!!.movieInfo = newMovie
                    activity.saveToNetProgress = it.data.watchProgress
                    // Same movie: no restart, only a direct seek to the server's progress.
                    activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(activity.saveToNetProgress)
                } else {
                    activity.roomInfo!!.movieInfo = newMovie
                    activity.saveToNetProgress = it.data.watchProgress
                    // A different movie replaces the old one and restarts exactly like the
                    // first-load branch.
                    activity.startPlayVideo()
                    Handler().postDelayed({ activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(activity.saveToNetProgress) }, 2000)
                }
            }
        }
    }
}
