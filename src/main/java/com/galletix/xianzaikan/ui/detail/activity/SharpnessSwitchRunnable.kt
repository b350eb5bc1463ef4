package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.R
import com.tencent.liteav.demo.play.SuperPlayerRoomView

/**
 * Follows a sharpness switch made while casting: the local player restarted the stream in the
 * new quality and showed its picture again, so the picture is hidden once more; the film goes on
 * on the cast device.
 */
class SharpnessSwitchRunnable(private val listener: BrandMovieSharpnessListener) : Runnable {
    override fun run() {
        listener.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)?.setVideoViewVisable(false)
    }
}
