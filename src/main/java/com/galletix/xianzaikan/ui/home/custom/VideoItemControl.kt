package com.galletix.xianzaikan.ui.home.custom

/**
 * Remembers which video of the short-video lists is playing, so a list rebuilt from new data
 * marks the same one as playing; 0 when none plays.
 */
class VideoItemControl private constructor() {

    var mVideoId = 0
        private set

    fun setVideoId(videoId: Int) {
        mVideoId = videoId
    }

    companion object {
        private val instance = VideoItemControl()

        @JvmStatic
        fun getInstance(): VideoItemControl = instance
    }
}
