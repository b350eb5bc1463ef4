/*
 * Runnable that resyncs the room's playback position from the server against the given activity.
 * With no roomInfo it does nothing; roomType 1 hands off to getRoomCurrentMovie with
 * ProgressCallback and ProgressErrorCallback. Other rooms query only when viewHallType is 0, then
 * seek the player to the server's watch progress if it concerns the movie already loaded.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.log.Log
import com.tencent.liteav.demo.play.SuperPlayerRoomView

class ProgressRunnable(private val activity: AppointmentActivity) : Runnable {
    override fun run() {
        if (activity.roomInfo != null) {
            if (activity.roomInfo?.roomType == 1) {
                AppointmentUtils.getRoomCurrentMovie(activity.roomInfo!!.roomId.toString(),
                        ProgressCallback(activity),
                        ProgressErrorCallback)
            } else {
                if (activity.roomInfo!!.viewHallType == 0) {
                    AppointmentUtils.watchProgress(activity.roomInfo?.roomId.toString(),
                            { it ->
                                //观看进度
                                if (it.code == 0) {
                                    // Progress reported for a different movie is ignored, so the
                                    // player never seeks into another film's timeline.
                                    if (it.data.movieId == activity.roomInfo?.movieInfo?.movieId) {
                                        Log.d("onResume it is + ${it.msg} +${activity.roomInfo?.roomId}+ ${activity.roomInfo?.movieInfo?.movieId}+${it.data.watchProgress}")
                                        // The value is stored on the activity first, so the seek
                                        // below reads the same number any later code sees.
                                        activity.saveToNetProgress = it.data.watchProgress
                                        activity.updatePlayStatus(0)
                                        activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                                .getmVodController().seekTo(activity.saveToNetProgress)
                                    }
                                }
                                // Logged for every response, including nonzero codes that skip the
                                // seek.
                                Log.d("onResume code  is + ${it.msg}")
                            },
                            { _, exception -> Log.d("onResume exception  is + ${exception.message}") })

                }
            }
        }
    }
}
