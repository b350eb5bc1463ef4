/*
 * Handles a polled movie-info reply for AppointmentActivity by comparing the reply's movie with
 * oldMovieId. It first copies movieInfo and playEndFlag onto roomInfo, and for room type 2 seeks
 * the player to the server's watch progress. If the movie is unchanged, it pauses and then either
 * stops when the end flag is 999 or polls again after 1000 ms. If the movie changed, it reloads
 * room info, starts playback and posts the room on two EventBus tags.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView

import okhttp3.Call

import org.simple.eventbus.EventBus

internal class RestartNextMovieInfoCallback(private val activity: AppointmentActivity, private val oldMovieId: Int) : Function1<RoomInfoData, Unit> {
    override fun invoke(response: RoomInfoData) {
        if (0 == response.code) {
            // roomInfo must already be set before this reply arrives, or the !! throws.
            activity.roomInfo!!.movieInfo = response.data.movieInfo
            activity.roomInfo!!.playEndFlag = response.data.playEndFlag
            if (2 == activity.roomInfo!!.roomType) {
                activity.saveToNetProgress = response.data.watchProgress
                activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(activity.saveToNetProgress)
            }
            // A null movieInfo in the reply compares unequal to oldMovieId, so that case takes the
            // new-movie branch.
            if (oldMovieId == response.data.movieInfo?.movieId) {
                activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).pause()
                val movieInfo = response.data
                if (null != movieInfo && 999 == movieInfo.playEndFlag) {
                    if (activity.isLink) {
                        activity.exitLeBo()
                    }
                    activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).pause()
                } else {
                    // The isFinishing check stops a closing activity from issuing another
                    // restartNextMovieInfo call with the same oldMovieId.
                    Handler().postDelayed(Runnable {
                        if (!activity.isFinishing) {
                            activity.restartNextMovieInfo(oldMovieId)
                        }
                    }, 1000)
                }
            } else {
                AppointmentUtils.getRoomInfo(activity.roomId.toString(), 5, { radio: RoomInfoData ->
                    if (0 == radio.code) {
                        activity.roomInfo = radio.data
                        activity.setPeopleCount(activity.roomInfo!!.watchingCount)
                        // The polled reply's movieInfo replaces the one in the freshly fetched
                        // room info before playVideoModelNew runs.
                        activity.roomInfo!!.movieInfo = response.data.movieInfo
                        EventBus.getDefault().post(activity.roomInfo, "chat_bottom_share_type")
                        activity.playVideoModelNew(activity.roomInfo!!)
                        activity.roomInfo!!.roomType
                        EventBus.getDefault().post(activity.roomInfo, "new_movie_switch_movie")
                    }
                }, { _: Call, _: Exception -> })
            }
        }
    }
}
