package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.AdapterTopPager
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.fragment.ShowingTodayFragment
import com.galletix.xianzaikan.ui.detail.popup.AvailableTicketsPopUp
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import org.simple.eventbus.EventBus
import razerdp.widget.QuickPopup
import java.util.ArrayList

class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {


    private var availableTicketsPopUp: AvailableTicketsPopUp? = null

    private var is4GClick: Boolean = false

    //网络切换
    private var networkChange: NetworkChange? = null


    private var mOpenPageTime: Long = 0

    private var mIntent: Intent? = null

    private var mFirstLoad: Boolean = true
    private lateinit var saveHandler: Handler

    companion object {
        const val MESSAGE_SAVE_ERROR = 2000  //保存错误
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000     //保存成功
        const val MESSAGE_LOAD_ERROR = 4000
    }


    //是否为房主
    private var currentRoomUserRole = 0


    //进度
    var progress = 0.0
    var time = 0.0


    //房间信息
    private var roomInfo: RoomInfo? = null

    //电影信息
    private var currentMovieIndex = 0
    private var currentAdIndex = 0
    private var isStartPlay = false

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    private var isCreateNewRoom: Boolean? = false

    private var isFirstOpenProgress: Boolean = true

    private var isNoNetWork: Boolean = true

    private var isShowed = false

    private var selectLelinkEvent = LelinkEvent("")

    private var isFirstNetwork: Boolean = true

    //房间号
    private var roomId: Int? = 0

    private var isFirstInto: Boolean = true

    /**
     * The callback returns false and Handler's own handleMessage does nothing, so only posted
     * Runnables have any effect on this handler.
     */
    private var handler = Handler(Handler.Callback { false })

    private var isFront = false

    var isLink = false

    private var isLeboChangeSharpness = false

    private var isfinishMovie = false

    private var mCurSuperPlayerIndex = 0

    private var mLeBoCurCount: Long = 0

    private var mLeboCallBackCount = 0

    private var mLeboPause = false

    private var mMovieDiscussShareData: MovieDiscussShareData? = null

    private var movieUrl: String? = null

    lateinit var pF: ShowingTodayFragment

    lateinit var pagerAdapter: AdapterTopPager

    private var popup: QuickPopup? = null

    private var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()

    private var mCurSuperPlayerModel = SuperPlayerModel()

    private val changeResolution = SuperPlayerRoomView.OnChangeResolution { }

    private var path = ""

    private var isNetWorkCanPlay: Boolean = false

    private var isNetWorkWifi: Boolean = false

    /**
     * Throws if isCreateNewRoom has been set to null. It starts as false.
     */
    fun getRole(): Boolean {
        return isCreateNewRoom!!
    }

