/*
 * Shows one media item passed in by intent extras: image types go straight into an image view,
 * while mp4 and mp3 stream through a single TXVodPlayer that renders into vVideoView, with audio
 * hiding the video surface and showing a cover, name and play button instead. The activity is the
 * player's event listener and also handles the seek bar and clicks, so player events drive the
 * play flag, progress text, seek bar, video height and replay at the end. mStart, mBack and
 * mDestoryed are shared between lifecycle callbacks and player events: onPause and onResume set
 * mBack and pause or resume, and onDestroy stops the player. Toggling fullscreen rotates the
 * screen and swaps the video height between the screen width and the height worked out from the
 * video's resolution.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import kotlinx.android.synthetic.main.activity_nft_browse.*

class NftBrowseActivity : BaseActivity(), ITXVodPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    // Last duration in milliseconds reported by progress events; onStopTrackingTouch uses it to
    // turn a seek bar percentage back into seconds.
    private var mVideoDuration: Int = 0
    // True between onPause and onResume; start events then pause the player again, and progress
    // events skip updating the views.
    private var mBack: Boolean = false
    // Whether playback counts as running; pausePlay toggles on it, and playerResume only resumes
    // when it is true.
    private var mStart: Boolean = false
    // Set once doDestroy runs, so any later start event calls doDestroy again instead of touching
    // the views.
    private var mDestoryed: Boolean = false
    // Current fullscreen state, read by the fullscreen button and the back key.
    private var mIsFull: Boolean = false
    // The non-null assertion in createView makes the download_address extra required for every
    // media type.
    private var mNftDownloadUrl: String = ""
    private var mVodPlayer: TXVodPlayer? = null
    private var mVodPlayConfig: TXVodPlayConfig? = null
    // 1 = image, 2 = audio, 3 = video
    private var mMediaType: Int = 1
    // Video view height derived from the stream resolution, restored when leaving fullscreen;
    // stays 0 until a resolution event arrives.
    private var targetH: Int = 0

    override fun layout(): Int {
        return R.layout.activity_nft_browse
    }

    override fun createView() {
        // Any media_type outside the listed cases, including null, shows nothing, leaves
        // mMediaType at 1 and never creates a player.
        val mediaType = intent.getStringExtra("media_type")
        val mediaPath = intent.getStringExtra("url")
        mNftDownloadUrl = intent.getStringExtra("download_address")!!
        val name = intent.getStringExtra("nft_name")
        val imgUrl = intent.getStringExtra("nft_cover_image")

        when (mediaType) {
            "jpg", "png", "jpeg", "gif", "webp" -> {
                vImage.visibility = View.VISIBLE
                vImage.loadImage(mediaPath)
                mMediaType = 1
            }
            "mp4" -> {
                vVideoViewLayout.visibility = View.VISIBLE
                vVoiceImage.visibility = View.GONE
                vVoiceName.visibility = View.GONE
                vVoicePlay.visibility = View.GONE
                vFullscreen.visibility = View.VISIBLE
                initVodPlayer(mediaPath!!)
                mMediaType = 3
            }
            "mp3" -> {
                vVideoViewLayout.visibility = View.VISIBLE
                vVoiceImage.visibility = View.VISIBLE
                vVoiceName.visibility = View.VISIBLE
                vVoicePlay.visibility = View.VISIBLE
                vFullscreen.visibility = View.GONE
                // Zero-size layout params keep the render view attached to the player but
                // invisible, so audio plays with no video surface.
                vVideoView.layoutParams = FrameLayout.LayoutParams(0, 0)
                vVoiceImage.loadImageWithHolder(imgUrl, R.mipmap.day_default)
                vVoiceName.text = name
                initVodPlayer(mediaPath!!)
                mMediaType = 2
            }
        }
        vClose.setOnClickListener(this)
        vDownLoad.setOnClickListener(this)
    }

    private fun initVodPlayer(nftUrl: String) {
        // Only one player is created per activity, even if this is called again.
        if (mVodPlayer != null) {
            return
        }
        mVodPlayer = TXVodPlayer(this)
        val superPlayerConfig = SuperPlayerGlobalConfig.getInstance()
        mVodPlayConfig = TXVodPlayConfig()
        mVodPlayConfig?.cacheFolderPath = CommonAppConfig.VIDEO_PATH + "/txcache"
        mVodPlayConfig?.maxCacheItems = superPlayerConfig.maxCacheItem
        mVodPlayer?.run {
            setConfig(mVodPlayConfig)
            setRenderMode(superPlayerConfig.renderMode)
            setVodListener(this@NftBrowseActivity)
            enableHardwareDecode(superPlayerConfig.enableHWAcceleration)
            // With auto-play on, playback starts by itself after startPlay, and the PLAY_BEGIN or
            // first-frame event then sets mStart.
            setAutoPlay(true)
            setPlayerView(vVideoView)
            // Seek bar and play controls are wired here, so they only respond when a player
            // exists.
            seekBarProgress.setOnSeekBarChangeListener(this@NftBrowseActivity)
            vVideoView.setOnClickListener(this@NftBrowseActivity)
            vVoicePlay.setOnClickListener(this@NftBrowseActivity)
            vFullscreen.setOnClickListener(this@NftBrowseActivity)
            // Started last, after config, render view and listener are set, so the first events
            // reach this activity.
            startPlay(nftUrl)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vClose -> {
                finish()
            }
            R.id.vVoicePlay -> {
                pausePlay(false)
            }
            R.id.vVideoView -> {
                pausePlay(true)
            }
            R.id.vDownLoad -> run {
                var cmb = getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("", mNftDownloadUrl))
                toastShow("复制成功")
            }
            R.id.vFullscreen -> {
                fullScreen(!mIsFull)
            }
        }
    }

    // Toggles on mStart and then flips it; isVideo chooses whether the feedback is the pause
    // overlay or the audio button icon.
    private fun pausePlay(isVideo: Boolean) {
        if (mStart) {
            mVodPlayer?.pause()
            if (isVideo) {
                vPause.visibility = View.VISIBLE
            } else {
                vVoicePlay.setImageResource(R.mipmap.audio_ic_play)
            }
            mStart = false
        } else {
            mVodPlayer?.resume()
            if (isVideo) {
                vPause.visibility = View.GONE
            } else {
                vVoicePlay.setImageResource(R.mipmap.audio_ic_suspend)
            }
            mStart = true
        }
    }

    private fun fullScreen(full: Boolean) {
        val window = getActivity().window
        val decorView = window.decorView
        if (decorView != null) {
            mIsFull = full
            if (full) {
                rotateScreenOrientation(1)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Height is set from displayMetrics.widthPixels as read right after the landscape
                // request.
                containerSize(false)
                vClose.visibility = View.GONE
                vDownLoad.visibility = View.GONE
                vFullscreen.visibility = View.GONE
            } else {
                rotateScreenOrientation(2)
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                containerSize(true)
                vClose.visibility = View.VISIBLE
                vDownLoad.visibility = View.VISIBLE
                vFullscreen.visibility = View.VISIBLE
            }
        }
    }

    // isSmall restores targetH and hides vBack; otherwise it shows vBack, whose click leaves
    // fullscreen, and sets the height to the screen width.
    private fun containerSize(isSmall: Boolean) {
        val layoutParams: FrameLayout.LayoutParams = vVideoView.layoutParams as FrameLayout.LayoutParams
        if (isSmall) {
            vBack.visibility = View.GONE
            // Only relayout when the height really changes.
            if (targetH != layoutParams.height) {
                layoutParams.height = this.targetH
                vVideoView.requestLayout()
            }
        } else {
            vBack.visibility = View.VISIBLE
            vBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    fullScreen(false)
                }
            })
            val widthPixels = this.resources.displayMetrics.widthPixels
            layoutParams.height = widthPixels
            vVideoView.requestLayout()
        }

    }

    private fun rotateScreenOrientation(orientation: Int) {
        // 1 requests landscape and 2 portrait; any other value leaves the orientation as it is.
        when (orientation) {
            1 -> {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            2 -> {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }

    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                if (!mDestoryed) {
                    // Auto-play can deliver the first frame after onPause; pause again so nothing
                    // plays in the background, and mark it started so onResume resumes it.
                    if (mBack) {
                        mVodPlayer?.pause()
                        mStart = true
                    } else {
                        mStart = true
                        vPause.visibility = View.GONE
                    }
                } else {
                    doDestroy()
                }
            }
            // Handled exactly like the first-frame event, so whichever arrives first marks
            // playback as started.
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                if (!mDestoryed) {
                    if (mBack) {
                        mVodPlayer?.pause()
                        mStart = true
                    } else {
                        mStart = true
                        vPause.visibility = View.GONE
                    }
                } else {
                    doDestroy()
                }
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // Whole-second values feed the seek bar: 30500 ms progress and 120000 ms duration
                // give 30 / 120 * 100 = 25.
                val progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
                mVideoDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
                if (!mBack) {
                    vVideoProgress.text = TCTimeUtils.formattedTime(progress.div(1000))
                    vDuration.text = TCTimeUtils.formattedTime(mVideoDuration.div(1000))
                    seekBarProgress.progress = (progress.div(1000).toFloat().div(mVideoDuration.div(1000)) * 100).toInt()
                }
            }

            // Width and height come in PARAM1 and PARAM2, defaulting to 0, which
            // onVideoSizeChanged ignores.
            TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> onVideoSizeChanged(bundle.getInt(TXLiveConstants.EVT_PARAM1, 0).toFloat(), bundle.getInt(TXLiveConstants.EVT_PARAM2, 0).toFloat())
            // At the end the media is rewound and left paused instead of being stopped.
            TXLiveConstants.PLAY_EVT_PLAY_END -> onReplay()
        }
    }

    private fun onVideoSizeChanged(videoWidth: Float, videoHeight: Float) {
        if (vVideoView != null && videoWidth > 0F && videoHeight > 0F) {
            val layoutParams: FrameLayout.LayoutParams = vVideoView.layoutParams as FrameLayout.LayoutParams
            // Wider than 9:16: scale the height to the view's current width
            if (videoWidth / videoHeight > 9F / 16F) {
                // For example, a 1080-pixel-wide view showing 1920x1080 video has ratio 1.78 >
                // 0.5625, so targetH = 1080 / 1920 * 1080 = 607.
                this.targetH = (vVideoView.width.div(videoWidth) * videoHeight).toInt()
            } else {
                // A 720x1280 video has ratio exactly 0.5625, which is not greater, so the raw 1280
                // pixel height is used.
                this.targetH = videoHeight.toInt()
            }
            if (targetH != layoutParams.height) {
                layoutParams.height = this.targetH
                vVideoView.requestLayout()
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Converts percent back to seconds: progress 25 with a 120000 ms duration gives 0.25 * 120
        // = 30.
        val desTime = seekBar?.progress?.div(100F)?.times(mVideoDuration.div(1000))
        mVodPlayer?.seek(desTime!!.toInt())
    }

    override fun onBackPressed() {
        // The back key first leaves fullscreen and only closes the activity when not in
        // fullscreen.
        if (mIsFull) {
            fullScreen(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun onReplay() {
        if (mVodPlayer != null) {
            // Rewinds to the start; with mStart cleared, the next tap on the play control calls
            // resume.
            mVodPlayer?.seek(0)
            if (mMediaType == 2) {
                vVoicePlay.setImageResource(R.mipmap.audio_ic_play)
            } else if (mMediaType == 3) {
                vPause.visibility = View.VISIBLE
            }
            mStart = false
        }
    }

    private fun doDestroy() {
        // Set before stopping so late start events route back here rather than updating views.
        mDestoryed = true
        mVodPlayer?.stopPlay(true)
        vVideoView?.onDestroy()
    }

    // Pauses without touching mStart, so onResume can tell whether playback was running before the
    // pause.
    private fun playerPause() {
        if (mVodPlayer != null) {
            mVodPlayer?.pause()
            when (mMediaType) {
                2 -> vVoicePlay.setImageResource(R.mipmap.audio_ic_play)
                3 -> vPause.visibility = View.VISIBLE
            }
        }
    }

    private fun playerResume() {
        // Requires mStart, so media that the user paused or that ended stays paused after
        // returning.
        if (mVodPlayer != null && mStart) {
            mVodPlayer?.resume()
            when (mMediaType) {
                2 -> vVoicePlay.setImageResource(R.mipmap.audio_ic_suspend)
                3 -> vPause.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // mBack is set before pausing so start events arriving while in the background pause the
        // player again.
        mBack = true
        playerPause()
    }

    override fun onResume() {
        super.onResume()
        mBack = false
        playerResume()
    }

    override fun onDestroy() {
        // The player is stopped before the base class tears down the activity.
        doDestroy()
        super.onDestroy()
    }
}
