package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.MovieKnowledgeBean
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_movie_details.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    private var mMovieType = -1 // 1即将上映
    private var isLink: Boolean = false
    private var trailerUrl: String? = null
    private var mCurSuperPlayerIndex = 0
    private var movieUrl: String? = null
    /**
     * 0 电影和非点播剧集的电影
     * 1点播剧集电影
    * */
    private var movieType = 0
    private var mEpisodeBean: EpisodeAllBean? = null
    private var isWatchTrailer: Boolean = false
    private lateinit var movieId: String
    private var movieInfo: DetailsInfo? = null  //电影详情
    private var mMovieKnowledgeBean: MovieKnowledgeBean? = null
    private var isCutTeleplay: Boolean = false
    private lateinit var mEpisodeMovieId: String
    @Subscriber(tag = "danmu_input_status")
    fun danmuInputStatus(isInput: Boolean) {
        et_send_danma_detail.hint = if (isInput) "弹幕输入中" else "点我发弹幕"
    }

    /**
     * 通知 打开约影
     * */
    @Subscriber(tag = "play_end_appointment")
    fun goAppointmentMovie(isGo: Boolean) {
        goAppointmentMovie()
    }

    private var mLeboCallBackCount: Int = 0
    @Subscriber(tag = "gesture_movie_progress")
    fun updateDanmu(progress: Int) {
        controlDanmu(progress)
        // Progress is saved only for purchased films that have a live controller. Danmu control
        // above runs in every case.
        if (movieInfo?.isPurchase() == 1 && super_vod_player_view?.getmVodController() != null) {
            var time = super_vod_player_view.getmVodController().currentPlaybackTime.toInt()
            // Near the end the saved position is moved back 15 seconds so that reopening does not
            // start right at the credits. For example, with filmLength 7200 and time 7197, the
            // saved value is 7182.
            if (movieInfo!!.filmLength - time < 5) {
                //剩余不足5秒则保存当前播放位置减去15秒
                time -= 15
            }
            MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, time, { }, { _, _ -> })
        }
    }

    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful: Boolean) {
        if (movieType == 0) {
            if (mMovieType == 1) {
                requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), false)
            } else if (mMovieType == 0 || mMovieType == 2) {
                requestMovieInfo(movieInfo!!.movieId.toString(), true)
            }
        } else {
            // Episode mode reloads by mEpisodeMovieId, which must have been set by
            // "refresh_episode" first, or the lateinit access throws.
            requestMovieInfo(mEpisodeMovieId, false)
        }
    }

    /**
     * This shares the "pay_success" tag with the Boolean handler. The payload type decides which
     * one runs.
     */
    @Subscriber(tag = "pay_success")
    fun onRefreshData(movieIdList: ArrayList<String>) {
        // An empty id list is treated as "refresh regardless of which episode was bought".
        if (movieIdList.contains(mEpisodeMovieId) || movieIdList.isEmpty()) {
            requestMovieInfo(mEpisodeMovieId, false)
        }
        EventBus.getDefault().post(true, "refresh_episode_list")
    }

    @Subscriber(tag = "refresh_episode")
    fun onRefreshEpisodeMovie(movieId: String) {
        mEpisodeMovieId = movieId
        requestMovieInfo(movieId, false)
        isCutTeleplay = true
    }

    @Subscriber(tag = "full_window")
    fun onFullwindow(full: Boolean) {
        super_vod_player_view?.fullWindow()
    }

    @Subscriber(tag = "episode_list")
    fun onLoadEpisodeList(episodeBean: EpisodeAllBean) {
        mEpisodeBean = episodeBean
        super_vod_player_view.setEpisodeList(mEpisodeBean!!)
        vodSkuSelectView.setVideoSelectList(mEpisodeBean!!)
    }

    @Subscriber(tag = "lebo_view_show")
    fun leboViewShow(show: Boolean) {
        if (show) {
            ll_projection_screen.visibility = View.VISIBLE
        } else {
            ll_projection_screen.visibility = View.GONE
        }
    }

    @Subscriber
    fun payRes(payEvent: PayEvent) {
        // 200 is the only code treated as a successful payment. Every other code shows the error
        // toast.
        if (200 == payEvent.code) { //支付成功
            if (movieType == 0) {
                if (mMovieType == 1) {
                    requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), false)
                } else if (mMovieType == 0 || mMovieType == 2) {
                    requestMovieInfo(movieInfo!!.movieId.toString(), false)
                }
            }
        } else { //支付失败
            getString(R.string.pay_error).toastShow()
        }
    }

    /**
     * 登录状态变化 更新登录提示并重新请求影片信息
     * */
    @Subscriber(tag = "login_state")
    fun onLogin(isLogin: Boolean) {
        // Any failure here, including a null movieInfo, is swallowed, so login UI updates cannot
        // crash the screen.
        try {
            if (UserInfoConst.isLogin()) {
                ll_login.visibility = View.GONE
            } else {
                ll_login.visibility = View.VISIBLE
                // Casting is stopped when the user is no longer logged in.
                LelinkSourceSDK.getInstance().stopPlay()
            }

            if (mMovieType == 1) {
                requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), true)
            } else if (mMovieType == 0 || mMovieType == 2) {
                requestMovieInfo(movieInfo!!.movieId.toString(), true)
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "switch_trailer")
    fun switchTrailer(position: Int) {
        // This loop runs at most once because of the break at the end. It works as an "if trailers
        // is not empty" guard. A null trailers list throws here.
        while (movieInfo?.trailers?.size!! > 0) {
            trailer = movieInfo?.trailers?.get(position)!!
            //构建播放Model
            val model = SuperPlayerModel()
            val curVideoQuality: String? = SharedPreferencesUtils(activity).getMovieQuality()

            model.multiURLs = ArrayList()
            trailer.movieUrlInfoList?.forEach { item ->
                trailerUrl = item.movieUrl
                var movieVideoType: String = item.movieVideoType!!
                // The labels shown to the user are shifted one step up: "超清" displays as "蓝光", and
                // "高清" displays as "超清".
                when (movieVideoType) {
                    "超清" -> {
                        movieVideoType = "蓝光"
                    }
                    "高清" -> {
                        movieVideoType = "超清"
                    }
                }
                model.multiURLs.add(SuperPlayerModel.SuperPlayerURL(item.movieUrl, movieVideoType))
                // The saved quality is matched against the original movieVideoType, not the
                // relabelled name.
                if (curVideoQuality == item.movieVideoType) {
                    mCurSuperPlayerIndex = trailer.movieUrlInfoList.indexOf(item)
                    trailerUrl = item.movieUrl
                }
            }
            super_vod_player_view.setPlayLoading()
            super_vod_player_view.playWithModel(model)   //开始播放
            isWatchTrailer = true
            identifyNotWork()
            break
        }
    }

    /**
     * 开始播放时隐藏片尾与购买提示
     * */
    @Subscriber(tag = "av_owner_switch_movie_status")
    private fun playerStatus(isPlay: Boolean) {
        if (isPlay) {
            v_empty_end.visibility = View.GONE
            ll_episode_buy_layout.visibility = View.GONE
            v_film_end_label.visibility = View.GONE
        }
    }

    //电影知识
    @Subscriber(tag = "knowledge_danmu")
    fun showKnowledgeDanmu(movieKnowledgeBean: MovieKnowledgeBean) {
        mMovieKnowledgeBean = movieKnowledgeBean
        showColdKnowledgeDanmu()
    }

    private fun showColdKnowledgeDanmu() {
        // An empty knowledge list wipes both normal and live danmakus instead of leaving old ones
        // on screen.
        if (!mMovieKnowledgeBean!!.data.isEmpty()) {
            super_vod_player_view.danmuView.clear()
            for (it in mMovieKnowledgeBean!!.data) {
                // Knowledge times arrive in seconds, and the danmaku time is in milliseconds. For
                // example, 90 becomes 90000.
                val danmakuTime = it.seconds.toLong() * 1000
                if (super_vod_player_view.danmuView != null)
                    // The hex literal exceeds Int range, so it is a Long. toInt() keeps the same
                    // 32 bits for the colour.
                    super_vod_player_view.sendDanmukuText(it.content, false, danmakuTime, 0xFFFA6400.toInt())
            }
            super_vod_player_view.danmuView.start()
        } else {
            super_vod_player_view.danmuView.removeAllDanmakus(true)
            super_vod_player_view.danmuView.removeAllLiveDanmakus()
        }
    }

    private var mLeBoCurCount = 0L
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {
        try {
            // Only type 2 starts a cast. Other types are ignored.
            if (leBoDeviceBean.type == 2) {
                isLink = true
                // The callback counters restart for each new connection.
                mLeBoCurCount = 0
                mLeboCallBackCount = 0
                val info = LelinkPlayerInfo()
                // The cast URL follows whatever the local player was showing: trailer or feature.
                if (isWatchTrailer) {
                    info.url = trailerUrl
                } else {
                    info.url = movieUrl
                }
                info.type = 102
                info.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                super_vod_player_view.getmVodController().setLeBoPlayStatus(true, mLeboPause)
                LelinkSourceSDK.getInstance().startPlayMedia(info)
                val bean = LeBoStatusBean()
                bean.type = 0
                bean.movieId = movieId
                //通知 service 保存movieId
                EventBus.getDefault().post(bean, "notify_service_save_movieid")
                val mVodControllerBase = super_vod_player_view.getmVodController()
                // The local player is paused so it does not play alongside the cast device.
                if (mVodControllerBase.isPlaying()) {
                    super_vod_player_view.changePlayState()
                }
                // The local video view is hidden and screen rotation is locked while casting.
                super_vod_player_view.setVideoViewVisable(false)
                ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")
                ll_projection_screen.visibility = View.VISIBLE
                tv_projection_screen_hint.text = leBoDeviceBean.lelinkServiceInfo.name
                sharpness_text.text = getString(R.string.video_sharpness_name,
                        selectCurSharpness())
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "lebo_link_play_pause")
    fun changePlayerStatus(play: Boolean) {
        if (play) {
            super_vod_player_view.onResume()
            LelinkSourceSDK.getInstance().resume()
        } else {
            super_vod_player_view.onPause()
            LelinkSourceSDK.getInstance().pause()
        }
    }

    private var mLeboPause = false
    private lateinit var trailer: Trailer
}