    override fun createView() {
        // finish() only schedules closing, so the status bar setup and the load below still run
        // for a logged-out user.
        if (!UserInfoConst.isLogin()) {
            finish()
        }

        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        findViewById<View>(R.id.v_status_bar).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        //判断网络
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
            updatePlayStatus(1)
            findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click).setOnClickListener(this)
        } else {
            firstLoadData()
        }
        // Clearing the SVGA view once the animation ends releases its resources. The null check
        // skips this when the layout has no gif_svg view.
        findViewById<SVGAImageView>(R.id.gif_svg).setCallback(object : SVGACallback {
            override fun onFinished() {
                if (findViewById<SVGAImageView>(R.id.gif_svg) != null) { //资源释放
                    findViewById<SVGAImageView>(R.id.gif_svg).clear()
                }
            }

            override fun onPause() {
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })
    }

    /**
     * Any exception here is swallowed, so a failed load leaves the current screen as it is. roomId
     * falls back to 0 when the intent has no "roomId" extra.
     */
    fun firstLoadData() {
        try {
            mFirstLoad = false
            mIntent = intent
            roomId = mIntent!!.getIntExtra("roomId", 0)
            getRoomInfo()
            registerNetReceiver()
            isShowed = false
        } catch (e: Exception) {

        }
    }


    internal fun initViewOperation() {
        // The root consumes every touch so events never fall through to whatever lies underneath.
        findViewById<FrameLayout>(R.id.rootView).setOnTouchListener { _, _ -> true }
        findViewById<LinearLayout>(R.id.v_user_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_no_movie_play).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.glide_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.glide_layout_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_close).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).setOnClickListener(this)
        findViewById<TextView>(R.id.sharpness_text).setOnClickListener(this)
        findViewById<TextView>(R.id.av_play_error_status_4g_hint_resume_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_equipment).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_error_resume_click).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error_refresh_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exit).setOnClickListener(this)
        // Owner state comes from isCreateNewRoom, which must be non-null at this point.
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOwner(isCreateNewRoom!!)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setApp(false)
        Glide.with(this).load(R.mipmap.danmu_kai).into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
    }

    fun getSuperPlayer(): SuperPlayerRoomView {
        return findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Requires roomInfo to be loaded. This branch has no catch, so a null roomInfo throws.
            R.id.v_user_more -> {
                var fragment2 = MyViewDialogFragment(getActivity()!!, 4)
                fragment2.setRoomInfo(roomInfo!!)
                fragment2.setRoomId(roomInfo!!.roomId)
                fragment2.show(getSupportFragmentManager(), "mdf")


            }

            // Uses the first playlist entry. A null roomInfo or an empty playlist throws inside
            // the try, and the tap then does nothing.
            R.id.av_play_no_movie_play -> {
                try {
                    AppointmentUtils.changeWithOperation(
                        roomInfo?.roomId.toString(),
                        roomInfo!!.playlist[0].movieId.toString(),
                        { },
                        { _, _ -> }
                    )
                } catch (e: Exception) {
                }
            }

            R.id.glide_layout -> {//点击引导页
                findViewById<RelativeLayout>(R.id.glide_layout).visibility = View.GONE
            }

            R.id.fl_app_close -> {
                closeAppointment(true)
            }

            // The flags record that the user accepted playback on mobile data. If playback has
            // started it resumes; otherwise the current movie info and the show list are fetched
            // again.
            R.id.av_play_error_status_4g_hint_resume_click -> {//移动网络下继续播放
                isNetWorkCanPlay = true
                is4GClick = true
                if (isStartPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                    getCurrentMovieInfo(true)
                    if (pF != null) {
                        pF.getShowList()
                    }
                }
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                // Status 0 replaces the mobile-data hint before the player is told the network
                // change is handled.
                updatePlayStatus(0)
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
            }

            R.id.tv_exchange_equipment -> {
                // Without a URL there is nothing to cast, so the device search screen is not
                // opened.
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                Bundle().apply {
                    putString("selectLelinkName", selectLelinkEvent.name)
                    putString("movieUrl", movieUrl)
                }
                // type 1 is passed as the only extra to the device search screen.
                startActivityExt(SearchDeviceNewActivity::class.java, "type", 1)
                // Posted with the tag "call_select_lelink", so only subscribers registered for
                // that tag receive it.
                EventBus.getDefault()
                    .post(false, "call_select_lelink")

            }

            R.id.tv_exit -> {//退出
                // Cast playback is stopped on the SDK before exitLeBo() runs.
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }

            R.id.sharpness_text -> {//清晰度
                try {
                    // The dialog only opens when there is more than one sharpness to choose from.
                    // With zero or one entry the tap does nothing.
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this, mSharpnessList, object : MovieDetailsDialogUtils.onSharpnessItemClickListener {
                            override fun onSharpnessItemClick(position: Int) {
                                MovieDetailsDialogUtils.dismissLeBoDialog()
                                if (mSharpnessList.size > 0) {
                                    // The flag is set before the resolution change is requested.
                                    isLeboChangeSharpness = true
                                    getSuperPlayer().changeResolutionForLebo(mCurSuperPlayerModel)
                                }
                            }
                        })
                    }
                } catch (e: Exception) {

                }
            }

            // A room of type 3 restarts at currentAdIndex; every other type restarts at
            // currentMovieIndex. A null roomInfo throws inside the try and is ignored.
            R.id.av_play_error_status_net_error_resume_click -> {//重新播放
                try {
                    if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else {
                        if (roomInfo!!.type == 3) {
                            startPlayVideo(currentAdIndex)
                        } else {
                            startPlayVideo(currentMovieIndex)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A successful refresh repeats the full first load, including registerNetReceiver().
            R.id.av_play_error_status_net_no_refresh_click -> {//无网络时刷新
                try {
                    if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else {
                        firstLoadData()
                    }
                } catch (e: Exception) {
                }
            }

            // Resumes the existing controller instead of reloading room data. Nothing happens
            // while offline apart from the toast.
            R.id.av_play_error_status_url_parse_error_refresh_click -> {//续播
                try {
                    if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                        toastShow(getString(R.string.net_not))
                    } else findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                } catch (e: Exception) {
                }
            }
        }
    }

}
