package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.fragment.ShowingTodayFragment
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import razerdp.widget.QuickPopup

class BrandMovieActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {


    private var isFirstInto = false
    private var isLink = false
    private var mLeBoCurCount = 0L
    private var isfinishMovie = false
    private var movieUrl: String? = null
    private var isNetWorkCanPlay = false
    private var roomId: Int? = null
    private var roomInfo: RoomInfo? = null
    private var handler: Handler? = null


    private var popup: QuickPopup? = null
    var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL> = arrayListOf()
    var mCurSuperPlayerModel: SuperPlayerModel = SuperPlayerModel()
    var mMovieDiscussShareData: MovieDiscussShareData? = null

    lateinit var pF: ShowingTodayFragment

    /**
     * 网络状态改变监听
     */
    private var networkChange: NetworkChange? = null
    private var isFront = false

    private var isCreateNewRoom: Boolean? = false

    var path: String = ""


    /**
     * 根据已保存的清晰度和当前网络类型选择清晰度
     */
    fun selectCurSharpness(): String? {
        var quality = "超清"
        try {
            val sharedPreferencesUtils = SharedPreferencesUtils(this)
            val movieQuality = sharedPreferencesUtils.getMovieQuality()
            if (!TextUtils.isEmpty(movieQuality)) {
                if (NetWorkUtil.getNetworkType(getActivity()) == 1 || NetWorkUtil.getNetworkType(
                        getActivity()
                    ) == 5
                ) {
                    // A saved video_sharpness_c maps to "蓝光" and video_sharpness_g maps to "超清".
                    // Saved b and j values keep their resource strings, and any other saved value
                    // falls back to "蓝光".
                    quality = if (movieQuality == getString(R.string.video_sharpness_c)) {
                        "蓝光"
                    } else if (movieQuality == getString(R.string.video_sharpness_g)) {
                        "超清"
                    } else if (movieQuality == getString(R.string.video_sharpness_b)) {
                        getString(R.string.video_sharpness_b)
                    } else if (movieQuality == getString(R.string.video_sharpness_j)) {
                        getString(R.string.video_sharpness_j)
                    } else {
                        "蓝光"
                    }
                } else {
                    // With a saved quality on any network type other than 1 or 5, the
                    // video_sharpness_g string is returned.
                    quality = getString(R.string.video_sharpness_g)
                }
            } else {
                // With no saved quality on network type 1, an entry named video_sharpness_j wins.
                // Otherwise "蓝光" is used if an entry named video_sharpness_c exists, else an empty
                // string. Any other network type keeps "超清".
                if (NetWorkUtil.getNetworkType(getActivity()) == 1) {
                    var url = ""
                    for (item in mSharpnessList) {
                        if (item.qualityName.equals(getString(R.string.video_sharpness_j))) {
                            url = getString(R.string.video_sharpness_j)
                        }
                    }
                    if (TextUtils.isEmpty(url)) {
                        for (item in mSharpnessList) {
                            if (item.qualityName.equals(getString(R.string.video_sharpness_c))) {
                                url = "蓝光"
                            }
                        }
                    }
                    quality = url
                } else {
                    NetWorkUtil.getNetworkType(getActivity())
                }
            }
        } catch (e: Exception) {
        }
        return quality
    }


    /**
     * 更换投屏清晰度
     */
    fun selectSharpness(url: String) {
        try {
            isLink = true
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
            // The cast progress counter restarts for each newly pushed stream.
            mLeBoCurCount = 0L
            val info = LelinkPlayerInfo()
            info.url = url
            info.type = 102
            // Always casts to the first connected device. An empty connection list throws here,
            // and the exception is swallowed by the catch below.
            info.lelinkServiceInfo =
                LelinkSourceSDK.getInstance().getConnectInfos()[0] as LelinkServiceInfo
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            // Casting resumes from the local player's current position, truncated to Int, so the
            // new quality continues where playback was.
            LelinkSourceSDK.getInstance().seekTo(
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.getCurrentPlaybackTime()
                    .toInt()
            )
            EventBus.getDefault()
                .post(true, "call_select_lelink")
            var bean = LeBoStatusBean()
            bean.type = 1
            // A null roomId becomes the string "null" here.
            bean.roomId = roomId.toString()
            EventBus.getDefault().post(bean, "notify_service_save_movieid")
        } catch (e: Exception) {
        }
    }


