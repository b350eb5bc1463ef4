package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 电影详情页
 */
class MovieDetailsActivity : BaseActivity(),
    LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback,
    View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener { //评论成功回调

    /**
     * Set by selectSharpness, bugResumeLebo and the restore branch of onLeBoStatus. It decides
     * whether a progress event syncs or restores.
     */
    private var isLink = false
    private var mLeboPause = false
    private var mLeBoCurCount: Long = 0
    /**
     * Progress callbacks since the last loading event or drift correction. It gates the drift
     * check.
     */
    private var mLeboCallBackCount: Int = 0
    private var isWatchTrailer = false
    /**
     * Read by the casting methods and by type 10 events, so it must be assigned before any of them
     * run.
     */
    private lateinit var movieId: String
    private var movieInfo: DetailsInfo? = null
    private var movieUrl: String? = null
    private var trailerUrl: String? = null
    private var mSharpnessList: java.util.ArrayList<SuperPlayerModel.SuperPlayerURL> = java.util.ArrayList()

    private val handler = Handler()

    /**
     * 当前乐播清晰度类型
     */
    fun selectCurSharpness(): String {
        // Returned unchanged when an exception is caught.
        var curTip = "超清"
        try {
            var sharponess = ""
            val stringToUrlSharpness = SharedPreferencesUtils(this).getMovieQuality()
            if (!TextUtils.isEmpty(stringToUrlSharpness)) {
                // A saved quality is honoured only on network types 1 and 5. Any other type always
                // reports video_sharpness_g.
                if (NetWorkUtil.getNetworkType(activity) == 1 || NetWorkUtil.getNetworkType(
                        activity
                    ) == 5
                ) {
                    // For the c and g matches the label is a literal, not the resource string.
                    if (stringToUrlSharpness == getString(R.string.video_sharpness_c)) {
                        curTip = "蓝光"
                    } else if (stringToUrlSharpness == getString(R.string.video_sharpness_g)) {
                        curTip = "超清"
                    } else if (stringToUrlSharpness == getString(R.string.video_sharpness_b)) {
                        sharponess = getString(R.string.video_sharpness_b)
                        curTip = sharponess
                    } else if (stringToUrlSharpness == getString(R.string.video_sharpness_j)) {
                        sharponess = getString(R.string.video_sharpness_j)
                        curTip = sharponess
                    } else {
                        curTip = "蓝光"
                    }
                } else {
                    sharponess = getString(R.string.video_sharpness_g)
                    curTip = sharponess
                }
            } else {
                // With no saved quality, only network type 1 picks from mSharpnessList, preferring
                // video_sharpness_j, then 蓝光 when c exists. If neither is listed, the result is an
                // empty string. Other network types keep the default.
                if (NetWorkUtil.getNetworkType(activity) == 1) {
                    for (sharpNess in mSharpnessList) {
                        if (sharpNess.qualityName.equals(getString(R.string.video_sharpness_j))) {
                            sharponess = getString(R.string.video_sharpness_j)
                        }
                    }
                    if (TextUtils.isEmpty(sharponess)) {
                        for (sharpNess in mSharpnessList) {
                            if (sharpNess.qualityName.equals(getString(R.string.video_sharpness_c))) {
                                sharponess = "蓝光"
                            }
                        }
                    }
                    curTip = sharponess
                }
            }
        } catch (e: Exception) {

        }
        return curTip
    }

    /**
     * 乐播切换清晰度播放
     */
    fun selectSharpness(url: String) {
        try {
            isLink = true
            mLeBoCurCount = 0
            val info = LelinkPlayerInfo()
            info.url = url
            info.type = 102
            info.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos[0]
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            // Continues the TV from the phone's position after the URL change. toInt truncates, so
            // 83.7 becomes 83.
            LelinkSourceSDK.getInstance()
                .seekTo(
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .currentPlaybackTime.toInt()
                )

            // Both posts run only if every SDK call above succeeded; a throw skips them into the
            // empty catch.
            EventBus.getDefault().post(true, "call_select_lelink")
            val leBoBeanBy = LeBoStatusBean()
            leBoBeanBy.type = 0
            leBoBeanBy.movieId = movieId
            EventBus.getDefault().post(leBoBeanBy, "notify_service_save_movieid")

        } catch (e: Exception) {

        }

    }

    /**
     * Same as selectSharpness but without the seek, so the TV starts from its own position.
     */
    fun bugResumeLebo(leboUrl: String?) {
        try {
            isLink = true
            mLeBoCurCount = 0
            val info = LelinkPlayerInfo()
            info.url = leboUrl
            info.type = 102
            info.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos[0]
            LelinkSourceSDK.getInstance().startPlayMedia(info)

            val leBoBeanBy = LeBoStatusBean()
            leBoBeanBy.type = 0
            leBoBeanBy.movieId = movieId
            EventBus.getDefault().post(leBoBeanBy, "notify_service_save_movieid")

        } catch (e: Exception) {

        }

    }

    /**
     * 乐播投影清晰度选择
     */
    @Subscriber(tag = "lebo_sharpness_select")
    fun leboSharpnessSelect(title: String) {
        val sharpnessText = findViewById<TextView>(R.id.sharpness_text)
        sharpnessText.text =
            getString(R.string.video_sharpness_name, title)
    }

    // 收到投屏状态广播
    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {

        // Without braces this if takes the whole else-if chain as its body, so any event whose
        // leboMovieType is not 2 or whose movieId is empty is ignored entirely.
        if (leBoServiceEventBus.leboMovieType == 2 && !TextUtils.isEmpty(
                leBoServiceEventBus.movieId
            ))

            // Loading resets both counters so the sync checks start fresh. The phone is muted
            // while the TV plays.
            if (1 == leBoServiceEventBus.type) {
                Log.i("zzzzzzzz=onLoading")
                mLeBoCurCount = 0
                mLeboCallBackCount = 0
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .muteVolumn()
            } else if (2 == leBoServiceEventBus.type) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .muteVolumn()
                Log.d("zzzzzzzz=onStart")
                // The pause flag is cleared before setLeBoPlayStatus so the controller receives
                // the playing state.
                mLeboPause = false

                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .setLeBoPlayStatus(true, mLeboPause)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .resume(true)

            } else if (3 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onPause")
                mLeboPause = true
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .pause(true)
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onCompletion")
                // Phone volume is restored on the delivering thread; only exitLeBo is posted to
                // the UI thread.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .updateVolumn()
                runOnUiThread { exitLeBo() }
            } else if (5 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onStop")
                runOnUiThread { exitLeBo() }
            } else if (6 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onSeekComplete===" + leBoServiceEventBus.seekComplete)
            } else if (7 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onInfo===")

            } else if (8 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onError===")
                // Error clears the pause flag and restores volume before leaving casting, the same
                // as completion.
                mLeboPause = false
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .updateVolumn()
                runOnUiThread { exitLeBo() }
            } else if (9 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onVolumeChanged===")

            } else if (10 == leBoServiceEventBus.type && UserInfoConst.isLogin()) {
                // Type 10 is acted on only for a logged-in user and only when the event carries
                // this screen's movieId.
                if (movieId == leBoServiceEventBus.movieId) {
                    // isLink set means casting already runs from this screen, so only sync is
                    // needed. Otherwise the cast session is rebuilt from the reported TV position.
                    if (isLink) {
                        // Danmu off, video view hidden and mute are repeated on every progress
                        // callback, so the phone stays in casting mode.
                        Glide.with(this).load(R.mipmap.danmu_close)
                            .into(findViewById<ImageView>(R.id.iv_danmu_switch_detail))
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(false)
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).videoViewIsVisable) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(
                                false
                            )
                        }
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                            .muteVolumn()

                        mLeboCallBackCount++
                        Log.d(
                            "zzzzzzzzz回调结果==手机==" + findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime + "====电视====" + leBoServiceEventBus.curTime + ""
                        )
                        // 手机与电视进度相差超过3秒时重新同步
                        if (mLeboCallBackCount > 3) {
                            if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                    .currentPlaybackTime - leBoServiceEventBus.curTime > 3
                            ) {
                                mLeboCallBackCount = 0
                                LelinkSourceSDK.getInstance()
                                    .seekTo(
                                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                            .currentPlaybackTime.toInt()
                                    )
                                Log.d(
                                    "66666666zzzzzzzzzzzzzzzzzzzz跳转进度===" + findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                        .currentPlaybackTime.toInt()
                                )
                            }
                            // Opposite direction: when the TV is more than 3 ahead, the phone
                            // player follows the TV instead.
                            if (leBoServiceEventBus.curTime.toFloat() - findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime > 3
                            ) {
                                mLeboCallBackCount = 0
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                    .seekTo(leBoServiceEventBus.curTime.toInt())
                            }
                        }

                        // mLeBoCurCount holds the TV time from the previous callback. If the TV
                        // has jumped back by more than 2 (for example 100 to 97), the phone seeks
                        // to match. After a reset to 0 this never fires on the first callback.
                        if (mLeBoCurCount - leBoServiceEventBus.curTime > 2) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .seekTo(leBoServiceEventBus.curTime.toInt())
                        }
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                            .setLeBoPlayStatus(true, mLeboPause)
                        if (!findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .isPlaying
                        ) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .seekTo(leBoServiceEventBus.curTime.toInt())
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState(
                                true
                            )
                        }
                        // Stored for the backward-jump comparison on the next progress callback.
                        mLeBoCurCount = leBoServiceEventBus.curTime.toLong()

                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()

                    } else {

                        // Without loaded details there is no URL to hand to the TV.
                        if (movieInfo == null) {
                            return
                        }
                        Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "====" + leBoServiceEventBus.maxTime)
                        isLink = true
                        val info = LelinkPlayerInfo()
                        // The TV gets the trailer or the feature, depending on which one the phone
                        // shows.
                        if (isWatchTrailer) {
                            info.url = trailerUrl
                        } else {
                            info.url = movieUrl
                        }
                        info.type = 102
                        info.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos[0]
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                            .resume(true)
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                            .seekTo(leBoServiceEventBus.curTime.toInt())
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().isPlaying) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
                        }
                        val leBoBeanBy = LeBoStatusBean()
                        leBoBeanBy.type = 0
                        leBoBeanBy.movieId = movieId
                        EventBus.getDefault().post(leBoBeanBy, "notify_service_save_movieid")
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .isPlaying
                        ) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState(
                                true
                            )
                        }
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)

                        EventBus.getDefault().post(true, "call_select_lelink")
                        findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_projection_screen_hint).text =
                            (LelinkSourceSDK.getInstance().connectInfos[0] as LelinkServiceInfo).name
                        // Label uses selectCurSharpness, which may yield an empty name.
                        findViewById<TextView>(R.id.sharpness_text).text = getString(
                            R.string.video_sharpness_name, selectCurSharpness()
                        )
                        // The video view is hidden 500 ms later, after the resume and seek above
                        // have been issued.
                        handler.postDelayed({
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(
                                false
                            )
                        }, 500)
                    }
                }
            }
    }

    companion object

}
