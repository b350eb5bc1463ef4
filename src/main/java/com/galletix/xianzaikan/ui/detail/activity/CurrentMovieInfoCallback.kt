/*
 * Applies a room-info response to the activity's roomInfo and to the no-movie overlay. On code 0
 * it copies the end flag and the watch progress. It then starts playback when the response has a
 * movie with a positive id. Otherwise it shows the overlay with the first playlist poster, or a
 * fallback image if the playlist is null or empty. When the viewer is the room owner, it also asks
 * for the first playlist movie to be set for the room, and SetMovieCallback hides the overlay on
 * success.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.loadImage

class CurrentMovieInfoCallback(private val activity: AppointmentActivity) : (RoomInfoData) -> Unit {
    override fun invoke(it: RoomInfoData) {
        if (it.code == 0) {
            // roomInfo must already be set; each !! here throws if it is null.
            this.activity.roomInfo!!.playEndFlag = it.data.playEndFlag
            this.activity.roomInfo!!.watchProgress = it.data.watchProgress
            if (it.data.movieInfo != null && it.data.movieInfo.movieId > 0) { //数据库有电影
                this.activity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                this.activity.roomInfo!!.movieInfo = it.data.movieInfo
                this.activity.startPlayVideo()
            } else {
                this.activity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE
                if (this.activity.roomInfo!!.playlist != null && this.activity.roomInfo!!.playlist.size > 0) {
                    // A null roomInfo or owner becomes the string "null" here, so the comparison
                    // is made on text.
                    if (UserInfoConst.userID == this.activity.roomInfo?.owner?.userId.toString()) {
                        this.activity.findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(this.activity.roomInfo!!.playlist[0].moviePoster)
                        this.activity.findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.VISIBLE
                        // Exceptions thrown synchronously by changeWithOperation are swallowed;
                        // the overlay and play button stay visible.
                        try {
                            AppointmentUtils.changeWithOperation(
                                    this.activity.roomInfo?.roomId.toString(),
                                    this.activity.roomInfo!!.playlist[0].movieId.toString(),
                                    SetMovieCallback(activity), CurrentMovieErrorCallback
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        this.activity.findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(this.activity.roomInfo!!.playlist[0].moviePoster)
                        this.activity.findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                    }
                } else {
                    this.activity.findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                    this.activity.findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                }
            }
            // This runs after either branch above, so on the movie path the seek in
            // SeekProgressRunnable follows startPlayVideo by one second.
            if (2 == this.activity.roomInfo!!.roomType) {
                android.os.Handler().postDelayed(SeekProgressRunnable(this.activity, it), 1000)
            }
        }
    }
}