    /**
     * 投屏中时把当前影片重新推送到投屏设备
     */
    fun switchMovieLebo() {
        try {
            // Only re-pushes while already casting. It sends movieUrl, not a chosen quality URL,
            // and does not seek.
            if (isLink) {
                isLink = true
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
                mLeBoCurCount = 0L
                val info = LelinkPlayerInfo()
                info.url = movieUrl
                Log.d("tttttttt=====$movieUrl")
                info.type = 102
                info.lelinkServiceInfo =
                    LelinkSourceSDK.getInstance().getConnectInfos()[0] as LelinkServiceInfo
                LelinkSourceSDK.getInstance().startPlayMedia(info)
                var bean = LeBoStatusBean()
                bean.type = 1
                bean.roomId = roomId.toString()
                EventBus.getDefault().post(bean, "notify_service_save_movieid")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 处于锁屏状态时解除锁屏
     */
    private fun exchangeLockStatus() {
        try {
            if (ScreenRotateUtils.getInstance(this).isLocked()) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.cleanLockScreen()
            }
        } catch (e: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            var assistResume = false
            isFront = true
            if (roomInfo != null) {
                if (1 == roomInfo?.roomType) {
                    // Movie resume and progress sync go to the room only for roomType 1 with a
                    // positive movieId. RESUME is sent before the progress message.
                    if (roomInfo != null && roomInfo?.movieInfo != null && roomInfo?.movieInfo?.movieId!! > 0) {
                        IMManager.getInstance().sendRongMsg(
                            roomInfo,
                            "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}",
                            assistResume
                        )
                        IMManager.getInstance().sendRongMsg(
                            roomInfo,
                            "SYNCHRONIZED_PROGRESS:" +
                                    "${findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.getCurrentPlaybackTime()}",
                            assistResume
                        )
                    }
                }
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {

                    // On Wi-Fi, local playback restarts only if it is paused, the movie has not
                    // finished, and no cast is active.
                    if (roomInfo != null && !findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying && !isfinishMovie) {
                        if (!isLink) {
                            if (roomInfo != null && 1 == roomInfo!!.roomType) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                                    true
                                )
                            } else {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                                    true
                                )
                            }
                        }

                    }
                } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                    updatePlayStatus(4)
                } else if (roomInfo != null && isNetWorkCanPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                        true
                    )
                } else {
                    updatePlayStatus(2)
                }
            }
            // Runs on every resume until isFirstInto becomes true, not just the first one.
            if (!isFirstInto) {
                getCurrentMovieInfo(false)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Each cleanup step runs inside one try, so a failure stops the steps after it.
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).resetPlayer()
            networkChange?.let { unregisterReceiver(it) }
            getLoadingDialog()?.dismissDialog()
            if (popup != null) {
                popup?.dismiss()
                popup = null
            }

            if (roomInfo != null)
                roomInfo = null
            // Kept last because pF is lateinit. If it was never set, the access throws after the
            // other resources have already been released.
            pF.cancelTimer()
        } catch (e: Exception) {
        }
    }


    override fun onBackPressed() {
        closeAppointment(true)
    }

    /**
     * 退出房间
     */
    private fun closeAppointment(isBack: Boolean) {
        if (isBack) {
            if (roomInfo == null) {
                // finish() does not return, so the checks below still run for a null roomInfo.
                finish()
            }
            // Back is blocked with a toast while casting, whatever the play mode.
            if (isLink) {
                toastShow("正在投屏，不能进行其他操作")
            } else {
                // When not creating a new room in playMode 4, only the exit message is sent and
                // finish() is not called here.
                if (!isCreateNewRoom!! && findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 4) {
                    sendMsgExit()
                    return
                }

                // In playMode 2, back rotates the screen and restores the layout instead of
                // leaving.
                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 2) {
                    ScreenRotateUtils.getInstance(this).toggleRotate()
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                    findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.VISIBLE
                } else if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 4) {
                    // Only roles 999, 888 and 777 send the exit message. Every role in playMode 4
                    // reaches finish(). Play modes other than 2 and 4 ignore back.
                    if (roomInfo != null) {
                        if (roomInfo?.currentRoomUserRole == 999) {
                            sendMsgExit()
                        } else if (roomInfo?.currentRoomUserRole == 888) {
                            sendMsgExit()
                        } else if (roomInfo?.currentRoomUserRole == 777) {
                            sendMsgExit()
                        }
                    }
                    finish()
                }
            }
        }
    }


    /**
     * 收到通知后直接关闭当前页面
     */
    @Subscriber(tag = "av_invite_notify_go_av")
    private fun inviteAvFinish(isFinish: Boolean) {
        if (isFinish) {
            finish()
        }
    }


    /**
     * 创建影评后获取分享信息并弹出发布成功弹窗
     */
    @Subscriber(tag = "create_movie_review_av")
    private fun createMovieReview(tempData: CreateReviewEventBusBean) {
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                { shareBean: MovieDiscussShareBean ->
                    if (shareBean.code == 0) {
                        // Share data is stored before the dialog opens, so share callbacks from
                        // the dialog can read it. Request errors are ignored silently.
                        mMovieDiscussShareData = shareBean.data
                        MovieReviewDialogUtils.showMovieReviewPublishSuccessDialog(
                            this@BrandMovieActivity,
                            tempData.discussId,
                            tempData.desc,
                            this@BrandMovieActivity
                        )
                    } else {
                        toastShow(shareBean.msg.toString())
                    }
                },
                { _, _ -> }
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateReviewShowDetail(discussId: String) {
        val intent = Intent(this, MovieReviewDetailActivity::class.java)
        // The detail page reads the review id under the key "DiscussId".
        intent.putExtra("DiscussId", discussId)
        startActivity(intent)
    }

    override fun onCreateReviewShare(discussId: String) {
        createReviewhandleShare(discussId)
    }

}
