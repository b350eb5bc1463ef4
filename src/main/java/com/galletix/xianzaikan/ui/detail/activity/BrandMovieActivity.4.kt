package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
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
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback,
    View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    companion object

    var roomInfo: RoomInfo? = null
    /*投播信息*/
    private var selectLelinkEvent: LelinkEvent? = null
    private var movieUrl: String? = null
    private var currentAdIndex = 0
    private var isFront = false
    private var isfinishMovie = false
    private var isNetWorkCanPlay = false

    override fun onPlayEnd() {
        // A null roomInfo or an empty adMiddleList (modulo by zero) throws here; the catch below
        // logs it and playback simply stops.
        try {
            //电影结束触发中插  如果达到广告最大值则回到第一条
            if (roomInfo!!.type != 3) {
                findViewById<ImageView>(R.id.av_play_no_movie_hints).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE
                //播放列表暂无内容
                findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
            } else {
                //暂无内容
                findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                findViewById<ImageView>(R.id.av_play_no_movie_hints).visibility = View.GONE
                // currentAdIndex itself keeps growing and only the local copy wraps. With 3 ads
                // and currentAdIndex at 2, it becomes 3 and 3 % 3 = 0, so play restarts at the
                // first ad.
                var currentIndex = ++currentAdIndex
                currentIndex = currentIndex % roomInfo!!.adMiddleList.size
                //还有下一个视频
                startPlayVideo(currentIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayStart() {
        //重新设置 是否能够触发
        isfinishMovie = false
        //关闭弹窗
        findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
        //暂无内容的时候
        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
        findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
        // Only type 1 rooms resume from watchProgress. The seek happens only when the controller
        // already reports playing; otherwise it is skipped.
        if (roomInfo!!.type == 1) {
            val playerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
            if (playerView != null && playerView.getmVodController().isPlaying) {
                //续播新逻辑
                playerView.getmVodController().seekTo(roomInfo!!.watchProgress)
            }

        }
    }


    /**
     * 视频播放控制事件
     */
    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        // Events that arrive while isFront is false are dropped, not queued.
        if (!isFront) return
        if (vodControllerEvent.type == 0) {
            // 点击旋转屏幕按钮；
            ScreenRotateUtils.getInstance(this@BrandMovieActivity).toggleRotate()

        } else if (vodControllerEvent.type == 1) {
            //点击暂停按钮；
            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                //是否是暂停状态
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
            }
        } else if (vodControllerEvent.type == 2) {
            //点击全屏按钮；
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            StatusBarUtil.setTranslucentStatus(this)
            findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.VISIBLE
            StatusBarUtil.setRootViewFitsSystemWindows(this, false)
            findViewById<View>(R.id.v_status_bar).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.v_player_bg).setBackgroundColor(resources.getColor(R.color.transparent))
        } else if (vodControllerEvent.type == 3) {
            //点击横屏锁定屏幕旋转；
            //时时更新屏幕锁定设置
            ScreenRotateUtils.getInstance(this@BrandMovieActivity).upDataSsLockScreen(true)
        } else if (vodControllerEvent.type == 4) {
            //点击横屏解锁屏幕旋转；
            //时时更新屏幕锁定设置
            ScreenRotateUtils.getInstance(this@BrandMovieActivity).upDataSsLockScreen(false)
        } else if (vodControllerEvent.type == 5) {
            //点击竖屏退出全屏按钮；
            Handler().postDelayed({
                StatusBarUtil.setRootViewFitsSystemWindows(this@BrandMovieActivity,true)
                StatusBarUtil.setStatusBarColor(this@BrandMovieActivity,Color.BLACK)
            },300)

            findViewById<FrameLayout>(R.id.v_player_bg).setBackgroundColor(resources.getColor(R.color.black))
            findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.GONE
            findViewById<View>(R.id.v_status_bar).visibility = View.GONE
        } else if (vodControllerEvent.type == 6) {
            //点击投屏按钮；
            if (UserInfoConst.isLogin()) {
                // Casting needs a non-empty URL; otherwise the user sees a toast and nothing else
                // happens.
                if (movieUrl == null || movieUrl!!.isEmpty()) {
                    val video_url_empty = getString(R.string.video_url_empty)
                    toastShow(video_url_empty)
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent!!.name)
                bundle.putString("movieUrl", movieUrl)
                startActivityExt(this, SearchDeviceNewActivity::class.java, "type", 1)
            } else {
                exchangeLockStatus()
                val loginDialogFragment = LoginDialogFragment()
                val loginExtraData = LoginExtraData()
                loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_APP
                loginDialogFragment.setData(loginExtraData)
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 7) {
        } else if (vodControllerEvent.type == 8) {
            //点击退出房间
            if (ClickUtils.isFastClick()) return

        } else if (vodControllerEvent.type == 9) {
            // fullHome runs before the fast-click check, so even a rapid repeat tap still triggers
            // it.
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            if (ClickUtils.isFastClick()) return

        } else if (vodControllerEvent.type == 10) {//  点击打赏
            exchangeLockStatus()
            if (UserInfoConst.isLogin()) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                //充值弹窗，高度为屏幕高度减去 view_pager 的高度
                val displayMetrics = DisplayMetrics()
                val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
                // The pay dialog fills the space above the pager, e.g. 2340 px screen minus a 1500
                // px pager gives 840 px. An unlaid pager has height 0, so the dialog would take
                // the full screen height.
                var h = displayMetrics.heightPixels - findViewById<ViewPagerCustom>(R.id.view_pager).height
                PayDialogFragment.getInstance("${roomInfo?.movieInfo?.movieId}",h).show(
                    supportFragmentManager,
                    ""
                )
            } else {
                val loginDialogFragment = LoginDialogFragment()
                val loginExtraData = LoginExtraData()
                loginExtraData.type = LoginUtils.NEXT_PAGE_RED_PACKAGE
                loginDialogFragment.setData(loginExtraData)
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 11) {
            //点击继续播放 忽略4G网络
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
            // This records that the user agreed to keep playing on a mobile network.
            isNetWorkCanPlay = true
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
        } else if (vodControllerEvent.type == 12) {
            exchangeLockStatus()

            val loginDialogFragment = LoginDialogFragment()
            val loginExtraData = LoginExtraData()
            loginExtraData.type = LoginUtils.NEXT_PAGE_RED_PACKAGE
            loginDialogFragment.setData(loginExtraData)
            loginDialogFragment.show(supportFragmentManager, "login")
        } else if (vodControllerEvent.type == 13) {
            //无网络时提示
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE)
            {
                val net_not = getString(R.string.net_not)
                toastShow(net_not)
            }

        } else if (vodControllerEvent.type == 14) {//  关闭弹幕
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(false)
        } else if (vodControllerEvent.type == 15) { //打开弹幕
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
        } else if (vodControllerEvent.type == 16) {

        } else if (vodControllerEvent.type == 17) {//点击发送按钮发送内容
            val content = vodControllerEvent.getDanmuText()
            val danmuBean = DanmuBean(
                content,
                false,
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime,
                20f,
                Color.WHITE,
                -1
            )
            // A null roomInfo or owner gives the string "null" here, which no real user ID is
            // expected to equal.
            val owner = "${roomInfo?.owner?.userId}"
            if (roomInfo != null && roomInfo!!.roomType == 2) {
                //新版公聊才有逻辑
                if ((roomInfo?.currentRoomUserRole ?: 0) == 888) {
                    danmuBean.setTextColor(Color.parseColor("#FFFECD44"))
                } else if ((roomInfo?.currentRoomUserRole ?: 0) == 777) {
                    danmuBean.setTextColor(Color.parseColor("#FF9BB9FF"))
                } else if ((roomInfo?.currentRoomUserRole ?: 0) == 999) {
                    danmuBean.setTextColor(Color.parseColor("#fa483d"))
                } else {
                    danmuBean.setTextColor(Color.WHITE)
                }
            } else if ((roomInfo != null && roomInfo!!.roomType == 2) || !UserInfoConst.userID.equals(
                    owner
                )
            ) {
                danmuBean.setTextColor(Color.WHITE)
            } else {
                danmuBean.setTextColor(Color.parseColor("#FA483D"))
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(danmuBean)
            // The text is shown locally first, then the raw text is posted on the
            // "danmu_controller" tag.
            EventBus.getDefault().post(DnamuKuEvent(vodControllerEvent.getDanmuText()), "danmu_controller")
        } else if (vodControllerEvent.type == 18) {
        } else if (vodControllerEvent.type == 19) {
            val content = vodControllerEvent.danmuText
            val danmuBean = DanmuBean(
                content,
                false,
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime,
                20f,
                Color.WHITE,
                -1
            )
            val owner = "${roomInfo?.owner?.userId}"
            if (roomInfo != null && roomInfo!!.roomType == 2) {
                //新版公聊才有逻辑
                if (888 == vodControllerEvent.userType) {
                    danmuBean.setTextColor(Color.parseColor("#FFFECD44"))
                } else if (777 == vodControllerEvent.userType) {
                    danmuBean.setTextColor(Color.parseColor("#FF9BB9FF"))
                } else if (999 == vodControllerEvent.userType) {
                    danmuBean.setTextColor(Color.parseColor("#fa483d"))
                } else {
                    danmuBean.setTextColor(Color.WHITE)
                }
            } else if ((roomInfo == null || roomInfo!!.roomType != 2) && vodControllerEvent.isSelf && UserInfoConst.userID.equals(
                    owner
                ) || (!vodControllerEvent.isSelf && vodControllerEvent.userId == owner)
            ) {
                danmuBean.setTextColor(Color.parseColor("#FA483D"))
            } else {
                danmuBean.setTextColor(Color.WHITE)
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(danmuBean)
        } else if (vodControllerEvent.type == 20) {
            //开播
            try {
                // Status codes used here: 5 when playing starts, 0 when playback is not allowed, 3
                // when the movie ends. Failures are silently ignored.
                updatePlayStatus(5)
            } catch (e: Exception) {
            }
        } else if (vodControllerEvent.type == 21) {
            //暂停播放
        } else if (vodControllerEvent.type == 22) {
            //不许播放
            try {
                updatePlayStatus(0)
            } catch (e: Exception) {
            }
        } else if (vodControllerEvent.type == 33) {
            //  暂停播放  电影结束
            try {
                updatePlayStatus(3)
            } catch (e: Exception) {
            }
        } else if (vodControllerEvent.type == 34) {
            //开始播放
            try {
                updatePlayStatus(5)
            } catch (e: Exception) {
            }
        }
    }






}
