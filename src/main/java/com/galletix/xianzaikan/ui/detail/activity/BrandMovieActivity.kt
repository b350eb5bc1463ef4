/*
 * Runs a brand viewing room screen. It enters the room named by the "roomId" intent extra, joins
 * the room's chat, builds a two-tab pager, and plays the room's current movie or mid-roll ad in a
 * SuperPlayerRoomView. roomInfo is the shared state. Its type picks the source: type 3 uses
 * currentAdIndex and adMiddleList, any other type uses currentMovieIndex and playList. It must be
 * set before initView, initSuperView or playVideoModelNew run, since they read it with !!.
 * EventBus subscribers bring in network changes, player-control taps, cast-device status, chat
 * messages that switch the movie or ad, and payment results. Casting state (isLink and the mLebo
 * fields) is mirrored into the player controller until exitLeBo returns to local playback.
 */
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
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.detail.fragment.BrandChatFragment
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.FlowLayout
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.log.Log
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.rong.imlib.RongIMClient
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import com.galletix.xianzaikan.ui.main.bean.Play
import org.simple.eventbus.Subscriber
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.galletix.xianzaikan.bean.DanmuBean
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.cynorel.kotlin.frame.ext.dp2px
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareBean
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import android.os.Message
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.loadImage
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.message.TextMessage
import java.io.File
import java.net.URL
import org.json.JSONObject
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.bean.BrandListShowEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import kotlinx.android.synthetic.main.act_brand_movie.*

@Suppress("DEPRECATION")
class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {


    // Holds the ticket popup built by showAvailableTicketPop; each call replaces the reference
    // with a new popup.
    private var availableTicketsPopUp: AvailableTicketsPopUp? = null

    // Set when the user taps continue on the mobile-data overlay, and not reset afterwards. On any
    // non-WiFi network, startPlayVideo plays only while this is true; otherwise it shows overlay
    // 2.
    private var is4GClick: Boolean = false

    /**
     * 网络状态改变监听
     */
    //网络切换
    private var networkChange: NetworkChange? = null


    // Passed to both tab fragments under "openTime" when initView builds their shared bundle; this
    // class only reads it.
    internal var mOpenPageTime: Long = 0

    // Captured by firstLoadData so roomId can be read from the "roomId" extra, which defaults to 0
    // when absent.
    private var mIntent: Intent? = null

    private var mFirstLoad: Boolean = true
    /**
     * 异步处理
     */
    private lateinit var saveHandler: Handler

    // Outcome codes that the logo-saving thread in createReviewhandleShare posts to saveHandler.
    // All four open the share dialog. For every code except MESSAGE_SAVE_OK, the worker resets
    // path before posting. The values are only compared with each other.
    companion object {
        const val MESSAGE_SAVE_ERROR = 2000  //保存错误
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000     //保存成功
        const val MESSAGE_LOAD_ERROR = 4000
    }


    //是否为房主
    internal var currentRoomUserRole = 0


    //进度
    var progress = 0.0
    var time = 0.0


    /**
     * 当前房间信息
     * */
    /**
     * 影片详情
     */
    //房间信息
    internal var roomInfo: RoomInfo? = null

    //电影信息
    private var currentMovieIndex = 0
    /**
     * 当前广告索引
     * */
    internal var currentAdIndex = 0
    // Becomes true once playVideoModelNew hands a non-empty URL to the player. After that, network
    // recovery and the continue-on-mobile button just resume the controller. Before it, they show
    // loading and fetch the current movie again.
    private var isStartPlay = false

    // Created on first use by showLoading or hideLoading. onDestroy dismisses it, which creates it
    // at that point if nothing used it before.
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    //是否为创建房间者
    private var isCreateNewRoom: Boolean? = false

    private var isFirstOpenProgress: Boolean = true

    // Set false by initNetWork when the device reports no network, and true on WiFi or mobile
    // data. While it is false, onStopFullScreenPlay shows overlay 4 and onStartFullScreenPlay
    // hides all overlays.
    private var isNoNetWork: Boolean = true

    // Lets onStopFullScreenPlay show the mobile-data overlay only once. firstLoadData resets it,
    // so a refresh allows one more showing.
    private var isShowed = false

    /*投播信息*/
    private var selectLelinkEvent = LelinkEvent("")

    // The first "net_work_change" event after start is dropped and only clears this flag, so
    // initNetWork runs from the second event on.
    private var isFirstNetwork: Boolean = true

    //房间号
    internal var roomId: Int? = 0

    // onResume refetches the current movie, without autostart, only when this is false. It starts
    // true, so resumes before it is cleared skip the refetch. Being internal, it can be cleared
    // from other classes in the module.
    internal var isFirstInto: Boolean = true

    // Its callback returns false, so messages get no special handling. It is used to post the
    // delayed hide of the video view when casting resumes.
    private var handler = Handler(Handler.Callback { false })

    // Set true in onResume. "vod_controller" and "net_work_change" events are ignored until the
    // first resume.
    private var isFront = false

    /**
     * 乐播投屏数据
     */
    var isLink = false

    // Read by the next playVideoModelNew. When true, that call starts at mCurSuperPlayerIndex
    // instead of entry 0 and then clears the flag.
    internal var isLeboChangeSharpness = false

    // Cleared by onPlayStart. While true, network-change events are ignored and onResume does not
    // restart a stopped player.
    private var isfinishMovie = false

    // Index into the current model's multiURLs, used by playVideoModelNew when
    // isLeboChangeSharpness is set. It must be below the URL count of the item being played, or
    // that call throws and nothing plays.
    internal var mCurSuperPlayerIndex = 0

    // TV position from the previous type 10 status callback, truncated to a Long. Every cast start
    // resets it to 0, so the backward-jump check in onLeBoStatus (previous minus current above 3)
    // does not fire on the first callback for a non-negative position.
    private var mLeBoCurCount: Long = 0

    // Counts position callbacks since casting started, the device reported a start, or the last
    // drift seek. onLeBoStatus compares phone and TV positions only after more than 3 callbacks.
    private var mLeboCallBackCount = 0

    // Whether the cast device reported a pause. Type 3 sets it; start, error and exitLeBo clear
    // it. It is passed to the controller with every setLeBoPlayStatus call.
    private var mLeboPause = false

    /**
     * 影评分享数据
     * */
    private var mMovieDiscussShareData: MovieDiscussShareData? = null

    // URL of the quality playVideoModelNew actually hands to the player. Casting sends this URL to
    // the device. The switch-device actions show a toast instead while it is null or empty.
    private var movieUrl: String? = null

    /**
     * 底部影单列表
     * */
    lateinit var pF: ShowingTodayFragment

    // Built by initView over the playlist and chat fragments, with titles in the same order.
    lateinit var pagerAdapter: AdapterTopPager

    private var popup: QuickPopup? = null

    // Rebuilt on every playVideoModelNew with one entry per URL of the current item, in list
    // order. The quality dialog opens only when it holds more than one entry. selectCurSharpness
    // scans its quality names.
    internal var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()

    // Replaced with a fresh model on every playVideoModelNew, so no URLs or default index carry
    // over between items.
    internal var mCurSuperPlayerModel = SuperPlayerModel()

    // No-op resolution listener registered by initSuperView.
    private val changeResolution = SuperPlayerRoomView.OnChangeResolution { }

    /**
     * 分享图片保存路径
     */
    private var path = ""

    // Set when the user accepts playing over mobile data, from the overlay button or controller
    // event 11. initNetWork, onResume and the full-screen callbacks then play instead of showing
    // overlay 2.
    private var isNetWorkCanPlay: Boolean = false

    //是否是WiFi网络
    private var isNetWorkWifi: Boolean = false

