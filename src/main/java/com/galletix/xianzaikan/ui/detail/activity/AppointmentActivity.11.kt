package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.simple.eventbus.EventBus
import razerdp.widget.QuickPopup

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback,
        View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    /**
     * Shared by every instance of this screen and cleared again in onDestroy.
     */
    companion object {
        private var isHasMoviePlay = false
    }

    var roomId: Int? = null
    var roomInfo: RoomInfo? = null
    lateinit var mCurSuperPlayerModel: SuperPlayerModel

    private var movieId: String? = null
    private var movieUrl: String? = null
    private var isFirstInto = false
    private var isLink = false//是否是投屏影片
    var isScreenRecording: Boolean = false//是否正在录屏
    internal var popup: QuickPopup? = null
    private lateinit var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL>
    private var isNetWorkCanPlay: Boolean = false
    private var networkChange: NetworkChange? = null
    private var handler: Handler? = null
    private var isFront = false
    private var isfinishMovie = false
    internal var saveToNetProgress: Int = 0
    private var mLeBoCurCount: Long = 0

    private var tempRoomStatus: Boolean = false

    private var loopProgressDisposer: Disposable? = null //拉取最新进度

    // 播放器视图
    private val superplayerview_app: SuperPlayerRoomView
        get() = findViewById(R.id.superplayerview_app)

    /**
     * 根据保存的清晰度和网络类型选择当前清晰度
     */
    fun selectCurSharpness(): String {
        // Fallback result: it is only replaced after a branch finishes, so any exception below,
        // such as reading mSharpnessList before it is set, returns this value.
        var s = "超清"
        try {
            val movieQuality = SharedPreferencesUtils(this).movieQuality
            val string: String
            if (!TextUtils.isEmpty(movieQuality)) {
                // With a saved quality on network type 1 or 5: saved c gives "蓝光", saved g gives
                // the fallback, b and j are kept as saved, and any other value gives "蓝光".
                if (NetWorkUtil.getNetworkType(getActivity()) == 1
                        || NetWorkUtil.getNetworkType(getActivity()) == 5) {
                    if (movieQuality == getString(R.string.video_sharpness_c)) {
                        return "蓝光"
                    }
                    if (movieQuality == getString(R.string.video_sharpness_g)) {
                        return s
                    }
                    if (movieQuality == getString(R.string.video_sharpness_b)) {
                        string = getString(R.string.video_sharpness_b)
                    } else {
                        if (movieQuality != getString(R.string.video_sharpness_j)) {
                            return "蓝光"
                        }
                        string = getString(R.string.video_sharpness_j)
                    }
                } else {
                    // On any other network type a saved quality is ignored and g is used.
                    string = getString(R.string.video_sharpness_g)
                }
            } else {
                // With nothing saved, only network type 1 looks at the available list; every other
                // type returns the fallback.
                if (NetWorkUtil.getNetworkType(getActivity()) != 1) {
                    NetWorkUtil.getNetworkType(getActivity())
                    return s
                }
                var found = ""
                // Prefers j when the list offers it; c is checked only when j is absent. If
                // neither is listed, found stays empty and that empty value is returned.
                for (url in mSharpnessList) {
                    if (url.qualityName.equals(getString(R.string.video_sharpness_j))) {
                        found = getString(R.string.video_sharpness_j)
                    }
                }
                if (TextUtils.isEmpty(found)) {
                    for (url in mSharpnessList) {
                        if (url.qualityName.equals(getString(R.string.video_sharpness_c))) {
                            found = "蓝光"
                        }
                    }
                }
                string = found
            }
            s = string
        } catch (e: Exception) {
        }
        return s
    }

    /**
     * 投屏乐播影片
     */
    fun selectSharpness(url: String) {
        try {
            // Set first, so the cast is marked as active even if a later step throws.
            isLink = true
            var info = LelinkPlayerInfo()
            mLeBoCurCount = 0
            superplayerview_app.setVideoViewVisable(false)
            info.url = url
            info.type = 102
            // Indexing the first connected device throws when none is connected; the catch then
            // skips every remaining step.
            info.lelinkServiceInfo = LelinkSourceSDK.getInstance()
                    .connectInfos[0] as LelinkServiceInfo?
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            // Seeks the cast to the local player's current position so playback continues where it
            // was. toInt() drops any fraction.
            LelinkSourceSDK.getInstance().seekTo(superplayerview_app.mVodController.currentPlaybackTime.toInt())//自动匹配进度
            EventBus.getDefault().post(true, "call_select_lelink")
            val bean = LeBoStatusBean()
            bean.type = 1
            // Kotlin turns a null roomId into the text "null" here.
            bean.roomId = roomId.toString()
            EventBus.getDefault().post(bean, "notify_service_save_movieid")
            superplayerview_app.setVideoViewVisable(false)
        } catch (e: Exception) {
        }
    }

    /**
     * 切换接着播放的影片
     */
    fun switchMovieLebo() {
        //发送投屏消息
        try {
            // Only acts while already casting; a new movie is then sent to the same first
            // connected device.
            if (isLink) {
                isLink = true
                superplayerview_app.setVideoViewVisable(false)
                mLeBoCurCount = 0
                var info = LelinkPlayerInfo()
                info.url = movieUrl
                Log.d("tttttttt=====" + movieUrl)
                info.type = 102
                info.lelinkServiceInfo = LelinkSourceSDK.getInstance()
                        .connectInfos[0] as LelinkServiceInfo?
                LelinkSourceSDK.getInstance().startPlayMedia(info)
                // The next movie starts from the beginning rather than at the old position.
                LelinkSourceSDK.getInstance().seekTo(0)
                val bean = LeBoStatusBean()
                bean.type = 1
                bean.roomId = roomId.toString()
                EventBus.getDefault().post(bean, "notify_service_save_movieid")
            }
        } catch (e: Exception) {
        }
    }

    private fun exchangeLockStatus() {
        try {
            if (ScreenRotateUtils.getInstance(this).isLocked) {
                superplayerview_app.mVodController.cleanLockScreen()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            isFront = true
            if (null != roomInfo) {
                // Tells the room which movie resumed and at which local position, only for room
                // type 1 with a real movie id.
                if (1 == roomInfo!!.roomType && roomInfo!!.movieInfo != null && roomInfo!!.movieInfo!!.movieId > 0) {
                    IMManager.instance.sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}", false)
                    IMManager.instance.sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:${superplayerview_app.mVodController.currentPlaybackTime}", false)
                }
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {

                    if (roomInfo != null) {
                        // Auto-resume on WiFi is skipped while already playing, after the movie
                        // finished, or while casting.
                        if (!superplayerview_app.mVodController.isPlaying && !isfinishMovie && !isLink) {
                            if (roomInfo != null && 1 == roomInfo!!.roomType) {//人数不足按钮不用继续播放
                                // For room type 1, play resumes only when tempRoomStatus is set
                                // and the movie id is non-zero; every other case stays paused.
                                if (tempRoomStatus) {
                                    if (roomInfo?.movieInfo != null) {
                                        if (!TextUtils.isEmpty(roomInfo?.movieInfo?.movieId.toString())) {
                                            if (roomInfo!!.movieInfo!!.movieId == 0) {
                                                superplayerview_app.mVodController.pause(true)
                                            } else {
                                                superplayerview_app.changePlayState(true)
                                            }
                                        } else {
                                            superplayerview_app.mVodController.pause(true)
                                        }
                                    } else {
                                        superplayerview_app.mVodController.pause(true)
                                    }
                                } else {
                                    superplayerview_app.mVodController.pause(true)
                                }
                            } else {
                                superplayerview_app.changePlayState(true)
                            }
                        }
                    }
                } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                    updatePlayStatus(4)
                } else {
                    // On other networks playback resumes only when isNetWorkCanPlay allows it;
                    // otherwise status 2 is shown.
                    if (roomInfo != null && isNetWorkCanPlay) {
                        superplayerview_app.changePlayState(true)
                    } else {
                        updatePlayStatus(2)
                    }
                }
            }
            // Skipped while isFirstInto is set; the server progress is pulled only when
            // tempRoomStatus is set.
            if (!isFirstInto) {
                if (tempRoomStatus) {
                    onResumeProgress()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 获取房间内影片的账号
     */
    private fun getCurAccount() {
        try {
            if (roomInfo != null) {
                if (roomInfo!!.movieInfo != null) {
                    MainNetUtils.getMovieAccount("room_movieId:" + roomId + "_" + (if (roomInfo != null && roomInfo!!.movieInfo != null) roomInfo!!.movieInfo!!.movieId else null), {
                        movieNumber = it.data.account
                        movieCode = it.data.password
                    }, { _, _ -> })
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 房间恢复的同步进度
     */
    private fun onResumeProgress() {
        try {
            // Room type 1 and public halls (viewHallType 0) are synced from the server; other
            // rooms keep their local state.
            if (roomInfo != null && null != roomInfo && 1 == roomInfo!!.roomType) {
                AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                    if (it.code == 0) {

                        if (it.data.movieInfo != null && it.data.movieInfo!!.movieId > 0) {//判断服务端movieId是否有，有就更新
                            // Same movie: only the position moves to the server's watchProgress. A
                            // different movie replaces movieInfo but restarts playback only for
                            // room type 2.
                            if (it.data.movieInfo!!.movieId == roomInfo!!.movieInfo!!.movieId) {
                                roomInfo!!.movieInfo = it.data.movieInfo
                                saveToNetProgress = it.data.watchProgress//这个地方需不需要进行过滤 误差在1分钟以内不更新进度
                                superplayerview_app.mVodController.seekTo(saveToNetProgress)
                            } else {
                                roomInfo!!.movieInfo = it.data.movieInfo
                                if (2 == roomInfo!!.roomType) {
                                    startPlayVideo()
                                    saveToNetProgress = it.data.watchProgress
                                    superplayerview_app.mVodController.seekTo(saveToNetProgress)
                                }
                            }
                        }
                    }
                }, { _, _ ->
                })
            } else {
                if (roomInfo != null && roomInfo!!.viewHallType == 0) {//公共观影厅
                    AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                        if (it.code == 0) {
                            // Public halls also take the server's playEndFlag.
                            roomInfo!!.playEndFlag = it.data.playEndFlag
                            if (it.data.movieInfo != null && it.data.movieInfo!!.movieId > 0) {//判断服务端movieId是否有，有就更新
                                if (it.data.movieInfo!!.movieId == roomInfo!!.movieInfo!!.movieId) {
                                    roomInfo!!.movieInfo = it.data.movieInfo
                                    saveToNetProgress = it.data.watchProgress//这个地方需不需要进行过滤 误差在1分钟以内不更新进度
                                    superplayerview_app.mVodController.seekTo(saveToNetProgress)
                                } else {
                                    roomInfo!!.movieInfo = it.data.movieInfo
                                    if (2 == roomInfo!!.roomType) {
                                        startPlayVideo()
                                        saveToNetProgress = it.data.watchProgress
                                        superplayerview_app.mVodController.seekTo(saveToNetProgress)
                                    }
                                }
                            }
                        }
                    }, { _, _ ->
                    })
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            Log.d("Xxxxxxx保存")
            // Persists the playback position whenever Android saves state.
            saveProgress()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // All cleanup shares one try, so a failure here skips every later release step.
            superplayerview_app.resetPlayer()
            isHasMoviePlay = false
            if (networkChange != null) unregisterReceiver(networkChange)
            getLoadingDialog()?.dismissDialog()
            if (null != popup) {
                popup!!.dismiss()
                popup = null
            }
            if (roomInfo != null) roomInfo = null
            // Stops the progress polling so it can no longer touch this destroyed screen.
            if (this.loopProgressDisposer != null) {
                this.loopProgressDisposer!!.dispose()
                this.loopProgressDisposer = null
            }
        } catch (e: Exception) {
        }

    }

    override fun onBackPressed() {
        // super is not called; closeAppointment decides how the screen is left.
        closeAppointment(true)
    }

}
