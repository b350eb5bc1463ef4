package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.AvGlideBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.AdapterTopPager
import com.galletix.xianzaikan.ui.detail.adapter.UserListNewAdapter
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.reactivex.disposables.Disposable
import razerdp.widget.QuickPopup
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.popup.UserInfoPop
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecorationNew
import razerdp.basepopup.QuickPopupBuilder
import android.os.Bundle
import android.text.TextUtils
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.view.TCVideoQulity
import io.rong.imlib.RongIMClient
import org.simple.eventbus.EventBus
import com.galletix.xianzaikan.ui.detail.fragment.AppointmentPlayListFragment
import com.galletix.xianzaikan.ui.detail.fragment.ChatWithFragment
import com.galletix.xianzaikan.ui.detail.fragment.PlayListFragment
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.cynorel.kotlin.frame.log.Log
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.bumptech.glide.request.RequestOptions
import com.galletix.xianzaikan.bean.Playlist
import com.cynorel.kotlin.frame.ext.loadImage
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.galletix.xianzaikan.bean.MovieInfo
import com.galletix.xianzaikan.bean.UserInfo
import org.simple.eventbus.Subscriber
import android.graphics.Color
import android.view.ViewGroup
import com.cynorel.kotlin.frame.ext.dp2px
import android.util.DisplayMetrics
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
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import java.util.ArrayList
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import android.graphics.Bitmap
import android.os.Message
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import io.rong.imlib.model.Message as RongMessage
import com.galletix.xianzaikan.ui.user.utils.toast.ToastAvSwitchMovieUtils
import com.google.gson.Gson
import io.rong.message.TextMessage
import kotlinx.android.synthetic.main.act_appointment.*

/**
 * 直播间.
 */
class AppointmentActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {
    //观影状态
    private var clickBack = false
    // Read only in onPause, where true (like clickBack) stops the owner-leave chat message from
    // being sent. This class never sets it, so it stays false unless other code in the module
    // assigns it.
    internal var ownerFinish = false
    // Taken from the "movieId" intent extra only when no room id was passed. createRoom needs it
    // non-empty; otherwise it shows a toast and finishes the screen.
    private var movieId: String? = null
    // Permission to play off Wi-Fi. The mobile-data continue button and controller event 11 set it
    // to true. initNetWork, onResume and the fullscreen callbacks read it, and once true it stays
    // true for the life of this screen.
    private var isNetWorkCanPlay = false
    // Stream URL of the current movie, shared by local playback and casting. playVideoModel,
    // playVideoModelNew and requestNextMovie overwrite it, and the cast buttons refuse to open
    // device search while it is null or empty.
    private var movieUrl: String? = null
    // Copy of the launch intent, read by firstLoadData for the "roomId" and "movieId" extras.
    private var mIntent: Intent? = null
    // Built on first use. onDestroy calls dismissDialog on it, which creates it at that point if
    // no loading call ever did.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // The four loading overrides only forward to the default bodies in LoadingDialogManager; the
    // super<LoadingDialogManager> qualifier picks that interface's implementation explicitly.
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, isLushPlay: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, isLushPlay)
    }

    companion object {
        /**
         * Message.what codes for the share-image Handler in createReviewhandleShare; the values
         * only need to differ from each other.
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_LOAD_ERROR = 4000
        const val MESSAGE_SAVE_OK = 3000

        /**
         * Kept in the companion, so there is one flag for the whole process rather than one per
         * screen. onPlayStart sets it; playback ending in a roomType 1 room and onDestroy clear
         * it. Other code reads it through isHasMoviePlay().
         */
        private var isHasMoviePlay = false
        /**
         * 是否是在播放电影
         */
        fun isHasMoviePlay(): Boolean {
            return isHasMoviePlay
        }

        fun setHasMoviePlay(hasMoviePlay: Boolean) {
            isHasMoviePlay = hasMoviePlay
        }
    }

    // Connectivity receiver owned by this screen. registerNetReceiver replaces it and onDestroy
    // unregisters it.
    private var networkChange: NetworkChange? = null

    /**
     * 是否是创建房间
     */
    private var isCreateNewRoom: Boolean? = false
    // Unwraps isCreateNewRoom with !!. initRoomInfo decides the value: false for everyone in a
    // viewHallType 1 room, otherwise true only when the logged-in user id equals the owner's id.
    val role: Boolean get() = isCreateNewRoom!!


    // Copied into roomInfo.currentRoomUserRole just before owner chat messages go out (seek sync,
    // play/pause switch) and before the chat logout message in sendMsgExit.
    internal var currentRoomUserRole: Int = 0

    /**
     * 房间号ID
     */
    internal var roomId: Int? = 0
    // Set to true when a type 1 chat push switches the movie in initMessage; nothing in this class
    // clears it.
    internal var isCutMovie = false
    //物录影片信息
    private var mMovieDiscussShareData: MovieDiscussShareData? = null
    var syncTicCount: Int = 0 //消息同步标识

    // Assigned in every branch of initView before the view pager reads it. Touching it before
    // initView has run throws UninitializedPropertyAccessException.
    lateinit var pagerAdapter: AdapterTopPager
    // True while the movie is being cast to a Lelink device. It makes closeAppointment refuse to
    // leave, stops onResume from restarting local playback, and decides which branch of the Lelink
    // progress callback runs.
    var isLink = false
    // Set when a network check finds Wi-Fi. Together with isNetWorkCanPlay it lets
    // onStopFullScreenPlay clear the status panels instead of showing the mobile-data hint.
    var isNetWorkWifi = false
    var progress: Double = 0.0
    // Passed to FeedBackPopup as its progress value when the feedback button is tapped.
    var progressFeed: Int = 0
    var progressDanmu: Int = 0
    // Refreshed from the player's duration each time the seek bar reports a change.
    var durationGlobal: Double = 0.0
    // Set when the user finishes dragging the seek bar.
    var isSeekTo = false
    var playStart: Double = 0.0
    var time: Double = 0.0

    // Records that the user already accepted playback on mobile data. startPlayVideo starts
    // playing off Wi-Fi only when this is true, and otherwise shows the mobile-data hint.
    private var is4GClick = false
    // Set to true in onResume. onNetWorkChange and onVodController drop events while it is false,
    // so events that arrive before the first resume are ignored.
    private var isFront = false
    // One-shot flag from the quality dialog. The next playVideoModel or playVideoModelNew uses
    // mCurSuperPlayerIndex as the start entry and then clears it.
    private var isLeboChangeSharpness = false
    internal var isScreenRecording = false
    // Makes onStopFullScreenPlay show the mobile-data hint only once; firstLoadData resets it.
    private var isShowed = false
    // Set after a play model has been handed to the player. From then on, the continue button and
    // initNetWork resume the existing playback instead of building a new model.
    private var isStartPlay = false
    // True between onPlayEnd and the next onPlayStart. Network changes and onResume leave playback
    // alone while it is set.
    private var isfinishMovie = false
    private var lastTimeProgress: Int = 0
    // Latest subscription of the 5-second progress timer. Each round of saveProgres replaces it,
    // and onDestroy disposes whichever round is pending.
    private var loopProgressDisposer: Disposable? = null
    // Index of the chosen quality in multiURLs and mSharpnessList, which are built in the same
    // order. It comes from the saved quality or from the quality dialog and is kept across movies.
    private var mCurSuperPlayerIndex: Int = 0
    // TV position reported by the previous Lelink progress callback. It is reset to 0 whenever a
    // new cast starts or casting ends, and a drop of more than 3 below it pulls the phone back to
    // the TV.
    private var mLeBoCurCount: Long = 0
    // Number of Lelink progress callbacks since the last drift correction. The phone-versus-TV
    // comparison only runs once it exceeds 3.
    private var mLeboCallBackCount: Int = 0
    // True after the TV reports a pause. While it is set, finishing a seek on the phone neither
    // resumes nor seeks the TV.
    private var mLeboPause = false
    /**
     * 进入此页面的时间
     */
    internal var mOpenPageTime: Long = 0
    // Seat operation popup from showOperationDialog, kept so its cancel button and onDestroy can
    // dismiss it.
    internal var popup: QuickPopup? = null
    private var popupFeed: FeedBackPopup? = null
    // Central room state. Network callbacks, EventBus subscribers and chat pushes replace it or
    // patch its fields, and onDestroy sets it to null. Most readers use !!, so a callback that
    // arrives after destroy throws and lands in its method's catch block.
    internal var roomInfo: RoomInfo? = null
    /**影评分享部分*/
    private lateinit var saveHandler: Handler
    //最后播放进度
    internal var saveToNetProgress: Int = 0
    // Last progress value reported by the seek bar while it is dragged.
    private var touchStopPos: Int = 0
    // Created only for roomType 1 rooms, in initViewOperation. Handlers that update the seat list
    // either check it for null or assume a roomType 1 room.
    private var userListAdapter: UserListNewAdapter? = null
    // Lets controller event 16 seek to saveToNetProgress only the first time it arrives with a
    // positive position.
    private var isFirstOpenProgress = true
    //当前播放课程的id的下标
    private var currentMovieIndex = -1
    // False only while the last initNetWork check saw no connection; Wi-Fi, mobile data and the
    // initial value all leave it true. onStartFullScreenPlay and onStopFullScreenPlay read it in
    // that sense.
    private var isNoNetWork = true
    /**
     * 乐播事件
     */
    private var selectLelinkEvent = LelinkEvent("")
    // Makes onNetWorkChange ignore the first connectivity event that passes its other checks.
    private var isFirstNetwork = true
    // Cleared by getRoomInfo; onResume re-syncs progress from the server only once that has
    // happened.
    private var isFirstInto = true
    private var mFirstLoad = true
    // Fragments for the non-roomType 2 tab layouts. The roomType 2 branch of initView builds its
    // own local list with the same name instead.
    private var fragmentList = ArrayList<Fragment>()
    // Used only for postDelayed. It is built while the activity is constructed on the main thread,
    // so its delayed actions run there.
    private var handler = Handler(Handler.Callback { false })
    // Holds the same entries as mCurSuperPlayerModel.multiURLs but with display names: "超清"
    // becomes "蓝光" and "高清" becomes "超清". The same index therefore selects the same stream in both
    // lists.
    private var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()
    private var mCurSuperPlayerModel = SuperPlayerModel()
    // Resolution-change listener given to the player that does nothing.
    private val changeResolution = SuperPlayerRoomView.OnChangeResolution { }
    // Last play state received from av_owner_switch_movie_status. While it is false, onResume
    // keeps a roomType 1 room paused and skips the progress re-sync.
    private var tempRoomStatus = true
    // File path of the share image. It is set before the download thread starts and emptied on any
    // failure, so createReviewtoShare gets an empty path unless the save succeeded.
    private var path = ""


    /**
     * 初始化Activity
     */
    override fun createView() {

        // Without a login the screen closes before any room request is made. The return is needed
        // because finish() does not stop this method.
        if (!UserInfoConst.isLogin()) {
            toastShow("请退出重新登录！")
            finish()
            return
        }

        // The fullscreen window flag hides the status bar for the whole room screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // 判断网络状态 获取影片资源
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
            // With no connection at creation nothing is loaded and status 1 shows the no-network
            // panel. Room data is fetched later only through firstLoadData, which the reload
            // button calls.
            updatePlayStatus(1)
            findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click)
                .setOnClickListener(this)
        } else {
            // firstLoadData chooses between entering an existing room and creating a new one.
            firstLoadData()
        }

        //设置礼物SVA播放监听
        findViewById<SVGAImageView>(R.id.gif_svg).callback = (object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onFinished() {
                if (findViewById<SVGAImageView>(R.id.gif_svg) != null) {
                    findViewById<SVGAImageView>(R.id.gif_svg).clear()
                }
            }

            override fun onRepeat() {

            }

            override fun onPause() {}
        })
        // Hidden until switchFullStatus(true) shows it in fullscreen.
        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE

        //禁止返回键的向右滑动
        setSwipeBackEnable(false)
    }

    /**
     * 房间类型为2时，根据接口结果决定是否显示引导页
     */
    private fun checkHasGlide() {
        try {
            if (roomInfo != null && 2 == roomInfo!!.roomType) {
                MainNetUtils.avHasGlide(roomId.toString(),
                    { avGlideBean: AvGlideBean ->
                        if (avGlideBean.code == 0) {
                            if (avGlideBean.data != null && avGlideBean.data.guideFlag == 0) {
                                //没有看过引导页
                                findViewById<RelativeLayout>(R.id.glide_layout).visibility = View.VISIBLE
                            } else {
                                //看过了 看过的话 就不必再显示了
                                findViewById<RelativeLayout>(R.id.glide_layout).visibility = View.GONE
                            }
                        } else {
                            //接口返回失败，隐藏引导页
                            findViewById<RelativeLayout>(R.id.glide_layout).visibility = View.GONE
                        }
                    },
                    { _, _ -> findViewById<RelativeLayout>(R.id.glide_layout).visibility = View.GONE })

            }
        } catch (e: Exception) {

        }
    }

    // Reads the launch extras and picks the entry path. A nonzero "roomId" enters that room
    // through getRoomInfo; 0, which is also what a missing extra yields, reads "movieId" and
    // creates a room first. It then registers the connectivity receiver again, replacing the
    // previous one. Exceptions are swallowed, so a failure leaves the screen without room data.
    fun firstLoadData() {
        try {
            mFirstLoad = false

            mIntent = intent
            roomId = mIntent!!.getIntExtra("roomId", 0)
            if (roomId != 0) {
                getRoomInfo()
            } else {
                movieId = mIntent!!.getStringExtra("movieId")
                createRoom()
            }

            // Runs on every reload. registerNetReceiver unregisters the previous receiver first,
            // so repeated reloads still keep a single registration.
            registerNetReceiver()
            isShowed = false
        } catch (e: Exception) {

        }
    }

    // Wires click listeners and configures the player and the seat list from roomInfo. Several
    // calls use roomInfo!!, so this must run only after the room has been loaded. It must also run
    // after initRoomInfo has set isCreateNewRoom, which setOwner and the seat dialogs read.
    fun initViewOperation() {
        // Returns false so touches on the root continue to the views beneath it.
        findViewById<FrameLayout>(R.id.rootView).setOnTouchListener { v, event -> false }
        // All player and room controls are handled by onClick
        findViewById<ImageView>(R.id.av_play_no_movie_play).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.glide_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.glide_layout_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_close).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_black).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_head).setOnClickListener(this)
        findViewById<TextView>(R.id.sharpness_text).setOnClickListener(this)
        findViewById<TextView>(R.id.av_play_error_status_4g_hint_resume_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_equipment).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_error_resume_click).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error_refresh_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exit).setOnClickListener(this)
        // All these ids share this activity's onClick. Each must exist in act_appointment: a null
        // from findViewById makes setOnClickListener throw and stops the rest of this method.
        listOf(R.id.navigation_back_icon, R.id.navigation_back, R.id.btn_touping, R.id.tv_change_video_exit, R.id.continue_play_btn_app, R.id.movie_users_setting_layout, R.id.btn_danmu_switch_app, R.id.btn_replay_app, R.id.btn_reload_app, R.id.btn_resume_app, R.id.tv_switch_url_app, R.id.tv_feedback_time, R.id.tv_change_movie_video_exit).forEach { findViewById<View>(it).setOnClickListener(this) }
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOwner(isCreateNewRoom!!)
        // Decides whether dragging the progress bar is allowed. It is off for roomType 2 with
        // viewHallType 0 and for a roomType 1 user who is not the owner; everything else,
        // including a roomType 1 owner and a null room, gets it on. For example, a guest in a
        // roomType 1 room cannot seek but the owner can.
        if (roomInfo != null && roomInfo!!.roomType == 2 && roomInfo!!.viewHallType == 0) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        } else if (roomInfo != null && roomInfo!!.roomType == 1 && UserInfoConst.userID != roomInfo?.owner?.userId.toString()) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        } else {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(true)
        }
        // Tells the player whether this is a roomType 1 room.
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setApp(roomInfo != null && roomInfo!!.roomType == 1)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setViewHallType(roomInfo!!.viewHallType)
        // Danmu starts switched on, with the matching icon. btn_danmu_switch_app and the Lelink
        // handlers always change the icon and the switch together.
        Glide.with(this).load(R.mipmap.danmu_kai).into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
        // Only the owner of a roomType 1 room starts the 5-second progress push loop.
        if (roomInfo!!.roomType == 1 && UserInfoConst.userID == roomInfo!!.owner.userId.toString()) {
            saveProgres()
        }
        if (roomInfo!!.roomType == 1) {
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).layoutManager = linearLayoutManager
            // Spacing between seats depends on how many seats the room has. 2 seats use 25dp and 6
            // use 7dp. 4 seats split the screen width left after four 55dp items into eight gaps:
            // with a 1080px screen and 55dp at 165px, (1080 − 660) / 8 = 52px. Other counts get no
            // decoration.
            when (roomInfo!!.appointmentCount) {
                2 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        UIUtils.dp2px(25f)
                    )
                )
                4 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(55f) * 4) / 8
                    )
                )
                6 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        UIUtils.dp2px(
                            7f
                        )
                    )
                )
            }
            userListAdapter = UserListNewAdapter(R.layout.item_adapter_userlist_new)
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).adapter = userListAdapter
            // Every seat's microphone status is reset to -1 before the list is shown.
            for (i in roomInfo!!.userList) {
                i.microPhoneStatus = -1
            }
            userListAdapter!!.setNewData(roomInfo!!.userList)
            // Seat click rules. An empty seat (userId 0) whose lockStatus is neither 0 nor 2 opens
            // the operations popup only for the owner. An empty seat with lockStatus 0 or 2 opens
            // it for anyone. An occupied seat opens that user's info popup.
            userListAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (userListAdapter!!.getItem(position).userId == 0
                    && userListAdapter!!.getItem(position).lockStatus != 0
                    && userListAdapter!!.getItem(position).lockStatus != 2
                ) {
                    if (isCreateNewRoom!!) {
                        showOperationDialog(
                            position,
                            userListAdapter!!.getItem(position).lockStatus,
                            roomInfo!!
                        )
                    }
                } else if (userListAdapter!!.getItem(position).userId == 0 && (userListAdapter!!.getItem(
                        position
                    ).lockStatus == 0 || userListAdapter!!.getItem(position).lockStatus == 2)
                ) {
                    showOperationDialog(
                        position,
                        userListAdapter!!.getItem(position).lockStatus,
                        roomInfo!!
                    )
                } else {
                    val dialog = UserInfoPop(
                        this,
                        userListAdapter!!.getItem(position).userId.toString(),
                        roomInfo!!
                    )
                    dialog.setPopupGravity(Gravity.BOTTOM)
                    dialog.showPopupWindow()
                }
            }
        } else {
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).visibility = View.GONE
        }
    }

    fun getSuperPlayer(): SuperPlayerRoomView {
        return findViewById(R.id.superplayerview_app)
    }

    // Builds the bottom popup for a seat, binding the same four click handlers every time. The
    // content layout depends on role and lockstatus: the owner gets popup_app_more_2 for
    // lockstatus 0 or 2 and popup_app_more_4 otherwise, and any non-owner gets popup_app_more_3.
    // The popup is stored in popup so cancel and onDestroy can dismiss it.
    private fun showOperationDialog(position: Int, lockstatus: Int, roomInfo: RoomInfo) {
        val builder = QuickPopupBuilder.with(this)
            .config(
                OperationPopupConfig()
                    .withClick(R.id.tv_cancel,
                        View.OnClickListener { popup?.dismiss() })
                    .withClick(
                        R.id.invite,
                        InviteFriendClickListener(this, roomInfo)
                    )
                    .withClick(
                        R.id.lock,
                        LockSeatClickListener(this, roomInfo, position)
                    )
                    .withClick(
                        R.id.unlock,
                        UnlockSeatClickListener(
                            this,
                            roomInfo,
                            position
                        )
                    )
                    .gravity(Gravity.BOTTOM)
            )
        if (isCreateNewRoom!!) {
            if (lockstatus == 0 || lockstatus == 2) {
                builder.contentView(R.layout.popup_app_more_2)
            } else {
                builder.contentView(R.layout.popup_app_more_4)
            }
        } else {
            builder.contentView(R.layout.popup_app_more_3)
        }
        popup = builder.build()
        popup?.showPopupWindow()
    }

    override fun onClick(v: View?) {
        // Ids registered in initViewOperation that have no branch here do nothing when clicked.
        when (v?.id) {
            // Both on-screen back views go through closeAppointment(true), the same path as the
            // hardware back key.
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
                // Casting needs a stream URL; without one the user sees a toast and no device
                // search opens.
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                val b = Bundle()
                b.putString("selectLelinkName", selectLelinkEvent?.name)
                b.putString("movieUrl", movieUrl)
                // Opens the device search screen with "type" 1, then posts false on
                // "call_select_lelink".
                startActivityExt(this@AppointmentActivity, SearchDeviceNewActivity::class.java, "type", 1)
                EventBus.getDefault().post(false, "call_select_lelink")
            }
            //退出视频
            R.id.tv_change_video_exit -> {
                // Stops the cast on the Lelink side first; exitLeBo then restores local playback
                // and the UI.
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }
            //4G继续播放
            R.id.continue_play_btn_app -> {
                // Continue on mobile data marks playback as both allowed and accepted. A model
                // that was already started is resumed; otherwise the room's movie is built into a
                // new model and rotation is unlocked. Either way the status panels are cleared.
                isNetWorkCanPlay = true
                is4GClick = true
                if (isStartPlay) {
                    superplayerview_app.mVodController.resume(true)
                } else {
                    roomInfo?.let {
                        it.movieInfo?.let {
                            playVideoModel(it)
                        }
                    }
                    ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(false)
                }
                updatePlayStatus(0)
                superplayerview_app.setNetWorkChange(false, true)
            }
            //设置
            R.id.movie_users_setting_layout -> {
                // Shows the room owner's info popup; nothing happens while roomInfo is null.
                var view: UserInfoPop? = null
                var viewDownMenu: UserInfoPop? = null
                view = roomInfo?.let { UserInfoPop(this@AppointmentActivity, it.owner?.userId.toString(), it) }
                //设置popup位置
                viewDownMenu = view
                viewDownMenu?.setPopupGravity(Gravity.BOTTOM)
                //显示PopupWindow
                viewDownMenu?.showPopupWindow()

            }
            R.id.btn_danmu_switch_app -> {
                // Flips danmu and its icon together, based on the player's current danmu state.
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
                // When online, rebuilds playback from roomInfo.movieInfo; with no connection only
                // a toast appears.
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
                // When online, reloads the whole room through firstLoadData.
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
                        // When online, resumes the existing player.
                        superplayerview_app.mVodController.resume(true)
                    }
                } catch (ex: Exception) {
                }
            }
            R.id.tv_switch_url_app -> {
                try {
                    // The quality dialog opens only when there is more than one stream to choose
                    // from.
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this@AppointmentActivity, mSharpnessList, object : MovieDetailsDialogUtils.onSharpnessItemClickListener {
                            override fun onItem(position: Int) {
                                isLeboChangeSharpness = true
                                mCurSuperPlayerIndex = position
                                // Saves the quality under the stream's raw name, undoing the
                                // display renaming: a displayed "蓝光" is saved as "超清" and "超清" as
                                // "高清", so the next playVideoModel matches the same entry. "标清"
                                // and "极清" are kept, and any other name is saved as "".
                                SharedPreferencesUtils(this@AppointmentActivity).setMovieQuality(if (mSharpnessList[position].qualityName == "蓝光") {
                                    "超清"
                                } else if (mSharpnessList[position].qualityName == "超清") {
                                    "高清"
                                } else if (mSharpnessList[position].qualityName == "标清") {
                                    "标清"
                                } else if (mSharpnessList[position].qualityName == "极清") {
                                    "极清"
                                } else {
                                    ""
                                })
                                sharpness_text.text = getString(R.string.video_sharpness_name, mSharpnessList[position].qualityName)
                                // The chosen index goes to the local player model and to the
                                // player's own quality switch. selectSharpness then restarts the
                                // cast at that stream's URL.
                                mCurSuperPlayerModel.playDefaultIndex = position

                                val definition = TCVideoQulity()
                                definition.index = position
                                definition.name = mSharpnessList[position].qualityName
                                definition.title = mSharpnessList[position].qualityName
                                definition.url = mSharpnessList[position].url

                                superplayerview_app.mVodController.onQualitySelect(definition)

                                selectSharpness(mSharpnessList[position].url)
                            }
                        })
                    }
                } catch (ex: Exception) {
                }
            }
            R.id.tv_feedback_time-> {
                // Opens the feedback popup with the owner flag, the room and progressFeed.
                popupFeed = FeedBackPopup(this,isCreateNewRoom,roomInfo,progressFeed)
                popupFeed?.setPopupGravity(Gravity.BOTTOM)
                popupFeed?.showPopupWindow()
            }
            //点击改变电影或电影插播
            R.id.tv_change_movie_video_exit -> {
                try {
                    // Switches the room to the first playlist entry. An empty playlist or a null
                    // roomInfo throws, and the catch drops the click silently.
                    AppointmentUtils.changeWithOperation(roomInfo?.roomId.toString(), roomInfo!!.playlist[0].movieId.toString(), {
                    }, { call, exception ->
                    })
                }catch (ex:Exception){
                }
            }
        }
    }

    // Confirmation dialog shown when the owner of a roomType 1 room leaves; ExitRoomDialogListener
    // receives this activity.
    private fun showDialogTip(roomId: String) {
        MainDialogUtils.showExitRoomDialogView(getActivity(), roomId, ExitRoomDialogListener(this))
    }

    /**
     * 发消息通知自己退出房间
     */
    private fun sendMsgExit() {
        // Calls the exit API behind a loading dialog. On code 0 it finishes the screen and then
        // still runs the steps below, because finish() only schedules the close. The loading
        // dialog is hidden on every outcome.
        showLoading(this)
        AppointmentUtils.exitRoom(roomId.toString(), {
            if (it.code == 0) {
                hideLoading()
                finish()
                // Copies the role into roomInfo before roomInfo is handed to sendRongMsg with
                // "USERLOGOUT:<userId>". The chat room is then left, and a running cast is ended
                // with an empty LeBoStatusBean posted.
                roomInfo!!.currentRoomUserRole = currentRoomUserRole
                IMManager.getInstance().sendRongMsg(roomInfo, "USERLOGOUT:" + UserInfoConst.userID, false)
                RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId?.toString(), object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    }
                })
                if (isLink) {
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

    // Creating a room needs a movie id; without one the screen ends. On success the new room id
    // replaces roomId and the normal enter path, getRoomInfo, runs. A non-zero code or a request
    // failure shows a toast and finishes.
    private fun createRoom() {
        if (TextUtils.isEmpty(movieId)) {
            toastShow(getString(R.string.av_sorry_un_find_movie))
            finish()
            return
        }
        AppointmentUtils.createRoomUtils(movieId!!, {
            if (it.code == 0) {
                toastShow(getString(R.string.av_create_room_success))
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
        // Registers this activity for player callbacks such as onPlayStart and onPlayEnd, and
        // installs the no-op resolution listener.
        superplayerview_app.setPlayerViewCallback(this)
        superplayerview_app.stopPlayLoading()
        superplayerview_app.setResolution(changeResolution)
        //赋值一个String
        superplayerview_app.setLargeView("0", 1, true)

    }

    // Marks the first entry as done and asks the server to enter roomId. RoomEnterListener handles
    // the result, and any request failure closes the screen.
    private fun getRoomInfo() {
        isFirstInto = false
        AppointmentUtils.enterRoom(roomId.toString(), RoomEnterListener(this@AppointmentActivity), { _, _ ->
            finish()
        })
    }

    // Loads up to 50 chat room messages in ascending time order into HistoryMessageCallback;
    // exceptions are swallowed. initView calls it once joining the chat room succeeds.
    fun getHistoryMsg() {
        try {
            RongIMClient.getInstance().getChatroomHistoryMessages(roomId.toString(), 0,
                50, RongIMClient.TimestampOrder.RC_TIMESTAMP_ASC, HistoryMessageCallback())
        } catch (e: Exception) {

        }
    }
    /**
     * 初始化view
     */
    internal fun initView() {
        // Must run first, because it sets isCreateNewRoom, which the bundle and the tab layout
        // below read.
        initRoomInfo()
        // 加入容云聊天室
        if (IMManager.getInstance().isConnected()) {
            // Joining is asynchronous, so the rest of initView runs at once. A later failure still
            // shows a toast, asks IMManager to reconnect and closes the screen. History is fetched
            // only after a successful join.
            RongIMClient.getInstance().joinChatRoom(roomId.toString(), 0, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    getHistoryMsg()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    toastShow(getString(R.string.av_into_error))
                    IMManager.getInstance().cacheConnectIM()
                    finish()
                }
            })
        } else {
            // When IM is not connected, the same toast, reconnect and close happen right away, yet
            // the tabs below are still built.
            toastShow(getString(R.string.av_into_error))
            IMManager.getInstance().cacheConnectIM()
            finish()
        }
        // The same Bundle instance becomes the arguments of every fragment created below.
        val bundle = Bundle()
        bundle.putSerializable("RoomInfo", roomInfo)
        bundle.putLong("openTime", mOpenPageTime)
        bundle.putBoolean("isCreateRoom", isCreateNewRoom!!)
        var titleList: MutableList<String>

        when {
            // roomType 2 shows a chat tab and a playlist tab whose title carries a count. In
            // viewHallType 0 the owner sees the size of systemRoomPlayList and everyone else the
            // size of playlist, so three entries give "播放列表(3)".
            roomInfo!!.roomType == 2 -> {
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.VISIBLE

                if (roomInfo?.warmPlayList != null && roomInfo?.warmPlayList?.size!! > 0) { // 有热播列表
                    val playListTitle = " (" + "${roomInfo?.warmPlayList?.size}" + ")"
                }

                val fragmentList = ArrayList<Fragment>()
                if (roomInfo!!.viewHallType == 0) {
                    titleList = if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                        mutableListOf("聊天", "播放列表(${roomInfo?.systemRoomPlayList?.size!!})")
                    } else {
                        mutableListOf("聊天", "播放列表(${roomInfo?.playlist?.size!!})")
                    }
                } else {
                    titleList = mutableListOf("聊天", "播放列表(${roomInfo?.playlist?.size!!})")
                }
                val chatFragment = ChatWithFragment()
                chatFragment.arguments = bundle
                fragmentList.add(chatFragment)
                val playListFragment = PlayListFragment()
                playListFragment.arguments = bundle
                fragmentList.add(playListFragment)

                pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)

            }
            else -> {
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.GONE

                // For the owner of a roomType 1 room, the playlist tab comes first and chat
                // second, both appended to the fragmentList field.
                if (1 == roomInfo!!.roomType && isCreateNewRoom as Boolean) {

                    if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) { // 有播放列表
                        val playListTitle = " (" + "${roomInfo?.playlist?.size}" + ")"
                    }

                    titleList = mutableListOf(
                        getString(R.string.av_play_list2), getString(R.string.av_chat)
                    )

                    val appointmentPlayListFragment = AppointmentPlayListFragment()
                    appointmentPlayListFragment.arguments = bundle
                    fragmentList.add(appointmentPlayListFragment)
                    val chatFragment = ChatWithFragment()
                    chatFragment.arguments = bundle
                    fragmentList.add(chatFragment)

                    pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)

                } else {
                    // Everyone else gets only the chat fragment. The chat title is added only for
                    // roomType 1, so other room types get an empty title list.
                    if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) { // 有播放列表
                        val playListTitle = " (" + "${roomInfo?.playlist?.size }" + ")"
                    }

                    titleList = mutableListOf<String>()

                    if (roomInfo != null && roomInfo?.roomType == 1) {
                        titleList = mutableListOf(getString(R.string.av_chat))
                    }

                    val chatFragment = ChatWithFragment()
                    chatFragment.arguments = bundle
                    fragmentList.add(chatFragment)

                    pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)
                }
            }
        }

        findViewById<ViewPagerCustom>(R.id.view_pager).adapter = pagerAdapter
        // A limit of 3 covers both pages this screen ever creates, so neither fragment is
        // destroyed when switching tabs.
        findViewById<ViewPagerCustom>(R.id.view_pager).offscreenPageLimit = 3
        findViewById<SmartTabLayout>(R.id.smarttablayout).setViewPager(findViewById<ViewPagerCustom>(R.id.view_pager))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
            // Remembers the dragged position and refreshes durationGlobal from the player.
            override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                touchStopPos = progress
                durationGlobal = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.duration.toDouble()
            }

            override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {
            }

            // After a drag ends, the Lelink SDK is resumed unless the TV reported a pause. When
            // the phone is more than 2 behind the last TV time, the TV also seeks to the phone:
            // phone 100 with TV 105 gives 102 < 105, so the TV goes to 100. A forward drag is left
            // to the progress callback in onLeBoStatus. The owner of a roomType 1 room then
            // announces a resume if paused, and the new position.
            override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null
                    && findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController != null) {
                    isSeekTo = true
                    if (!mLeboPause) {
                        LelinkSourceSDK.getInstance().resume()
                        if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime + 2 < mLeBoCurCount) {
                            LelinkSourceSDK.getInstance().seekTo(findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                        }
                    }
                    if (roomInfo != null && 1 == roomInfo?.roomType) {
                        if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                            roomInfo!!.currentRoomUserRole = currentRoomUserRole
                            if (!findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                // 恢复播放
                                IMManager.getInstance().sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}", false)
                            }
                            // 同步进度
                            IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:${findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime}", false)
                        }
                    }
                }
            }

        })

        // Asks the server which movie the room is playing now; CurrentMovieInfoCallback receives
        // the answer.
        getCurrentMovieInfo()
    }


    // Requests the current movie for roomInfo's room; a null roomInfo throws and produces only a
    // log line.
    internal fun getCurrentMovieInfo() {
        try {

            AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), CurrentMovieInfoCallback(this), CurrentMovieErrorCallback)
        } catch (e: Exception) {
            Log.d("-------")
        }
    }

    // Replaces the room playlist's contents in the same list object, then updates the no-movie
    // overlay. A movie with an id above 0 hides the overlay. Otherwise the overlay shows the first
    // entry's poster, with the play button visible only to the owner, or a placeholder image when
    // the playlist is empty.
    fun updateOwnerPlayList(tempPlayList: ArrayList<Playlist>) {
        try {
            roomInfo!!.playlist.clear()
            roomInfo!!.playlist.addAll(tempPlayList)
            if (null != roomInfo!!.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                av_play_no_movie.visibility = View.GONE
            } else {
                av_play_no_movie.visibility = View.VISIBLE
                if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.VISIBLE
                    } else {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.GONE
                    }
                } else {
                    av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                    av_play_no_movie_play.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
        }
    }

    // Runs the same steps as updateOwnerPlayList; the owner check inside still decides whether the
    // play button is visible.
    fun updateUserPlayList(tempPlayList: ArrayList<Playlist>) {
        try {
            roomInfo!!.playlist.clear()
            roomInfo!!.playlist.addAll(tempPlayList)
            if (null != roomInfo!!.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                av_play_no_movie.visibility = View.GONE
            } else {
                av_play_no_movie.visibility = View.VISIBLE
                if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.VISIBLE
                    } else {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.GONE
                    }
                } else {
                    av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                    av_play_no_movie_play.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * 播放直播视频
     * 网络判断 ---如果不是wifi 如果是wifi 则直接开始播放
     */
    internal fun startPlayVideo() {
        //如果是wifi则直接网络网络播放
        if (NetWorkUtil.getNetworkType(this@AppointmentActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
            // On Wi-Fi, playback starts at once from the full room info.
            superplayerview_app.setPlayLoading()
            playVideoModelNew(roomInfo!!)
            isNetWorkWifi = true
        } else {
            isNetWorkWifi = false
            //判断当前是否已经点击了4g播放
            if (this.is4GClick == false) {
                //如果当前是4G网络 则不启动播放 进行4G提示
                this.is4GClick = false

                // Off Wi-Fi and without earlier consent, the mobile-data hint (status 2) is shown
                // and rotation is locked until the user continues.
                updatePlayStatus(2)

                ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(true)
            } else {
                // Consent was given earlier, so playback starts as it would on Wi-Fi, while
                // isNetWorkWifi stays false.
                superplayerview_app.setPlayLoading()
                playVideoModelNew(roomInfo!!)
            }
        }
    }

    // Shows the watching count in the header.
    internal fun setPeopleCount(peopleCount: Int) {
        tv_home_people.text = peopleCount.toString()
    }

    private fun initRoomInfo() {
        try {
            // In a viewHallType 1 room nobody takes the owner role, not even the room's owner.
            this.isCreateNewRoom = if (1 == roomInfo!!.viewHallType) {
                false
            } else {
                UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()
            }

            // Loads the owner avatar cropped to a circle, with the default head image used on
            // error, while loading and for a null URL.
            Glide.with(this).load(roomInfo!!.owner.headImgUrl)
                    .error(R.mipmap.head_default)
                    .placeholder(R.mipmap.head_default)
                    .fallback(R.mipmap.head_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_head)

            tv_title.text = roomInfo!!.desc
            tv_title.isSelected = true

            tv_home_master.text = roomInfo!!.owner.nick

            tv_home_people.text = roomInfo!!.watchingCount.toString()

            //直播间加载页面的标题-----1
            val tab = smarttablayout.getTabAt(0)
            // Any exception here is swallowed, but only after isCreateNewRoom and the header
            // fields above have been set.
            val title = tab.findViewById<TextView>(R.id.title)
            title.text = "1"

        } catch (e: Exception) {
        }
    }

    // Refreshes the current movie and end flag from the server. roomType 2 rooms seek to the
    // returned watch progress. Both event tags receive the updated roomInfo. roomType 1 rooms
    // redraw the no-movie overlay the same way updateOwnerPlayList does. Request failures are
    // ignored.
    fun restartCurMovieInfo() {
        try {
            if (null != roomInfo) {
                if (roomInfo?.roomId!! > 0) {
                    AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                        if (it.code == 0) {
                            roomInfo!!.movieInfo = it.data.movieInfo
                            roomInfo!!.playEndFlag = it.data.playEndFlag
                            //房间类型为2时获取观看进度并跳转
                            if (2 == roomInfo!!.roomType) {
                                saveToNetProgress = it.data.watchProgress
                                superplayerview_app.getmVodController().seekTo(saveToNetProgress)
                            }
                            EventBus.getDefault().post(roomInfo, "chat_bottom_share_type")
                            EventBus.getDefault().post(roomInfo, "new_movie_switch_movie")


                            if (null != roomInfo && 1 == roomInfo!!.roomType) {
                                if (null != roomInfo?.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                                    av_play_no_movie.visibility = View.GONE
                                } else {
                                    av_play_no_movie.visibility = View.VISIBLE

                                    if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                                        if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                                            av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                                            av_play_no_movie_play.visibility = View.VISIBLE
                                        } else {
                                            av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                                            av_play_no_movie_play.visibility = View.GONE
                                        }
                                    } else {
                                        av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                        av_play_no_movie_play.visibility = View.GONE
                                    }

                                }
                            }
                        }
                    }, { _, _ -> })
                }
            }
        } catch (e: Exception) {
        }
    }

    // Builds a player model from one movie and plays it. Each URL entry goes into multiURLs under
    // its raw name and into mSharpnessList under its display name, and the saved quality selects
    // mCurSuperPlayerIndex. After starting, it schedules a progress fetch for roomType 1 and
    // re-checks the network. It then shows the movie name briefly for roomType 2 when not casting,
    // seeks viewHallType 0 roomType 2 rooms to saveToNetProgress, and fetches the account.
    fun playVideoModel(movieInfo: MovieInfo) {
        try {
            if (isLink){
                // While casting, the local video surface stays hidden.
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
            }
            // A null URL list throws here and the catch abandons the whole method, so nothing
            // plays.
            if(movieInfo.movieUrlInfoList?.size!! > 0){
                movieUrl = movieInfo.movieUrlInfoList?.get(0)?.movieUrl
            }
            // Needs roomInfo.playlist; a null playlist throws into the catch before any model is
            // built.
            recordCurrentMovieId(movieInfo)
            val quality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            mSharpnessList!!.clear()
            for (infoTemp in movieInfo.movieUrlInfoList!!) {
                movieUrl = infoTemp?.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                infoTemp.movieVideoType
                        )
                )
                var type = infoTemp?.movieVideoType
                if (type.equals("超清")) type = "蓝光"
                else if (type.equals("高清")) type = "超清"
                mSharpnessList?.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                type
                        )
                )
                // The saved quality is compared with raw names. Each match overwrites the index,
                // and with no match the index left from an earlier movie or choice stays.
                if(quality.equals(infoTemp.movieVideoType))
                    mCurSuperPlayerIndex = movieInfo.movieUrlInfoList!!.indexOf(infoTemp)
            }
            // After a quality change, the chosen entry becomes both the URL and the model's start
            // index.
            if(isLeboChangeSharpness){
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).qualityName
                isLeboChangeSharpness = false
            }
            else{
                // Otherwise movieUrl follows the saved-quality index, falling back to entry 0 when
                // that index is past the end of this movie's list (say index 2 on a movie with two
                // URLs). The model's start index and quality name are still set from entry 0.
                movieUrl = (mCurSuperPlayerModel.multiURLs.getOrNull(mCurSuperPlayerIndex) ?: mCurSuperPlayerModel.multiURLs.get(0)).url
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(0).qualityName
            }
            if (!TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
            }
            // Set before the initNetWork call below, so that call resumes this playback instead of
            // building another model.
            isStartPlay = true

            //更新播放进度
            if (roomInfo?.roomType == 1){
                // ProgressRunnable runs 500ms later.
                getProgress_2()
            }
            initNetWork()
            //预告发送片名
            if (roomInfo?.roomType == 2 && !isLink){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                // The movie name is shown for 2 seconds and then hidden.
                handler.postDelayed(
                        {findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).hideNextMovieName()},2000
                )
            }else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName("")
            }

            // An empty URL leaves the player paused rather than loading.
            if (TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
            }
            if(2 == roomInfo!!.roomType && 0 == roomInfo!!.viewHallType){
                // viewHallType 0 roomType 2 rooms continue from the last server progress.
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(saveToNetProgress)
            }
            getCurAccount()
        } catch (e: Exception) {
        }
    }
    // Works like playVideoModel but takes a whole RoomInfo, which then replaces roomInfo. When
    // casting it calls switchMovieLebo before the quality loop, so the cast gets the first URL
    // entry. It clears the status panels only when a URL exists, puts the room description in the
    // title, and shows the movie name for 2 seconds when not casting. Unlike playVideoModel it
    // does not call initNetWork.
    fun playVideoModelNew(roomInfoTemp: RoomInfo) {
        try {
            //开启播放前隐藏
            if(roomInfo?.roomType == 1){
                // roomType 1 hides the black cover before playback starts. This check reads the
                // previous roomInfo, because it runs before the assignment below.
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.INVISIBLE
            }
            roomInfo = roomInfoTemp
            if(roomInfoTemp?.movieInfo?.movieUrlInfoList?.size!! > 0){
                movieUrl = roomInfo?.movieInfo?.movieUrlInfoList?.get(0)?.movieUrl
            }
            if(isLink)//执行当前播放地址
                switchMovieLebo()
            val movieInfo = roomInfoTemp.movieInfo
            recordCurrentMovieId(movieInfo!!)
            val quality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            mSharpnessList!!.clear()
            for (infoTemp in movieInfo.movieUrlInfoList!!) {
                movieUrl = infoTemp?.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                infoTemp.movieVideoType
                        )
                )
                var type = infoTemp?.movieVideoType
                if (type.equals("超清")) type = "蓝光"
                else if (type.equals("高清")) type = "超清"
                mSharpnessList?.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                type
                        )
                )
                if(quality.equals(infoTemp.movieVideoType))
                    mCurSuperPlayerIndex = movieInfo.movieUrlInfoList!!.indexOf(infoTemp)
            }
            if(isLeboChangeSharpness){
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).qualityName
                isLeboChangeSharpness = false
            }
            else{
                // Here the saved-quality index is used directly. If it is past the end of the
                // list, get throws and the catch skips the rest, playWithModel included.
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(0).qualityName
            }
            if (!TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
                updatePlayStatus(0)
            }
            isStartPlay = true
            if(roomInfo?.movieInfo?.movieUrlInfoList?.isNotEmpty()!!) {
                EventBus.getDefault().post(roomInfo,"chat_bottom_share_type")
                // the room description replaces the title only when it is not empty
                val titleView = findViewById<TextView>(R.id.tv_title)
                titleView.text = if(roomInfo?.desc.isNullOrEmpty()) titleView.text else roomInfo?.desc
            }
            //更新播放进度
            if (roomInfo?.roomType == 1){
                getProgress_2()
            }
            if (!isLink){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                // Only non-roomType 1 rooms show the next-movie banner; it is hidden after 2
                // seconds.
                if (1 != roomInfo!!.roomType){
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).showNextMovieName(roomInfo?.movieInfo?.movieName)
                }
                handler.postDelayed(
                        {findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).hideNextMovieName()},2000
                )
            }else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName("")
            }
            getCurAccount()
        } catch (e: Exception) {
        }

    }

    // Reloads the whole room, passing 4 as the second argument, and replaces roomInfo with the
    // response. It then updates the count, notifies chat_bottom_share_type subscribers and runs
    // upgradeMovie to re-sync the current movie. A non-zero code only shows its message.
    fun restartGetCurMovieInfo() {
        try {
            if(null != roomInfo){
                if (roomInfo?.roomId!! > 0){
                    AppointmentUtils.getRoomInfo(
                            roomId.toString(),
                            4,
                            {
                                if(0 == it.code){
                                    roomInfo = it.data
                                    setPeopleCount(roomInfo!!.watchingCount)
                                    EventBus.getDefault().post(roomInfo,"chat_bottom_share_type")
                                    upgradeMovie(true)
                                }else{
                                    toastShow(it.msg)
                                }
                            },
                            { _, _ ->
                            }
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    // Fetches the room's current movie and only records its position in the playlist; it does not
    // start playback.
    internal fun restartNextMovieInfo(oldMovieId:Int) {
        try {
            if(null != roomInfo){
                if (roomInfo?.roomId!! > 0){
                    AppointmentUtils.getRoomCurrentMovie(
                            roomInfo!!.roomId.toString(),
                            {
                                if(0 == it.code){
                                    it.data?.roomType = roomInfo?.roomType!!
                                    recordCurrentMovieId(it.data?.movieInfo!!)
                                }
                            },
                            { _, _ ->
                            }
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    // Scans the playlist and stores the index of the entry whose movieId equals the given one, as
    // found by indexOf, which returns the first equal element. With no match, currentMovieIndex
    // keeps its old value; a null playlist throws to the caller.
    private fun recordCurrentMovieId(movieInfo: MovieInfo) {
        for (playlist in roomInfo?.playlist!!) {
            if (playlist.movieId.equals(movieInfo.movieId)) {
                currentMovieIndex = roomInfo?.playlist!!.indexOf(playlist)
            }
        }
    }
    private fun registerNetReceiver() {
        // The previous NetworkChange is unregistered before a new one is registered, so only
        // one is kept in networkChange.
        val filter = IntentFilter()
        // CONNECTIVITY_ACTION is a sticky broadcast, so a newly registered receiver gets the
        // current connectivity state right away.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (networkChange != null) unregisterReceiver(networkChange)
        networkChange = NetworkChange()
        registerReceiver(networkChange,filter)
    }

    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange:Boolean){
        // Events are ignored before the first onResume, after the movie has ended, and the first
        // time one gets past those two checks.
        if(!isFront) return
        if(isfinishMovie) return
        if(isFirstNetwork){
            isFirstNetwork = false
            return
        }
        initNetWork()
    }
    @Subscriber(tag = "refresh_yueying_user_list")
    fun onRefreshUserList(list:ArrayList<UserInfo>){
        // Replaces the seat list. The adapter exists only in roomType 1 rooms, so other rooms just
        // store the list.
        roomInfo!!.userList = list
        if(userListAdapter != null)
            userListAdapter?.replaceData(roomInfo!!.userList)
    }

    override fun onPause() {
        super.onPause()
        try {
            // A playing player gets changePlayState(true) before the owner check below.
            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true);
            }
            // The owner of a roomType 1 room who leaves the screen without clickBack or
            // ownerFinish announces "GROUP_OWNER_LEAVE:<movieId>". A missing movie or owner skips
            // the message.
            if (!clickBack && !ownerFinish && roomInfo != null && 1 == roomInfo?.roomType) {
                if (roomInfo?.movieInfo == null || roomInfo?.owner == null) {
                    return
                }
                var userID = UserInfoConst.getUserID()
                val info = roomInfo?.owner
                if (userID == info?.userId.toString()) {
                    IMManager.getInstance().sendRongMsg(roomInfo, "GROUP_OWNER_LEAVE:" + roomInfo?.movieInfo?.movieId, false)
                }
            }
        } catch (e: Exception) {

        }
    }

    // Applies the current network type to playback. Wi-Fi resumes the started player, or builds
    // one from roomInfo, and clears the panels. No connection pauses, shows status 4 and a toast.
    // Mobile data without consent stops a playing player and shows the mobile hint (status 2);
    // with consent it clears the panels and starts playback if stopped.
    private fun initNetWork() {
        try {
            val netWorkType = NetWorkUtil.getNetworkType(this@AppointmentActivity);
            if (netWorkType == NetWorkUtil.NETWORK_TYPE_WIFI) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true);
                isNetWorkWifi = true
                isNoNetWork = true
                //wifi网络
                if (isStartPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true);
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                    // On Wi-Fi with nothing started yet, the model is built from the whole
                    // roomInfo.
                    playVideoModelNew(roomInfo!!)
                }
                updatePlayStatus(0)
            } else if (netWorkType == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                isNoNetWork = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, false);
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                //无网络
                updatePlayStatus(4)
                toastShow(getString(R.string.common_net_error))
            } else {
                if (!isNetWorkCanPlay) {
                    isNetWorkCanPlay = false
                }
                if (!isNetWorkCanPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, true);
                    isNetWorkWifi = false
                    isNoNetWork = true
                    if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                    }
                    //移动网络
                    updatePlayStatus(2)
                } else {
                    updatePlayStatus(0)
                    if (!findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true);
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    // type: 0 none, 1 no network, 2 mobile network hint, 3 url parse error, 4 network error, 5 play error, 6 loading
    fun updatePlayStatus(type: Int) {
        try {
            // Runs on the UI thread, so network and SDK callbacks can call it. Afterwards at most
            // one of the six panels is visible; 0 or any unknown type hides them all.
            runOnUiThread {
                findViewById<LinearLayout>(R.id.av_play_error_status_net_no).visibility = if (1 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).visibility = if (2 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).visibility = if (3 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_net_error).visibility = if (4 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_play_error).visibility = if (5 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_loading).visibility = if (6 == type) View.VISIBLE else View.GONE
                // Over the no-movie overlay the panels get an opaque black background; over video
                // they are about 70% opaque (alpha B3 is 179 of 255).
                if (findViewById<FrameLayout>(R.id.av_play_no_movie).visibility == View.VISIBLE) {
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
            }
        } catch (e: Exception) {

        }
    }


    // Entering fullscreen clears the panels unless mobile play is allowed and a connection exists,
    // in which case they stay as they were.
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

    override fun onStopFullScreenPlay() {
        try {
            // When playback is allowed the panels are cleared; otherwise the mobile hint is shown,
            // but only the first time.
            if (isNetWorkCanPlay || isNetWorkWifi) {
                updatePlayStatus(0)
            } else {
                if (!isShowed) {
                    updatePlayStatus(2)
                    isShowed = true
                }
            }
            // Runs after the block above: without network it shows status 4, and with network it
            // clears the panels only when playback is allowed.
            if (!isNoNetWork) {
                updatePlayStatus(4)
            } else if (isNetWorkCanPlay || isNetWorkWifi) {
                updatePlayStatus(0)
            }

            // The no-movie overlay returns to full width and a height of 200dp.
            val layoutParams = findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = dp2px(200)
        } catch (e: Exception) {

        }
    }


    // Called by the player when a movie finishes. It saves progress, marks the end, then either
    // requests the next movie, shows the empty state, or looks the next movie up, depending on
    // hall and room type.
    override fun onPlayEnd() {
        try {
            // Progress is saved first, while roomInfo still holds the finished movie.
            saveProgress()
            isfinishMovie = true
            // viewHallType 1 rooms advance to the next entry. The owner walks systemRoomPlayList
            // and others walk playlist, finding the current movie and stepping forward with
            // wrap-around: with three entries, index 2 goes to 0 and index 0 to 1. If the movie is
            // not in the list, the previous index is advanced instead, and requestNextMovie asks
            // for that entry.
            if (roomInfo != null) {
                //电影播放完毕
                if (1 == roomInfo?.viewHallType) {
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        //房主
                        if (roomInfo?.systemRoomPlayList != null && roomInfo?.systemRoomPlayList?.size ?: 0 > 0) {
                            //判断是否播放到最后
                            var i1 = 0
                            roomInfo?.systemRoomPlayList?.forEach {
                                if (it.movieId == roomInfo!!.movieInfo.movieId) {
                                    currentMovieIndex = i1
                                }
                                i1++
                            }
                            if (currentMovieIndex + 1 >= (roomInfo?.systemRoomPlayList?.size
                                            ?: 0)) {
                                currentMovieIndex = 0
                            } else {
                                currentMovieIndex++
                            }
                        }
                    } else {
                        if (roomInfo?.playlist != null && roomInfo?.playlist?.size ?: 0 > 0) {
                            //判断是否播放到最后
                            var i1 = 0
                            roomInfo?.playlist?.forEach {
                                if (it.movieId == roomInfo!!.movieInfo.movieId) {
                                    currentMovieIndex = i1
                                }
                                i1++
                            }
                            if (currentMovieIndex + 1 >= (roomInfo?.playlist?.size
                                            ?: 0)) {
                                currentMovieIndex = 0
                            } else {
                                currentMovieIndex++
                            }
                        }
                    }
                    requestNextMovie()
                } else {
                    // In other halls, a finished roomType 1 movie shows the black cover and the
                    // empty-playlist placeholder and clears the process-wide playing flag.
                    if (roomInfo?.roomType == 1) {
                        findViewById<ImageView>(R.id.fl_app_black).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                        isHasMoviePlay = false
                    } else {
                        // For other room types, playEndFlag 999 ends the handling here; otherwise
                        // the next movie is looked up after 1 second.
                        if (roomInfo?.playEndFlag == 999) {
                            return;
                        }
                        // Handler() uses the looper of the thread that runs onPlayEnd.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                roomInfo?.movieInfo?.movieId?.let { restartNextMovieInfo(it) }
                            }
                        }, 1000)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun requestNextMovieNew() {
        try {
            AppointmentUtils.changeWithOperation(roomInfo?.roomId.toString(), roomInfo?.playlist?.get(currentMovieIndex)?.movieId.toString(), { }, { _, _ ->
                toastShow(getString(R.string.av_switch_movie_error))
            })
        } catch (e: Exception) {

        }
    }

    private fun requestNextMovie() {
        try {
            // The owner picks from systemRoomPlayList and everyone else from playlist, at
            // currentMovieIndex. An index outside the list throws and nothing is requested. On
            // success only movieUrl changes, to the first URL of the new movie; errors show a
            // toast.
            val movieId = if (UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()) {
                //如果自己是房主，取系统列表
                roomInfo?.systemRoomPlayList?.get(currentMovieIndex)?.movieId.toString()
            } else {
                roomInfo?.playlist?.get(currentMovieIndex)?.movieId.toString()
            }
            AppointmentUtils.watchWith(roomInfo?.roomId.toString(), movieId, { result ->
                //更换播放地址
                movieUrl = result.data.movieInfo.movieUrlInfoList?.get(0)?.movieUrl
            }, { _, _ ->
                toastShow(getString(R.string.av_switch_movie_error))
            })
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onPlayStart() {
        // Clears the end flag and marks a movie as playing; roomType 1 also removes the black
        // cover.
        isfinishMovie = false
        isHasMoviePlay = true
        if (roomInfo?.roomType == 1) {
            //将黑色背景盖掉
            findViewById<ImageView>(R.id.fl_app_black).setVisibility(View.INVISIBLE)
        }
    }

    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        // Player controller events arrive here by number: 0 rotates; 1 pauses if playing; 2 leaves
        // fullscreen; 3 and 4 lock and unlock rotation; 6 casts or asks for a login; 10 opens the
        // pay dialog; 11 allows mobile play; 14 and 15 turn danmu off and on; 16 does a one-time
        // seek; 17 and 19 colour danmu; 20, 22, 33 and 34 set status panels. close() also
        // subscribes to this tag and acts only on 1001.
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
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            // After leaving fullscreen, roomType 2 keeps its tab area visible and other types hide
            // it.
            if (roomInfo!!.roomType == 2) {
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
            // Logged-in users go to the device search. Others get their screen lock cleared and a
            // login dialog whose next page is this movie page.
            if (UserInfoConst.isLogin) {
                if (movieUrl.isNullOrEmpty()) {
                    toastShow(getString(R.string.video_url_empty))
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent?.name)
                bundle.putString("movieUrl", movieUrl)
                startActivityExt(this, SearchDeviceNewActivity::class.java, "type", 1)
            } else {
                exchangeLockStatus()
                //登录
                val loginDialogFragment = LoginDialogFragment()
                val extraData = LoginExtraData()
                extraData.type = LoginUtils.NEXT_PAGE_MOVIE_APP
                loginDialogFragment.data = extraData
                loginDialogFragment.show(getSupportFragmentManager(), "login")
            }
        } else if (vodControllerEvent.type == 8) {
            // Fast repeat taps are dropped. Event 8 does nothing further either way, and event 9
            // has already left fullscreen before the check.
            if (ClickUtils.isFastClick()) {
                return
            }
        } else if (vodControllerEvent.type == 9) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
            if (ClickUtils.isFastClick()) {
                return
            }
        } else if (vodControllerEvent.type == 10) { //点击了红包
            // Red packet: the screen lock is cleared first. Logged-in users then get the pay
            // dialog, sized to the area above the tabs; logged-out users get a login dialog.
            exchangeLockStatus()
            if (UserInfoConst.isLogin) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).fullHome()
                val fragmentHeight = this.fragmentHeight
                val payDialogFragment = PayDialogFragment.getInstance(roomInfo?.movieInfo?.movieId.toString(), fragmentHeight)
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
            // Event 11 stops playback and marks mobile play as allowed.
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
                // Only the first event 16 with a positive position seeks to the server progress.
                isFirstOpenProgress = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(saveToNetProgress)
            }
        } else if (vodControllerEvent.type == 17) {
            val danmuText = vodControllerEvent.danmuText
            val bean = DanmuBean(danmuText, false, findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime, 20f, -0x1, -0x1)
            val uid = roomInfo?.owner?.userId.toString()
            // In roomType 2, the colour of local danmu follows this user's role: 888, 777 and 999
            // each get their own colour and other roles get white. In other rooms the owner's own
            // danmu gets the highlight colour and everyone else's is white.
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
                if (roomInfo?.roomType == 2 || UserInfoConst.getUserID() != uid) {
                    bean.textColor = Color.WHITE
                } else { //讲师
                    bean.textColor = Color.parseColor("#FA483D")
                }
            }

            //显示弹幕
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).sendDanmukuText(bean)
            // The text is also posted on "danmu_controller" for other subscribers.
            EventBus.getDefault().post(DnamuKuEvent(vodControllerEvent.danmuText), "danmu_controller")
        } else if (vodControllerEvent.type == 19) {
            val bean = DanmuBean(vodControllerEvent.danmuText, false, findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).danmuView.currentTime, 20f, -0x1, -0x1)
            val uid = roomInfo?.owner?.userId.toString()
            // In roomType 2, the sender's userType picks the colour of remote danmu, as for local
            // danmu. In other rooms the owner's danmu gets the highlight colour either way: as a
            // local echo when this user is the owner, or as a remote message whose userId equals
            // the owner's. For example, a remote message from user 42 in a room owned by 42 is
            // highlighted.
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
                if ((roomInfo?.roomType == 2 || !vodControllerEvent.isSelf || UserInfoConst.getUserID() != uid)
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
                // Events 20 and 34 show the play-error panel, 22 clears the panels, and 33 shows
                // the URL parse-error panel.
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

    // Screen height in pixels minus the tab pager's height, which is the space above the pager; a
    // 2340px display with a 1400px pager gives 940. The pay dialog receives this value.
    val fragmentHeight: Int get() {
        val height = findViewById<ViewPagerCustom>(R.id.view_pager).height
        val display = (getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val mHeight = metrics.heightPixels
        return mHeight - height
    }

    /**
     *  连接乐播投屏
     */
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {

        try {
            // Only type 1 starts a cast. Counters reset and the current movieUrl is sent to the
            // chosen device. The local player then stops and hides its video, rotation is locked,
            // and the banner shows the device name and the label from selectCurSharpness.
            if (leBoDeviceBean.type == 1) {
                isLink = true
                mLeBoCurCount = 0L
                mLeboCallBackCount = 0
                var info = LelinkPlayerInfo()
                info.url = movieUrl
                info.type = 102
                info.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(isLink, mLeboPause)

                LelinkSourceSDK.getInstance().startPlayMedia(info)
                val leboStatusBean = LeBoStatusBean()
                leboStatusBean.type = 1
                leboStatusBean.roomId = roomId.toString()
                // Tells subscribers of "notify_service_save_movieid" which room is being cast.
                EventBus.getDefault().post(leboStatusBean, "notify_service_save_movieid")

                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)

                //  锁定屏幕
                var screenRotateUtils: ScreenRotateUtils = ScreenRotateUtils.getInstance(this)
                screenRotateUtils.upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")
                findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_projection_screen_hint).text = leBoDeviceBean.lelinkServiceInfo.name
                findViewById<TextView>(R.id.sharpness_text).text = getString(R.string.video_sharpness_name, selectCurSharpness())
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 切换全屏样式
     */
    @Subscriber(tag = "switch_full_view_height")
    fun switchFullStatus(isFull: Boolean) {
        // Fullscreen makes every status panel and the no-movie overlay as tall as the display
        // width in pixels and shows the danmu switch. Leaving fullscreen sets them back to 200dp
        // and hides the switch.
        if (isFull) {
            val paramsIntoError = findViewById<LinearLayout>(R.id.av_play_error_status_into_error).layoutParams
            paramsIntoError.height = resources.displayMetrics.widthPixels
            val paramsLoading = findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams
            paramsLoading.height = resources.displayMetrics.widthPixels
            val paramsPlayError = findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams
            paramsPlayError.height = resources.displayMetrics.widthPixels
            val paramsNetError = findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams
            paramsNetError.height = resources.displayMetrics.widthPixels
            val paramsNetNo = findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams
            paramsNetNo.height = resources.displayMetrics.widthPixels
            val paramsPlay = findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams
            paramsPlay.height = resources.displayMetrics.widthPixels
            val params4gHint = findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams
            params4gHint.height = resources.displayMetrics.widthPixels
            val paramsNoMovie = findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams
            paramsNoMovie.height = resources.displayMetrics.widthPixels
            findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.VISIBLE

        } else {
            val paramsIntoError = findViewById<LinearLayout>(R.id.av_play_error_status_into_error).layoutParams
            paramsIntoError.height = dp2px(this, 200)
            val paramsLoading = findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams
            paramsLoading.height = dp2px(this, 200)
            val paramsPlayError = findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams
            paramsPlayError.height = dp2px(this, 200)
            val paramsNetError = findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams
            paramsNetError.height = dp2px(this, 200)

            val paramsNetNo = findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams
            paramsNetNo.height = dp2px(this, 200)

            val paramsPlay = findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams
            paramsPlay.height = dp2px(this, 200)

            val params4gHint = findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams
            params4gHint.height = dp2px(this, 200)

            val paramsNoMovie = findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams
            paramsNoMovie.height = dp2px(this, 200)
            findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE
        }
    }

    // 选中乐播的清晰度
    @Subscriber(tag = "lebo_sharpness_select")
    fun leboSharpnessSelect(title: String) {
        // Shows the quality label chosen for the cast.
        findViewById<TextView>(R.id.sharpness_text).text = getString(R.string.video_sharpness_name, title)
    }

    init {
        // Registers during construction, before createView, so events can reach this screen before
        // its views or roomInfo exist; several handlers check isFront or roomInfo first.
        EventBus.getDefault().register(this)
    }

    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {
        // Only events with leboMovieType 1 are handled. Going by the log text, type 1 is loading,
        // 2 start, 3 pause, 4 completion, 5 stop, 6 seek complete, 7 info, 8 error, 9 volume
        // change and 10 progress.
        if (leBoServiceEventBus.leboMovieType == 1) {
            if (1 == leBoServiceEventBus.type) {
                Log.i("zzzzzzzz=" + "onLoading")
                // While the TV loads, the phone hides its video and mutes. It also pauses, unless
                // the room is viewHallType 0.
                if (superplayerview_app.videoViewIsVisable) {
                    superplayerview_app.setVideoViewVisable(false)
                }
                superplayerview_app.mVodController.muteVolumn()
                if(null != roomInfo&&0==roomInfo!!.viewHallType) {
                }else{
                    superplayerview_app.mVodController.pause(true)
                }
                superplayerview_app.updateWarmMovieName("")
            } else if (2 == leBoServiceEventBus.type) {
                // When the TV starts, the phone resumes muted with its video hidden, so its local
                // position keeps advancing next to the TV.
                mLeboCallBackCount = 0
                superplayerview_app.mVodController.muteVolumn()//当前视频哑音
                Log.d("zzzzzzzz=" + "onStart")
                mLeboPause = false
                superplayerview_app.mVodController.setLeBoPlayStatus(true, mLeboPause)
                superplayerview_app.mVodController.resume(true)//视频继续
                if (superplayerview_app.videoViewIsVisable) {
                    superplayerview_app.setVideoViewVisable(false)
                }
            } else if (3 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onPause")
                // A TV pause pauses the phone only in viewHallType 1 or roomType 1 rooms.
                mLeboPause = true
                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                    superplayerview_app.mVodController.pause(true)
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onCompletion")
                // Completion, stop and error all end casting through exitLeBo on the UI thread;
                // error clears the TV pause flag first.
                superplayerview_app.mVodController.updateVolumn()
                runOnUiThread {
                    exitLeBo()
                }
            } else if (5 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onStop")
                runOnUiThread {
                    exitLeBo()
                }
            } else if (6 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onSeekComplete===" + leBoServiceEventBus.seekComplete)
            } else if (7 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onInfo===")
            } else if (8 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onError===")
                mLeboPause = false
                superplayerview_app.mVodController.updateVolumn()
                runOnUiThread {
                    exitLeBo()
                }
            } else if (9 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onVolumeChanged===")
            }  else if (10 == leBoServiceEventBus.type) {
                if (com.galletix.xianzaikan.app.UserInfoConst.isLogin) {
                    // Progress callbacks count only for this room, with the event's roomId parsed
                    // as an integer for the comparison.
                    if(roomId == Integer.parseInt(leBoServiceEventBus.roomId)){
                        // While casting, danmu is switched off and the local video stays hidden
                        // and muted. After more than 3 callbacks the two positions are compared. A
                        // phone ahead by more than 3 makes the TV seek to the phone (phone 200, TV
                        // 195). A TV ahead by more than 3 makes the phone seek to the TV in
                        // viewHallType 1 or roomType 1 rooms. Either correction restarts the
                        // count.
                        if (isLink) {
                            Glide.with(this).load(R.mipmap.danmu_close).into(iv_danmu_switch_app)
                            superplayerview_app.setDanmuSwitch(false)
                            if (superplayerview_app.videoViewIsVisable) {
                                superplayerview_app.setVideoViewVisable(false)
                            }
                            superplayerview_app.mVodController.muteVolumn()//当前视频哑音
                            mLeboCallBackCount++
                            Log.d(
                                "zzzzzzzzz回调结果==手机==" + superplayerview_app.mVodController.currentPlaybackTime
                                        + "====电视====" + leBoServiceEventBus.curTime

                            )
                            if (mLeboCallBackCount > 3) {
                                if (superplayerview_app.mVodController.currentPlaybackTime - leBoServiceEventBus.curTime > 3) {
                                    mLeboCallBackCount = 0
                                    LelinkSourceSDK.getInstance()
                                        .seekTo(superplayerview_app.mVodController.currentPlaybackTime.toInt())
                                }
                                if (leBoServiceEventBus.curTime - superplayerview_app.mVodController.currentPlaybackTime > 3) {
                                    mLeboCallBackCount = 0
                                    if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                        superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                }
                            }
                            // A TV time more than 3 below the previous callback means the TV
                            // jumped back, and the phone follows in the same room types.
                            if (mLeBoCurCount - leBoServiceEventBus.curTime > 3) {
                                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                    superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                            }
                            superplayerview_app.mVodController.setLeBoPlayStatus(true, mLeboPause)
                            // If the phone is not playing, it seeks to the TV time and starts
                            // again.
                            if (!(superplayerview_app.mVodController.isPlaying)) {
                                superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                superplayerview_app.changePlayState(true)
                            }
                            if (!isCreateNewRoom!!) {
                                superplayerview_app.mVodController
                            }
                            // Remembered for the next callback's jump check and for the drag check
                            // in onStopTrackingTouch.
                            mLeBoCurCount = leBoServiceEventBus.curTime
                        } else {
                            // A progress callback while isLink is false restores the casting state
                            // against the first connected device. The phone jumps to the TV time
                            // in viewHallType 1 or roomType 1 rooms, the cast banner and sharpness
                            // label come back, rotation is locked, and the video is hidden after
                            // 500ms.
                            if (roomInfo?.movieInfo != null) {
                                Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "===="+ leBoServiceEventBus.maxTime)
                                isLink = true
                                val lelinkPlayerInfo = LelinkPlayerInfo()
                                lelinkPlayerInfo.url = movieUrl
                                lelinkPlayerInfo.type = 102
                                lelinkPlayerInfo.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos.get(
                                    0
                                ) as LelinkServiceInfo
                                superplayerview_app.mVodController.resume(true)//视频继续
                                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                    superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                if (superplayerview_app.mVodController.isPlaying) {
                                    superplayerview_app.changePlayState()
                                }
                                val leBoStatusBean = LeBoStatusBean()
                                leBoStatusBean.type = 1
                                leBoStatusBean.roomId = roomId.toString()
                                EventBus.getDefault().run {
                                    post(leBoStatusBean, "notify_service_save_movieid")//通知后台服务保存movieid
                                }
                                if (superplayerview_app.mVodController.isPlaying) {
                                    superplayerview_app.changePlayState(true)
                                }
                                ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(true)
                                EventBus.getDefault().post(true, "call_select_lelink")
                                ll_projection_screen.visibility=View.VISIBLE
                                tv_projection_screen_hint.text=LelinkSourceSDK.getInstance().connectInfos.get(0).name
                                sharpness_text.text = getString(
                                    R.string.video_sharpness_name,
                                    selectCurSharpness()
                                )
                                handler.postDelayed({ superplayerview_app.setVideoViewVisable(false)},500
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Integer parse that returns null instead of throwing on a non-number.
    fun str2Int(str: String): Int? {
        return try {
            Integer.parseInt(str)
        } catch (e: Exception) {

            return null
        }

    }
    // Ends casting on this side: the banner is hidden, flags and counters are reset, the video
    // surface, danmu, volume and playback are restored, and rotation is unlocked. Each step only
    // resets state, so callers need not check isLink first.
    fun exitLeBo(){
        try {
            ll_projection_screen.visibility = View.GONE
            EventBus.getDefault().post(false, "call_select_lelink")
            isLink =false
            mLeboPause = false
            mLeBoCurCount =0
            mLeboCallBackCount = 0
            superplayerview_app.mVodController.setLeBoPlayStatus(false, mLeboPause)
            if (null != superplayerview_app) {
                superplayerview_app.updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                superplayerview_app.setVideoViewVisable(true)
                Glide.with(this).load(R.mipmap.danmu_kai).into(iv_danmu_switch_app)
                superplayerview_app.setDanmuSwitch(true)
            }
            superplayerview_app.mVodController.setLeBoPlayStatus(false, mLeboPause)
            superplayerview_app.mVodController.setLeBoFinish()
            superplayerview_app.mVodController.updateVolumn()
            superplayerview_app.mVodController.resume(true)
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
        } catch (e: Exception) {
        }
    }

    // 播放器视图
    private val superplayerview_app: SuperPlayerRoomView
        get() = findViewById(R.id.superplayerview_app)

    /**
     * 根据保存的清晰度和网络类型选择当前清晰度
     */
    fun selectCurSharpness(): String {
        // Label returned when no branch below decides otherwise, or when a branch throws.
        var s = "超清"
        try {
            val movieQuality = SharedPreferencesUtils(this).movieQuality
            val string: String
            // With a saved quality on network type 1 or 5, the saved name is mapped to a label.
            // video_sharpness_c gives "蓝光" and video_sharpness_g gives the default;
            // video_sharpness_b and video_sharpness_j keep their own names, and anything else
            // gives "蓝光". On other networks the label is video_sharpness_g.
            if (!TextUtils.isEmpty(movieQuality)) {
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
                    string = getString(R.string.video_sharpness_g)
                }
            } else {
                // Without a saved quality, only network type 1 looks at the stream list. It
                // prefers video_sharpness_j, then "蓝光" if a video_sharpness_c stream exists, and
                // otherwise returns "". Other network types get the default.
                if (NetWorkUtil.getNetworkType(getActivity()) != 1) {
                    NetWorkUtil.getNetworkType(getActivity())
                    return s
                }
                var found = ""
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
        // Restarts the cast on the first connected device with the given URL and seeks it to the
        // phone's current position. With no connected device the index throws and nothing after it
        // runs.
        try {
            isLink = true
            var info = LelinkPlayerInfo()
            mLeBoCurCount = 0
            superplayerview_app.setVideoViewVisable(false)
            info.url = url
            info.type = 102
            info.lelinkServiceInfo = LelinkSourceSDK.getInstance()
                    .connectInfos[0]
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            LelinkSourceSDK.getInstance().seekTo(superplayerview_app.mVodController.currentPlaybackTime.toInt())//自动匹配进度
            EventBus.getDefault().post(true, "call_select_lelink")
            val bean = LeBoStatusBean()
            bean.type = 1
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
            // Acts only while casting: the current movieUrl is sent to the first connected device
            // and played from 0.
            if (isLink) {
                isLink = true
                superplayerview_app.setVideoViewVisable(false)
                mLeBoCurCount = 0
                var info = LelinkPlayerInfo()
                info.url = movieUrl
                Log.d("tttttttt=====" + movieUrl)
                info.type = 102
                info.lelinkServiceInfo = LelinkSourceSDK.getInstance()
                        .connectInfos[0]
                LelinkSourceSDK.getInstance().startPlayMedia(info)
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
            // When rotation is locked, clears the player's screen lock before a dialog is opened.
            if (ScreenRotateUtils.getInstance(this).isLocked) {
                superplayerview_app.mVodController.cleanLockScreen()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Marks the screen as in front, which lets the isFront-guarded EventBus handlers act.
            isFront = true
            if (null != roomInfo) {
                // Every user of a roomType 1 room with a movie announces "MOVIE_RESUME:<movieId>"
                // and their current position on return, not only the owner.
                if (1 == roomInfo!!.roomType && roomInfo!!.movieInfo != null && roomInfo!!.movieInfo!!.movieId > 0) {
                    IMManager.instance.sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}", false)
                    IMManager.instance.sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:${superplayerview_app.mVodController.currentPlaybackTime}", false)
                }
                // On Wi-Fi, a stopped player that is neither finished nor casting is restarted.
                // roomType 1 rooms restart only when the last switch state was play and the movie
                // id is non-zero; otherwise they stay paused.
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {

                    if (roomInfo != null) {
                        if (!superplayerview_app.mVodController.isPlaying && !isfinishMovie && !isLink) {
                            if (roomInfo != null && 1 == roomInfo!!.roomType) {//人数不足按钮不用继续播放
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
                    // No connection shows status 4. Mobile data resumes only with consent and
                    // otherwise shows the mobile hint.
                    updatePlayStatus(4)
                } else {
                    if (roomInfo != null && isNetWorkCanPlay) {
                        superplayerview_app.changePlayState(true)
                    } else {
                        updatePlayStatus(2)
                    }
                }
            }
            // Once getRoomInfo has run, and only while the room is in the play state, progress is
            // re-synced from the server.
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
        // Looks up the account for the room's movie under the key
        // "room_movieId:<roomId>_<movieId>", for example "room_movieId:12_345". Nothing is
        // requested while roomInfo or its movie is null.
        try {
            if (roomInfo != null) {
                if (roomInfo!!.movieInfo != null) {
                    MainNetUtils.getMovieAccount("room_movieId:" + roomId + "_" + (if (roomInfo != null && roomInfo!!.movieInfo != null) roomInfo!!.movieInfo!!.movieId else null), CurAccountCallback(this), { _, _ -> })
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 房间恢复的同步进度
     */
    private fun onResumeProgress() {
        // Re-syncs after returning to the screen; roomType 1 rooms and viewHallType 0 rooms ask
        // for the current movie. The same movie makes the player seek to the server progress; a
        // different one replaces movieInfo, and in a viewHallType 0 roomType 2 room also starts it
        // through startPlayVideo and seeks. viewHallType 0 also refreshes playEndFlag, and answers
        // without a movie id above 0 change nothing.
        try {
            if (roomInfo != null && null != roomInfo && 1 == roomInfo!!.roomType) {
                AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                    if (it.code == 0) {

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
            } else {
                if (roomInfo != null && roomInfo!!.viewHallType == 0) {//公共观影厅
                    AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                        if (it.code == 0) {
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
            // Progress is saved whenever the system saves this screen's state.
            saveProgress()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releases the player and clears the process-wide playing flag before the remaining
            // cleanup.
            superplayerview_app.resetPlayer()
            isHasMoviePlay = false
            if (networkChange != null) unregisterReceiver(networkChange)
            loadingDialog.dismissDialog()
            if (null != popup) {
                popup!!.dismiss()
                popup = null
            }
            // With roomInfo dropped, pending network callbacks that use roomInfo!! throw into
            // their catch blocks instead of updating this destroyed screen.
            if (roomInfo != null) roomInfo = null
            if (this.loopProgressDisposer != null) {
                this.loopProgressDisposer!!.dispose()
                this.loopProgressDisposer = null
            }
        } catch (e: Exception) {
        }

    }

    override fun onBackPressed() {
        // The hardware back key uses the same close path as the on-screen back buttons.
        closeAppointment(true)
    }

    /**
     * 关闭房间 并且退出 这块逻辑需要一个个的处理
     */
    private fun closeAppointment(isCloseRoom: Boolean) {
        // Recorded first, so the onPause caused by finishing does not send the owner-leave
        // message.
        this.clickBack = isCloseRoom
        if (isCloseRoom) {
            //更新进度
            saveProgress()
            // Progress is saved before anything else; without a room the screen simply closes.
            if (roomInfo == null) {
                finish()
                return
            }
            //如果是创建个人的房间 或者是建立投屏方式的房间
            if (isCreateNewRoom!! && roomInfo != null && roomInfo!!.roomType == 1 && (superplayerview_app.playMode == 4)) {
                // The owner of a roomType 1 room in play mode 4 must confirm through a dialog. A
                // non-owner in play mode 4 leaves through sendMsgExit, which finishes only when
                // the exit call succeeds.
                showDialogTip(roomInfo?.roomId.toString())
                return
            }
            //如果是加入房间 围观角色 房间退出的接口
            if (!isCreateNewRoom!! && (superplayerview_app.playMode == 4)) {
                sendMsgExit()
                return
            }
            //直接关闭页面 或者退出全屏
            if (superplayerview_app.playMode == 2) {
                // Play mode 2 rotates back and leaves fullscreen instead of closing; roomType 2
                // gets its tab area back.
                ScreenRotateUtils.getInstance(this).toggleRotate()
                superplayerview_app.fullHome()
                if (roomInfo!!.roomType == 2) {
                    app_constraintlayout.visibility = View.VISIBLE
                    fl_app_black.visibility = View.INVISIBLE
                } else {
                    app_constraintlayout.visibility = View.GONE
                }
            } else if (superplayerview_app.playMode == 4) {
                // For roles 999, 888 and 777 the exit call is also made, and the screen finishes
                // right away whatever its result.
                if (roomInfo != null) {
                    if (roomInfo != null && roomInfo?.currentRoomUserRole == 999) {
                        sendMsgExit()
                    } else if (roomInfo != null && roomInfo?.currentRoomUserRole == 888) {
                        sendMsgExit()
                    } else if (roomInfo != null && roomInfo?.currentRoomUserRole == 777) {
                        sendMsgExit()
                    }
                }
                finish()
            } else if (isLink) {
                // While casting, the screen stays open and shows a toast.
                toastShow("正在投屏，不能进行其他操作")
            } else {
                finish()
            }
        }
    }

    /**
     * 延迟 500 毫秒后获取进度
     */
    private fun getProgress_2() {
        // Schedules ProgressRunnable 500ms later on the calling thread's looper.
        try {
            //当前页面重新获取焦点之后 获取视频播放进度
            Handler ().postDelayed(ProgressRunnable(this), 500)
        } catch (e: Exception) {
            Log.d("onResume catch  is + ${e.message}")
        }
    }

    /**
      * 保存进度：每 5 秒推送一次，仍在播放时继续下一轮
      * */
    fun saveProgres (){
        try {
            // One-shot 5-second timer that pushes progress and re-arms itself while the screen is
            // not finishing and the player is playing. Once playback stops the chain ends, and
            // only another saveProgres call starts it again. Flowable.timer emits on RxJava's
            // computation scheduler, so this callback is not on the main thread.
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS).subscribe({
                puchProgress()
                if (!this@AppointmentActivity.isFinishing && superplayerview_app.mVodController.isPlaying){
                    saveProgres()
                }
            }, SaveProgresErrorConsumer)
        } catch (e:Exception){}
    }

    // Pushes the current position for roomType 1 rooms, only while playing and with a whole
    // position above 0. The owner sends flag "1" and others "0"; a position of 125.7 is sent as
    // "125".
    fun puchProgress (){
        try {
            //直接调用接口发送保存进度到服务器
            if (1 == roomInfo!!.roomType) {
                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                    //保存到我的进度中
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 &&
                        superplayerview_app.mVodController.isPlaying &&
                        roomInfo?.movieInfo != null &&
                        !TextUtils.isEmpty(roomInfo?.movieInfo?.movieId.toString())
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "1",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            ProgressPushListener(),
                            ProgressPushErrorListener()
                        )
                    }
                } else {
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 &&
                        superplayerview_app.mVodController.isPlaying &&
                        roomInfo?.movieInfo != null &&
                        !TextUtils.isEmpty(roomInfo?.movieInfo?.movieId.toString())
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "0",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            ProgressPushListener(),
                            ProgressPushErrorListener()
                        )
                    }
                }
            }
        } catch (e: Exception) { }
    }


    /**
     * 保存播放进度接口
     */
    fun saveProgress() {
        // roomType 1 rooms send the position to the server when it is above 0 (owner flag "1",
        // others "0"). They also overwrite the chat room entry "room_progress_<roomId>_<movieId>"
        // with JSON such as {"progress":125,"movieId":345}, even at position 0. roomType 2 rooms
        // in viewHallType 1 use saveWatchProgress instead, and other rooms save nothing.
        try {
            if (roomInfo != null && (roomInfo != null && roomInfo!!.roomType == 1)) {
                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                    //保存到我的进度中
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 && roomInfo?.movieInfo != null && !TextUtils.isEmpty(
                            roomInfo?.movieInfo?.movieId.toString()
                        )
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "1",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            SaveProgressCallback,
                            ProgressErrorCallback
                        )
                    }
                } else {
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 && roomInfo?.movieInfo != null && !TextUtils.isEmpty(
                            roomInfo?.movieInfo?.movieId.toString()
                        )
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "0",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            SaveProgressCallback,
                            ProgressErrorCallback
                        )
                    }
                }
                // 同时把进度写入聊天室属性
                val jsonObject = JSONObject()
                jsonObject.put(
                    "progress",
                    superplayerview_app.mVodController.currentPlaybackTime.toInt()
                )
                jsonObject.put("movieId", roomInfo!!.movieInfo!!.movieId)
                RongIMClient.getInstance().forceSetChatRoomEntry(
                    roomInfo!!.roomId.toString(),
                    "room_progress_" + roomInfo!!.roomId.toString() + "_" + roomInfo!!.movieInfo!!.movieId.toString(),
                    jsonObject.toString(),
                    true,
                    false,
                    "",
                    SaveProgressOperationCallback()
                )
            } else if (roomInfo == null || (roomInfo != null && roomInfo!!.viewHallType == 1)) {
                if (roomInfo != null && roomInfo!!.roomType == 2 && (roomInfo != null && roomInfo!!.viewHallType == 1)) {
                    AppointmentUtils.saveWatchProgress(
                        roomInfo?.roomId.toString(),
                        roomInfo?.movieInfo?.movieId.toString(),
                        superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                        {
                            Log.d(
                                "onSaveInstanceState异步 it is + ${it?.msg} +${roomInfo?.roomId}+ ${roomInfo?.movieInfo?.movieId.toString()} +${superplayerview_app.mVodController.currentPlaybackTime.toInt()}"
                            )
                        },
                        ProgressErrorCallback
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 更新当前房间正在播放的影片
     */
    @Subscriber(tag = "appointment_controller")
    private fun upgradeMovie(isBoolean: Boolean) {
        // Refreshes the current movie of a roomType 1 room: the end flag, a seek to the server
        // progress and the no-movie overlay. A non-zero code or a request failure hides the
        // overlay.
        try {
            if (roomInfo != null){
                if(roomInfo!!.roomType == 1){
                        AppointmentUtils.getRoomCurrentMovie(
                            roomInfo!!.roomId.toString(),
                            {
                                if (it.code == 0) {
                                    roomInfo!!.playEndFlag = it.data.playEndFlag
                                    if (it.data.movieInfo != null && roomInfo!!.movieInfo == it.data.movieInfo) {
                                    }
                                    if(1 == roomInfo!!.roomType){
                                        saveToNetProgress = it.data.watchProgress
                                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(saveToNetProgress)
                                    }
                                    if(it.data.movieInfo != null && it.data.movieInfo!!.movieId > 0){
                                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                                    }else{
                                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE

                                        if (roomInfo!!.playlist != null && roomInfo!!.playlist.size > 0) {
                                            if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                                                findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(roomInfo!!.playlist[0].moviePoster)
                                                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.VISIBLE
                                            } else {
                                                findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(roomInfo!!.playlist[0].moviePoster)
                                                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                                            }
                                        }else{
                                            findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                            findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                                        }
                                    }
                                } else {
                                    findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                                }
                            },
                            { _, _ ->
                                findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                            }
                        )
                }
            }
        }catch (e: Exception){
        }
    }

    @Subscriber(tag = "av_owner_switch_movie_status")
    private fun upgradeMovie1(isPlay: Boolean) {
        // In roomType 1 the switch state is stored in tempRoomStatus. The owner announces
        // "MOVIE_RESUME:<movieId>" or "MOVIE_PAUSE:<movieId>", and everyone else resumes or pauses
        // locally. Other room types follow the state locally, and only in viewHallType 1.
        if (roomInfo != null) {
            if (roomInfo!!.roomType == 1) {
                tempRoomStatus = isPlay
                if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                    roomInfo!!.currentRoomUserRole = currentRoomUserRole
                    if (isPlay) {
                        IMManager.getInstance()
                            .sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}",false)
                    } else {
                        IMManager.getInstance()
                            .sendRongMsg(roomInfo, "MOVIE_PAUSE:${roomInfo?.movieInfo?.movieId}",false)
                    }
                } else {
                    /**
                     * 其他用户播放
                     */
                    if (isPlay) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                    } else {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                    }
                }
            }else if (roomInfo!!.viewHallType == 1) {
                /**
                 * 其他用户播放
                 */
                if (isPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                }
            }
        }
    }

    @Subscriber(tag = "av_invite_notify_go_av")
    private fun inviteAvFinish(isFinish: Boolean) {
        // Closes the screen when the invite flow posts true.
        if (isFinish) {
            finish()
        }
    }

    @Subscriber(tag = "vod_controller")
    private fun close(event: VodControllerEvent) {
        // Second subscriber on "vod_controller": it sees every controller event but acts only on
        // 1001, which closes the room.
        if (event.type == 1001) {
            closeAppointment(true)
        }
    }

    @Subscriber(tag = "create_movie_review_av")
    private fun createMovieReview(tempData: CreateReviewEventBusBean) {
        // Loads the share data for the new review, keeps it for sharing, and shows the
        // publish-success dialog with this activity as listener. A non-zero code shows its
        // message, and request failures are ignored.
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                {
                    if (it.code == 0) {
                        mMovieDiscussShareData = it.data
                        MovieReviewDialogUtils.showMovieReviewPublishSuccessDialog(this, tempData.discussId, tempData.desc , this)
                    } else {
                        it.msg.toString().toastShow()

                    }
                },
                { _, _ -> }
            )
        }catch (e: Exception){
        }
    }

    override fun onCreateReviewShowDetail(discussId: String) {
        // Opens the review detail screen for the given id.
        val intent = Intent(this, MovieReviewDetailActivity::class.java)
        intent.putExtra("DiscussId", discussId)
        startActivity(intent)
    }

    override fun onCreateReviewShare(discussId: String) {
        createReviewhandleShare(discussId)
    }

    private fun createReviewhandleShare(discussId: String) {
        // The timestamped file name in the disk cache means each share writes a new image.
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Handler() binds to the looper of the thread that calls this method, and the worker's
        // messages are handled there.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code ends in createReviewtoShare. The code only records which branch ran.
                // Only MESSAGE_SAVE_OK, the successful save, leaves path pointing at a written file.
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> createReviewtoShare(discussId)
                    MESSAGE_SAVE_ERROR -> createReviewtoShare(discussId)
                    MESSAGE_SAVE_OK -> if (path.isNotEmpty())
                        createReviewtoShare(discussId)
                    else
                        createReviewtoShare(discussId)
                    MESSAGE_LOAD_ERROR -> createReviewtoShare(discussId)
                }
            }
        }
        // Glide's blocking get() needs a background thread. The logo is loaded at its original
        // size and saved to path. Each outcome sends exactly one message code, and every failure
        // empties path first.
        Thread(object : Runnable {
            override fun run() {
                try {
                    if (!TextUtils.isEmpty(mMovieDiscussShareData?.logoUrl)) {
                        val bitmap: Bitmap? = Glide.with(this@AppointmentActivity)
                            .asBitmap()
                            .load(mMovieDiscussShareData?.logoUrl)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get()

                        if (bitmap != null) {
                            if (CommonUtils.saveBitmap(File(path), bitmap)) {
                                saveHandler!!.sendEmptyMessage(MESSAGE_SAVE_OK)
                            } else {
                                path = ""
                                saveHandler!!.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                            }
                        } else {
                            path = ""
                            saveHandler!!.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler!!.sendEmptyMessage(MESSAGE_SAVE_NULL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = ""
                    saveHandler!!.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                }
            }
        }).start()
    }

    private fun createReviewtoShare(discussId: String) {
        // Shares only when share data was loaded; title and describe must be non-null or the !!
        // throws.
        if (mMovieDiscussShareData != null) {
            ShareUtils.showShareMovieReviewDialogView(
                this,
                discussId,
                path,
                mMovieDiscussShareData!!.title!!,
                mMovieDiscussShareData?.describe!!,
                mMovieDiscussShareData!!.shareUrl
            )
        }
    }

    private fun playSvgaGift(giftUrl: String) {
        // Decodes the gift animation from the URL and starts it at frame 0. Decode errors are
        // ignored, and the callback set in createView clears the view when playback finishes.
        SVGAParser(this).decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if(findViewById<SVGAImageView>(R.id.gif_svg) != null) {
                    findViewById<SVGAImageView>(R.id.gif_svg).setVideoItem(videoItem)
                    findViewById<SVGAImageView>(R.id.gif_svg).stepToFrame(0, true)
                }
            }

            override fun onError() {
            }
        })
    }

    @Subscriber(tag = "play_gift_svga")
    fun EventPlaySvgaGift(giftUrl: String) {
        // Empty URLs are ignored.
        if (!TextUtils.isEmpty(giftUrl)) {
            playSvgaGift(giftUrl)
        }
    }

    override fun layout(): Int = R.layout.act_appointment

    override fun onPlayCurrentTime(currentTime: Int) {
    }

    /**
     * 初始化融云消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: RongMessage) {
        try {
            // Once roomInfo is known, only messages for this room are handled; before that, every
            // message passes this filter.
            if (roomInfo != null && message.targetId != roomInfo?.roomId.toString()) {
                return
            }
            // Only text messages (objectName "RC:TxtMsg") count, and only when their JSON extra
            // holds both "type" and "time". The time must be later than mOpenPageTime, so pushes
            // stamped before this screen opened are skipped.
            if ("RC:TxtMsg" == message.objectName) {
                // 解析文本信息
                val content = message.content as TextMessage
                //判断是否是推送消息
                if (!TextUtils.isEmpty(content.extra)) {
                    val obj = JSONObject(content.extra)
                    if (obj.has("type") && obj.has("time")) {
                        val type = obj.optInt("type")
                        val time = obj.optLong("time")

                        if (time > mOpenPageTime) {
                            when (type) {
                                1 -> {//切换电影（包括播放完）

                                    // Type 1 is a movie switch. The RoomInfo pushed in "data"
                                    // supplies the movie, the end flag and both playlists, which
                                    // are refilled in place. Then roomType 1 redraws the overlay
                                    // and playVideoModelNew restarts playback. The count updates,
                                    // roomType 2 seeks to the pushed progress, and non-owners in
                                    // roomType 1 get a toast.
                                    isCutMovie = true

                                    val data = obj.optString("data")
                                    val roomInfoTemp = Gson().fromJson(data, RoomInfo::class.java)
                                    roomInfo!!.movieInfo = roomInfoTemp.movieInfo
                                    roomInfo!!.playEndFlag = roomInfoTemp.playEndFlag
                                    if (roomInfo!!.playlist == null) {
                                        roomInfo!!.playlist = ArrayList()
                                    } else {
                                        roomInfo!!.playlist.clear()
                                    }
                                    roomInfo!!.playlist.addAll(roomInfoTemp.playlist)
                                    if (roomInfo!!.systemRoomPlayList == null) {
                                        roomInfo!!.systemRoomPlayList = ArrayList()
                                    } else {
                                        roomInfo!!.systemRoomPlayList.clear()
                                    }
                                    roomInfo!!.systemRoomPlayList.addAll(roomInfoTemp.systemRoomPlayList)
                                    if (1 == roomInfo!!.roomType) {
                                        if (roomInfo?.movieInfo == null || roomInfo?.movieInfo!!.movieId <= 0) {//没有选电影
                                            av_play_no_movie.visibility = View.VISIBLE
                                            if (roomInfo?.playlist != null && roomInfo?.playlist!!.size > 0) {
                                                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                                                    loadImage(av_play_no_movie_hints, roomInfo?.playlist!![0].moviePoster)
                                                    av_play_no_movie_play.visibility = View.VISIBLE
                                                } else {
                                                    loadImage(av_play_no_movie_hints, roomInfo?.playlist!![0].moviePoster)
                                                    av_play_no_movie_play.visibility = View.GONE
                                                }
                                            } else {
                                                av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                                av_play_no_movie_play.visibility = View.GONE
                                            }
                                        } else {
                                            av_play_no_movie.visibility = View.GONE
                                        }
                                    }

                                    playVideoModelNew(roomInfo!!)

                                    setPeopleCount(roomInfoTemp.watchingCount)

                                    if (2 == roomInfo!!.roomType) {
                                        saveToNetProgress = roomInfoTemp.watchProgress
                                        superplayerview_app.getmVodController().seekTo(saveToNetProgress)
                                    }
                                    if( 1 == roomInfo!!.roomType) {
                                        if (UserInfoConst.getUserID() != roomInfo!!.owner.userId.toString()) {
                                            ToastAvSwitchMovieUtils.showShortToast("房主开始放映影片啦～", activity)
                                        }
                                    }
                                }
                                // Type 2 carries the seat list and is read 500ms later. In
                                // roomType 1 every new seat starts at microphone status -1 and
                                // takes the status of the seat already shown with the same
                                // non-zero userId.
                                2 ->//用户信息
                                    Handler().postDelayed({
                                        val data = obj.optString("data")
                                        val roomInfoTemp = Gson().fromJson(data, RoomInfo::class.java)
                                        if (1 == roomInfo!!.roomType) {
                                            if(roomInfoTemp.userList != null && roomInfoTemp.userList.isNotEmpty()){

                                                for(tempUserInfo in roomInfoTemp.userList){
                                                    tempUserInfo.microPhoneStatus = -1
                                                }
                                                for(tempUserInfo in roomInfoTemp.userList){
                                                    userListAdapter!!.data.forEach {
                                                        if(tempUserInfo.userId != 0 && it.userId != 0 && tempUserInfo.userId == it.userId){
                                                            tempUserInfo.microPhoneStatus = it.microPhoneStatus
                                                        }
                                                    }
                                                }
                                                roomInfo!!.userList = roomInfoTemp.userList
                                                userListAdapter!!.replaceData(roomInfo!!.userList)
                                            }


                                        }
                                        setPeopleCount(roomInfoTemp.watchingCount)
                                    }, 500)
                                3 -> {
                                    // The "data" of type 3 is itself a JSON string:
                                    // {"watchingCount":5}, for example, updates the count to 5.
                                    val event = obj.optString("data")
                                    val jsonData = JSONObject(event)
                                    if (jsonData.has("watchingCount")) {
                                        val peopleCount = jsonData.optInt("watchingCount")
                                        setPeopleCount(peopleCount)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    override fun isSetStatusBar(): Boolean {
        return false
    }



    fun myClilck(view: View) {
    }

    override fun onClickFloatCloseBtn() {
        //no-op
    }

    override fun onClickSmallReturnBtn() {
        //no-op
    }

    override fun onStartFloatWindowPlay() {
        //no-op
    }
}