    // Returns isCreateNewRoom. The !! cannot fail, because the private field starts false and is
    // only ever assigned true.
    fun getRole(): Boolean {
        return isCreateNewRoom!!
    }

    // Calls finish when not logged in, then makes the status bar translucent and sizes a spacer
    // view to it. Without network, it shows overlay 1 and wires that overlay's refresh button.
    // With network, it starts loading immediately.
    override fun createView() {
        if (!UserInfoConst.isLogin()) {
            finish()
        }

        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        // The layout draws under a translucent status bar, so this spacer's height is set to
        // exactly the status bar height.
        findViewById<View>(R.id.v_status_bar).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        //判断网络
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
            updatePlayStatus(1)
            // The refresh button has to work before any room data exists, so it is wired here
            // directly. Its click calls firstLoadData once a connection is back.
            findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click).setOnClickListener(this)
        } else {
            firstLoadData()
        }
        // When a gift animation finishes, clear() releases its frames; the null check covers a
        // layout without the view.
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

    // Reads the room id, sends the enter-room request and registers the connectivity receiver. Any
    // exception is swallowed, so a failure here is silent. Resetting isShowed lets the mobile-data
    // overlay appear once more after a refresh.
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


    // Wires click targets and configures the player. It passes isCreateNewRoom to setOwner, so the
    // owner flag is correct only if initRoomInfo ran first. Danmu starts switched on, with the
    // matching icon.
    internal fun initViewOperation() {
        // Returning true consumes any touch that reaches the root container, so touches not taken
        // by a child stop there.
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
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOwner(isCreateNewRoom!!)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setApp(false)
        Glide.with(this).load(R.mipmap.danmu_kai).into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
    }

    // Gives fragments and callbacks direct access to the player view.
    fun getSuperPlayer(): SuperPlayerRoomView {
        return findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
    }

    // Dispatches every click registered in createView and initViewOperation. Several branches use
    // roomInfo!! and assume the room is loaded. The retry branches wrap their work in try/catch,
    // so a failure there does nothing visible.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_user_more -> {
                // Opens the room menu dialog in mode 4 with the current room; this throws if
                // roomInfo has not been loaded.
                var fragment2 = MyViewDialogFragment(getActivity()!!, 4)
                fragment2.setRoomInfo(roomInfo!!)
                fragment2.setRoomId(roomInfo!!.roomId)
                fragment2.show(getSupportFragmentManager(), "mdf")


            }

            R.id.av_play_no_movie_play -> {
                // Asks the server to switch the room to the first playlist entry. Both callbacks
                // are empty. An empty playlist throws inside the try and is ignored.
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

            // The close icon follows the same exit rules as the back key.
            R.id.fl_app_close -> {
                closeAppointment(true)
            }

            // Accepts mobile data. A player that already started resumes; otherwise it shows
            // loading, fetches the current movie with autostart, and reloads the playlist tab. In
            // both cases rotation is unlocked, overlays are hidden and the player's network
            // warning is cleared.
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
                // startPlayVideo locked rotation while the mobile-data prompt was up; it is
                // released here.
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                updatePlayStatus(0)
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
            }

            // Opens device search with type 1 so casting can start; without a playable URL it only
            // shows a toast. False is posted on "call_select_lelink" before any device is chosen.
            R.id.tv_exchange_equipment -> {
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                Bundle().apply {
                    putString("selectLelinkName", selectLelinkEvent.name)
                    putString("movieUrl", movieUrl)
                }
                startActivityExt(SearchDeviceNewActivity::class.java, "type", 1)
                EventBus.getDefault()
                    .post(false, "call_select_lelink")

            }

            R.id.tv_exit -> {//退出
                // Stops playback on the cast device first, then exitLeBo restores local playback.
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }

            R.id.sharpness_text -> {//清晰度
                try {
                    // The quality dialog is offered only when the current item has more than one
                    // URL; with one or none the tap does nothing.
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this, mSharpnessList, BrandMovieSharpnessListener(this))
                    }
                } catch (e: Exception) {

                }
            }

            // Retries playback of the current item: type 3 rooms replay the current ad, others the
            // current movie. When offline it only shows a toast.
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

            // Resumes the controller after a URL parse error, unless offline.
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


    /**
     * 退出房间
     */
    private fun sendMsgExit(){
        // Shows loading and asks the server to leave the room. On code 0 it finishes the activity,
        // copies the role into roomInfo, and sends "USERLOGOUT:" plus the user id over IM. It then
        // leaves the chat room and, when casting, exits casting. Other codes and transport
        // failures only hide loading.
        showLoading(this@BrandMovieActivity)

        AppointmentUtils.exitRoom(roomId.toString(),{
            if(it.code == 0){

                hideLoading()
                // finish only schedules destruction, so the IM and casting steps below still run
                // in this callback.
                finish()

                if (roomInfo!=null){
                    roomInfo!!.currentRoomUserRole = currentRoomUserRole
                }

                IMManager.instance.sendRongMsg(roomInfo, "USERLOGOUT:"+UserInfoConst.getUserID(),false)
                // With roomInfo null, the target id passed here is null.
                RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId?.toString(), BrandMovieSendMsgExitCallback())

                // When casting, exitLeBo runs and a default LeBoStatusBean is posted on
                // "notify_service_save_movieid".
                if(isLink){
                    exitLeBo()
                    val bean = LeBoStatusBean()
                    EventBus.getDefault().post(bean,"notify_service_save_movieid")
                }
            }
            hideLoading()
        },{call, exception ->
            hideLoading()
        })

    }

    /**
     * 初始化SuperView
     */
    internal fun initSuperView() {
        // Registers this activity for player callbacks (play start and end, full screen), clears
        // the loading state and installs the no-op resolution listener.
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayerViewCallback(this)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).stopPlayLoading()
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setResolution(changeResolution)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setLargeView("0",1,true)
    }



    /**
     * 未加入房间获取房间信息
     */
    private fun getRoomInfo() {
        // Sends the enter-room request for the current roomId; EnterRoomCallback receives the
        // response, and a transport failure finishes the activity.
        val roomId = roomId


        AppointmentUtils.enterRoom(roomId.toString(), EnterRoomCallback(this),{call, exception ->
            finish()
        })
    }
    /**
     * 获取 当前正在播放 影片信息
     */
    private fun getCurrentMovieInfo(isNeedStart: Boolean = true) {
        // Requests the room's current movie and passes isNeedStart to GetCurrentMovieInfoCallback.
        // If the request fails, or an exception occurs while sending it, the no-playlist image is
        // shown and the play button hidden.
        try {
            val roomId = roomId
            AppointmentUtils.getBrandCurrentMovie(roomId.toString(),GetCurrentMovieInfoCallback(this,isNeedStart),{call, exception ->

                Log.d("-------")
                findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
            })
        } catch (e: Exception) {

            Log.d("-------")
            findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
            findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE

        }
    }

    /**
     * fragment初始化数据
     */
    internal fun initView() {
        // Builds the room UI from roomInfo. It resolves the owner flag, joins the chat room, and
        // fills the header and avatar row. It then creates both tabs and, last, fetches the
        // current movie with autostart.
        initRoomInfo()

        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE


        // If the IM client is not connected, or the join fails, the user gets a toast, IMManager
        // is asked to reconnect, and the activity finishes.
        if(IMManager.instance.isConnected()){
            RongIMClient.getInstance().joinChatRoom(roomId.toString(), 0, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    val string = getString(R.string.av_into_error)
                    toastShow(string)

                    IMManager.instance.cacheConnectIM()
                    finish()

                }

            })
        }else{
            val string = getString(R.string.av_into_error)
            toastShow(string)

            IMManager.instance.cacheConnectIM()
            finish()
        }


        findViewById<TextView>(R.id.v_brand_name).text = roomInfo?.title
        // The cover falls back to the default image while loading or when roomInfo has none.
        findViewById<ImageView>(R.id.vBrandBg).loadImageWithHolder(roomInfo?.cover,R.mipmap.default_cover_img)



        //加载头像
        val roomInfo1 = this@BrandMovieActivity.roomInfo!!
        // A null or empty user list hides the avatar row. Otherwise head images are shown in
        // reverse list order, and the watching-count label is set only in that case.
        if (roomInfo1.userList==null){
            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE
        }else{
            if(roomInfo1.userList!!.isEmpty()){
                findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE

            }else{
                //实体类转换url
                val mDatas : MutableList<String> = ArrayList()
                roomInfo?.userList?.reversed()?.forEach {
                    mDatas.add(it.headImgUrl)
                }
                findViewById<FlowLayout>(R.id.v_flow_layout).flag = true
                findViewById<FlowLayout>(R.id.v_flow_layout).spWidth = 12
                findViewById<FlowLayout>(R.id.v_flow_layout).setUrls(mDatas, false)
                findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.v_people_count).text = "${roomInfo?.watchingCount}人观看"
            }
        }


        // One bundle is shared by both fragments. It carries the room, the open time and the owner
        // flag, so initRoomInfo has already settled isCreateRoom by now.
        val bundle = Bundle()

        bundle.putSerializable("RoomInfo", roomInfo)
        bundle.putLong("openTime", mOpenPageTime)
        bundle.putBoolean("isCreateRoom", isCreateNewRoom!!)

        val mFragments = arrayListOf<Fragment>()
        val fragmentTitles = mutableListOf(getString(R.string.av_today_play_list), getString(R.string.av_chat))



        pF = ShowingTodayFragment()
        pF.arguments = bundle
        mFragments.add(pF)

        val brandChatFragment = BrandChatFragment()
        brandChatFragment.arguments = bundle
        mFragments.add(brandChatFragment)



        // Titles are in the same order as the fragments: playlist first, then chat.
        pagerAdapter = AdapterTopPager(supportFragmentManager, mFragments, fragmentTitles)


        findViewById<ViewPagerCustom>(R.id.view_pager).adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both tab fragments alive while the other tab is
        // shown.
        findViewById<ViewPagerCustom>(R.id.view_pager).setOffscreenPageLimit(2)
        // The tab strip follows the pager, so its labels come from the adapter's titles.
        findViewById<SmartTabLayout>(R.id.smarttablayout).setViewPager(findViewById<ViewPagerCustom>(R.id.view_pager))

        getCurrentMovieInfo(true)


    }

    /**
     * 开始播放视频
     */
    internal fun startPlayVideo(position: Int) {
        // On WiFi it plays right away and records WiFi. On any other network, including none, it
        // plays only after mobile data was accepted; otherwise it shows overlay 2 and locks
        // rotation. position indexes adMiddleList or playList, depending on the room type.
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
            playVideoModelNew(position)
            isNetWorkWifi = true
        } else {
            isNetWorkWifi = false
            if (!is4GClick) {
                is4GClick = false
                updatePlayStatus(2)
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
            } else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                playVideoModelNew(position)
            }
        }
    }
    /**
     * 房间观众人数
     */
    private fun setPeopleCount(peopleCount: Int) {
        // Rewrites the viewer label from a count pushed over IM.
        findViewById<TextView>(R.id.v_people_count).text = "$peopleCount" + "人观看"

    }
    /**
     * 初始化房间信息
     * 主要是为了判断自己是否是该房间的创建者
     */
    private fun initRoomInfo() {
        // Marks the user as creator when viewHallType is 1, or when the owner's user id equals the
        // logged-in user's id; otherwise the flag keeps its value. A null roomInfo or owner
        // throws, the exception is ignored, and the flag is unchanged.
        try {
            if (1 == roomInfo!!.viewHallType) {
                isCreateNewRoom = true
            } else {
                if (UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()) {
                    isCreateNewRoom = true
                }
            }
        } catch (e: Exception) {

        }

    }

    // Builds a fresh player model for one item and starts it. Each URL entry becomes both a player
    // quality and an mSharpnessList entry. Example: three URLs, with isLeboChangeSharpness set and
    // mCurSuperPlayerIndex 2, start at entry 2 and movieUrl takes entry 2's URL; without the flag,
    // entry 0 is used. An empty URL list or a bad position throws, the error is printed, and
    // nothing plays.
    fun playVideoModelNew(position: Int) {
        // While casting, the local video surface stays hidden; only the model changes.
        if (isLink) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
        }
        try {
            movieUrl = if (roomInfo!!.type == 3) roomInfo?.adMiddleList?.get(position)?.movieUrlInfoList?.get(0)?.movieUrl else roomInfo?.playList?.get(position)?.movieUrlInfoList?.get(0)?.movieUrl

            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            mSharpnessList.clear()
            // Same source choice as above: ad list for type 3, playlist otherwise.
            val list = if (roomInfo!!.type == 3) roomInfo!!.adMiddleList[position].movieUrlInfoList else roomInfo!!.playList[position].movieUrlInfoList
            // After this loop movieUrl holds the last entry's URL. It is then set below to the URL
            // that actually plays.
            for (i in list) {
                movieUrl = i.movieUrl
                mCurSuperPlayerModel.multiURLs.add(SuperPlayerModel.SuperPlayerURL(i.movieUrl, i.movieVideoType))
                mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(i.movieUrl, i.movieVideoType))
            }
            mCurSuperPlayerModel.title = if (roomInfo!!.type == 3) roomInfo?.adMiddleList?.get(position)?.title else roomInfo?.playList?.get(position)?.movieName
            // A quality picked during casting becomes the default index for this reload, and the
            // flag is then cleared.
            if (isLeboChangeSharpness) {
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
                isLeboChangeSharpness = false
            } else {
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs[0].qualityName
                movieUrl = mCurSuperPlayerModel.multiURLs[0].url
            }
            // Only a non-empty URL starts playback, hides overlays and sets isStartPlay. When
            // casting, the same URL is then pushed to the device through switchMovieLebo.
            if (!TextUtils.isEmpty(movieUrl)) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
                updatePlayStatus(0)
                isStartPlay = true
                if (isLink) {
                    switchMovieLebo()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the index of the movie with the given id in [currentMovieIndex].
     * @param movieId movie id
     * @return movie index, or 0 if no movie has this id
     */
    internal fun recordCurrentMovieById(movieId: Int): Int {
        // Example: ids 7, 12 and 30 with movieId 12 set currentMovieIndex to 1 and return 1. With
        // no match, currentMovieIndex keeps its earlier value even though 0 is returned, so the
        // two can differ.
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return currentMovieIndex
            }
        }
        return 0
    }

    // Also moves currentMovieIndex to the matching movie. Returns true only when that movie's
    // isPurchase is 1; an unknown id returns false and leaves the index alone.
    private fun isPurchaseCurrentMovieById(movieId: Int): Boolean {
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return roomInfo!!.playList[currentMovieIndex].isPurchase == 1
            }
        }
        return false
    }

    // Same lookup, also moving currentMovieIndex; returns null for an unknown id.
    private fun getMovieById(movieId: Int): Play? {
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return roomInfo!!.playList[currentMovieIndex]
            }
        }
        return null
    }

    // Ignores changes before the first resume, while a movie is marked finished, and the very
    // first event. Every later event re-checks playback in initNetWork.
    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange: Boolean) {
        if (!isFront) {
            return
        }
        if (isfinishMovie) {
            return
        }
        if (isFirstNetwork) {
            isFirstNetwork = false
            return
        }
        initNetWork()
    }

    // Registers NetworkChange for CONNECTIVITY_ACTION broadcasts; onDestroy unregisters the one
    // held in networkChange.
    private fun registerNetReceiver() {
        val mFilter = IntentFilter()
        mFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        networkChange = NetworkChange()
        registerReceiver(networkChange, mFilter)
    }

    // Pauses local playback when leaving the screen. If the player was playing,
    // changePlayState(true) runs before pause(); any exception from the player is swallowed.
    override fun onPause() {

        super.onPause()
        try {
            val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController

            if (mControllerView.isPlaying) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true)
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).pause()

        } catch (e: Exception) {
        }
    }

    // Reacts to the current network type. WiFi clears the warning, resumes or fetches the movie,
    // and unlocks rotation. No network pauses playback and shows overlay 4 with a toast. Any other
    // type pauses behind overlay 2 unless mobile data was accepted; in that case overlays are
    // hidden and a stopped player is restarted.
    private fun initNetWork() {
        try {
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
                isNetWorkWifi = true
                isNoNetWork = true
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
                updatePlayStatus(0)
            } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                //show net not connect view
                isNoNetWork = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, false)
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                updatePlayStatus(4)
                toastShow(getString(R.string.common_net_error))
            } else {
                //update net view
                if (!isNetWorkCanPlay) {
                    isNetWorkCanPlay = false
                }
                // Mobile data not yet accepted: the player shows its warning, a playing video is
                // toggled to paused, and overlay 2 asks the user.
                if (!isNetWorkCanPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, true)
                    isNetWorkWifi = false
                    isNoNetWork = true
                    val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                    if (mControllerView.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                    }
                    updatePlayStatus(2)
                } else {
                    updatePlayStatus(0)
                    val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                    if (!mControllerView.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true)
                    }
                }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the status overlay for [type] (1 to 6) and hides the others; 0 hides them all.
     */
    fun updatePlayStatus(type: Int) {
        try {
            runOnUiThread {
                findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setVisibility(if (1 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setVisibility(if (2 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setVisibility(if (3 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setVisibility(if (4 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setVisibility(if (5 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_loading).setVisibility(if (6 == type) View.VISIBLE else View.GONE)
                if (findViewById<FrameLayout>(R.id.av_play_no_movie).getVisibility() == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_loading).setBackgroundColor(Color.parseColor("#000000"))
                } else {
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_loading).setBackgroundColor(Color.parseColor("#B3000000"))
                }

                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).stopPlayLoading()
            }


        } catch (e: Exception) {

        }

    }

    // Entering full screen hides all overlays when mobile data was not accepted or when the
    // network is down; otherwise overlays stay as they are.
    override fun onStartFullScreenPlay() {
        try {
            if (!isNetWorkCanPlay) {
                updatePlayStatus(0)
            }
            if (!isNoNetWork) {
                updatePlayStatus(0)
            }
        } catch (e: Exception) {
        }

    }

    // Leaving full screen re-checks overlays. On mobile data not yet accepted, with a network, the
    // first call shows overlay 2 and sets isShowed, and later calls change nothing. If isNoNetWork
    // is false, overlay 4 replaces whatever the first block chose. With WiFi or accepted mobile
    // data, everything is hidden.
    override fun onStopFullScreenPlay() {
        try {
            if (!isNetWorkCanPlay && !isNetWorkWifi) {
                if (!isShowed) {
                    updatePlayStatus(2)
                    isShowed = true
                }
            } else {
                updatePlayStatus(0)
            }
            if (!isNoNetWork) {
                updatePlayStatus(4)
            } else if (isNetWorkCanPlay || isNetWorkWifi) {
                updatePlayStatus(0)
            }
        } catch (e: Exception) {
        }

    }

    // At the end of a movie, the no-playlist panel is shown. In a type 3 room, the next ad starts
    // instead. An empty ad list makes the modulo divide by zero; the exception is printed and
    // nothing more plays.
    override fun onPlayEnd() {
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
                // currentAdIndex wraps with the list. With 3 ads and currentAdIndex at 2, it
                // becomes 3 % 3 = 0, so play restarts at the first ad.
                currentAdIndex = (currentAdIndex + 1) % roomInfo!!.adMiddleList.size
                var currentIndex = currentAdIndex
                //还有下一个视频
                startPlayVideo(currentIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Clears isfinishMovie and hides the pay and no-movie panels. In type 1 rooms, a playing video
    // jumps to roomInfo.watchProgress.
    override fun onPlayStart() {
        //重新设置 是否能够触发
        isfinishMovie = false
        //关闭弹窗
        findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
        //暂无内容的时候
        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
        findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
        if (roomInfo!!.type == 1) {
            val playerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
            // findViewById can return null, so the player is checked before its controller is
            // used.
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
        // Controller events carry a numeric type, one branch per type, and are dropped before the
        // first resume. Types 7, 16, 18 and 21 do nothing here. Types 8 and 9 only apply the
        // fast-click guard, with 9 leaving full screen first.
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
            // Type 2 shows the normal layout around the player: translucent status bar,
            // surrounding content and status bar spacer visible, and a transparent player
            // background.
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

            // Type 5 is the inverse. Content and spacer are hidden and the background turns black
            // at once. The switch to fits-system-windows with a black status bar is posted 300 ms
            // later.
            findViewById<FrameLayout>(R.id.v_player_bg).setBackgroundColor(resources.getColor(R.color.black))
            findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.GONE
            findViewById<View>(R.id.v_status_bar).visibility = View.GONE
        } else if (vodControllerEvent.type == 6) {
            //点击投屏按钮；
            if (UserInfoConst.isLogin()) {
                // Casting needs a non-empty movieUrl; without login, the screen lock is lifted
                // before the login dialog opens.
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
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            // Type 9 leaves full screen even when the fast-click guard then returns.
            if (ClickUtils.isFastClick()) return

        } else if (vodControllerEvent.type == 10) {//  点击打赏
            // Type 10 lifts the screen lock, then a logged-in user leaves full screen and gets the
            // payment dialog for the room's movie. A logged-out user gets the login dialog
            // instead.
            exchangeLockStatus()
            if (UserInfoConst.isLogin()) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                //充值弹窗，高度为屏幕高度减去 view_pager 的高度
                val displayMetrics = DisplayMetrics()
                val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(displayMetrics)
                // Example: a 2340 px display with a 1500 px pager gives an 840 px dialog height.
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
            isNetWorkCanPlay = true
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
        } else if (vodControllerEvent.type == 12) {
            // Type 12 opens the login dialog after lifting the screen lock.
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
            // Type 17 shows the user's own danmu at the current danmu time, then forwards the text
            // on "danmu_controller".
            val content = vodControllerEvent.getDanmuText()
            val danmuBean = DanmuBean(
                content,
                false,
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime,
                20f,
                Color.WHITE,
                -1
            )
            val owner = "${roomInfo?.owner?.userId}"
            // In roomType 2, the colour follows roomInfo.currentRoomUserRole: 888, 777 and 999
            // each have a colour, and other roles are white. In other rooms the danmu is white
            // unless the user's id equals the owner's id, which gives #FA483D.
            if (roomInfo != null && roomInfo!!.roomType == 2) {
                //新版公聊才有逻辑
                if ((roomInfo?.currentRoomUserRole ?: 0) == 888) {
                    danmuBean.textColor = Color.parseColor("#FFFECD44")
                } else if ((roomInfo?.currentRoomUserRole ?: 0) == 777) {
                    danmuBean.textColor = Color.parseColor("#FF9BB9FF")
                } else if ((roomInfo?.currentRoomUserRole ?: 0) == 999) {
                    danmuBean.textColor = Color.parseColor("#fa483d")
                } else {
                    danmuBean.textColor = Color.WHITE
                }
            } else if ((roomInfo != null && roomInfo!!.roomType == 2) || !UserInfoConst.userID.equals(
                    owner
                )
            ) {
                danmuBean.textColor = Color.WHITE
            } else {
                danmuBean.textColor = Color.parseColor("#FA483D")
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(danmuBean)
            EventBus.getDefault().post(DnamuKuEvent(vodControllerEvent.getDanmuText()), "danmu_controller")
        } else if (vodControllerEvent.type == 18) {
        } else if (vodControllerEvent.type == 19) {
            // Type 19 shows a danmu that arrived from the chat. In roomType 2, the sender's
            // userType picks the colour as above. Elsewhere, #FA483D marks the owner: this user's
            // own message when they are the owner, or a received message whose userId equals the
            // owner's. Everything else is white, and unlike type 17 nothing is re-posted.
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
                    danmuBean.textColor = Color.parseColor("#FFFECD44")
                } else if (777 == vodControllerEvent.userType) {
                    danmuBean.textColor = Color.parseColor("#FF9BB9FF")
                } else if (999 == vodControllerEvent.userType) {
                    danmuBean.textColor = Color.parseColor("#fa483d")
                } else {
                    danmuBean.textColor = Color.WHITE
                }
            } else if ((roomInfo == null || roomInfo!!.roomType != 2) && vodControllerEvent.isSelf && UserInfoConst.userID.equals(
                    owner
                ) || (!vodControllerEvent.isSelf && vodControllerEvent.userId == owner)
            ) {
                danmuBean.textColor = Color.parseColor("#FA483D")
            } else {
                danmuBean.textColor = Color.WHITE
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(danmuBean)
        } else if (vodControllerEvent.type == 20) {
            //开播
            try {
                // Status events map onto overlays: 20 and 34 show overlay 5, 22 hides all, 33
                // shows overlay 3, and 21 has no effect.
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

    private fun updateSize(w: Int, h: Int) {
        val llPlayerLp = LinearLayout.LayoutParams(w, h)
        findViewById<FrameLayout>(R.id.v_player_bg).layoutParams = llPlayerLp

        val flNoMovieLp = FrameLayout.LayoutParams(w, h)
        findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams = flNoMovieLp

        val flMovieBgLp = FrameLayout.LayoutParams(w, h)
        findViewById<ImageView>(R.id.av_play_no_movie_hints).layoutParams = flMovieBgLp

        val lpNetNo = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams = lpNetNo

        val lp4G = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams = lp4G

        val lpNetAnalyis = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams = lpNetAnalyis

        val lpNetError = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams = lpNetError

        val lpNetPlayError = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams = lpNetPlayError

        val lpNetLoading = LinearLayout.LayoutParams(w, h)
        findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams = lpNetLoading

        val flMoviePay = FrameLayout.LayoutParams(w, h)
        findViewById<FrameLayout>(R.id.v_need_pay).layoutParams = flMoviePay
    }

    /**
     * 屏幕高度减去 ViewPager 高度
     */
    val fragmentHeight: Int get() {
        // Pixel height left when the pager's height is taken from the display height. Example: a
        // 2340 px display and a 1500 px pager give 840. Before layout the pager height is 0, and
        // the whole display height is returned.
        val viewPager = findViewById<ViewPagerCustom>(R.id.view_pager)
        val totalHeight = viewPager.height
        val manager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics1 = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics1)
        return (outMetrics1.heightPixels - totalHeight)
    }

    /**
     * 乐播连接设备后开始投屏
     */
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {
        // Starts casting when a LeBoDeviceBean of type 1 arrives; other types are ignored. It
        // resets the sync counters, sends movieUrl to the device, and posts the room id on
        // "notify_service_save_movieid". It then pauses and hides local video, locks rotation, and
        // shows the casting bar with the device name and quality label.
        try {
            if (leBoDeviceBean.type == 1) {
                isLink = true
                mLeBoCurCount = 0L
                mLeboCallBackCount = 0
                val leboPlayBean = LelinkPlayerInfo()
                leboPlayBean.url = movieUrl
                leboPlayBean.type = 102
                leboPlayBean.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                val superPlayerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                superPlayerView.mVodController.setLeBoPlayStatus(true, mLeboPause)
                LelinkSourceSDK.getInstance().startPlayMedia(leboPlayBean)
                val leboBean1 = LeBoStatusBean()
                leboBean1.type = 1
                leboBean1.roomId = roomId.toString()
                EventBus.getDefault().post(leboBean1, "notify_service_save_movieid")
                val mVodController: TCVodControllerBase.VodController = superPlayerView.mVodController
                // Local playback is paused only if it was running, so a paused player is not
                // toggled back on.
                if (mVodController.isPlaying()) {
                    superPlayerView.changePlayState()
                }
                superPlayerView.setVideoViewVisable(false)
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")
                findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.VISIBLE
                val deviceTV = findViewById<TextView>(R.id.tv_projection_screen_hint)
                deviceTV.text = leBoDeviceBean.lelinkServiceInfo.name
                val sharpnessText = findViewById<TextView>(R.id.sharpness_text)
                // The label comes from selectCurSharpness, formatted into video_sharpness_name.
                sharpnessText.text = getString(R.string.video_sharpness_name, selectCurSharpness())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 全屏时状态视图高度取屏幕宽度，否则为 200dp
     */
    @Subscriber(tag = "switch_full_view_height")
    fun switchFullStatus(isFull: Boolean) {
        // In full screen, the overlays and no-movie panel take the display width as their height,
        // and the danmu switch is shown. Otherwise they return to 200 dp and the switch is hidden.
        if (isFull) {
            findViewById<LinearLayout>(R.id.av_play_error_status_into_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.av_play_error_status_into_error).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams.height = dp2px(this, 200).toInt()
            findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE
        }
    }

    /**
     * 乐播切换清晰度
     */
    @Subscriber(tag = "lebo_sharpness_select")
    fun leboSharpnessSelect(title: String) {
        // Shows the quality title chosen for the cast device.
        val line = findViewById<TextView>(R.id.sharpness_text)
        line.text = getString(R.string.video_sharpness_name, title)
    }

    // Handles cast-device status for leboMovieType 1 only. Types as logged: 1 loading, 2 start, 3
    // pause, 4 completion, 5 stop, 6 seek done, 7 info, 8 error, 9 volume, 10 position update.
    // Completion, stop and error each return to local playback through exitLeBo on the UI thread;
    // 6, 7 and 9 only log.
    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {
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

                // While the device loads, local playback is paused when there is no room, or when
                // viewHallType is anything but 0.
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
                // On start, the sync counter resets, local audio is muted, and the controller is
                // told that casting runs unpaused before it resumes.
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

                // A TV pause pauses the phone only when viewHallType or roomType is 1; in other
                // rooms it only records the pause.
                if (roomInfo?.viewHallType != 1 && roomInfo?.roomType != 1) {
                    return
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(
                    true
                )
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onCompletion")
                // Local volume is restored before returning to local playback.
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.updateVolumn()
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
                    // While casting, the TV position drives the phone: danmu off, video hidden,
                    // sound muted.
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
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.muteVolumn()
                        // Counts this callback toward the threshold the drift check below waits
                        // for.
                        mLeboCallBackCount++
                        Log.d(
                            "zzzzzzzzz回调结果==手机==" +
                                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime + "====电视====" + leBoServiceEventBus.curTime
                        )
                        // Keep phone and TV positions within 3 seconds of each other
                        if (mLeboCallBackCount > 3) {
                            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime - leBoServiceEventBus.curTime > 3) {
                                mLeboCallBackCount = 0
                                LelinkSourceSDK.getInstance()
                                    .seekTo(findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                            }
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
                        // A backward jump on the TV since the last callback, for example 300 then
                        // 200, seeks the phone to 200 in the same room types.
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
                        // The controller's casting status is refreshed on every position update
                        // with the latest pause flag.
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(
                            true,
                            mLeboPause
                        )
                        // A stopped local player is moved to the TV position and restarted, so the
                        // phone keeps following the TV.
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
                        // Kept for the next callback's backward-jump check.
                        mLeBoCurCount = leBoServiceEventBus.curTime.toLong()
                    } else {
                        // Not casting, but the device reports a position for this room. When the
                        // room has movie info, casting is resumed against the first connected
                        // device. Local playback resumes, aligns to the TV in rooms with
                        // viewHallType or roomType 1, and then pauses. The room id is posted,
                        // rotation is locked, and the casting bar shows the device name and
                        // quality. The video view is hidden again after 500 ms.
                        if (roomInfo?.movieInfo != null) {
                            Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "====" + leBoServiceEventBus.maxTime)
                            isLink = true
                            val lelinkPlayerInfo = LelinkPlayerInfo()
                            lelinkPlayerInfo.url = movieUrl
                            lelinkPlayerInfo.type = 102
                            lelinkPlayerInfo.lelinkServiceInfo =
                                LelinkSourceSDK.getInstance().connectInfos[0]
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
                            leBoStatusBean.roomId = roomId.toString()
                            EventBus.getDefault()
                                .post(leBoStatusBean, "notify_service_save_movieid")
                            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(
                                    true
                                )
                            }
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

    // Returns from casting to local play. It hides the casting bar, posts false on
    // "call_select_lelink" and clears all casting state. It then restores the current ad or movie
    // title, shows the video with danmu on, restores volume and resumes. An exception, such as a
    // null roomInfo, is printed and the remaining steps are skipped.
    fun exitLeBo() {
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
                // Type 3 rooms take the title from the current ad; others take the current movie's
                // name.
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
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
            // Rotation was locked while casting and is released last.
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据已保存的清晰度和当前网络类型选择清晰度
     */
    fun selectCurSharpness(): String? {
        // Chooses the quality label shown on the casting bar. With a saved preference on network
        // type 1 or 5, the saved c, g, b and j labels each map to a label, and anything else maps
        // to a fixed default. On other network types the g string is used.
        var quality = "超清"
        try {
            val sharedPreferencesUtils = SharedPreferencesUtils(this)
            val movieQuality = sharedPreferencesUtils.getMovieQuality()
            if (!TextUtils.isEmpty(movieQuality)) {
                if (NetWorkUtil.getNetworkType(getActivity()) == 1 || NetWorkUtil.getNetworkType(
                        getActivity()
                    ) == 5
                ) {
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
                    quality = getString(R.string.video_sharpness_g)
                }
            } else {
                // Without a preference, network type 1 looks for a j entry, then a c entry, in
                // mSharpnessList. If neither exists, the label becomes empty. Other network types
                // keep the default set at the top.
                if (NetWorkUtil.getNetworkType(getActivity()) == 1) {
                    var url = ""
                    // The loop keeps scanning after a match, so the result depends only on whether
                    // any entry has that quality name.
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
        // Switches the cast device to another URL. The media restarts on the first connected
        // device and seeks to the phone's current position. The room id is then posted. Errors,
        // such as having no connected device, are swallowed.
        try {
            isLink = true
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
            mLeBoCurCount = 0L
            val info = LelinkPlayerInfo()
            info.url = url
            info.type = 102
            info.lelinkServiceInfo =
                LelinkSourceSDK.getInstance().getConnectInfos()[0] as LelinkServiceInfo
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            LelinkSourceSDK.getInstance().seekTo(
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.getCurrentPlaybackTime()
                    .toInt()
            )
            EventBus.getDefault()
                .post(true, "call_select_lelink")
            var bean = LeBoStatusBean()
            bean.type = 1
            bean.roomId = roomId.toString()
            EventBus.getDefault().post(bean, "notify_service_save_movieid")
        } catch (e: Exception) {
        }
    }


    /**
     * 投屏中时把当前影片重新推送到投屏设备
     */
    fun switchMovieLebo() {
        // Called from playVideoModelNew when a new item starts while casting. It sends the new
        // movieUrl to the first connected device and resets mLeBoCurCount so the backward-jump
        // check starts fresh. It does nothing when not casting.
        try {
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
        // Clears the controller's screen lock when rotation is locked, before a dialog that needs
        // the user's touch opens.
        try {
            if (ScreenRotateUtils.getInstance(this).isLocked()) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.cleanLockScreen()
            }
        } catch (e: Exception) {
        }

    }

    // Marks the activity as in front. For roomType 1 with a movie id above 0, it sends
    // MOVIE_RESUME and the current playback time as SYNCHRONIZED_PROGRESS over IM.
    override fun onResume() {
        super.onResume()
        try {
            var assistResume = false
            isFront = true
            if (roomInfo != null) {
                if (1 == roomInfo?.roomType) {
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
                // Playback then restarts according to the network. On WiFi it restarts when not
                // playing, not finished and not casting. On accepted mobile data it always
                // restarts. Otherwise overlay 4 (no network) or overlay 2 (mobile data not
                // accepted) is shown.
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {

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
            // After the first entry, the current movie is refetched without autostart.
            if (!isFirstInto) {
                getCurrentMovieInfo(false)
            }
        } catch (e: Exception) {
        }
    }

    // Releases the player, unregisters the connectivity receiver, dismisses dialogs, drops
    // roomInfo and stops the playlist fragment's timer. pF comes last: if initView never ran,
    // touching it throws, and the catch then skips nothing else.
    override fun onDestroy() {
        super.onDestroy()
        try {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).resetPlayer()
            networkChange?.let { unregisterReceiver(it) }
            loadingDialog.dismissDialog()
            if (popup != null) {
                popup?.dismiss()
                popup = null
            }

            if (roomInfo != null)
                roomInfo = null
            pF.cancelTimer()
        } catch (e: Exception) {
        }
    }


    // Back follows the same path as the close button instead of finishing directly.
    override fun onBackPressed() {
        closeAppointment(true)
    }

    /**
     * 退出房间
     */
    private fun closeAppointment(isBack: Boolean) {
        // While casting, the user only sees a toast. Otherwise, a non-creator in play mode 4
        // leaves through sendMsgExit, which finishes on success. Play mode 2 rotates back and
        // leaves full screen without closing. A creator in play mode 4 sends the exit request for
        // roles 999, 888 or 777, then finishes straight away. Any other play mode does nothing.
        if (isBack) {
            if (roomInfo == null) {
                finish()
            }
            if (isLink) {
                toastShow("正在投屏，不能进行其他操作")
            } else {
                if (!isCreateNewRoom!! && findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 4) {
                    sendMsgExit()
                    return
                }

                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 2) {
                    ScreenRotateUtils.getInstance(this).toggleRotate()
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                    findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.VISIBLE
                } else if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode == 4) {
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
        // Closes the screen when the "av_invite_notify_go_av" event carries true.
        if (isFinish) {
            finish()
        }
    }


    /**
     * 创建影评后获取分享信息并弹出发布成功弹窗
     */
    @Subscriber(tag = "create_movie_review_av")
    private fun createMovieReview(tempData: CreateReviewEventBusBean) {
        // Fetches share data for a newly published review. On code 0 it stores the data and shows
        // the success dialog with this activity as listener, so that dialog's buttons call the two
        // methods below. Other codes show the server message in a toast; failures are ignored.
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                { shareBean: MovieDiscussShareBean ->
                    if (shareBean.code == 0) {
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

    // Opens the review detail screen with the id under the "DiscussId" extra.
    override fun onCreateReviewShowDetail(discussId: String) {
        val intent = Intent(this, MovieReviewDetailActivity::class.java)
        intent.putExtra("DiscussId", discussId)
        startActivity(intent)
    }

    // Starts the share flow for the published review.
    override fun onCreateReviewShare(discussId: String) {
        createReviewhandleShare(discussId)
    }

    /**
     * 描述 品牌电影页面
     */
    /**
     * 打开影评分享弹框
     * */
    private fun createReviewhandleShare(id: String) {
        // Each share gets its own file, named by the current time in milliseconds, inside the disk
        // cache's shareData folder.
        path = (FileUtils.getDiskCachePath(this@BrandMovieActivity)
                + "/shareData/"
                + System.currentTimeMillis() + ".jpg")
        // The no-argument Handler binds to the looper of the calling thread, so
        // createReviewtoShare runs there and not on the worker below. Each share replaces the
        // previous handler.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each MESSAGE_ code is an outcome of saving the logo, and each opens the share dialog
                if (msg.what == MESSAGE_SAVE_ERROR || msg.what == MESSAGE_SAVE_NULL
                    || msg.what == MESSAGE_SAVE_OK || msg.what == MESSAGE_LOAD_ERROR
                ) {
                    createReviewtoShare(id)
                }
            }
        }
        // Glide's get() blocks until the image loads, so download and save run on a separate
        // thread. Int.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, which keeps the image
        // unscaled.
        Thread {
            try {
                if (!TextUtils.isEmpty(mMovieDiscussShareData?.logoUrl)) {
                    val bitmap = Glide.with(this).asBitmap()
                        .load(mMovieDiscussShareData?.logoUrl)
                        .into(Int.MIN_VALUE, Int.MIN_VALUE)
                        .get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            // Every failure resets path before posting, so the dialog never
                            // receives the name of a file that was not written.
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }.start()
    }

    // Shows the share dialog with the saved image path and the review's title, description and
    // URL. Nothing happens when no share data was fetched; a null title or description throws.
    private fun createReviewtoShare(id: String) {
        mMovieDiscussShareData?.apply {
            ShareUtils.showShareMovieReviewDialogView(this@BrandMovieActivity, id, this@BrandMovieActivity.path, title!!, describe!!, shareUrl)
        }
    }

    /**
     * 播放礼物 SVGA 动画
     */
    private fun playSvgaGift(giftUrl: String) {
        // Parses a gift animation from the URL asynchronously. On success it plays from frame 0,
        // and the callback set in createView clears it when done. Parse errors are ignored, but a
        // malformed URL throws to the caller from the URL constructor.
        val parser = SVGAParser(this)
        parser.decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onError() { }
            override fun onComplete(videoItem: SVGAVideoEntity) {
                var gifSgv = findViewById<SVGAImageView>(R.id.gif_svg)
                if (gifSgv != null){
                    gifSgv.setVideoItem(videoItem)
                    gifSgv.stepToFrame(0, true)
                }
            }
        })
    }

    /**
     * 播放礼物 SVGA 动画
     */
    @org.simple.eventbus.Subscriber(tag = "play_gift_svga")
    fun EventPlaySvgaGift(giftUrl: String) {
        // Empty gift URLs are skipped.
        if (!TextUtils.isEmpty(giftUrl)){
            playSvgaGift(giftUrl)
        }
    }

    // Handles chat-room messages. Once roomInfo is loaded, messages for another room are ignored.
    // Only text messages with a JSON extra are read, and their eventName picks the action. Any
    // parse or state error is printed and dropped.
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: io.rong.imlib.model.Message) {
        try {
            if (roomInfo != null && message.targetId != this@BrandMovieActivity.roomInfo!!.roomId.toString()) return
            if (message.objectName == "RC:TxtMsg") {
                val txtMsg = message.content as TextMessage
                if (TextUtils.isEmpty(txtMsg.extra)) {
                    return
                }
                var jsonObject = JSONObject(txtMsg.extra)
                when (jsonObject.optString("eventName") ?: return) {
                    "BRAND_SWITCH_PLAY" -> {
                        // A movie switch resets the ad index. The room type and watch progress
                        // follow the pushed data, and the movie is looked up in the local playList
                        // by id.
                        this.currentAdIndex = 0
                        //切换了影片，重置广告索引
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        this@BrandMovieActivity.roomInfo!!.type = tempRoomInfo.type
                        this@BrandMovieActivity.roomInfo!!.watchProgress = tempRoomInfo.watchProgress
                        // A purchased movie plays at its index. Otherwise the poster and pay
                        // overlay appear and playback stops. In both cases the playlist tab
                        // refreshes.
                        if (isPurchaseCurrentMovieById(tempRoomInfo.id)) {
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                                View.GONE
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
                            this@BrandMovieActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                .setPlayLoading()
                            startPlayVideo(recordCurrentMovieById(tempRoomInfo.id))
                        } else {
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                                View.VISIBLE
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility =
                                View.VISIBLE
                            val imageView =
                                this@BrandMovieActivity.findViewById<ImageView>(R.id.av_play_no_movie_hints)
                            val movieById = getMovieById(tempRoomInfo.id)
                            imageView.loadImage(movieById?.horizontalPoster!!)
                            // The same poster is loaded again after 500 ms.
                            Handler().postDelayed({
                                this@BrandMovieActivity.findViewById<ImageView>(R.id.av_play_no_movie_hints)
                                    ?.apply {
                                        val movieById = getMovieById(tempRoomInfo.id)
                                        loadImage(movieById?.horizontalPoster!!)
                                    }
                            }, 500)
                            // Tapping the pay overlay copies the movie's name, poster, id and
                            // price into roomInfo. A price of 0 then goes to showPayPop; any other
                            // price goes to the ticket check.
                            findViewById<FrameLayout>(R.id.v_need_pay).setOnClickListener {
                                if (ClickUtils.isFastClick()) return@setOnClickListener
                                val map = HashMap<String, Any?>()
                                map.put("type", "解锁")
                                map.put("roomId", this@BrandMovieActivity.roomInfo?.roomId.toString())
                                map.put("roomName", this@BrandMovieActivity.roomInfo?.title!!)
                                val movieById = getMovieById(tempRoomInfo.id)
                                map.put("movieName", movieById?.movieName!!)
                                map.put("movieId", getMovieById(tempRoomInfo.id)?.movieId.toString())
                                this@BrandMovieActivity.roomInfo!!.movieName = getMovieById(tempRoomInfo.id)?.movieName!!
                                this@BrandMovieActivity.roomInfo!!.moviePoster = getMovieById(tempRoomInfo.id)?.moviePoster!!
                                this@BrandMovieActivity.roomInfo!!.movieId = getMovieById(tempRoomInfo.id)?.movieId!!
                                this@BrandMovieActivity.roomInfo!!.discountPrice = getMovieById(tempRoomInfo.id)?.discountPrice!!
                                if (this@BrandMovieActivity.roomInfo!!.discountPrice == 0) {
                                    showPayPop(this@BrandMovieActivity.roomInfo!!)
                                } else {
                                    requestCanUseTicket(this@BrandMovieActivity.roomInfo!!)
                                }
                            }
                            this@BrandMovieActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                .stopPlayTemp()
                        }
                        pF.getShowList()
                    }
                    "BRAND_SWITCH_AD" -> {
                        // An ad switch forces type 3, restarts the ad list from index 0, and hides
                        // the pay and no-movie panels.
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        this@BrandMovieActivity.roomInfo!!.type = 3
                        this.currentAdIndex = 0
                        startPlayVideo(0)
                        this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
                        this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                            View.GONE
                        pF.getShowList()
                    }
                    "WATCHING_COUNT" -> {
                        // The count sits in a nested JSON string under "data"; missing or
                        // malformed data leaves the label unchanged.
                        try {
                            val jsonObject = JSONObject(jsonObject.optString("data"))
                            if (jsonObject.has("watchingCount")) {
                                setPeopleCount(jsonObject.optInt("watchingCount"))
                            }
                        } catch (e: Exception) {
                        }
                    }
                    "ENTER_ROOM" -> {
                        // A viewer joined. The avatar list is replaced and redrawn in reverse
                        // order, or hidden when empty, and the count is updated.
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        this@BrandMovieActivity.roomInfo!!.userList = tempRoomInfo.userList
                        if (this@BrandMovieActivity.roomInfo!!.userList != null && this@BrandMovieActivity.roomInfo!!.userList.isNotEmpty()) {
                            val urls = ArrayList<String>()
                            for (index in this@BrandMovieActivity.roomInfo!!.userList.reversed()) {
                                urls.add(index.headImgUrl)
                            }
                            findViewById<FlowLayout>(R.id.v_flow_layout).flag = true
                            findViewById<FlowLayout>(R.id.v_flow_layout).spWidth = 12
                            findViewById<FlowLayout>(R.id.v_flow_layout).setUrls(urls, false)
                            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.VISIBLE
                        } else {
                            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE
                        }
                        setPeopleCount(tempRoomInfo.watchingCount)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns false; createView configures the status bar itself.
    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun layout(): Int {
        return R.layout.act_brand_movie
    }

    // Copies the movie and ad lists into roomInfo 5 seconds after the event, and skips the copy if
    // roomInfo is null by then. New ArrayLists are made, so later changes to the event's lists do
    // not reach roomInfo.
    @Subscriber(tag = "brand_list_show")
    fun getMovieAndAdList(brandListShowEvent: BrandListShowEvent) {

        Handler().postDelayed({
               roomInfo?.let {
                    roomInfo?.adMiddleList = ArrayList(brandListShowEvent.adList)
                    roomInfo?.playList = ArrayList(brandListShowEvent.movieList)
                }
        }, 5000)
    }
    @Subscriber(tag = "brand_current_start")
    fun buy2startVideo(start: Boolean) {
        // Fetches and starts the current movie only when the local player is not playing.
        if (superplayerview_app.getmVodController().isPlaying==false) {
            getCurrentMovieInfo(true)
        }
    }

    // Saves both indexes and the room; restore reads the same keys back.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentAdIndex", currentAdIndex)
        outState.putInt("currentMovieIndex", currentMovieIndex)
        outState.putSerializable("roomInfo", roomInfo)
    }

    // Restored values overwrite the fields; an absent room restores as null.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentAdIndex = savedInstanceState.getInt("currentAdIndex")
        currentMovieIndex = savedInstanceState.getInt("currentMovieIndex")
        roomInfo = savedInstanceState.getSerializable("roomInfo") as RoomInfo?
    }

    // Playback time updates from the player are not used here.
    override fun onPlayCurrentTime(currentTime: Int) {
    }

    // Price 0: a logged-in user pays from the balance through shouYiPayGetOrderId, and others get
    // the login dialog. Any other price opens PayDialogFragment when it is not already visible.
    internal fun showPayPop(movieInfo: RoomInfo?) {
        try {

            if (movieInfo!!.discountPrice == 0) {
                if (UserInfoConst.isLogin()) {
                    shouYiPayGetOrderId(movieInfo.movieId.toString())
                } else {
                    hideLoading()
                    val commonPopFragment = LoginDialogFragment()
                    val loginExtraData = LoginExtraData()
                    loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    commonPopFragment.setData(loginExtraData)
                    commonPopFragment.show(supportFragmentManager, "login")

                }
            } else {

                // Example: a 2400 px screen with 100 dp equal to 300 px gives popupHeight 1500, so
                // payHeight is 900.
                val popupHeight = UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(100f)
                val wm = getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(outMetrics)
                val payHeight = outMetrics.heightPixels - popupHeight


                if (UserInfoConst.isLogin()) {
                    val params = HashMap<String, String>()

                    movieInfo?.movieName?.let { params["movieName"] = it }
                    params["movieId"] = movieInfo!!.movieId.toString()
                    params["type"] = "已经登录"

                    if (!(PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).isVisible
                                    )) {

                        PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).show(supportFragmentManager, "")
                    }

                } else {
                    val map = HashMap<String, String>()
                    movieInfo?.movieName?.let { map.put("movieName", it) }
                    map.put("movieId", movieInfo!!.movieId.toString())
                    map.put("type", "未登录")
                    val commonPopFragment = LoginDialogFragment()
                    val loginExtraData = LoginExtraData()
                    loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    commonPopFragment.setData(loginExtraData)
                    commonPopFragment.show(supportFragmentManager, "login")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Requests an order for the movie. Code 0 passes the returned order id to shouYiPay; any other
    // result shows the message in a toast. Loading is hidden first in both cases.
    private fun shouYiPayGetOrderId(movieId: String) {
        com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo(movieId, { data ->

            hideLoading()
            if (data != null && data!!.code == 0) {

                shouYiPay(data!!.data.orderId)

            } else {
                (data?.msg.toString()).toastShow()
            }


        }, { call, e ->
            hideLoading()
        })

    }

    // Pays the order from the balance. Success needs code 0 and payState 1; it shows a toast and
    // posts true on "pay_success". Anything else shows the server message in a toast.
    private fun shouYiPay(orderID: String) {
        com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo(orderID, {
            if (it.code == 0 && it.data.payState == 1) {
                getString(R.string.pay_success_user).toastShow()
                EventBus.getDefault().post(true, "pay_success")
            } else {
                it.msg.toastShow()
            }
            hideLoading()
        }, { call, e ->
            hideLoading()
        })
    }

    // A request failure hides loading and shows a retry toast; an exception while sending is
    // ignored.
    internal fun requestCanUseTicket(data: RoomInfo) {
        try {
            // With no usable ticket the callback goes straight to payment. Otherwise the usable
            // tickets are offered first.
            UserNetUtils.reqCanMovieTickData(data.movieId, BrandMovieCanUseTicketCallback(this, data),
                    { call, e ->
                        hideLoading()
                        "请稍后重试...".toastShow()
                    })
        } catch (e: Exception) {
        }
    }

    // Opens the ticket popup with the height left when the root view's height is taken from the
    // display height. Example: a 2340 px display and a 1640 px root give 700 px.
    internal fun showAvailableTicketPop(data: RoomInfo, canUseDetailList: MutableList<MovieCanTicketDetail>) {
        try {

            val movieDetailHeight = v_rootView.height
            val wm = getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            val popHeight = outMetrics.heightPixels - movieDetailHeight

            availableTicketsPopUp = AvailableTicketsPopUp(getActivity(), data.movieId.toString(), canUseDetailList, popHeight, false)
            availableTicketsPopUp?.showPopupWindow()
        } catch (e: Exception) {
        }
    }


    // Floating-window and small-screen callbacks from the player have no effect on this screen.
    override fun onStartFloatWindowPlay() {}

    override fun onClickFloatCloseBtn() {

    }

    override fun onClickSmallReturnBtn() {

    }

    // Code 200 re-posts true on "pay_success"; any other code shows the payment error in a toast.
    @Subscriber
    fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {

            EventBus.getDefault().post(true, "pay_success")
        } else {
            getString(R.string.pay_error).toastShow()
        }
    }
}
