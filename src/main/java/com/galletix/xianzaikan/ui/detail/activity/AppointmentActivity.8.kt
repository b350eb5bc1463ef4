package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DanmuBean
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Playback screen for a room. Player controls talk to it through "vod_controller" events whose
 * numeric type picks the action.
 */
public class AppointmentActivity() : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    companion object {
        /**
         * Lives in the companion object, so every instance shares it and it outlives this
         * activity.
         */
        private var isHasMoviePlay = false
    }

    private var isFront: Boolean = false

    private var isNetWorkCanPlay = false

    private var isfinishMovie = false

    private var movieUrl: String? = null

    var roomInfo: RoomInfo? = null

    //最后播放进度
    var saveToNetProgress: Int = 0

    /**
     * Gates the one-time seek to saveToNetProgress in the type 16 branch.
     */
    private var isFirstOpenProgress = false

    //当前播放课程的id的下标
    private var currentMovieIndex = 0

    private var selectLelinkEvent: LelinkEvent? = null

    private fun requestNextMovie() {
        try {
            // User ids are compared as strings. The owner picks from the system playlist, others
            // from the room playlist, both at currentMovieIndex. A null roomInfo or an
            // out-of-range index throws into the catch below and leaves movieUrl unchanged.
            val movieId = if (UserInfoConst.getUserID() == roomInfo!!.getOwner().getUserId().toString()) {
                //如果自己是房主，取系统列表
                roomInfo?.getSystemRoomPlayList()?.get(currentMovieIndex)?.getMovieId().toString()
            } else {
                // If any link in this chain is null, toString() yields the text "null" rather than
                // null.
                roomInfo?.getPlaylist()?.get(currentMovieIndex)?.getMovieId().toString()
            }
            // Only a successful response replaces movieUrl. A failure just shows a toast.
            AppointmentUtils.watchWith(roomInfo?.getRoomId().toString(), movieId, { result ->
                //更换播放地址
                movieUrl = result.getMovie_url()
            }, { _, _ ->
                toastShow(getString(R.string.av_switch_movie_error))
            })
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onPlayStart() {
        // A new start clears the finished flag and marks that a movie has played.
        isfinishMovie = false
        isHasMoviePlay = true
        // Only room type 1 uncovers the black background here. Room type 2 does it when a type 2
        // event leaves full screen.
        if (roomInfo?.getRoomType() == 1) {
            //将黑色背景盖掉
            findViewById<ImageView>(R.id.fl_app_black).setVisibility(View.INVISIBLE)
        }
    }

    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        // The event bus delivers to every subscribed instance, so only the one in front acts.
        if (!isFront) {
            return
        }
        if (vodControllerEvent.type == 0) {
            ScreenRotateUtils.getInstance(this).toggleRotate()
        } else if (vodControllerEvent.type == 1) {
            //点击空间的播放和暂停按钮
            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
            }
        } else if (vodControllerEvent.type == 2) {
            // After leaving full screen, room type 2 shows the layout and hides the black cover.
            // Other types hide the layout.
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            // Throws if roomInfo is null.
            if (roomInfo!!.getRoomType() == 2) {
                findViewById<LinearLayout>(R.id.app_constraintlayout).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.fl_app_black).setVisibility(View.INVISIBLE)
            } else {
                findViewById<LinearLayout>(R.id.app_constraintlayout).setVisibility(View.GONE)
            }
        } else if (vodControllerEvent.type == 3) {
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
        } else if (vodControllerEvent.type == 4) {
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
        } else if (vodControllerEvent.type == 5) {
            findViewById<LinearLayout>(R.id.app_constraintlayout).setVisibility(View.GONE)
        } else if (vodControllerEvent.type == 6) {
            if (UserInfoConst.isLogin) {
                // Needs a logged-in user and a non-empty movieUrl. Otherwise it stops with a
                // toast.
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent?.name)
                bundle.putString("movieUrl", movieUrl)
                startActivityExt(this, SearchDeviceNewActivity::class.java, "type", 1)
            } else {
                // Lock status is switched before the login dialog opens, as in the type 10 and 12
                // branches.
                exchangeLockStatus()
                //登录
                val loginDialogFragment = LoginDialogFragment()
                val extraData = LoginExtraData()
                extraData.type = LoginUtils.NEXT_PAGE_MOVIE_APP
                loginDialogFragment.data = extraData
                loginDialogFragment.show(getSupportFragmentManager(), "login")
            }
        } else if (vodControllerEvent.type == 8) {
            if (ClickUtils.isFastClick()) {
                return
            }
        } else if (vodControllerEvent.type == 9) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            if (ClickUtils.isFastClick()) {
                return
            }
        } else if (vodControllerEvent.type == 10) { //点击了红包
            exchangeLockStatus()
            if (UserInfoConst.isLogin) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                val fragmentHeight = getFragmentHeight()
                // The movie id becomes "null" when missing. The height comes from
                // getFragmentHeight().
                val payDialogFragment = PayDialogFragment.getInstance(roomInfo?.getMovieInfo()?.getMovieId().toString(), fragmentHeight)
                payDialogFragment.show(supportFragmentManager, "")
            } else { //未登陆
                val loginDialogFragment = LoginDialogFragment()
                val extraData = LoginExtraData()
                extraData.type = LoginUtils.NEXT_PAGE_RED_PACKAGE
                loginDialogFragment.data = extraData
                loginDialogFragment.show(getSupportFragmentManager(), "login")
            }
        } else if (vodControllerEvent.type == 11) {
            //播放进度条弹出显示--网络已经切换
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState() //暂停
            // Pauses, then marks the network as allowed to play.
            isNetWorkCanPlay = true
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
        } else if (vodControllerEvent.type == 12) {
            exchangeLockStatus()
            val loginDialogFragment = LoginDialogFragment()
            val extraData = LoginExtraData()
            extraData.type = LoginUtils.NEXT_PAGE_RED_PACKAGE
            loginDialogFragment.data = extraData
            loginDialogFragment.show(getSupportFragmentManager(), "login")
        } else if (vodControllerEvent.type == 13) {
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                toastShow(getString(R.string.net_not))
            }
        } else if (vodControllerEvent.type == 14) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(false)
        } else if (vodControllerEvent.type == 15) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
        } else if (vodControllerEvent.type == 16) {
            //设置显示进度为之前
            if (isFirstOpenProgress && vodControllerEvent.current > 0 && saveToNetProgress > 0) {
                isFirstOpenProgress = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(saveToNetProgress)
            }
        } else if (vodControllerEvent.type == 17) {
            val danmuText = vodControllerEvent.danmuText
            val bean = DanmuBean(danmuText, false, findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime, 20f, -0x1, -0x1)
            val uid = roomInfo?.getOwner()?.getUserId().toString()
            // Own danmu. In room type 2 the colour follows the current user's role: 888, 777, 999,
            // anything else white.
            if (roomInfo != null && roomInfo!!.roomType == 2) {
                if (roomInfo?.currentRoomUserRole == 888) { //管理员
                    bean.textColor = Color.parseColor("#FFFECD44")
                } else { //主持人蓝色
                    if (roomInfo?.currentRoomUserRole == 777) {
                        bean.textColor = Color.parseColor("#FF9BB9FF")
                    } else { //用户白色
                        if (roomInfo?.currentRoomUserRole == 999) { //讲师
                            bean.textColor = Color.parseColor("#fa483d")
                        } else {
                            bean.textColor = Color.WHITE
                        }
                    }
                }
            } else {
                // Here red only when the current user is the room owner. A null roomInfo makes uid
                // "null", so the text is white.
                if (roomInfo?.getRoomType() == 2 || UserInfoConst.getUserID() != uid) {
                    bean.textColor = Color.WHITE
                } else { //讲师
                    bean.textColor = Color.parseColor("#FA483D")
                }
            }

            //显示弹幕
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(bean)
            // After local display the text is re-posted under "danmu_controller" for other
            // subscribers.
            EventBus.getDefault().post(DnamuKuEvent(vodControllerEvent.danmuText), "danmu_controller")
        } else if (vodControllerEvent.type == 19) {
            val bean = DanmuBean(vodControllerEvent.danmuText, false, findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime, 20f, -0x1, -0x1)
            val uid = roomInfo?.getOwner()?.getUserId().toString()
            // Incoming danmu. The colour follows the sender's userType from the event, not the
            // current user's role.
            if (roomInfo != null && roomInfo!!.roomType == 2) { //2-教育
                val userType: Int = vodControllerEvent.userType
                if (888 == userType) { //管理员
                    bean.textColor = Color.parseColor("#FFFECD44")
                } else { //主持人蓝色
                    if (777 == userType) {
                        bean.textColor = Color.parseColor("#FF9BB9FF")
                    } else { //用户白色
                        if (999 == userType) { //讲师
                            bean.textColor = Color.parseColor("#fa483d")
                        } else {
                            bean.textColor = Color.WHITE
                        }
                    }
                }
            } else {
                // Red when the message is the user's own and the user is the owner, or comes from
                // someone else whose userId equals the owner id. Example: isSelf false, userId ==
                // uid gives red.
                if ((roomInfo?.getRoomType() == 2 || !vodControllerEvent.isSelf || UserInfoConst.getUserID() != uid)
                        && (vodControllerEvent.isSelf || vodControllerEvent.userId != uid)) {
                    bean.textColor = Color.WHITE
                } else { //讲师
                    bean.textColor = Color.parseColor("#FA483D")
                }
            }
            //显示弹幕
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(bean)
        } else if (vodControllerEvent.type == 20) {
            try {
                // Types 20 and 34 send status 5, 22 sends 0, 33 sends 3.
                updatePlayStatus(5)
            } catch (e: java.lang.Exception) {
            }
        } else if (vodControllerEvent.type == 22) {
            try {
                updatePlayStatus(0)
            } catch (e: java.lang.Exception) {
            }
        } else if (vodControllerEvent.type == 33) {
            try {
                updatePlayStatus(3)
            } catch (e: java.lang.Exception) {
            }
        } else if (vodControllerEvent.type == 34) {
            try {
                updatePlayStatus(5)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Screen height minus the view pager height, e.g. 2340 - 1600 = 740 px. Before layout the
     * pager height is 0, giving the full screen height.
     */
    fun getFragmentHeight(): Int {
        val height = findViewById<ViewPagerCustom>(R.id.view_pager).height
        val display = (getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val mHeight = metrics.heightPixels
        return mHeight - height
    }

}
