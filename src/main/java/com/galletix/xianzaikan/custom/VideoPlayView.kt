package com.galletix.xianzaikan.custom

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * The video player of the feed: plays one url at a time and reports start, first frame, pause,
 * resume and size to the [DynamicVideoViewContainer] it sits in. [mFirstFrame] tells whether
 * the current video has shown a picture yet (then a pause can simply be resumed).
 */
class VideoPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var mFirstFrame = false
    var container: DynamicVideoViewContainer? = null
    var url: String? = null
        private set
    private var paused = false
    private val videoView = VideoView(context)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            listener()?.onVideoSize(mp.videoWidth, mp.videoHeight, false)
            mp.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) firstFrame()
                false
            }
            if (paused) videoView.pause() else firstFrame()
        }
        videoView.setOnErrorListener { _, _, _ ->
            listener()?.onPausePlay2()
            true
        }
    }

    private fun listener() = container?.playEventListener

    private fun firstFrame() {
        if (mFirstFrame) return
        mFirstFrame = true
        listener()?.onFirstFrame()
    }

    fun startPlay(url: String?) {
        if (url.isNullOrEmpty()) return
        this.url = url
        mFirstFrame = false
        paused = false
        videoView.setVideoURI(Uri.parse(url))
        videoView.start()
        listener()?.onStartPlay()
    }

    fun pausePlay() {
        if (url == null || paused) return
        paused = true
        videoView.pause()
        listener()?.onPausePlay()
    }

    /** Pauses and lets the item show its cover and play button again. */
    fun pausePlay2() {
        if (url == null) return
        paused = true
        videoView.pause()
        listener()?.onPausePlay2()
    }

    fun resumePlay() {
        if (url == null) return
        paused = false
        videoView.start()
        listener()?.onResumePlay()
    }

    fun isPlaying(): Boolean = videoView.isPlaying

    fun stopPlay() {
        videoView.stopPlayback()
        url = null
        mFirstFrame = false
        paused = false
    }

    fun release() {
        stopPlay()
        container?.removePlayView()
    }
}
