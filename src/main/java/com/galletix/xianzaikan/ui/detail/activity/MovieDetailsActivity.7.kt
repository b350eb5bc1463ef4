package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import java.util.ArrayList

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    private var movieInfo: DetailsInfo? = null
    private var upDataMovie: UpdataMovieInfo? = null
    private var mCurSuperPlayerModel: SuperPlayerModel? = null
    /**
     * Must be non-null before playMovieTrailer runs. mCurSuperPlayerIndex indexes into it.
     */
    private var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL>? = null
    private lateinit var trailer: Trailer
    private var isStartPlay = false
    private var isNetWorkWifi = false

    private var isNetWorkCanPlay = false//判断当前是否可以正常用流量播放视频


    //清晰列表当前的选中的item
    private var mCurSuperPlayerIndex = 0

    private var isLink = false


    /**
     * A value of 1 lets identifyNotWork start the full video on Wi-Fi without a purchase.
     */
    private var mMovieType = 0
    private var mEpisodeMovieId: String? = null

    //当前正在播放的movieUrl
    private var trailerUrl: String? = null

    //是否正在观看预告片
    private var isWatchTrailer = false
    /**
     * Set false only when there is no network, and true on Wi-Fi or blocked cellular.
     */
    private var isNoNetWork = false


    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setUpdataMovieListener(updataMovieInfo: UpdataMovieInfo) {
        this.upDataMovie = updataMovieInfo
    }

    interface UpdataMovieInfo {
        fun upDateMovieInfo(detailsInfo: DetailsInfo)
    }


    /**
     * 观看预告
     *
     * @param trailer trailer
     */
    fun playMovieTrailer(trailer: Trailer) {
        // Every exception here, including a null from the !! calls, is printed and dropped, so
        // setup may stop partway.
        try {
            this.trailer = trailer
            mCurSuperPlayerModel = SuperPlayerModel()
            //如果正在播放预告，就不显示底部的选集条了
            val llLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
            llLayout.visibility = View.GONE
            //当前选择的清晰度
            val preCurQuality = SharedPreferencesUtils(activity).movieQuality

            mCurSuperPlayerModel!!.title = trailer.trailerName
            mCurSuperPlayerModel!!.multiURLs = ArrayList()
            // Cleared so repeated trailer plays don't pile up entries. It is filled in the same
            // order as multiURLs, so one index addresses both.
            mSharpnessList!!.clear()
            trailer.movieUrlInfoList.forEach {
                // Assigned on every entry, so with no quality match trailerUrl ends as the last
                // entry's URL.
                trailerUrl = it.movieUrl
                mCurSuperPlayerModel!!.multiURLs
                    .add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, it.movieVideoType))
                // The sharpness list shows each label one tier higher, while multiURLs and the
                // saved-quality match keep the original label.
                var videoType = it.movieVideoType
                when (videoType) {
                    "超清" -> videoType = "蓝光"
                    "高清" -> videoType = "超清"
                }
                mSharpnessList!!.add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, videoType))
                if (preCurQuality == it.movieVideoType) {
                    // Position of the first entry equal to it. For example, if the saved quality
                    // matches the third entry, the index is 2 and trailerUrl becomes that entry's
                    // URL.
                    mCurSuperPlayerIndex = trailer.movieUrlInfoList.indexOf(it)
                    trailerUrl = it.movieUrl
                }
            }
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view)
                .playWithModel(mCurSuperPlayerModel)
            // Set before identifyNotWork runs, so its Wi-Fi branch takes the resume path instead
            // of calling playMovieTrailer again, which would recurse.
            isWatchTrailer = true

            // When isLink is set, the chosen trailer URL is also handed to bugResumeLebo.
            if (isLink) {
                trailerUrl?.let {
                    bugResumeLebo(it)
                }
            }
            identifyNotWork()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Applies the current network state. On Wi-Fi it hides the hints and resumes, or starts
     * playback for a purchase, for mMovieType 1, or else for the first trailer. With no network it
     * pauses. On cellular without permission it pauses and shows the mobile-data hint. On cellular
     * with permission it just clears the overlays.
     */
    private fun identifyNotWork() {
        try {
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                val llHint = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                llHint.visibility = View.GONE
                val payView = findViewById<LinearLayout>(R.id.ll_pay_video)
                payView.visibility = View.GONE
                val linearLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
                linearLayout.visibility = View.GONE
                val llLayout = findViewById<LinearLayout>(R.id.ll_not_net_work_hint)
                llLayout.visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
                isNetWorkWifi = true
                isNoNetWork = true
                if (isStartPlay || isWatchTrailer) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .resume(true)
                    ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                } else {
                    if (movieInfo != null && movieInfo!!.isPurchase == 1) {
                        movieInfo?.let { playVideoModel(it) }
                        val llLayout2 = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                        llLayout2.visibility = View.GONE
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    } else if (mMovieType == 1) {
                        movieInfo?.let { playVideoModel(it) }
                        val llLayout2 = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                        llLayout2.visibility = View.GONE
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    } else {
                        if (trailer == null) {
                            if (movieInfo?.trailers?.size!! > 0) {
                                trailer = movieInfo?.trailers?.get(0)!!
                            }
                        }

                        if (trailer != null) {
                            playMovieTrailer(trailer)
                            val llLayout2 = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                            llLayout2.visibility = View.GONE
                            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                        }
                    }


                }
            } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                isNoNetWork = false
                val llLayout2 = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                llLayout2.visibility = View.GONE
                // The no-network hint is shown only when the player reports playMode 1.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_not_net_work_hint).visibility = View.VISIBLE
                }
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(true, false)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
            } else if (!isNetWorkCanPlay) {
                // The mobile-data hint and pause apply only in playMode 1. Otherwise the player is
                // told about metered data and paused only if it is playing.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_net_work_hint)//4g显示
                        .visibility = View.VISIBLE
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .pause(true)
                }
                findViewById<LinearLayout>(R.id.ll_not_net_work_hint)
                    .visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(true, true)
                isNetWorkWifi = false
                isNoNetWork = true
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().isPlaying()) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
                }
            } else {
                val llLayout2 = findViewById<LinearLayout>(R.id.ll_not_net_work_hint)
                llLayout2.visibility = View.GONE
                val payView = findViewById<LinearLayout>(R.id.ll_pay_video)
                payView.visibility = View.GONE
                val linearLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
                linearLayout.visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 根据ID加载抢先体验的详情Info信息
     */
    private fun requestCommingSoonMovieInfo(movieId: String, isShowLoad: Boolean) {
        // The login bar is refreshed on every request, visible only while logged out.
        if (UserInfoConst.isLogin()) {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.GONE
        } else {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.VISIBLE
        }
        // Passing false also dismisses any loading dialog still showing.
        if (isShowLoad) {
            showLoading(this)
        } else {
            hideLoading()
        }
        MovieDetailNetUtils.requestMoviePreviewedInfo(
            movieId,
            { data ->
                hideLoading()
                if (data.code == 0) {
                    if (data.data != null) {
                        movieInfo = data.data
                        initView(data.data!!)
                    } else {
                        toastShow(data.msg.toString())
                    }
                    hideLoading()
                } else {
                    toastShow(data.msg.toString())
                    hideLoading()
                }
            },
            { call, e ->
                val no_netwrok = getString(R.string.common_net_error)
                toastShow(no_netwrok)
                hideLoading()
                // A failed preview request closes the screen, while a failed regular detail
                // request only hides the loading dialog.
                finish()
            }
        )
    }

    /**
     * 根据ID加载影片详情信息
     */
    private fun requestMovieInfo(movieId: String, isShowLoad: Boolean) {
        if (UserInfoConst.isLogin()) {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.GONE
        } else {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.VISIBLE
        }
        if (isShowLoad) {
            showLoading(this)
        } else {
            hideLoading()
        }
        // Recorded when the request is sent, before any response arrives.
        mEpisodeMovieId = movieId
        MovieDetailNetUtils.requestMovieInfo(movieId, { data ->
            if (data.code == 0) {
                //加载数据
                movieInfo = data.data
                // The view is built before the listener is told, and the listener gets the same
                // object stored in movieInfo.
                initView(movieInfo!!)
                hideLoading()
                upDataMovie?.upDateMovieInfo(movieInfo!!)
            } else {
                toastShow(data.msg.toString())
                hideLoading()
            }
        }, { _, _ ->
            hideLoading()
        })
    }

}
