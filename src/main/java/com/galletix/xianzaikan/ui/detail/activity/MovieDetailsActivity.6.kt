package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.isGone
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import java.util.ArrayList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    private var isFront = false
    private var isStartPlay = false
    private var movieInfo: DetailsInfo? = null
    private var movieUrl: String? = null
    private var isNetWorkCanPlay = false
    private var trailerUrl: String? = null
    lateinit var mCurSuperPlayerModel: SuperPlayerModel
    private var mCurSuperPlayerIndex = 0
    lateinit var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL>
    private lateinit var selectLelinkEvent: LelinkEvent
    private var isLink = false
    private var isLeboChangeSharpness = false//是否是乐播的时候，切换的清晰度
    private var isWatchTrailer = false
    private val handler = Handler()
    /**
     * Events are dispatched by numeric type. Types without a branch, such as 16 or 20 to 34, are
     * ignored.
     */
    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        // Every controller event is dropped while isFront is false, so only the foreground screen
        // reacts to "vod_controller" posts.
        if (!isFront) return
        //手机横竖屏切换
        if (vodControllerEvent.type == 0) {
            ScreenRotateUtils.getInstance(this).toggleRotate()
        } else if (vodControllerEvent.type == 1) {//手机返回触发

            // While a trailer is playing for a purchased title, the first back shows
            // ll_play_positive and pauses playback. A second back, with it already visible,
            // finishes the screen.
            if (isWatchTrailer && movieInfo?.isPurchase == 1) {
                if (findViewById<LinearLayout>(R.id.ll_play_positive).isGone()) {
                    findViewById<LinearLayout>(R.id.ll_play_positive).visibility = View.VISIBLE
                    val vodController: TCVodControllerBase.VodController =
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    if (vodController.isPlaying) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
                    }
                }else {
                    finish()
                }
            }else {
                finish()
            }


        } else if (vodControllerEvent.type == 2) {


            // Type 2 leaves fullscreen and hides the sku selector and the film-end placeholder.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
            findViewById<View>(R.id.v_film_end_label_placeholder).visibility = View.GONE

            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()

        } else if (vodControllerEvent.type == 3) {


            ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
        } else if (vodControllerEvent.type == 4) {


            ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(false)
        } else if (vodControllerEvent.type == 5) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullScreen()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
        } else if (vodControllerEvent.type == 6) {
            if (UserInfoConst.isLogin()) {
                // With neither a movie nor a trailer URL there is nothing to cast, so device
                // search is not opened.
                if (movieUrl.isNullOrEmpty() && trailerUrl.isNullOrEmpty()) {
                    (getString(R.string.video_url_empty)).toastShow()
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent.name)
                //预告片可操作乐播
                if (movieInfo?.isPurchase == 0) {
                    bundle.putString("movieUrl", trailerUrl)
                } else {
                    bundle.putString("movieUrl", movieUrl)
                }

                startActivityExt(
                    this@MovieDetailsActivity,
                    SearchDeviceNewActivity::class.java,
                    "type", 2
                )
            } else {
                exchangeLockStatus()
                val loginDialogFragment = LoginDialogFragment()
                loginDialogFragment.data =
                    LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS }
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 7) {
            // isStartPlay is set only for the full movie with a saved position. A null movieInfo
            // also passes, because null != 0.
            if (!isWatchTrailer && movieInfo?.watchSeconds != 0) {
                isStartPlay = true
            }
            movieInfo?.apply {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().seekTo(this.watchSeconds)
                if (isLink) {
                    // While casting, the local player is paused right after seeking.
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                }
            }
        } else if (vodControllerEvent.type == 8) {
            // Rapid repeated taps are ignored so that the share flow opens once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            handleShare()
        } else if (vodControllerEvent.type == 9) {
            // The player leaves fullscreen before the fast-click guard, so a repeated tap still
            // exits fullscreen without sharing twice.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            if (ClickUtils.isFastClick()) {
                return;
            }
            handleShare()
        } else if (vodControllerEvent.type == 10) {

            exchangeLockStatus()
            if (UserInfoConst.isLogin()) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                showPayPop()
            } else {
                val loginDialogFragment = LoginDialogFragment()
                loginDialogFragment.setData(LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_RESULT })
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 11) {


            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
            isNetWorkCanPlay = true
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)

        } else if (vodControllerEvent.type == 12) {
            //直接去登陆
            exchangeLockStatus()
            val loginDialogFragment = LoginDialogFragment()
            loginDialogFragment.data =
                LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS }
            loginDialogFragment.show(supportFragmentManager, "login")

        } else if (vodControllerEvent.type == 13) {
            // Type 13 only warns when there is no network and otherwise does nothing.
            val networkType: Int = NetWorkUtil.getNetworkType(this)
            if (networkType == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                (getString(R.string.net_not)).toastShow()
                return
            }
        } else if (vodControllerEvent.type == 14) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(false)
            findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_close)
        } else if (vodControllerEvent.type == 15) {

            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(true)
            findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_kai)
        } else if (vodControllerEvent.type == 17) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).sendDanmukuText(
                vodControllerEvent.danmuText,
                true,
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.currentTime,
                -1
            )
        } else if (vodControllerEvent.type == 18) {

            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            goAppointmentMovie()
        } else if (vodControllerEvent.type == 19) {
            findViewById<View>(R.id.v_film_end_label_placeholder).visibility = View.VISIBLE
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
        } else if (vodControllerEvent.type == 35) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            // The player leaves fullscreen before the episode purchase request is posted.
            EventBus.getDefault().post(true, "buy_episode")
        }

    }

    private fun playVideoModel(detailsInfo: DetailsInfo) {
        if (!isFront) return
        try {
            mCurSuperPlayerModel = SuperPlayerModel()
            // Type 0 titles use movieName; all other types use storyName.
            if (detailsInfo.type == 0) {
                mCurSuperPlayerModel.title = detailsInfo.movieName
            } else {
                mCurSuperPlayerModel.title = detailsInfo.storyName
            }
            val movieQuality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel.multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()
            // The list is cleared first so that repeated calls do not accumulate entries.
            mSharpnessList.clear()
            detailsInfo.movieUrlInfoList.forEach {
                // movieUrl is overwritten for each entry and then replaced by the selected entry's
                // URL below.
                movieUrl = it.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                    SuperPlayerModel.SuperPlayerURL(
                        it.movieUrl,
                        it.movieVideoType
                    )
                )

                // Only the labels stored in mSharpnessList are renamed: "超清" becomes "蓝光" and "高清"
                // becomes "超清". multiURLs keeps the original names, and the saved preference below
                // is matched against the original movieVideoType.
                var qualityName: String? = it.movieVideoType
                if (qualityName == "超清") {
                    qualityName = "蓝光"
                } else if (qualityName == "高清") {
                    qualityName = "超清"
                }
                mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, qualityName))
                if (movieQuality == it.movieVideoType) {
                    // If no entry matches the saved quality, the previous mCurSuperPlayerIndex is
                    // kept, starting at 0. If several entries match, the last one wins.
                    mCurSuperPlayerIndex = detailsInfo.movieUrlInfoList.indexOf(it)
                }
            }
            // Both branches select the same entry. The first also clears isLeboChangeSharpness, so
            // a quality change made while casting applies to one call only.
            if (isLeboChangeSharpness) {
                // An empty movieUrlInfoList makes this index throw. The surrounding catch then
                // ends the call before anything is played.
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.url = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName =
                    mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
                isLeboChangeSharpness = false
            } else {
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.url = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName =
                    mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
            }
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).playWithModel(mCurSuperPlayerModel)
            // After this, a back event finishes the screen directly instead of showing
            // ll_play_positive.
            isWatchTrailer = false
            isStartPlay = true
            if (isLink) {

                bugResumeLebo(movieUrl!!)
            }

            identifyNotWork()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    //弹幕
                    if (detailsInfo.isPurchase == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView != null) {
                        // Playback time is in seconds and danmu time in milliseconds. For example,
                        // 75.6 s becomes 75 and then 75000 ms. This runs only for purchased
                        // titles, 1000 ms after play starts.
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.seekTo(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt() * 1000.toLong())
                    }
                }
            }, 1000)
        } catch (e: Exception) {
        }
    }



}
