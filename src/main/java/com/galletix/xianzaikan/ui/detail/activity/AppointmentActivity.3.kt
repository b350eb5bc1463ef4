package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.detail.popup.UserInfoPop
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.view.TCVideoQulity
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.activity_appointment.*
import org.simple.eventbus.EventBus

class AppointmentActivity : BaseActivity(), LoadingDialogManager,
        SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener
        , MovieReviewDialogUtils.onPublishSuccessListener {


    companion object {
        /**
         * As a companion property, this value is shared by every instance of this screen in the
         * process.
         */
        var isHasMoviePlay = false
    }

    private var popupFeed: FeedBackPopup? = null

    var currentRoomUserRole: Int = 0
    private var is4GClick: Boolean = false
    private var isLeboChangeSharpness: Boolean = false
    private var isLink = false
    private var isStartPlay: Boolean = false
    private var isNetWorkCanPlay: Boolean = false
    private var mCurSuperPlayerIndex: Int = 0
    private var roomInfo: RoomInfo? = null
    private var movieId: String? = null
    private var movieUrl: String? = null
    private var isCreateNewRoom: Boolean? = null

    /**
     * 乐播事件
     */
    private var selectLelinkEvent: LelinkEvent? = null

    /**
     * 房间号ID
     */
    private var roomId: Int? = null

    private var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()
    private var progressFeed: Int = 0


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.navigation_back_icon -> {
                closeAppointment(true)
            }

            R.id.navigation_back -> {
                closeAppointment(true)
            }

            //隐藏引导层
            R.id.glide_layout -> {
                glide_layout.visibility = View.GONE
            }
            //投屏
            R.id.btn_touping -> {
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                val b = Bundle()
                b.putString("selectLelinkName", selectLelinkEvent?.name)
                b.putString("movieUrl", movieUrl)
                startActivityExt(this@AppointmentActivity, SearchDeviceNewActivity::class.java, "type", 1)
                EventBus.getDefault().post(false, "call_select_lelink")
            }
            //退出视频
            R.id.tv_change_video_exit -> {
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }
            //4G继续播放
            R.id.continue_play_btn_app -> {
                // Both flags are set before playback, so the user's choice to play on a mobile
                // network is recorded first.
                isNetWorkCanPlay = true
                is4GClick = true
                // If playback already started, it resumes. Otherwise it starts from roomInfo's
                // movieInfo, and does nothing when either is null.
                if (isStartPlay) {
                    superplayerview_app.mVodController.resume(true)
                } else {
                    roomInfo?.let {
                        it.movieInfo?.let {
                            playVideoModel(it)
                        }
                    }
                    // The screen lock update happens only when playback starts fresh, not on
                    // resume.
                    ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(false)
                }
                updatePlayStatus(0)
                superplayerview_app.setNetWorkChange(false, true)
            }
            //设置
            R.id.movie_users_setting_layout -> {
                var view: UserInfoPop? = null
                var viewDownMenu: UserInfoPop? = null
                // The popup is built only when roomInfo is present. Otherwise view stays null and
                // nothing is shown.
                view = roomInfo?.let { UserInfoPop(this@AppointmentActivity, it.owner?.userId.toString(), it) }
                //设置popup位置
                viewDownMenu = view
                viewDownMenu?.setPopupGravity(Gravity.BOTTOM)
                //显示PopupWindow
                viewDownMenu?.showPopupWindow()

            }
            R.id.btn_danmu_switch_app -> {
                // The new state is the opposite of the current one, and the icon is updated to
                // match.
                if (superplayerview_app.isDanmuShow) {
                    Glide.with(this@AppointmentActivity).load(R.mipmap.danmu_close).into(iv_danmu_switch_app)
                    superplayerview_app.setDanmuSwitch(false)
                } else {
                    Glide.with(this@AppointmentActivity).load(R.mipmap.danmu_kai).into(iv_danmu_switch_app)
                    superplayerview_app.setDanmuSwitch(true)
                }
            }
            //无网络时提示，否则重新播放电影
            R.id.btn_replay_app -> {
                // Any exception from the network check or playback is caught and ignored, so a
                // failure leaves the screen as it was.
                try {
                    if (NetWorkUtil.getNetworkType(this@AppointmentActivity) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else {
                        roomInfo?.let {
                            it.movieInfo?.let {
                                playVideoModel(it)
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }
            //无网络时提示，否则重新加载数据
            R.id.btn_reload_app -> {
                try {
                    if (NetWorkUtil.getNetworkType(this@AppointmentActivity) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else {
                        firstLoadData()
                    }
                } catch (ex: Exception) {
                }
            }
            //无网络时提示，否则继续播放
            R.id.btn_resume_app -> {
                try {
                    if (NetWorkUtil.getNetworkType(this@AppointmentActivity) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else {
                        superplayerview_app.mVodController.resume(true)
                    }
                } catch (ex: Exception) {
                }
            }
            R.id.tv_switch_url_app -> {
                try {
                    // The dialog opens only when there are at least two qualities to choose from.
                    // With zero or one, the tap has no effect.
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this@AppointmentActivity, mSharpnessList, object : MovieDetailsDialogUtils.onSharpnessItemClickListener {
                            override fun onItem(position: Int) {
                                isLeboChangeSharpness = true
                                mCurSuperPlayerIndex = position
                                // A chosen quality is stored one step lower: "蓝光" is saved as "超清"
                                // and "超清" as "高清", while "标清" and "极清" are saved unchanged. Any
                                // other name falls through to the last branch.
                                SharedPreferencesUtils(this@AppointmentActivity).setMovieQuality(if (getMSharpnessList()[position].qualityName == "蓝光") {
                                    "超清"
                                } else if (getMSharpnessList()[position].qualityName == "超清") {
                                    "高清"
                                } else if (getMSharpnessList()[position].qualityName == "标清") {
                                    "标清"
                                } else if (getMSharpnessList()[position].qualityName == "极清") {
                                    "极清"
                                } else {
                                    ""
                                })
                                sharpness_text.text = getString(R.string.video_sharpness_name, getMSharpnessList()[position].qualityName)
                                // This keeps the model's default index in step with the chosen
                                // position.
                                getMCurSuperPlayerModel().playDefaultIndex = position

                                // The quality entry is built from the same list item, so index,
                                // name, title and url all describe one source.
                                val definition = TCVideoQulity()
                                definition.index = position
                                definition.name = getMSharpnessList()[position].qualityName
                                definition.title = getMSharpnessList()[position].qualityName
                                definition.url = getMSharpnessList()[position].url

                                superplayerview_app.mVodController.onQualitySelect(definition)

                                selectSharpness(getMSharpnessList()[position].url)
                            }
                        })
                    }
                } catch (ex: Exception) {
                }
            }
            R.id.tv_feedback_time-> {
                // The popup is given the current playback progress and room state at the moment of
                // the tap.
                popupFeed = FeedBackPopup(this,isCreateNewRoom,roomInfo,progressFeed)
                popupFeed?.setPopupGravity(Gravity.BOTTOM)
                popupFeed?.showPopupWindow()
            }
            //点击改变电影或电影插播
            R.id.tv_change_movie_video_exit -> {
                try {
                    // This uses the first playlist entry's movie id. A null roomInfo or an empty
                    // playlist throws here, the catch below absorbs it, and the tap does nothing.
                    AppointmentUtils.changeWithOperation(roomInfo?.roomId.toString(), roomInfo!!.playlist[0].movieId.toString(), {
                    }, { call, exception ->
                    })
                }catch (ex:Exception){
                }
            }
        }
    }

    private fun showDialogTip(roomId: String) {
        MainDialogUtils.showExitRoomDialogView(getActivity() as BaseActivity, roomId, object : MainDialogUtils.onExitRoomListener {
            override fun onExitRoom() {
                sendMsgExit()
            }
        })
    }

    /**
     * 发消息通知自己退出房间
     */
    private fun sendMsgExit() {
        showLoading(this)
        AppointmentUtils.exitRoom(roomId.toString(), {
            // Only code 0 continues the exit. hideLoading runs after the branch in every case, and
            // the error callback hides it too.
            if (it.code == 0) {
                hideLoading()
                finish()
                // The current role is copied onto roomInfo before the logout message is sent with
                // it.
                roomInfo!!.currentRoomUserRole = currentRoomUserRole
                IMManager.getInstance().sendRongMsg(roomInfo, "USERLOGOUT:" + UserInfoConst.userID, false)
                RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId?.toString(), object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    }
                })
                // Lelink casting is torn down only when a link is active.
                if (isLink()) {
                    exitLeBo()
                    var bean = LeBoStatusBean()
                    EventBus.getDefault().post(bean, "notify_service_save_movieid")
                }
            }
            hideLoading()
        }, { call, res ->
            hideLoading()
        })
    }

    private fun createRoom() {
        // A null or empty movieId cannot create a room, so the screen closes right away.
        if (TextUtils.isEmpty(movieId)) {
            toastShow(getString(R.string.av_sorry_un_find_movie))
            finish()
            return
        }
        AppointmentUtils.createRoomUtils(movieId!!, {
            if (it.code == 0) {
                toastShow(getString(R.string.av_create_room_success))
                // The new room id must be stored before getRoomInfo runs.
                roomId = it.data
                getRoomInfo()

            } else {
                toastShow(it.msg)
                finish()
            }
        }, { call, res ->
            toastShow(getString(R.string.av_create_room_error))
            finish()
        })
    }

    /**
     * 初始化界面
     */
    fun initSuperView() {
        superplayerview_app.setPlayerViewCallback(this)
        superplayerview_app.stopPlayLoading()
        // changeResolution is declared below, but property initializers run during construction,
        // so it is already set when this method is called.
        superplayerview_app.setResolution(changeResolution)
        //赋值一个String
        superplayerview_app.setLargeView("0", 1, true)

    }

    /**
     * 切换清晰度
     */
    private val changeResolution = object : SuperPlayerRoomView.OnChangeResolution {
        // This only records the index. Any other work for a quality change happens elsewhere.
        override fun onChangeResultion(index: Int) {
            mCurSuperPlayerIndex = index
        }
    }

}
