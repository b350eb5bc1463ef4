/*
 * Handles the reply to the changeWithOperation request made by CurrentMovieInfoCallback. On code 0
 * it hides the no-movie overlay and play button. It then posts the first playlist entry's name and
 * id as a "current_movie" event; otherwise it toasts the server message.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.SimpleMovieEvent
import com.cynorel.kotlin.frame.ext.toastShow
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.simple.eventbus.EventBus

class SetMovieCallback(private val activity: AppointmentActivity) : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
        if (it.code == 0) {
            this.activity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
            this.activity.findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
            // Reads playlist[0] when the reply arrives, so roomInfo must be set and the playlist
            // non-empty at that time.
            EventBus.getDefault().post(SimpleMovieEvent(this.activity.roomInfo!!.playlist[0].movieName, this.activity.roomInfo!!.playlist[0].movieId), "current_movie")
        } else {
            it.msg.toastShow()
        }
    }
}
