package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.log.Log
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The brand room's player screen. It mirrors state changes from the Lelink casting service onto
 * the local player, keeps both positions in step, and exits casting on stop, completion or error.
 */
class BrandMovieActivity : BaseActivity(),
    LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback,
    View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {
    /**
     * Created during construction, so it posts to the main looper.
     */
    private val handler = Handler()
    /**
     * Last TV position seen, in the same unit as currentPlaybackTime. 0 means no callback since
     * the last exitLeBo.
     */
    var mLeBoCurCount = 0L
    /**
     * Progress callbacks received since the last start, correction or exit.
     */
    var mLeboCallBackCount = 0
    /**
     * Whether the TV reported a pause. It is passed to setLeBoPlayStatus.
     */
    var mLeboPause: Boolean = false
    private var movieUrl: String? = null
    private var isLink: Boolean = false
    private var currentAdIndex = 0
    private var currentMovieIndex = 0
    private var roomInfo: RoomInfo? = null
    private var isCreateNewRoom: Boolean? = null
    private var roomId: Int? = null
    var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL>? = null
        private set

    companion object

    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {
        // Only events with leboMovieType 1 are handled. All others are ignored.
        if (leBoServiceEventBus.leboMovieType == 1) {
            if (1 == leBoServiceEventBus.type) {
                Log.i("zzzzzzzz=onLoading")
                if (findViewById<SuperPlayerRoomView>(
                        R.id.superplayerview_app
                    ).videoViewIsVisable
                ) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                        .setVideoViewVisable(false)
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.muteVolumn()

                // Pause locally unless the room has viewHallType 0. A null roomInfo also pauses.
                if (roomInfo == null || (roomInfo?.let {
                        roomInfo?.viewHallType != 0
                    } ?: false)
                ) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(
                        true
                    )
                }
                findViewById<SuperPlayerRoomView>(
                    R.id.superplayerview_app
                ).updateWarmMovieName("")
            } else if (2 == leBoServiceEventBus.type) {
                // Resetting the counter on start delays the first drift correction by at least 4
                // progress callbacks.
                mLeboCallBackCount = 0
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.muteVolumn()
                Log.d("zzzzzzzz=onStart")
                mLeboPause = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(
                    true,
                    mLeboPause
                )
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)

                if (findViewById<SuperPlayerRoomView>(
                        R.id.superplayerview_app
                    ).videoViewIsVisable
                ) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                        .setVideoViewVisable(false)
                }
            } else if (3 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onPause")
                mLeboPause = true

                // The local player is paused only in rooms with viewHallType 1 or roomType 1.
                // Elsewhere the phone keeps playing while the TV is paused.
                if (roomInfo?.viewHallType != 1 && roomInfo?.roomType != 1) {
                    return
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(
                    true
                )
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onCompletion")
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.updateVolumn()
                // exitLeBo touches views, so it runs on the UI thread. runOnUiThread runs it at
                // once if already there.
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
                mLeboPause = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.updateVolumn()
                runOnUiThread { exitLeBo() }
            } else if (9 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onVolumeChanged===")
            } else if (10 == leBoServiceEventBus.type && UserInfoConst.isLogin()) {
                if (roomId == leBoServiceEventBus.roomId.toInt()) {
                    if (isLink) {
                        Glide.with(this).load(R.mipmap.danmu_close)
                            .into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(false)

                        if (findViewById<SuperPlayerRoomView>(
                                R.id.superplayerview_app
                            ).videoViewIsVisable
                        ) {
                            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                .setVideoViewVisable(false)
                        }
                        // The sound plays on the TV, so the phone stays muted on every callback.
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.muteVolumn()
                        mLeboCallBackCount++
                        Log.d(
                            "zzzzzzzzz回调结果==手机==" +
                                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime + "====电视====" + leBoServiceEventBus.curTime
                        )
                        // Keep phone and TV positions within 3 seconds of each other
                        if (mLeboCallBackCount > 3) {
                            // The phone is ahead, so the TV is moved to the phone's position. For
                            // example, phone 120 and TV 115 differ by 5, which is more than 3, so
                            // the TV seeks to 120.
                            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime - leBoServiceEventBus.curTime > 3) {
                                mLeboCallBackCount = 0
                                LelinkSourceSDK.getInstance()
                                    .seekTo(findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                            }
                            // The TV is ahead, so the phone follows it, but only in rooms with
                            // viewHallType 1 or roomType 1. In any other room the counter still
                            // resets and nothing seeks.
                            if (leBoServiceEventBus.curTime - findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime > 3) {
                                mLeboCallBackCount = 0
                                if (roomInfo != null && (roomInfo?.let {
                                        roomInfo?.viewHallType == 1
                                    }
                                        ?: false)
                                ) {
                                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                        leBoServiceEventBus.curTime.toInt()
                                    )
                                } else if (roomInfo != null && (roomInfo?.let {
                                        roomInfo?.roomType == 1
                                    }
                                        ?: false)
                                ) {
                                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                        leBoServiceEventBus.curTime.toInt()
                                    )
                                }
                            }
                        }
                        // mLeBoCurCount holds the TV position from the previous callback. If the
                        // TV is now more than 3 behind it, the TV jumped backwards. For example,
                        // 200 then 150 makes the phone seek to 150, with the same room conditions
                        // as above.
                        if (mLeBoCurCount - leBoServiceEventBus.curTime > 3) {
                            if (roomInfo != null && (roomInfo?.let {
                                    roomInfo?.viewHallType == 1
                                }
                                    ?: false)
                            ) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                    leBoServiceEventBus.curTime.toInt()
                                )
                            } else if (roomInfo != null && (roomInfo?.let {
                                    roomInfo?.roomType == 1
                                }
                                    ?: false)
                            ) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                    leBoServiceEventBus.curTime.toInt()
                                )
                            }
                        }
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(
                            true,
                            mLeboPause
                        )
                        // If the phone stopped playing while casting, jump to the TV position
                        // before restarting it, so both start from the same point.
                        if (!findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                leBoServiceEventBus.curTime.toInt()
                            )
                            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                                true
                            )
                        }
                        if (!isCreateNewRoom!!) {
                            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                        }
                        // Record this TV position so the next callback can detect a backward jump.
                        // The value is truncated to a whole number.
                        mLeBoCurCount = leBoServiceEventBus.curTime.toLong()
                    } else {
                        // This is a progress callback for this room while no cast is active, which
                        // resumes the cast. It needs movieInfo. Setting isLink sends later
                        // callbacks to the sync branch above.
                        if (roomInfo?.movieInfo != null) {
                            Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "====" + leBoServiceEventBus.maxTime)
                            isLink = true
                            val lelinkPlayerInfo = LelinkPlayerInfo()
                            lelinkPlayerInfo.url = movieUrl
                            lelinkPlayerInfo.type = 102
                            // Index 0 assumes at least one connected device. An empty connectInfos
                            // throws here.
                            lelinkPlayerInfo.lelinkServiceInfo =
                                LelinkSourceSDK.getInstance().connectInfos[0] as LelinkServiceInfo?
                            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(
                                true
                            )
                            if (roomInfo != null && (roomInfo?.let {
                                    roomInfo?.viewHallType == 1
                                }
                                    ?: false)
                            ) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                    leBoServiceEventBus.curTime.toInt()
                                )
                            } else if (roomInfo != null && (roomInfo?.let {
                                    roomInfo?.roomType == 1
                                }
                                    ?: false)
                            ) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(
                                    leBoServiceEventBus.curTime.toInt()
                                )
                            }
                            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                            }
                            val leBoStatusBean = LeBoStatusBean()
                            leBoStatusBean.type = 1
                            // A null roomId is sent as the string "null".
                            leBoStatusBean.roomId = roomId.toString()
                            EventBus.getDefault()
                                .post(leBoStatusBean, "notify_service_save_movieid")
                            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                                    true
                                )
                            }
                            // The screen-rotation lock is turned on while casting. exitLeBo turns
                            // it off.
                            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
                            EventBus.getDefault().post(true, "call_select_lelink")
                            findViewById<LinearLayout>(R.id.ll_projection_screen).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_projection_screen_hint).text =
                                (LelinkSourceSDK.getInstance().connectInfos[0] as LelinkServiceInfo).name
                            findViewById<TextView>(R.id.sharpness_text).text = getString(
                                R.string.video_sharpness_name,
                                selectCurSharpness()
                            )
                            // The local video view is hidden again after 500 ms.
                            handler.postDelayed(
                                {
                                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(
                                        false
                                    )
                                },
                                500
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes a cast. It restores the local video, sound, danmu and screen-rotation lock, and
     * resets every sync counter so the next cast starts fresh.
     */
    fun exitLeBo() {
        // Any exception, including roomInfo being null at the !! below, is only printed. The steps
        // after the failing one are then skipped.
        try {
            findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.GONE
            EventBus.getDefault().post(false, "call_select_lelink")
            isLink = false
            mLeboPause = false
            mLeBoCurCount = 0
            mLeboCallBackCount = 0
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                .setLeBoPlayStatus(false, mLeboPause)
            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null) {
                // Rooms of type 3 show the current ad's title. Others show the current playlist
                // entry's name. A missing list or entry passes null.
                if (roomInfo!!.type == 3) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                        .updateWarmMovieName(roomInfo?.adMiddleList?.get(currentAdIndex)?.title)
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                        .updateWarmMovieName(roomInfo?.playList?.get(currentMovieIndex)?.movieName)
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(true)
                Glide.with(this).load(R.mipmap.danmu_kai)
                    .into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(
                false,
                mLeboPause
            )
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoFinish()
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.updateVolumn()
            // The local player was muted and possibly paused while casting. Sound is restored and
            // playback resumes here.
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
