/*
 * Restarts playback at the activity's current ad index when the room type is 3, and otherwise at
 * the current movie index; roomInfo must be set.
 */
package com.galletix.xianzaikan.ui.detail.activity

class PlayCurrentItemRunnable(private val listener: MovieItemListener) : Runnable {
    override fun run() {
        if (listener.owner.roomInfo!!.type == 3) {
            listener.owner.startPlayVideo(listener.owner.currentAdIndex)
        } else {
            listener.owner.startPlayVideo(listener.owner.currentMovieIndex)
        }
    }
}
