package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.Subscriber
import java.io.File

class MovieDetailsActivity : BaseActivity(),
        LoadingDialogManager,
        SuperPlayerView.OnSuperPlayerViewCallback,
        View.OnClickListener,
        MovieReviewDialogUtils.onPublishSuccessListener {

    private var movieInfo: DetailsInfo? = null

    /**
     * 当前播放时间
     */
    var time = 0.0

    /**
     * 当前总时长
     */
    var durationGlobal = 0.0

    /**
     * 当前播放进度
     */
    var progress = 0.0

    // 是否录屏
    var isScreenRecording = false

    private var isLink = false

    private var mLeboPause = false

    // 自动处理下一集
    private var mHandleNext = false

    // 自动结束
    private var isfinishMovie = false

    /**
     * 获取当前影片账户信息
     */
    private fun getCurAccount() {
        try {
            MainNetUtils.getMovieAccount("moveId:" + movieInfo!!.movieId.toString(),
                    { },
                    { _, _ -> }
            )
        } catch (e: Exception) {

        }
    }

    // 是否拖动圆点
    var isSeekTo = false

    override fun onResume() {
        super.onResume()
        try {
            isFront = true
            // Paid titles (type 1) that are not yet purchased return here, so request check, danmu
            // resume, auto-play, network check and account fetch are all skipped. isFront is still
            // set first.
            if (movieInfo!!.type == 1 && movieInfo!!.isPurchase() == 0) {
                return
            }
            checkRequest()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onDanmuResume()
            // Playback restarts only if it is paused, the movie has not ended and isLink is false.
            if (null != movieInfo && !findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().isPlaying && !isfinishMovie && !isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
            }
            identifyNotWork()
            getCurAccount()
        } catch (e: Exception) {

        }
    }

    private var isFront = false
    override fun onPause() {
        super.onPause()
        isFront = false
        // With isLink set and mLeboPause false, changePlayState(true) runs in place of the local
        // pause and danmu pause.
        if (isLink && !mLeboPause) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState(true)
        } else {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onPause()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.pause()
        }
        // Progress is saved only for purchased titles. toInt() drops the fraction, so 12.9 is
        // saved as 12.
        if (null != movieInfo && movieInfo!!.isPurchase() == 1) {
            if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                    MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt(), { }, { _, _ -> })
                }
            }
        }
    }

    private var networkChange: NetworkChange? = null
    override fun onDestroy() {
        try {
            // Progress is read before the player is reset below.
            if (movieInfo != null && movieInfo!!.isPurchase() == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt(), { }, { _, _ -> })
            }
            if (!mLeboPause && isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).resetPlayer(true)
            } else {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).resetPlayer()
            }
            getLoadingDialog()?.dismissDialog()
            // unregisterReceiver throws if the receiver was never registered. The catch logs it,
            // and the other steps in this try still ran first.
            unregisterReceiver(networkChange)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kept outside the try so the superclass teardown runs even when cleanup throws.
        super.onDestroy()
    }

    /**
     * 分享地址
     */
    var path: String = ""

    var horizontalPath: String = ""

    private lateinit var saveHandler: Handler

    /**
     * 下载海报后分享
     */
    private fun handleShare() {
        // Each file name takes its own timestamp, so the two may differ by a few milliseconds. The
        // "_horizontal" suffix keeps them from colliding.
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        horizontalPath = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + "_horizontal.jpg"
        // The no-argument Handler binds to the calling thread's Looper, so toShare runs there and
        // not on the worker thread.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code leads to toShare. On failure the paths were cleared first, so sharing
                // goes ahead without images. 3000 means the poster was saved, 2000 a save failure
                // or exception, and 4000 a null bitmap.
                when (msg.what) {
                    1000 -> toShare()
                    2000 -> toShare()
                    3000 -> if (path.isNotEmpty()) toShare() else toShare()
                    4000 -> toShare()
                }
            }
        }
        Thread(Runnable {
            try {
                // With no poster URL no message is sent, so the share dialog never opens.
                if (movieInfo!!.posterUrl != null && !TextUtils.isEmpty(movieInfo!!.posterUrl)) {
                    // Int.MIN_VALUE is Glide's original-size request. get() blocks, which is why
                    // this runs on a worker thread.
                    val bitmap = Glide.with(this as FragmentActivity).asBitmap()
                            .load(movieInfo!!.posterUrl).into(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    var horizontalBitmap: Bitmap? = null
                    if (!TextUtils.isEmpty(movieInfo!!.horizontalPosterUrl)) {
                        horizontalBitmap = Glide.with(this as FragmentActivity).asBitmap()
                                .load(movieInfo!!.horizontalPosterUrl).into(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    }
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            if (horizontalBitmap != null) {
                                // The result of saving the horizontal poster is ignored.
                                // horizontalPath is cleared only when there is no horizontal
                                // bitmap.
                                CommonUtils.saveBitmap(File(horizontalPath), horizontalBitmap)
                            } else {
                                horizontalPath = ""
                            }
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            path = ""
                            horizontalPath = ""
                            saveHandler.sendEmptyMessage(2000)
                        }
                    } else {
                        path = ""
                        horizontalPath = ""
                        saveHandler.sendEmptyMessage(4000)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception here, including a null movieInfo, is reported as 2000 with both
                // paths cleared.
                path = ""
                horizontalPath = ""
                saveHandler.sendEmptyMessage(2000)
            }
        }).start()
    }

    /**
     * 正式分享
     */
    private fun toShare() {
        if (movieInfo == null) {
            return
        }
        val platformLink = "https://share.example/" + "?movieId=" + movieInfo?.movieId + "&userId=" + UserInfoConst.userID
        // Throws if movieName or shortDescription is null.
        ShareUtils.showShareMovieDetailsDialogView(this as FragmentActivity
                , movieInfo?.movieId.toString(), path, horizontalPath, movieInfo?.movieName!!, movieInfo?.shortDescription!!, platformLink)
    }

    private fun reqData() {
        MovieDetailsUtils.checkRequest(movieInfo!!.movieId.toString(), { info ->
            if (info.code == 0 && null != info.data && info.data?.showApplyStatus == 1) {
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            }
        }, { call, e ->
            findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        })
    }

    /**
     * States 0 and 2 ask the server. States 1 and 3 hide the layout. Any other value leaves it
     * unchanged.
     */
    private fun handleState(stateInt: Int) {
        when (stateInt) {
            0 -> reqData()
            1 -> findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            2 -> reqData()
            3 -> findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        }
    }

    private fun closeRequestLayout() {
        // The layout is hidden whatever the server answers. Logged-out users skip the request.
        if (UserInfoConst.isLogin) {
            MovieDetailsUtils.closeRequestLayout({ info ->
                if (info.code == 0) {
                    findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
                }
            }, { call, e ->
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            })
        } else {
            findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        }

    }

    private fun exchangeLockStatus() {
        try {
            if (ScreenRotateUtils.getInstance(this).isLocked()) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().cleanLockScreen()
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "movie_go_details")
    fun finishThis(isSuccessful: Boolean) {
        finish()
    }

    @Subscriber(tag = "bug_change_quality_next_on_play_end")
    fun handleNext(next: Boolean) {
        // Only stores the flag.
        mHandleNext = next
    }
}
