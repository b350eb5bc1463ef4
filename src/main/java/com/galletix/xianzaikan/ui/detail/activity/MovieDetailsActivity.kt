/*
 * Drives the movie details screen: it reads a movie id and a type from the launching intent,
 * fetches the details over the network, and builds the player, purchase panels, intro tab, danmaku
 * and share features around one SuperPlayerView. Control runs from createView to requestMovieInfo
 * or requestCommingSoonMovieInfo. Their callbacks store movieInfo and call initView, which chooses
 * between playVideoModel and playMovieTrailer and gates playback on Wi-Fi or on accepted mobile
 * data through identifyNotWork. Player callbacks and EventBus subscribers (payment, login, episode
 * switching, casting status) then change shared flags such as isWatchTrailer, isStartPlay, isLink
 * and isfinishMovie and call back into the same request and play methods. While casting through
 * the Lelink SDK, the local player stays muted and hidden and is nudged or nudges the device when
 * the two positions drift. Purchased titles have their position saved on seek, every 15 seconds,
 * on pause and on destroy.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Control
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.bean.MovieKnowledgeBean
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.fragment.MovieInfoFragment
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RTextView
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.bean.Danmuku
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import android.os.Bundle
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.user.activity.AuthLawActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.tencent.liteav.demo.play.view.TCVideoQulity
import org.simple.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.widget.EditText
import com.galletix.xianzaikan.ui.appointment.CreateNewActivity
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import org.simple.eventbus.Subscriber
import razerdp.basepopup.BasePopupWindow
import java.io.Serializable
import com.cynorel.kotlin.frame.ext.isGone
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import java.util.ArrayList
import android.graphics.Bitmap
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import java.io.File
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.log.Log
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import kotlinx.android.synthetic.main.act_movie_details.*

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    // Callback for whoever registers through setUpdataMovieListener. requestMovieInfo calls it
    // after each successful load, so it fires on the first load and again on every episode switch,
    // payment or login reload, but never for the coming-soon request.
    interface UpdataMovieInfo {
        fun upDateMovieInfo(detailsInfo: DetailsInfo?)
    }

    companion object {
        /**
         * Message codes posted to saveHandler by the poster-saving threads in handleShare and
         * createReviewhandleShare. Only the review path sends MESSAGE_SAVE_NULL, and it does so
         * when there is no logo URL.
         */
        const val MESSAGE_LOAD_ERROR = 4000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000
        /**
         * Values of the "type" intent extra kept in mMovieType. MOVIE_TYPE_JJSY routes to
         * requestCommingSoonMovieInfo, and MOVIE_TYPE_PUBLIC and MOVIE_TYPE_YUN both route to
         * requestMovieInfo and are treated alike almost everywhere. Any other value loads nothing.
         */
        const val MOVIE_TYPE_JJSY = 1
        const val MOVIE_TYPE_PUBLIC = 0
        const val MOVIE_TYPE_YUN = 2
    }

    /**
     * The dialog is built lazily on first use rather than when the activity is constructed.
     */
    // This is built on first use, so no dialog exists until something asks for it.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    // Quality entries shown to the user, rebuilt by playVideoModel and playMovieTrailer. They hold
    // the same URLs as the player model's multiURLs, but the display names are shifted up, so "超清"
    // is listed as "蓝光" and "高清" as "超清". The quality dialog opens only when this list holds more
    // than one entry.
    private var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL> = ArrayList()
    private var control: Control? = null
    /**
     * 当前播放时间
     */
    private var time: Double = 0.0

    /**
     * 当前播放进度
     */
    private var progress: Double = 0.0
    //当前正在播放的movieUrl
    private var trailerUrl: String? = null
    // Episode list delivered by onLoadEpisodeList. nextEpisode needs it to find the following
    // episode, so it stays null and switching does nothing until that event has arrived.
    private var mEpisodeBean: EpisodeAllBean? = null

    // 是否录屏
    internal var isScreenRecording: Boolean = false    //是否为录屏界面

    // Written by initView's trailer path and by identifyNotWork. onStopFullScreenPlay reads it to
    // decide whether the mobile-data prompt comes back when the player leaves full screen.
    var isNetWorkWifi: Boolean = false    //是否为wifi状态下

    private var mMovieKnowledgeBean: MovieKnowledgeBean? = null

    /**
     * 是否属于切片
     */
    private var isCutTeleplay: Boolean = false

    private var isWatchMovie: Boolean = false    //监听推荐影片是否是电影

    //是否正在观看预告片
    private var isWatchTrailer: Boolean = false    //监听推荐影片是否是预告片

    //清晰列表当前的选中的item
    private var mCurSuperPlayerIndex: Int = 0
    private var pagerAdapter: FragmentPagerItemAdapter? = null

    //影片id
    private lateinit var movieId: String

    //当前影片类型 1.剧集
    /**
     * 0 电影和非点播剧集的电影
     * 1点播剧集电影
    * */
    private var movieType: Int = 0

    // Becomes true once playVideoModel has started the full movie; controller event 7 can also set
    // it. When it is set, identifyNotWork and the mobile-data confirm button resume the loaded
    // player instead of building a new model.
    private var isStartPlay: Boolean = false

    /**
     * 分享地址
     */
    //分享海报路径
    private var path: String = ""

    // Second poster file for sharing. It is emptied when the horizontal poster is missing or any
    // save fails, and it goes to ShareUtils together with path.
    private var horizontalPath: String = ""

    /**
     * 当前总时长
     */
    private var durationGlobal: Double = 0.0

    // 自动结束
    private var isfinishMovie: Boolean = false //是否播放完了

    // Starting second of the first danmaku fetch in initView. Nothing in this class changes it, so
    // setDanmuku always asks for the window from 0 to 10.
    private var progressFeed = 0

    private var progressDanmu = 0

    // 是否拖动圆点
    private var isSeekTo: Boolean = false

    //记录当前播放时间戳
    var playStart = 0.0


    // Built on the first showDanmuPopu call and reused by every later call.
    private var danmuPopup: DanmuPopup? = null

    private var mMovieDiscussShareData: MovieDiscussShareData? = null  //电影详情页面分享相关数据模型

    // Trailer last played or chosen. initView takes the first entry of movieInfo.trailers and
    // switchTrailer replaces it, while the mobile-data confirm path and identifyNotWork replay it.
    private var trailer: Trailer? = null

    // Set false only in identifyNotWork's no-network branch and set true again by its Wi-Fi and
    // mobile branches. onStartFullScreenPlay hides the no-network hint when it is false.
    private var isNoNetWork: Boolean = true
    //是否展示的是乐播
    private var isLink: Boolean = false

    // Makes onNetWorkChange drop the first event it receives after the activity is created.
    private var isFirstNetwork: Boolean = true

    // Pause state reported by the cast device. Status type 3 sets it, and types 2 and 8 and
    // exitLeBo clear it. onPause, onDestroy and the seek listener choose their cast handling from
    // it.
    private var mLeboPause: Boolean = false

    // Last playback second reported by the cast device in status type 10, or 0 after a connect or
    // restart. It is compared with the next report to catch the device jumping back, and with the
    // local position after a drag.
    private var mLeBoCurCount = 0L

    // Only its name is read, when the device search is opened from a click. Nothing in this class
    // replaces the initial event with an empty name.
    private var selectLelinkEvent: LelinkEvent = LelinkEvent("")

    // Listener with an empty body, passed to setResolution in createView.
    private val changeResolution: SuperPlayerView.OnChangeResolution = SuperPlayerView.OnChangeResolution { }

    // Type taken from the launching intent and compared with the MOVIE_TYPE_ constants. It differs
    // from movieType, which dealUIShow copies from DetailsInfo.type and which separates single
    // films (0) from series (1).
    var mMovieType: Int = 0

    private var upDataMovie: UpdataMovieInfo? = null

    //是否是乐播切换清晰度
    private var isLeboChangeSharpness: Boolean = false

    // Receiver registered for connectivity broadcasts in createView and unregistered in onDestroy.
    // Both calls must stay paired.
    private var networkChange: NetworkChange? = null

    // Counts status type 10 reports since the last connect, load or drift correction. Drift checks
    // start only once it is above 3.
    private var mLeboCallBackCount: Int = 0

    // 自动处理下一集
    private var mHandleNext: Boolean = false

    //剧集影片的id
    private lateinit var mEpisodeMovieId: String    //当前章节的电影ID

    //拖动进度条时记录的位置
    private var touchStopPos: Int = 0

    //是否显示展示
    private var isShowed: Boolean = false

    // URL of the chosen quality of the full movie, set by playVideoModel. It is sent to the cast
    // device, and the device search needs either it or trailerUrl before it opens.
    private var movieUrl: String? = null

    // True between onResume and onPause. playVideoModel refuses to start while it is false, and
    // the network and controller subscribers ignore events then.
    private var isFront: Boolean = false

    // Set once the user accepts playing over mobile data, through tv_net_play, the join dialog or
    // controller event 11. While it is false, identifyNotWork pauses playback and shows the
    // mobile-data hint on networks other than Wi-Fi.
    private var isNetWorkCanPlay: Boolean = false //当前网络是否可播放

    //当前影片详情
    private var movieInfo: DetailsInfo? = null    //电影详情实体类

    // Model last handed to the player. playVideoModel and playMovieTrailer replace it, and the
    // quality dialog writes the picked index into it.
    private var mCurSuperPlayerModel: SuperPlayerModel = SuperPlayerModel()

    // Its callback returns false, but the class only uses it for postDelayed runnables. Because it
    // is created while the activity is constructed, it posts to the main thread's looper.
    private val handler = Handler(Handler.Callback { false })

    // Assigned again at the start of handleShare and createReviewhandleShare, before their worker
    // thread starts, so the thread always has a handler to report to. It is created on the main
    // thread, so the share dialogs open there.
    private lateinit var saveHandler: Handler


    // Screen entry point. The steps run in order: full screen, register the connectivity receiver,
    // read the extras, then fetch details, because the requests and their callbacks read movieId
    // and mMovieType. With no network at all, the screen shows a toast and closes before any
    // request. Any exception is swallowed and leaves the screen partly set up.
    override fun createView() {
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )


            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            networkChange = NetworkChange()
            registerReceiver(networkChange, filter)


            // After requestMovieInfo runs, this id also becomes mEpisodeMovieId.
            movieId = intent.getStringExtra("movieId")
            mMovieType = intent.getIntExtra("type", 0)
            // This registration is how the activity receives the player's full-screen, play start
            // and end, and current-time callbacks.
            super_vod_player_view.setPlayerViewCallback(this)


            super_vod_player_view.setShowMoreSpeed(true, true)
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                "当前网络不可用，请检查网络".toastShow()
                finish()
            } else {

                // The request methods show the loading dialog here (isShowLoad true) and hide it
                // in their callbacks.
                if (mMovieType == MOVIE_TYPE_JJSY) {
                    requestCommingSoonMovieInfo(movieId, true)
                } else if (mMovieType == MOVIE_TYPE_PUBLIC || mMovieType == MOVIE_TYPE_YUN) {
                    requestMovieInfo(movieId, true)
                }

                // Clears the player's loading state. initView calls setPlayLoading again only on a
                // path that actually starts playback.
                super_vod_player_view.stopPlayLoading()


                super_vod_player_view.setResolution(changeResolution)

                // Login banner state at launch. The request methods and onLogin set it again
                // later.
                if (UserInfoConst.isLogin()) {
                    ll_login.visibility = View.GONE
                } else {
                    ll_login.visibility = View.VISIBLE

                }
                // Lets onStopFullScreenPlay show the mobile-data prompt once more.
                isShowed = false
            }
        } catch (e: Exception) {

        }

    }


    // This part of MovieDetailsActivity sets up the details screen once movie information arrives:
    // it shows the player, the coming-soon, purchase and trailer panels, and wires the seek, danmaku
    // and click handling.
    private fun initView(movieInfo: DetailsInfo) {
        // Old danmaku are cleared before the first window is fetched, so a reload after an episode
        // switch, payment or login does not stack the previous comments on the new ones.
        initDanmuku()
        // setDanmuku reads the movieInfo field, not this parameter, so both request callbacks set
        // the field before calling initView.
        setDanmuku(progressFeed)
        try {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOwner(true, false)
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setMovieDetailInfo(movieInfo)
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).setOnClickListener(this@MovieDetailsActivity)
            // mMovieType 1 is the coming-soon path. The player fills the screen and the
            // coming-soon panel shows, with no intro tab, no payment panel and no dealUIShow call.
            if (mMovieType == 1) {
                val params = HashMap<String, String?>()
                params["movieName"] = movieInfo.previewedName
                params["type"] = "即将上映"
                params["movieId"] = movieInfo.movieId.toString()
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.VISIBLE
                // filmPrice goes through ConvertUtils.RMBFen2Yuan for the purchase label. The !!
                // means a missing price throws into the catch at the end, and the rest of initView
                // is skipped.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setLargeView(ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!).toString() + "元购买", movieInfo.isPurchase, UserInfoConst.isLogin(), mMovieType)
                // On the coming-soon path, this listener only records the drag and realigns the
                // danmaku. It saves no progress and does not touch a cast device.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                        touchStopPos = progress
                        durationGlobal = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().duration.toDouble()
                    }

                    override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                            isSeekTo = true
                        }
                        controlDanmu(seekBar!!.progress)
                    }
                })
                // On Wi-Fi the preview starts at once. On other networks without prior consent,
                // the mobile-data hint is shown and the player paused. Rotation is locked whenever
                // the network is not Wi-Fi.
                if (NetWorkUtil.getNetworkType(this@MovieDetailsActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
                    playVideoModel(movieInfo)
                } else {
                    if (!isNetWorkCanPlay) {
                        findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.VISIBLE
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                    }
                    ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                }
                findViewById<TextView>(R.id.comming_soon_movie_time).text = movieInfo.releasedDesc
                findViewById<TextView>(R.id.comming_soon_movie_name).text = movieInfo.previewedName
                findViewById<TextView>(R.id.comming_soon_movie_desc).text = movieInfo.movieDescription
                findViewById<TextView>(R.id.comming_soon_movie_type).text = movieInfo.movieType
                // exclusiveBroadcast 1 shows the exclusive tag, and any other value hides it.
                if (movieInfo.exclusiveBroadcast == 1){
                    findViewById<TextView>(R.id.comming_soon_exclusiveBroadcast).visibility=View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.comming_soon_exclusiveBroadcast).visibility=View.GONE
                }
            } else if (mMovieType == 0 || mMovieType == 2) {
                // For types 0 and 2, the player is 211 dp tall in playMode 1 and fills its parent
                // otherwise. The intro tab below it gets movieInfo in its arguments under
                // "DetailsInfo".
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = dp2px(211)
                } else {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).visibility = View.VISIBLE
                // A new adapter carrying the fresh DetailsInfo is built on every call, so a reload
                // does not keep showing the previous details.
                pagerAdapter = FragmentPagerItemAdapter(supportFragmentManager, FragmentPagerItems.with(this@MovieDetailsActivity)
                        .add("简介：", MovieInfoFragment::class.java, Bundler().putSerializable("DetailsInfo", movieInfo).get())
                        .create())
                findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
                findViewById<SmartTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.view_pager))

                findViewById<TextView>(R.id.tv_replay).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_non_payment).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_pay_video).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_pay_login).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_control_cancel).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_control_confirm).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_join_cancel).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_join_confirm).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_quit_confirm).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_play_positive_confirm).setOnClickListener(this@MovieDetailsActivity)
                findViewById<RelativeLayout>(R.id.ll_pay).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_exit).setOnClickListener(this@MovieDetailsActivity) //设置退出按钮
                findViewById<TextView>(R.id.sharpness_text).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tv_exchange_equipment).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.iv_menu_back).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.iv_leBo).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.vod_episode_next).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.iv_reservation_go).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.iv_v_film_label).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.vodSkuSelectView_btn).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.vodSkuSelectView_close).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.tvSelectContent).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.iv_episode_buy_close).setOnClickListener(this@MovieDetailsActivity)
                findViewById<RelativeLayout>(R.id.request_layout).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.movie_details_request_close).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.et_send_danma_detail).setOnClickListener(this@MovieDetailsActivity)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setLargeView(ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!).toString() + "元购买", movieInfo.isPurchase, UserInfoConst.isLogin(), mMovieType)
                // For types 0 and 2, the end of a drag also moves the cast device and, for a
                // purchased title, saves the new position through
                // MovieDetailNetUtils.saveMovieProgress.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                        touchStopPos = progress
                        durationGlobal = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().duration.toDouble()
                    }

                    override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                            isSeekTo = true
                            // The cast device is resumed and resynced only when mLeboPause
                            // reports that it is not paused, so a paused cast stays paused after a
                            // seek.
                            if (!mLeboPause) {
                                LelinkSourceSDK.getInstance().resume()
                                // The cast device is moved only when the local player is more than
                                // 2 ahead of the count in mLeBoCurCount. Example: local 100
                                // and cast 97 seeks the cast to 100, while local 99 and cast 97
                                // leaves it alone. A cast device that is ahead is never pulled
                                // back here.
                                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime + 2 < mLeBoCurCount) {
                                    LelinkSourceSDK.getInstance().seekTo(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt())
                                }
                            }
                            controlDanmu(seekBar!!.progress)
                            if (movieInfo != null && movieInfo.isPurchase == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                                var poss: Int = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt()
                                // Near-end rule, shared with nextEpisode and updateDanmu: when
                                // fewer than 5 seconds remain, the saved position moves back 15
                                // seconds. Example: filmLength 5400 and poss 5397 leave 3 seconds,
                                // so 5382 is saved, while poss 5300 is saved unchanged.
                                if ((movieInfo.filmLength - poss) < 5) {
                                    poss = poss - 15
                                }
                                // Both callbacks are empty, so a failed save goes unnoticed here.
                                MovieDetailNetUtils.saveMovieProgress(movieInfo.roomId, poss, {
                                },
                                        { _, _ ->
                                        }
                                )
                            }
                        }
                    }
                })

                // isPurchase 0 means not bought. The buy bar ll_pay shows only for single films
                // (type 0). Series use the episode purchase layout further down instead.
                if (movieInfo.isPurchase == 0) {
                    if (movieInfo.type == 0) {
                        findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.GONE
                    }

                    // discountType 1 and 2 set their own label, show discountPrice as the buy
                    // price and show filmPrice struck through beside it. Any other value shows
                    // filmPrice alone and hides both the label and the old price. Example:
                    // discountType 2 gives the activity label, the discounted price and the
                    // crossed-out original.
                    if (1 == movieInfo.discountType) {
                        findViewById<TextView>(R.id.discountType).text = getString(R.string.pay_bottom_status_discount) //折扣售票
                        findViewById<TextView>(R.id.discountType).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_pay).text = getString(R.string.pay_bottom_status_buy, ConvertUtils.RMBFen2Yuan(movieInfo.discountPrice!!))
                        findViewById<TextView>(R.id.tv_pay_old_price).text = getString(R.string.yuan_unit) + ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!)
                        findViewById<TextView>(R.id.tv_pay_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_pay_old_price).visibility = View.VISIBLE
                    } else if (2 == movieInfo.discountType) {
                        findViewById<TextView>(R.id.discountType).text = getString(R.string.pay_bottom_status_activity) //活动票
                        findViewById<TextView>(R.id.discountType).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_pay).text = getString(R.string.pay_bottom_status_buy, ConvertUtils.RMBFen2Yuan(movieInfo.discountPrice!!))
                        findViewById<TextView>(R.id.tv_pay_old_price).text = getString(R.string.yuan_unit) + ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!)
                        findViewById<TextView>(R.id.tv_pay_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_pay_old_price).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_pay).text = getString(R.string.pay_bottom_status_buy, ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!))
                        findViewById<TextView>(R.id.tv_pay_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_pay_old_price).visibility = View.GONE
                        findViewById<TextView>(R.id.discountType).visibility = View.GONE
                    }

                    // For an unpaid single film, the trailer plays in place of the movie. Only the
                    // first trailer is used, and an empty list plays nothing.
                    if (movieInfo.type == 0) {
                        findViewById<ImageView>(R.id.v_movie_thumb).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.ll_sku_buy_layout).visibility = View.GONE
                        if (movieInfo.trailers?.size!! != 0) {
                            trailer = movieInfo.trailers?.get(0)
                            // On Wi-Fi the trailer starts at once. Otherwise the hint is shown and
                            // the player paused. The exception is an episode switch
                            // (isCutTeleplay) after mobile data was already accepted: then the
                            // trailer starts anyway and the flag is consumed.
                            if (NetWorkUtil.getNetworkType(this@MovieDetailsActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
                                playMovieTrailer(trailer!!)
                                isNetWorkWifi = true
                            } else {
                                isNetWorkWifi = false
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).stopPlayLoading()
                                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.VISIBLE
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                                if (isCutTeleplay && isNetWorkCanPlay) {
                                    isCutTeleplay = false
                                    playMovieTrailer(trailer!!)
                                    findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                                }
                                ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                            }
                            if (mMovieType == 2) {
                                val params = HashMap<String, String?>()
                                params["movieName"] = movieInfo.movieName
                                params["type"] = "未购买"
                                params["movieId"] = movieInfo.movieId.toString()
                                params["trailerId"] = trailer!!.trailerId.toString()

                            } else {
                                val params = HashMap<String, String?>()
                                params["movieName"] = movieInfo.movieName
                                params["type"] = "未购买"
                                params["movieId"] = movieInfo.movieId.toString()
                                params["trailerId"] = trailer!!.trailerId.toString()

                            }
                        }
                    } else {
                        // For an unpaid series episode, the player is paused and the thumbnail
                        // with the sku purchase layout covers it. The layout's height follows
                        // playMode: 211 dp inline (1) or the full screen height (2).
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).onPause()
                        findViewById<LinearLayout>(R.id.v_empty_end).visibility = View.GONE

                        findViewById<LinearLayout>(R.id.layout_payment).visibility = View.GONE
                        findViewById<ImageView>(R.id.v_movie_thumb).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.ll_sku_buy_layout).visibility = View.VISIBLE
                        findViewById<RFrameLayout>(R.id.vSkuFree).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.vSkuNormalPay).visibility = View.GONE
                        findViewById<RTextView>(R.id.vUnlockSidelights).visibility = View.GONE

                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = UIUtils.dp2px(211F)
                        } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = resources.displayMetrics.heightPixels
                        }

                        findViewById<TextView>(R.id.vSkuTitle).text = movieInfo.storyName
                        findViewById<ImageView>(R.id.v_movie_thumb).loadImage(movieInfo.horizontalPosterUrl)

                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                            findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.GONE
                        } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                            findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.VISIBLE
                        }

                        findViewById<ImageView>(R.id.vSkuBack).setOnClickListener(this)
                        findViewById<TextView>(R.id.vSkuNext).setOnClickListener(this)
                        findViewById<TextView>(R.id.vSkuSelect).setOnClickListener(this)
                        findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).setOnClickListener(this)

                        if (isLink) { //投屏时播放选集电影，停止投屏
                            LelinkSourceSDK.getInstance().stopPlay()
                        }
                        // teleplayPay only requests the pay strategy and hides the loading dialog.
                        teleplayPay(movieInfo)
                    }
                } else if (movieInfo.isPurchase == 1) {
                    // Purchased titles hide every payment view. The full movie then plays under
                    // the same Wi-Fi and mobile-data rules as the trailer path above.
                    findViewById<ImageView>(R.id.v_movie_thumb).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.ll_sku_buy_layout).visibility = View.GONE
                    if (mMovieType == 2) {
                        val params = HashMap<String, String?>()
                        params["movieName"] = movieInfo.movieName
                        params["type"] = "已经购买"
                        params["movieId"] = movieInfo.movieId.toString()
                    } else {
                        val params = HashMap<String, String?>()
                        params["movieName"] = movieInfo.movieName
                        params["type"] = "已经购买"
                        params["movieId"] = movieInfo.movieId.toString()
                    }
                    findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.GONE
                    if (NetWorkUtil.getNetworkType(this@MovieDetailsActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
                        playVideoModel(movieInfo)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.VISIBLE
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                        if (isCutTeleplay && isNetWorkCanPlay) {
                            isCutTeleplay = false
                            playVideoModel(movieInfo)
                            findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                        }
                        ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                    }
                }
                // dealUIShow and checkRequest run only for types 0 and 2. The coming-soon path
                // never reaches them.
                dealUIShow(movieInfo)
                checkRequest()
            }
            //无网重试
            findViewById<TextView>(R.id.tv_not_net_retry).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_net_play).setOnClickListener(this)
        } catch (e: Exception) {

        }
    }

    /** 电视剧付费 */
    private fun teleplayPay(movieInfo: DetailsInfo) {
        // The pay strategy response is not read here. Both callbacks only hide the loading dialog.
        MainNetUtils.getPayStrategy(
                movieInfo.tvId,
                movieInfo.movieId.toString(),
                {
                    hideLoading()
                },
                { _, _ -> hideLoading() })
    }


    /** 页面View显示 */
    private fun dealUIShow(movieInfo: DetailsInfo) {
        //隐藏影片结束特殊页
        v_film_end_label.visibility = View.GONE
        // showKnowledge is compared as a string. Only "0" hides the trivia tag, so null or any
        // other value shows it.
        if (movieInfo.showKnowledge == "0") {
            v_tag_knowledge.visibility = View.GONE
        } else {
            v_tag_knowledge.visibility = View.VISIBLE
            v_tag_knowledge.setOnClickListener(this)
        }

        //如果是约影的影片
        if (1 == movieInfo.appointmentMovie) {

            //显示 一起约影
            tv_together.visibility = View.VISIBLE
            //付费提示文案
            v_video_play_pay_hint.text = getString(R.string.video_play_pay_hint2)
            tv_together.setOnClickListener(this)
        } else {

            v_video_play_pay_hint.text = getString(R.string.video_play_pay_hint)

            tv_together.visibility = View.GONE
        }

        //如果没有互粉群 则隐藏
        if (movieInfo.wechatGroupImgUrl != null && !TextUtils.isEmpty(movieInfo.wechatGroupImgUrl)) {
            v_movie_fans.visibility = View.VISIBLE
            v_movie_fans.setOnClickListener(this)
        } else {
            v_movie_fans.visibility = View.GONE
        }

        //是否是连续剧
        movieType = movieInfo.type
        // movieType set here decides onClick's buy flow, onPlayEnd's auto-advance and the
        // pay_success reload. Those events read whatever value the last dealUIShow left.
        super_vod_player_view.setVideoType(movieType)

        // For a series, tvTagType 3 hides the payment layout. tvTagType 1 and 3 also make
        // onPlayEnd jump straight to the next episode.
        if (movieType == 1) { //电视剧
            //tvTagType为3时隐藏layout_payment
            if (movieInfo.tvTagType == 3) {
                layout_payment.visibility = View.GONE
            } else {
                layout_payment.visibility = View.VISIBLE
            }

            ll_pay.visibility = View.GONE
            // The HTML puts a red "去购买" after the notice. Tapping it goes through onClick's buy
            // branch, which for a series opens the episode pay sheet.
            v_episode_buy.text = Html.fromHtml("本集需要付费观看 <font color=\"#ED3331\">去购买</font>")
            v_episode_buy.setOnClickListener(this)
            //电视剧 改变各个类型内容显示
            super_vod_player_view.setMovieType(movieType, movieInfo.tvTagType)

            v_end_label_tv.text = "写个剧评吧"
        } else {

            //如果没有付费 显示付费
            if (movieInfo.isPurchase == 0) {
                ll_pay.visibility = View.VISIBLE
            } else {
                ll_pay.visibility = View.GONE
            }

            v_end_label_tv.text = "写个影评吧"
        }

    }


    /** 初始化弹幕 */
    private fun initDanmuku() {
        // All three clear calls run so that no comment from the previous title survives. The safe
        // calls make this do nothing when the player or its danmaku view is missing.
        super_vod_player_view?.danmuView?.clear()
        super_vod_player_view?.danmuView?.removeAllDanmakus(true)
        super_vod_player_view?.danmuView?.removeAllLiveDanmakus()


        fl_danmu_switch_detail?.setOnClickListener(this)

        // Glide.with throws for a destroyed activity, so the icon load and the switch reset are
        // skipped once the activity is finishing or destroyed.
        if (isDestroy(this)) return
        Glide.with(this).load(R.mipmap.danmu_kai).into(iv_danmu_switch_detail)
        super_vod_player_view.setDanmuSwitch(true)
    }

    // isDestroyed exists only from API 17 (JELLY_BEAN_MR1). Below that, only isFinishing is
    // checked.
    fun isDestroy(mActivity: Activity): Boolean {
        return mActivity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed
    }


    /** 控制弹幕进度条的拖动 */
    private fun controlDanmu(progress: Int) {
        // The progress argument only selects the case. 0 rewinds the danmaku to the start. Any
        // other value syncs them to the player's own position, cut to whole seconds and turned
        // into milliseconds. Example: playback at 42.7 s gives 42, so the danmaku seek to 42000
        // ms.
        if (super_vod_player_view.danmuView != null) {
            if (progress == 0) {
                super_vod_player_view.danmuView.seekTo(0)
            } else {
                super_vod_player_view.danmuView.seekTo(super_vod_player_view.getmVodController().currentPlaybackTime.toInt() * 1000L)
            }
        }
    }

    /** 获取从xx秒到xx秒的弹幕 */
    private fun setDanmuku(seconds: Int) {
        // Fetches one 10-second window [seconds, seconds + 10]. Each comment is scheduled relative
        // to the danmaku clock: in the window starting at 0, a comment at second 7 is shown 7000
        // ms after danmuView.currentTime.
        val endSeconds = seconds + 10

        // If the movieInfo field is still null, the !! throws and the catch drops the request
        // silently.
        try {
            //开始请求网络获取弹幕
            AppointmentUtils.bulletComment(
                    movieInfo!!.movieId.toString(),
                    seconds.toString(),
                    endSeconds.toString(),
                    {
                        // A non-zero code shows the server message. Code 0 with an empty list adds
                        // nothing.
                        if (it.code == 0) {
                            for (danmuku: Danmuku in it.data) {
                                val currentTime = (danmuku.seconds - seconds) * 1000L
                                if (super_vod_player_view.danmuView != null) {
                                    super_vod_player_view.sendDanmukuText(danmuku.content, false, super_vod_player_view.danmuView.currentTime + currentTime, -1)
                                }
                            }
                        } else {

                            (it.msg as String).toastShow()
                        }
                    },
                    { _, _ -> }
            )

        } catch (e: Exception) {


        }


    }

    // Dispatches every click by view id. Several branches use ClickUtils.isFastClick to ignore
    // repeated taps, and several call exchangeLockStatus to clear the screen lock before showing a
    // dialog.
    override fun onClick(v: View?) {
        when (v?.id) {
            // Compared with a raw resource id value instead of an R.id constant. This branch opens
            // the danmaku input popup.
            2131362539 -> {//弹幕弹窗
                showDanmuPopu()
            }
            // Hides the join prompt and the unpaid overlay, then plays the full movie.
            R.id.ll_join -> {
                //立即观看
                isWatchMovie = true
                findViewById<LinearLayout>(R.id.ll_join).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_non_payment).visibility= View.GONE
                if(movieInfo != null) playVideoModel(movieInfo!!)
            }
            R.id.join_risk_tesing_tips_dialog_cancel -> {
                //不观看
                finish()
            }
            R.id.login_dialog_cancel -> {
                findViewById<LinearLayout>(R.id.ll_join).visibility = View.GONE
            }
            // Stops the cast session first, then exitLeBo restores local playback.
            R.id.iv_menu_back, R.id.tv_exit -> {//退出乐播投屏
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }
            R.id.ll_control -> {
                findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
            }
            R.id.iv_group_chat -> {
                showPayPop()
            }
            // Flips the danmaku layer based on its current visibility and keeps the switch icon in
            // step.
            R.id.iv_danmu_switch_detail, R.id.fl_danmu_switch_detail -> {//弹幕开关
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).isDanmuShow) {
                    findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_close)
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(false)
                } else {
                    findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_kai)
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(true)
                }

            }
            R.id.but_payWechat_movie, R.id.but_payZfb_movie, R.id.ll_pay, R.id.v_episode_buy -> {//购买
                // movieType 0 opens the pay popup here; other types (a series: 去购买 on the episode
                // bar) switch to full window, and the intro tab's "buy_episode" receiver
                // (MovieInfoFragment) opens the episode pay sheet.
                if(movieType== 0){
                    showPayPop()
                }else{
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                    EventBus.getDefault().post(true,"buy_episode")
                }
            }
            R.id.iv_close -> {//关闭支付

                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    finish()
                } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                    findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_payment).visibility = View.GONE
                }
            }
            // The picker works on the display names in mSharpnessList, and it opens only when
            // there is more than one entry. After a pick, the display name is mapped back to the
            // stored quality name, reversing the shift done in playVideoModel. Picking "蓝光" stores
            // "超清", "超清" stores "高清", "标清" and "极清" stay the same, and anything else stores an
            // empty string.
            R.id.iv_leBo, R.id.sharpness_text -> {//乐播 清晰度
                try {
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this, mSharpnessList, object : MovieDetailsDialogUtils.onSharpnessItemClickListener {
                            override fun onItem(position: Int) {
                                // The next playVideoModel clears isLeboChangeSharpness.
                                // playVideoModel also recomputes mCurSuperPlayerIndex from the
                                // saved quality, so the value saved here must equal the entry's
                                // original name for the pick to last.
                                isLeboChangeSharpness = true
                                mCurSuperPlayerIndex = position
                                val sharedPreferencesUtils = SharedPreferencesUtils(this@MovieDetailsActivity)
                                val downSharpness = if (mSharpnessList[position].qualityName == "蓝光") {
                                    "超清"
                                } else if (mSharpnessList[position].qualityName == "超清") {
                                    "高清"
                                } else if (mSharpnessList[position].qualityName == "标清") {
                                    "标清"
                                } else if (mSharpnessList[position].qualityName == "极清") {
                                    "极清"

                                } else {
                                    ""
                                }
                                sharedPreferencesUtils.setMovieQuality(downSharpness)
                                findViewById<TextView>(R.id.sharpness_text).text = getString(R.string.video_sharpness_name, mSharpnessList[position].qualityName)
                                mCurSuperPlayerModel.playDefaultIndex = position

                                val quality = TCVideoQulity()
                                quality.index = position
                                quality.name = mSharpnessList[position].qualityName
                                quality.title = mSharpnessList[position].qualityName
                                quality.url = mSharpnessList[position].url
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().onQualitySelect(quality)
                                // The video view is hidden. Then the movie (if purchased) or the
                                // first trailer is rebuilt using the new preference.
                                // playVideoModel does nothing while the activity is not in front.
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(false)

                                if (movieInfo!=null&&movieInfo!!.isPurchase == 1) {
                                    playVideoModel(movieInfo!!)
                                }else{
                                    if(movieInfo!!.trailers.isNotEmpty()){
                                        playMovieTrailer(movieInfo!!.trailers[0])
                                    }
                                }

                            }
                        })
                    }

                } catch (ex: Exception) {
                }

            }
            // Leaves full screen and posts the same "buy_episode" event as the series buy button.
            R.id.tvSelectContent -> {//选集布局
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                EventBus.getDefault().post(true, "buy_episode")
            }
            // Restarts the current title from zero: the player replays, the danmaku go back to 0,
            // and the purchase overlays are hidden.
            R.id.iv_episode_buy_close -> {//重播
                exchangeLockStatus()
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().onReplay()
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.seekTo(0L)
                findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            }
            // In playMode 1, closing the introduction leaves the screen. In playMode 2 it only
            // leaves full screen. iv_close follows the same rule.
            R.id.ivIntroduceClose -> {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    finish()
                } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                }
            }
            R.id.commentInputText -> {
                closeRequestLayout()
            }
            // Opens the episode selector overlay. vodSkuSelectView_close and controller event 2
            // hide it again.
            R.id.vodSkuSelectView_btn -> {
                //显示选集
                if (ClickUtils.isFastClick()) return
                findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.VISIBLE
            }
            R.id.vod_episode_next -> {//下一集
                if (ClickUtils.isFastClick()) return
                nextEpisode(false)
            }
            R.id.vodSkuSelectView_close -> {
                findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
            }
            R.id.iv_authorization_law -> {//授权
                startActivityExt(this, AuthLawActivity::class.java)
            }
            // Tapping the unpaid overlay does something only when there is no network at all.
            R.id.ll_non_payment -> {
                //无网络提示
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                    val netNot = getString(R.string.net_not)
                    toastShow(netNot)

                }

            }
            // Controller event 1 shows this prompt when the user backs out of a trailer of a
            // purchased title. Tapping it starts the full movie.
            R.id.ll_play_positive -> {
                //播放正片(需要带入电影详情信息)
                findViewById<LinearLayout>(R.id.ll_play_positive).visibility = View.GONE
                if(movieInfo!=null){
                    playVideoModel(movieInfo!!)
                }

            }
            // At least one of movieUrl or trailerUrl must be set. The device search opens with
            // "type" 2, and connectLeBo then handles the chosen device when its event carries type
            // 2.
            R.id.iv_sitcom_get_lelin_but, R.id.tv_exchange_equipment -> {//乐播 换设备
                if (movieUrl.isNullOrEmpty() && trailerUrl.isNullOrEmpty()) {
                    val videoUrlEmpty = getString(R.string.video_url_empty)
                    toastShow(videoUrlEmpty)
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent!!.name)
                if (movieInfo!=null&&movieInfo!!.isPurchase == 0) {
                    bundle.putString("movieUrl", trailerUrl)
                } else {
                    bundle.putString("movieUrl", movieUrl)
                }
                startActivityExt(this, SearchDeviceNewActivity::class.java, "type", 2)
                EventBus.getDefault().post(false, "call_select_lelink")

            }
            // Guarded against rapid taps. goAppointmentMovie asks for login first when needed.
            R.id.iv_reservation_go, R.id.tv_together -> {
                ///去预约
                if (ClickUtils.isFastClick()) return
                goAppointmentMovie()
            }
            // Hides the end label, leaves full screen and posts "edit_movie_moment".
            R.id.iv_v_film_label, R.id.v_film_end_label -> {//影片标签点击
                val map = HashMap<String,String?>()
                map["movieId"] = movieInfo!!.movieId.toString()
                map["movieName"] = movieInfo!!.movieName
                findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                EventBus.getDefault().post(true, "edit_movie_moment")
            }
            R.id.iv_v_film_close, R.id.v_film_end_label_close -> {
                findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.GONE

            }
            R.id.join_cold_amateur, R.id.v_tag_knowledge -> {//冷门知识
                if (ClickUtils.isFastClick()) return
                EventBus.getDefault().post(true,"click_cold_knowledge")
            }
            // Shows the fan group dialog with wechatGroupImgUrl. dealUIShow hides v_movie_fans
            // when that URL is empty, so this branch normally has a URL.
            R.id.join_movie_wechat_fans, R.id.v_movie_fans -> {//电影爱好者微信交流群
                if (ClickUtils.isFastClick()) return
                val map = HashMap<String,String?>()
                map["movieId"] = movieInfo!!.movieId.toString()
                map["movieName"] = movieInfo!!.movieName
                MainDialogUtils.showWeChatFansDialogView(this,movieInfo!!.wechatGroupImgUrl)
            }
            // Accepting mobile data. A purchased title resumes the existing movie if it already
            // started, or else starts it. A coming-soon title always rebuilds. Any other title
            // resumes the trailer if it already started, or else plays it from the start. Rotation
            // is unlocked only when a new model starts.
            R.id.join_risk_tesing_tips_dialog_join, R.id.tv_net_play -> {//同意协议并进入
                isNetWorkCanPlay = true
                if (movieInfo!=null&&movieInfo!!.isPurchase == 1){
                    if (isStartPlay && !isWatchTrailer) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().resume(true)
                    } else {
                        movieInfo?.let { playVideoModel(it) }
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    }
                }else if(mMovieType==1){
                    movieInfo?.let { playVideoModel(it) }
                    ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                }else {
                    if (isStartPlay && isWatchTrailer) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().resume(true)
                    } else {
                        // trailer must be set before this point or the !! throws.
                        playMovieTrailer(trailer!!)
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    }
                }

                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility= View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
            }
            R.id.join_risk_tesing_tips_dialog_cancel_but -> {//返回
                 finish()
            }
            // Clears the screen lock before the login dialog opens. The dialog data is tagged with
            // LoginUtils.NEXT_PAGE_MOVIE_DETAILS.
            R.id.iv_login_btm -> {//微信登录
                exchangeLockStatus()
                val loginDialog = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                loginDialog.data = data
                loginDialog.show(supportFragmentManager, "login")
            }
        }
    }

    //预约影片
    private fun goAppointmentMovie() {
        // A logged-in user with loaded details and a non-zero movieId opens CreateNewActivity with
        // that id as the extra. A logged-in user without loaded details gets nothing. Anyone not
        // logged in gets a login dialog with default LoginExtraData.
        if (UserInfoConst.isLogin()) {
            if (this.movieInfo != null && this.movieInfo?.movieId != 0) {
                val datas = HashMap<String, String>()
                val intent = Intent(activity, CreateNewActivity::class.java)
                intent.putExtra(CreateNewActivity.EXTRA_DATA, this.movieInfo?.movieId as Serializable?)
                activity!!.startActivity(intent)
            }
        } else {
            //登录
            val dialog = LoginDialogFragment()
            val data = LoginExtraData()
            dialog.setData(data)
            val fm = supportFragmentManager
            dialog.show(fm, "login")
        }
    }

    /**
     * 显示发送弹幕拉取键盘
     */
    private fun showDanmuPopu() {
        try {
            // Returns early while the player has no controller. The popup is built once, and later
            // calls reuse it and only reset its text.
            if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() == null) return
            if (danmuPopup == null) {
                danmuPopup = DanmuPopup(this, object : DanmuPopup.OnSendDanmu {
                    override fun onSendDanmu(danmu: String) {
                        try {
                            // Both positions are read before sending. The local danmaku uses the
                            // danmaku clock, so it appears at once, while the server copy is
                            // stored against the playback second.
                            val currentPlaybackTime = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime
                            val circulationTime = findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.currentTime
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).sendDanmukuText(danmu, true, circulationTime, -1)
                            AppointmentUtils.bulletComment(0,
                                    movieInfo!!.movieId.toString(), currentPlaybackTime.toInt().toString(), danmu,
                                    { data ->

                                    }, { _, _ -> })
                        } catch (e: NullPointerException) {
                            // A NullPointerException in the send, such as from a null movieInfo,
                            // shows the danmaku permission toast and sends nothing.
                            toastShow(getString(R.string.av_danmu_perimiss))
                        }
                    }

                    override fun onSendAt(danmu: String, userId: String, userName: String) {}
                })
                // On first show, the popup closes on an outside touch, moves for the keyboard and
                // opens the keyboard on its edit text.
                danmuPopup!!.setEtContent()
                danmuPopup!!.setOutSideDismiss(true).setOutSideTouchable(true)
                        .setAdjustInputMethod(true).setAutoShowInputMethod(danmuPopup!!.findViewById<EditText>(R.id.et_popup_danmu), true).showPopupWindow()
            } else {
                danmuPopup!!.setEtContent()
                danmuPopup!!.showPopupWindow()
            }
            // The hint on et_send_danma_detail switches to the typing text while the popup is open
            // and back when it closes. The dismiss listener is set again on every call.
            danmuInputStatus(true)
            danmuPopup!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    danmuInputStatus(false)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //首映影片 获取订单Id
    private fun shouYiPayGetOrderId() {
        // First of two steps for a discounted title priced 0: confirm an order, then shouYiPay
        // passes the order id to payUserBalanceInfo. Every exit path of both steps hides the
        // loading dialog shown here.
        showLoading(this)
        confirmPayInfo(movieInfo!!.movieId.toString(), { data: ConfirmPayBean? ->
            if (data != null && data.code == 0) {
                val orderID = data.data.orderId
                shouYiPay(orderID)
            } else {
                hideLoading()
                toastShow(data?.msg.toString())
            }
        }) { _, _ ->
            hideLoading()
        }
    }

    private fun shouYiPay(orderID: String) {
        // Only payState 1 counts as success. It posts "pay_success", which onRefreshData(Boolean)
        // in this activity also receives to reload the details. Other states and non-zero codes
        // show the server message.
        payUserBalanceInfo(orderID, {
            if (it.code == 0) {
                if (it.data.payState == 1) {
                    toastShow(getString(R.string.pay_success_user))
                    EventBus.getDefault().post(true, "pay_success")
                } else {
                    toastShow(it.msg)
                }
            } else {
                toastShow(it.msg)
            }
            hideLoading()
        }) { _, _ ->
            hideLoading()
        }
    }

    private fun showPayPop() {
        try {
            // Ignores rapid repeat taps, and stops with a toast when no network is connected or
            // connecting.
            if (ClickUtils.isFastClick()) {
                return
            }
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
                toastShow(resources.getString(R.string.common_net_error))
                return
            }
            // A title with discountType 1 or 2 whose discountPrice is 0 skips the pay dialog. A
            // logged-in user goes straight to the order and balance calls, and anyone else gets
            // the login dialog.
            if (movieInfo != null && (2 == movieInfo!!.discountType || movieInfo!!.discountType == 1) && movieInfo!!.discountPrice == 0) {
                if (UserInfoConst.isLogin()) {
                    //获取订单Id 并且调用支付接口
                    shouYiPayGetOrderId()
                } else {
                    //登录
                    val dialog = LoginDialogFragment()
                    val data = LoginExtraData()
                    data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    dialog.setData(data)
                    val fm = supportFragmentManager
                    dialog.show(fm, "login")
                }
                return
            }
            // The pay dialog height is the screen height minus the intro pager height. Example: a
            // 2340 px screen and a 1500 px pager give 840 px.
            val viewHeigtht = findViewById<ViewPager>(R.id.view_pager).height
            val wm = (this.activity?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager

            val outMetrics = DisplayMetrics()

            wm.defaultDisplay.getMetrics(outMetrics)
            val payHeight = outMetrics.heightPixels - viewHeigtht
            if (UserInfoConst.isLogin()) {
                val datas = HashMap<String, String>()
                movieInfo?.movieName?.let { datas.put("movieName", it) }
                movieInfo?.let { datas.put("movieId", it.movieId.toString()) }
                datas.put("type", "已经登录")

                //支付弹框
                val payDialog = PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight)
                if (!payDialog.isVisible) {
                    PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).show(supportFragmentManager, "")
                }
            } else {
                val datas = HashMap<String, String>()
                movieInfo?.movieName?.let { datas.put("movieName", it) }
                movieInfo?.let { datas.put("movieId", it.movieId.toString()) }
                datas.put("type", "未登录")
                exchangeLockStatus()
                val dialog = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                dialog.setData(data)
                val fm = supportFragmentManager
                dialog.show(fm, "login")
            }
        } catch (e: Exception) {

        }
    }

    //网络改变
    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange: Boolean) {
        // Ignored while in the background, after the title has ended (until onPlayStart clears
        // isfinishMovie), and for the very first event. Later events run identifyNotWork again to
        // pause, resume or prompt.
        if (!isFront) return
        if (isfinishMovie) return
        if (isFirstNetwork) {
            isFirstNetwork = false
            return
        }
        identifyNotWork()
    }

    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        // Control events from the player, keyed by type and ignored while in the background. Types
        // not handled below, such as 16 or 20 to 34, do nothing.
        if (!isFront) return
        //手机横竖屏切换
        if (vodControllerEvent.type == 0) {
            ScreenRotateUtils.getInstance(this).toggleRotate()
        } else if (vodControllerEvent.type == 1) {//手机返回触发

            // During a trailer of a purchased title, the first back shows ll_play_positive and
            // pauses. A second back, with the prompt already showing, closes the screen.
            if (isWatchTrailer && movieInfo?.isPurchase == 1) {
                if (findViewById<LinearLayout>(R.id.ll_play_positive).isGone()) {
                    findViewById<LinearLayout>(R.id.ll_play_positive).visibility = View.VISIBLE
                    val vodController: TCVodControllerBase.VodController =
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    if (vodController.isPlaying) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
                    }
                }else {
                    finish()
                }
            }else {
                finish()
            }


        } else if (vodControllerEvent.type == 2) {


            // Type 2 leaves full screen and hides the episode selector and the end-label
            // placeholder.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
            findViewById<View>(R.id.v_film_end_label_placeholder).visibility = View.GONE

            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()

        } else if (vodControllerEvent.type == 3) {


            // Types 3 and 4 lock and unlock rotation.
            ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
        } else if (vodControllerEvent.type == 4) {


            ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(false)
        } else if (vodControllerEvent.type == 5) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullScreen()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
        } else if (vodControllerEvent.type == 6) {
            // Type 6 opens the device search for casting, for logged-in users only. Its URL check
            // matches the tv_exchange_equipment click.
            if (UserInfoConst.isLogin()) {
                if (movieUrl.isNullOrEmpty() && trailerUrl.isNullOrEmpty()) {
                    (getString(R.string.video_url_empty)).toastShow()
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent.name)
                //预告片可操作乐播
                if (movieInfo?.isPurchase == 0) {
                    bundle.putString("movieUrl", trailerUrl)
                } else {
                    bundle.putString("movieUrl", movieUrl)
                }

                startActivityExt(
                    this@MovieDetailsActivity,
                    SearchDeviceNewActivity::class.java,
                    "type", 2
                )
            } else {
                exchangeLockStatus()
                val loginDialogFragment = LoginDialogFragment()
                loginDialogFragment.data =
                    LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS }
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 7) {
            // Type 7 seeks to watchSeconds and pauses at once while casting. isStartPlay is set
            // when no trailer plays and watchSeconds is non-zero. A null movieInfo also counts as
            // non-zero here, though the seek is then skipped.
            if (!isWatchTrailer && movieInfo?.watchSeconds != 0) {
                isStartPlay = true
            }
            movieInfo?.apply {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().seekTo(this.watchSeconds)
                if (isLink) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                }
            }
        } else if (vodControllerEvent.type == 8) {
            // Types 8 and 9 both share. Type 9 leaves full screen first, before the fast-click
            // check.
            if (ClickUtils.isFastClick()) {
                return;
            }
            handleShare()
        } else if (vodControllerEvent.type == 9) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            if (ClickUtils.isFastClick()) {
                return;
            }
            handleShare()
        } else if (vodControllerEvent.type == 10) {

            // Type 10 is a purchase request. A logged-in user leaves full screen and gets the pay
            // popup, and anyone else gets a login dialog tagged LoginUtils.NEXT_PAGE_RESULT.
            exchangeLockStatus()
            if (UserInfoConst.isLogin()) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                showPayPop()
            } else {
                val loginDialogFragment = LoginDialogFragment()
                loginDialogFragment.setData(LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_RESULT })
                loginDialogFragment.show(supportFragmentManager, "login")
            }

        } else if (vodControllerEvent.type == 11) {


            // Type 11 accepts mobile data from inside the player: it toggles the play state and
            // records the consent.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
            isNetWorkCanPlay = true
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)

        } else if (vodControllerEvent.type == 12) {
            //直接去登陆
            exchangeLockStatus()
            val loginDialogFragment = LoginDialogFragment()
            loginDialogFragment.data =
                LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS }
            loginDialogFragment.show(supportFragmentManager, "login")

        } else if (vodControllerEvent.type == 13) {
            // Type 13 only warns when there is no network.
            val networkType: Int = NetWorkUtil.getNetworkType(this)
            if (networkType == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                (getString(R.string.net_not)).toastShow()
                return
            }
        } else if (vodControllerEvent.type == 14) {
            // Types 14 and 15 set the danmaku switch and its icon to off and on.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(false)
            findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_close)
        } else if (vodControllerEvent.type == 15) {

            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(true)
            findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_kai)
        } else if (vodControllerEvent.type == 17) {
            // Type 17 shows the text passed by the player as local danmaku at the current danmaku
            // time. It is not sent to the server here.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).sendDanmukuText(
                vodControllerEvent.danmuText,
                true,
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.currentTime,
                -1
            )
        } else if (vodControllerEvent.type == 18) {

            // Type 18 opens an appointment from the player, type 19 shows the end-label
            // placeholder, and type 35 opens the episode sheet like the series buy button.
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            goAppointmentMovie()
        } else if (vodControllerEvent.type == 19) {
            findViewById<View>(R.id.v_film_end_label_placeholder).visibility = View.VISIBLE
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
        } else if (vodControllerEvent.type == 35) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
            EventBus.getDefault().post(true, "buy_episode")
        }

    }

    private fun playVideoModel(detailsInfo: DetailsInfo) {
        // Builds a multi-quality model for the full movie and starts it. The activity must be in
        // front, so a call from a background callback does nothing.
        if (!isFront) return
        try {
            mCurSuperPlayerModel = SuperPlayerModel()
            // Single films use movieName as the title, and episodes use storyName.
            if (detailsInfo.type == 0) {
                mCurSuperPlayerModel.title = detailsInfo.movieName
            } else {
                mCurSuperPlayerModel.title = detailsInfo.storyName
            }
            val movieQuality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel.multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()
            mSharpnessList.clear()
            // For each URL entry, the player model keeps the raw quality name while mSharpnessList
            // gets the display name. The saved quality picks the index by raw name, and the last
            // match wins. Example: entries 标清, 高清, 超清 with "高清" saved give index 1, displayed as
            // "超清".
            detailsInfo.movieUrlInfoList.forEach {
                movieUrl = it.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                    SuperPlayerModel.SuperPlayerURL(
                        it.movieUrl,
                        it.movieVideoType
                    )
                )

                var qualityName: String? = it.movieVideoType
                if (qualityName == "超清") {
                    qualityName = "蓝光"
                } else if (qualityName == "高清") {
                    qualityName = "超清"
                }
                mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, qualityName))
                if (movieQuality == it.movieVideoType) {
                    mCurSuperPlayerIndex = detailsInfo.movieUrlInfoList.indexOf(it)
                }
            }
            // Without a match, the index keeps its previous value, which may come from another
            // title. An index outside the new list falls back to 0.
            if (mCurSuperPlayerIndex !in mCurSuperPlayerModel.multiURLs.indices) mCurSuperPlayerIndex = 0
            // Both branches pick the same URL. The sharpness flag set by the quality dialog or by
            // nextEpisode is only cleared here.
            if (isLeboChangeSharpness) {
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.url = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName =
                    mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
                isLeboChangeSharpness = false
            } else {
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.url = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName =
                    mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
            }
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).playWithModel(mCurSuperPlayerModel)
            // isWatchTrailer and isStartPlay are updated before identifyNotWork runs. That method
            // reads them to resume instead of calling back into this one.
            isWatchTrailer = false
            isStartPlay = true
            // With a cast session active, the device restarts on the chosen URL.
            if (isLink) {

                bugResumeLebo(movieUrl!!)
            }

            identifyNotWork()
            // One second after the start, the danmaku of a purchased title are aligned with the
            // player's current position in milliseconds.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    //弹幕
                    if (detailsInfo.isPurchase == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView != null) {
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.seekTo(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt() * 1000.toLong())
                    }
                }
            }, 1000)
        } catch (e: Exception) {
        }
    }

    // Registers the listener that requestMovieInfo notifies. Only one is kept, and a new one
    // replaces the old.
    fun setUpdataMovieListener(updataMovieInfo: UpdataMovieInfo) {
        this.upDataMovie = updataMovieInfo
    }

    /**
     * 观看预告
     *
     * @param trailer trailer
     */
    fun playMovieTrailer(trailer: Trailer) {
        try {
            // Records the trailer so that later network changes can replay it. It also hides the
            // episode buy bar.
            this.trailer = trailer
            mCurSuperPlayerModel = SuperPlayerModel()
            //如果正在播放预告，就不显示底部的选集条了
            val llLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
            llLayout.visibility = View.GONE
            //当前选择的清晰度
            val preCurQuality = SharedPreferencesUtils(activity).movieQuality

            // Unlike playVideoModel, this model gets only a title and the URL list: no url,
            // default index or quality name is set here, and there is no isFront check.
            mCurSuperPlayerModel!!.title = trailer.trailerName
            mCurSuperPlayerModel!!.multiURLs = ArrayList()
            mSharpnessList!!.clear()
            trailer.movieUrlInfoList.forEach {
                // Assigned on every entry only when no entry matches the saved quality, so then
                // trailerUrl ends as the last entry's URL.
                if (trailer.movieUrlInfoList.none { u -> u.movieVideoType == preCurQuality }) trailerUrl = it.movieUrl
                mCurSuperPlayerModel!!.multiURLs
                    .add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, it.movieVideoType))
                var videoType = it.movieVideoType
                when (videoType) {
                    "超清" -> videoType = "蓝光"
                    "高清" -> videoType = "超清"
                }
                mSharpnessList!!.add(SuperPlayerModel.SuperPlayerURL(it.movieUrl, videoType))
                // mCurSuperPlayerIndex and trailerUrl follow the saved quality by raw name. With
                // no match, the index keeps its previous value.
                if (preCurQuality == it.movieVideoType) {
                    mCurSuperPlayerIndex = trailer.movieUrlInfoList.indexOf(it)
                    trailerUrl = it.movieUrl
                }
            }
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view)
                .playWithModel(mCurSuperPlayerModel)
            // Set before identifyNotWork so that it resumes instead of replaying.
            isWatchTrailer = true

            // While casting, the device switches to trailerUrl when one was chosen.
            if (isLink) {
                trailerUrl?.let {
                    bugResumeLebo(it)
                }
            }
            identifyNotWork()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun identifyNotWork() {
        try {
            // Applies the network gate to playback. On Wi-Fi it hides all hints, then resumes what
            // is loaded or starts the right content. With no network it pauses. On mobile data
            // without consent it pauses and prompts. On mobile data with consent it hides the
            // hints and leaves playback alone.
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                val llHint = findViewById<LinearLayout>(R.id.ll_net_work_hint)
                llHint.visibility = View.GONE
                val payView = findViewById<LinearLayout>(R.id.ll_pay_video)
                payView.visibility = View.GONE
                val linearLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
                linearLayout.visibility = View.GONE
                val llLayout = findViewById<LinearLayout>(R.id.ll_not_net_work_hint)
                llLayout.visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
                isNetWorkWifi = true
                isNoNetWork = true
                // This resume branch is what prevents recursion: playVideoModel and
                // playMovieTrailer set isStartPlay or isWatchTrailer before they call back here.
                if (isStartPlay || isWatchTrailer) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .resume(true)
                    ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                } else {
                    // When nothing is loaded yet, purchased and coming-soon titles play the movie.
                    // Other titles fall back to the stored trailer or the first one, and with no
                    // trailer nothing plays.
                    if (movieInfo != null && movieInfo!!.isPurchase == 1) {
                        movieInfo?.let { playVideoModel(it) }
                        findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    } else if (mMovieType == 1) {
                        movieInfo?.let { playVideoModel(it) }
                        findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    } else {
                        if (trailer == null) {
                            if (movieInfo?.trailers?.size!! > 0) {
                                trailer = movieInfo?.trailers?.get(0)!!
                            }
                        }

                        if (trailer != null) {
                            playMovieTrailer(trailer!!)
                            findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                        }
                    }


                }
            } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                // isNoNetWork false marks the no-network state for onStartFullScreenPlay.
                isNoNetWork = false
                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                // The no-network hint appears only in playMode 1. setNetWorkChange and the pause
                // run in every mode.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_not_net_work_hint).visibility = View.VISIBLE
                }
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(true, false)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
            } else if (!isNetWorkCanPlay) {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_net_work_hint)//4g显示
                        .visibility = View.VISIBLE
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .pause(true)
                }
                findViewById<LinearLayout>(R.id.ll_not_net_work_hint)
                    .visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(true, true)
                isNetWorkWifi = false
                isNoNetWork = true
                // changePlayState is called only when the player still reports playing after the
                // pause above.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().isPlaying()) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_not_net_work_hint).visibility = View.GONE
                val payView = findViewById<LinearLayout>(R.id.ll_pay_video)
                payView.visibility = View.GONE
                val linearLayout = findViewById<LinearLayout>(R.id.ll_episode_buy_layout)
                linearLayout.visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 根据ID加载抢先体验的详情Info信息
     */
    private fun requestCommingSoonMovieInfo(movieId: String, isShowLoad: Boolean) {
        // Coming-soon loader. On success, movieInfo is stored before initView, which depends on
        // the field. Code 0 without data shows the message. A transport failure shows the network
        // error and closes the screen.
        if (UserInfoConst.isLogin()) {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.GONE
        } else {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.VISIBLE
        }
        if (isShowLoad) {
            showLoading(this)
        } else {
            hideLoading()
        }
        MovieDetailNetUtils.requestMoviePreviewedInfo(
            movieId,
            { data ->
                hideLoading()
                if (data.code == 0) {
                    if (data.data != null) {
                        movieInfo = data.data
                        initView(data.data!!)
                    } else {
                        toastShow(data.msg.toString())
                    }
                    hideLoading()
                } else {
                    toastShow(data.msg.toString())
                    hideLoading()
                }
            },
            { call, e ->
                val no_netwrok = getString(R.string.common_net_error)
                toastShow(no_netwrok)
                hideLoading()
                finish()
            }
        )
    }

    /**
     * 根据ID加载影片详情信息
     */
    private fun requestMovieInfo(movieId: String, isShowLoad: Boolean) {
        // Regular loader, also used for episode switches and reloads. mEpisodeMovieId is set
        // before the request, so nextEpisode knows the current episode even while the response is
        // pending.
        if (UserInfoConst.isLogin()) {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.GONE
        } else {
            val llLayout = findViewById<LinearLayout>(R.id.ll_login)
            llLayout.visibility = View.VISIBLE
        }
        if (isShowLoad) {
            showLoading(this)
        } else {
            hideLoading()
        }
        mEpisodeMovieId = movieId
        // On success, movieInfo is replaced, the view rebuilt and the update listener told. A
        // non-zero code shows the server message and keeps the old details. A transport failure
        // only hides the loading dialog.
        MovieDetailNetUtils.requestMovieInfo(movieId, { data ->
            if (data.code == 0) {
                //加载数据
                movieInfo = data.data
                initView(movieInfo!!)
                hideLoading()
                upDataMovie?.upDateMovieInfo(movieInfo!!)
            } else {
                toastShow(data.msg.toString())
                hideLoading()
            }
        }, { _, _ ->
            hideLoading()
        })
    }

    override fun onStartFullScreenPlay() {
        try {
            // Entering full screen hides the inline overlays of an unpaid title, the network hints
            // and the coming-soon panel. The sku buy layout takes the screen width as its height.
            if (null != movieInfo && movieInfo!!.isPurchase == 0) {
                findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
            }
            if (!isNetWorkCanPlay) {
                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
            }
            if (!isNoNetWork) {
                findViewById<LinearLayout>(R.id.ll_not_net_work_hint).visibility = View.GONE
            }
            //即将上线
            if (mMovieType == 1) {
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.GONE
            }
            //修改底部付费选集布局高高
            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = resources.displayMetrics.widthPixels
            // For a series, the sku bottom bar shows only in full screen, and onStopFullScreenPlay
            // hides it again.
            if (movieInfo!!.type==1){
                findViewById<LinearLayout>(R.id.vSkuBottom).visibility=View.VISIBLE
            }
        } catch (e: Exception) {
        }

    }

    override fun onStopFullScreenPlay() {

        try {
            // Leaving full screen restores the inline overlays of an unpaid title. ll_non_payment
            // returns for types 0 and 2, and the buy bar only for single films. After the title
            // has ended, single films show the pay prompt instead of the overlay.
            if (null != movieInfo && movieInfo!!.isPurchase == 0) {
                if (mMovieType == 1) {
                    //即将上线
                    findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE

                } else if (mMovieType == 0 || mMovieType == 2) {
                    //非会员 未付费
                    findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.VISIBLE
                }

                if (movieInfo != null && movieInfo!!.type != 0) {
                    findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.VISIBLE
                }
                if (isfinishMovie) {
                    if (mMovieType == 1) {
                        //即将上线
                        findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                        //即将上线 剧集
                        findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility =View.GONE
                    } else if (mMovieType == 0 || mMovieType == 2) {
                        //非会员 未付费
                        if (movieType == 0){
                            findViewById<LinearLayout>(R.id.ll_pay_video)
                                .visibility = View.VISIBLE
                        }
                    }
                    findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                }
            }

            // Without consent on a network other than Wi-Fi, the mobile-data hint returns and
            // pauses playback, but only once, guarded by isShowed. createView resets isShowed.
            if (!isNetWorkCanPlay) {
                if (!isNetWorkWifi) {
                    if (!isShowed) {
                        findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.VISIBLE
                        // 停止播放
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                        isShowed = true
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_not_net_work_hint).visibility = View.GONE
            //即将上线
            if (mMovieType == 1) {
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.VISIBLE
            }
            //修改底部付费选集布局高高
            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = UIUtils.dp2px(211f)
            // The episode selector overlay closes here, and the sku layout has just gone back to
            // 211 dp.
            findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
            if (movieInfo!!.type==1){
                findViewById<LinearLayout>(R.id.vSkuBottom).visibility=View.GONE
            }
        } catch (e: Exception) {
        }


    }

    override fun onPlayStart() {
        try {
            // For an unpaid title in playMode 1, the end-of-trailer prompts are hidden. The unpaid
            // overlay comes back for types 0 and 2.
            if (null != movieInfo && movieInfo!!.isPurchase == 0) {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                    //即将上线 剧集
                    findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility =View.GONE
                    if (mMovieType == 1) {
                        //即将上线
                        findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                    } else if (mMovieType == 0 || mMovieType == 2) {
                        //非会员 未付费
                        findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.VISIBLE
                    }
                }
            }

            // While casting, the local video stays hidden. Otherwise the volume is restored, since
            // the casting status handling mutes it.
            if (isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(false)

            } else {
                //重新获取声音
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().updateVolumn()
            }
            //隐藏真正播放结束空布局
            findViewById<LinearLayout>(R.id.v_empty_end).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            // Clearing isfinishMovie lets onNetWorkChange react again, and onResume and
            // onStopFullScreenPlay stop treating the title as ended.
            isfinishMovie = false
        } catch (e: Exception) {
        }
    }

    override fun onPlayEnd() {
        // For an unpaid single film in playMode 1, the pay prompt replaces the overlay when the
        // trailer ends, except on the coming-soon path.
        if (null != movieInfo && movieInfo!!.isPurchase == 0) {
            //是未付费
            if (movieType == 0){
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    if (mMovieType == 1) {
                        //即将上线
                        findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                    } else if (mMovieType == 0 || mMovieType == 2) {
                        //非会员 未付费
                        findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.VISIBLE
                    }
                    //非会员 未付费
                    findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                }
            }

        }

        // A series with tvTagType 1 or 3 moves on by itself. Otherwise, if
        // "bug_change_quality_next_on_play_end" raised mHandleNext, the player resumes once and
        // the flag is consumed.
        if (movieType == 1) {
            if (movieInfo!!.tvTagType==1||movieInfo!!.tvTagType==3) {
                findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
                //直接开播
                nextEpisode(true)
            }else {
                if (mHandleNext) {
                    mHandleNext = false
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().resume(false)
                }
            }
        }
        // isfinishMovie makes onNetWorkChange ignore events and makes onResume skip the
        // auto-resume until the next onPlayStart.
        isfinishMovie = true
    }

    // Moves to the following episode, first saving the current position when the title is
    // purchased. auto is true from onPlayEnd and false from the next button.
    fun nextEpisode(auto: Boolean) {
        try {
            if (null != movieInfo && movieInfo!!.isPurchase==1 && null != findViewById<SuperPlayerView>(R.id.super_vod_player_view) && null != findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()) {
                //多集  下一集 保存上次播放的进度
                findViewById<SuperPlayerView>(R.id.super_vod_player_view)?.run {
                    getmVodController()?.run {
                        // Manual moves use the near-end rule (fewer than 5 seconds left: back 15).
                        // Automatic moves always subtract 15. Example: auto at 2400 s saves 2385,
                        // while manual at 2400 of 2700 saves 2400.
                        var position = currentPlaybackTime.toInt()
                        if (!auto) {
                            if ((movieInfo!!.filmLength - position) < 5) {
                                position -= 15
                            }
                        } else {
                            position -= 15
                        }
                        MovieDetailNetUtils.saveMovieProgress(
                            movieInfo!!.roomId,
                            position,
                            {},
                            { _, _ -> }
                        )
                    }
                }
            }
            //说明已经开始切片
           isCutTeleplay = true
            // isCutTeleplay, set just above, lets initView start the new episode on mobile data
            // when consent was already given. While casting, isLeboChangeSharpness is raised, and
            // the next playVideoModel clears it.
            if (isLink) {
                isLeboChangeSharpness = true
            }
            // The current episode is found by mEpisodeMovieId, and its num minus 1 is used as an
            // index into the same list. Example: 10 episodes with current num 4 give position 3
            // and load list[4]. If nothing matches, position stays 0 and list[1] is loaded.
            var position = 0
            for (episodeBean in mEpisodeBean!!.data.list) {
                if (episodeBean.movieId == mEpisodeMovieId.toInt()) {
                    position = episodeBean.num - 1
                }
            }
            // At the last index, an automatic move shows the end layout and a manual one shows a
            // toast. If mEpisodeBean is null, the !! throws into the catch and no switch happens.
            if (mEpisodeBean!!.data.list.size - 1 != position) {
                toastShow("正在为您切换下一集")
                //id在这 说明position在多集中的是第几集
                requestMovieInfo(
                    mEpisodeBean!!.data.list[position + 1].movieId.toString(),
                    false
                )
                findViewById<LinearLayout>(R.id.v_empty_end).visibility = View.GONE
            } else {
                if (auto) {
                    findViewById<LinearLayout>(R.id.v_empty_end).visibility = View.VISIBLE
                } else {
                    toastShow("已经是最后一集了哦~")
                }
            }
        } catch (e: Exception) {
        }
    }

    //播放时时更新
    override fun onPlayCurrentTime(currentTime: Int) {
        try {
            // The end label appears when currentTime equals remindTime exactly. A remindTime of 0
            // or null turns it off.
            if (null != movieInfo!!.remindTime && 0 != movieInfo!!.remindTime.toInt()) {
                if (currentTime == movieInfo!!.remindTime.toInt()) {
                    findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.VISIBLE
                    //展示底部
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
                    findViewById<LinearLayout>(R.id.v_film_end_label).setOnClickListener(this)
                    findViewById<ImageView>(R.id.v_film_end_label_close).setOnClickListener(this)
                }
            }

            // A purchased title saves its position every 15 seconds from 15 on, that is at 15, 30,
            // 45 and so on.
            if (movieInfo!!.isPurchase==1 && currentTime>=15) {
                //每15s保存当前播放时间
                if (currentTime%15==0){
                   MovieDetailNetUtils.saveMovieProgress(
                        movieInfo!!.roomId,
                        currentTime,
                        {},
                        { _, _ -> }
                    )
                }

            }
        }catch (e:Exception){}
    }

    /**
     * 获取当前影片账户信息
     */
    private fun getCurAccount() {
        // The key is movieId with a "moveId:" prefix. Both callbacks are empty, so this screen
        // does not use the result.
        try {
            MainNetUtils.getMovieAccount("moveId:" + movieInfo!!.movieId.toString(),
                    { },
                    { _, _ -> }
            )
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // isFront is set first so that playVideoModel can run from the calls below. Before
            // details arrive, movieInfo!! throws into the catch and nothing else happens. An
            // unpaid series also stops here.
            isFront = true
            if (movieInfo!!.type == 1 && movieInfo!!.isPurchase == 0) {
                return
            }
            checkRequest()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onDanmuResume()
            // Resumes only a player that is paused, has not finished and is not casting.
            if (null != movieInfo && !findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().isPlaying && !isfinishMovie && !isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState()
            }
            identifyNotWork()
            getCurAccount()
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        // When a cast is running and not paused, changePlayState(true) replaces the player and
        // danmaku pause. A purchased title saves its position in either case.
        isFront = false
        if (isLink && !mLeboPause) {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState(true)
        } else {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).onPause()
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.pause()
        }
        if (null != movieInfo && movieInfo!!.isPurchase == 1) {
            if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                    MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt(), { }, { _, _ -> })
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            // Final save of the position, then the player reset, the dialog dismissed and the
            // connectivity receiver unregistered. super.onDestroy runs afterwards even if any of
            // this throws.
            if (movieInfo != null && movieInfo!!.isPurchase == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt(), { }, { _, _ -> })
            }
            // A cast that is active and not paused uses resetPlayer(true).
            if (!mLeboPause && isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).resetPlayer(true)
            } else {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).resetPlayer()
            }
            loadingDialog.dismissDialog()
            unregisterReceiver(networkChange)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * 下载海报后分享
     */
    private fun handleShare() {
        // Two file names under the disk cache "shareData" folder, each stamped with the current
        // time.
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        horizontalPath = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + "_horizontal.jpg"
        // The handler is created on the main thread, so toShare runs there when the worker
        // reports.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code leads to toShare. On failure the paths were cleared first, so sharing
                // goes ahead without images. MESSAGE_SAVE_OK means the poster was saved,
                // MESSAGE_SAVE_ERROR a save failure or exception, and MESSAGE_LOAD_ERROR a null bitmap.
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> toShare()
                    MESSAGE_SAVE_ERROR -> toShare()
                    MESSAGE_SAVE_OK -> if (path.isNotEmpty()) toShare() else toShare()
                    MESSAGE_LOAD_ERROR -> toShare()
                }
            }
        }
        // Glide's get() blocks, so the posters are fetched on a separate thread. Int.MIN_VALUE is
        // the value of Glide's Target.SIZE_ORIGINAL, so the images load at full size.
        Thread(Runnable {
            try {
                // With no posterUrl, no message is sent and no share dialog appears.
                if (movieInfo!!.posterUrl != null && !TextUtils.isEmpty(movieInfo!!.posterUrl)) {
                    val bitmap = Glide.with(this as FragmentActivity).asBitmap()
                            .load(movieInfo!!.posterUrl).into(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    var horizontalBitmap: Bitmap? = null
                    if (!TextUtils.isEmpty(movieInfo!!.horizontalPosterUrl)) {
                        horizontalBitmap = Glide.with(this as FragmentActivity).asBitmap()
                                .load(movieInfo!!.horizontalPosterUrl).into(Int.MIN_VALUE, Int.MIN_VALUE).get()
                    }
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            // The horizontal poster is optional. Without it, horizontalPath is
                            // cleared and the result is still MESSAGE_SAVE_OK.
                            if (horizontalBitmap != null) {
                                CommonUtils.saveBitmap(File(horizontalPath), horizontalBitmap)
                            } else {
                                horizontalPath = ""
                            }
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            path = ""
                            horizontalPath = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        path = ""
                        horizontalPath = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception here, including a null movieInfo, is reported as MESSAGE_SAVE_ERROR
                // with both paths cleared.
                path = ""
                horizontalPath = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }).start()
    }

    /**
     * 正式分享
     */
    private fun toShare() {
        // Needs movieInfo, and movieName and shortDescription must not be null. The link carries
        // the movie id and the logged-in user's id.
        if (movieInfo == null) {
            return
        }
        val platformLink = "https://share.example/" + "?movieId=" + movieInfo?.movieId + "&userId=" + UserInfoConst.userID
        ShareUtils.showShareMovieDetailsDialogView(this as FragmentActivity
                , movieInfo?.movieId.toString(), path, horizontalPath, movieInfo?.movieName!!, movieInfo?.shortDescription!!, platformLink)
    }

    private fun reqData() {
        // request_layout shows only for code 0 with showApplyStatus 1. Any other result or a
        // failure hides it.
        MovieDetailsUtils.checkRequest(movieInfo!!.movieId.toString(), { info ->
            if (info.code == 0 && null != info.data && info.data?.showApplyStatus == 1) {
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            }
        }, { call, e ->
            findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        })
    }

    private fun handleState(stateInt: Int) {
        // States 0 and 2 query the server again, while 1 and 3 hide the layout straight away.
        when (stateInt) {
            0 -> reqData()
            1 -> findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            2 -> reqData()
            3 -> findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        }
    }

    private fun closeRequestLayout() {
        // The layout is hidden whatever the outcome. The server is told only when the user is
        // logged in.
        if (UserInfoConst.isLogin) {
            MovieDetailsUtils.closeRequestLayout({ info ->
                if (info.code == 0) {
                    findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
                }
            }, { call, e ->
                findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
            })
        } else {
            findViewById<RelativeLayout>(R.id.request_layout).visibility = View.GONE
        }

    }

    private fun exchangeLockStatus() {
        try {
            // Called before the login and pay dialogs. When rotation is locked, the controller's
            // lock screen is cleared, and any error is ignored.
            if (ScreenRotateUtils.getInstance(this).isLocked()) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().cleanLockScreen()
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "movie_go_details")
    fun finishThis(isSuccessful: Boolean) {
        // Any "movie_go_details" event closes this screen.
        finish()
    }

    @Subscriber(tag = "bug_change_quality_next_on_play_end")
    fun handleNext(next: Boolean) {
        // Stores the flag that onPlayEnd consumes for series episodes that do not advance by
        // themselves.
        mHandleNext = next
    }

    @Subscriber(tag = "danmu_input_status")
    fun danmuInputStatus(isInput: Boolean) {
        // Toggles the hint of the danmaku send box. showDanmuPopu also calls this directly.
        et_send_danma_detail.hint = if (isInput) "弹幕输入中" else "点我发弹幕"
    }

    /**
     * 通知 打开约影
     * */
    @Subscriber(tag = "play_end_appointment")
    fun goAppointmentMovie(isGo: Boolean) {
        goAppointmentMovie()
    }

    @Subscriber(tag = "gesture_movie_progress")
    fun updateDanmu(progress: Int) {
        // Gesture seek: realigns the danmaku and saves the purchased position under the near-end
        // rule. Example: filmLength 6000 with time 5998 saves 5983.
        controlDanmu(progress)
        if (movieInfo?.isPurchase == 1 && super_vod_player_view?.getmVodController() != null) {
            var time = super_vod_player_view.getmVodController().currentPlaybackTime.toInt()
            if (movieInfo!!.filmLength - time < 5) {
                //剩余不足5秒则保存当前播放位置减去15秒
                time -= 15
            }
            MovieDetailNetUtils.saveMovieProgress(movieInfo!!.roomId, time, { }, { _, _ -> })
        }
    }

    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful: Boolean) {
        // pay_success with a Boolean. Single films reload by id: coming-soon titles without the
        // loading dialog, others with it. Series reload the current episode.
        if (movieType == 0) {
            if (mMovieType == 1) {
                requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), false)
            } else if (mMovieType == 0 || mMovieType == 2) {
                requestMovieInfo(movieInfo!!.movieId.toString(), true)
            }
        } else {
            requestMovieInfo(mEpisodeMovieId, false)
        }
    }

    @Subscriber(tag = "pay_success")
    fun onRefreshData(movieIdList: ArrayList<String>) {
        // Same tag with a list payload: it reloads when the list names the current episode or is
        // empty, then asks for the episode list to refresh. The simple EventBus chooses between
        // the two handlers by the type of the posted object.
        if (movieIdList.contains(mEpisodeMovieId) || movieIdList.isEmpty()) {
            requestMovieInfo(mEpisodeMovieId, false)
        }
        EventBus.getDefault().post(true, "refresh_episode_list")
    }

    @Subscriber(tag = "refresh_episode")
    fun onRefreshEpisodeMovie(movieId: String) {
        // Episode chosen elsewhere: its id is stored and loaded without the loading dialog, and it
        // is marked as a switch so initView may autoplay on accepted mobile data.
        mEpisodeMovieId = movieId
        requestMovieInfo(movieId, false)
        isCutTeleplay = true
    }

    @Subscriber(tag = "full_window")
    fun onFullwindow(full: Boolean) {
        super_vod_player_view?.fullWindow()
    }

    @Subscriber(tag = "episode_list")
    fun onLoadEpisodeList(episodeBean: EpisodeAllBean) {
        // Stores the episode list for nextEpisode and hands it to the player and the selector
        // view.
        mEpisodeBean = episodeBean
        super_vod_player_view.setEpisodeList(mEpisodeBean!!)
        vod_sku_select_view.setVideoSelectList(mEpisodeBean!!)
    }

    @Subscriber(tag = "lebo_view_show")
    fun leboViewShow(show: Boolean) {
        // Shows or hides the cast banner.
        if (show) {
            ll_projection_screen.visibility = View.VISIBLE
        } else {
            ll_projection_screen.visibility = View.GONE
        }
    }

    @Subscriber
    fun payRes(payEvent: PayEvent) {
        // Untagged PayEvent. Code 200 reloads single films without the loading dialog, and series
        // are not reloaded here. Any other code shows the failure toast.
        if (200 == payEvent.code) { //支付成功
            if (movieType == 0) {
                if (mMovieType == 1) {
                    requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), false)
                } else if (mMovieType == 0 || mMovieType == 2) {
                    requestMovieInfo(movieInfo!!.movieId.toString(), false)
                }
            }
        } else { //支付失败
            getString(R.string.pay_error).toastShow()
        }
    }

    /**
     * 登录状态变化 更新登录提示并重新请求影片信息
     * */
    @Subscriber(tag = "login_state")
    fun onLogin(isLogin: Boolean) {
        try {
            // Logging out also stops a cast session. Either way the details reload with the
            // loading dialog. Before the first load, movieInfo!! throws into the catch.
            if (UserInfoConst.isLogin()) {
                ll_login.visibility = View.GONE
            } else {
                ll_login.visibility = View.VISIBLE
                LelinkSourceSDK.getInstance().stopPlay()
            }

            if (mMovieType == 1) {
                requestCommingSoonMovieInfo(movieInfo!!.movieId.toString(), true)
            } else if (mMovieType == 0 || mMovieType == 2) {
                requestMovieInfo(movieInfo!!.movieId.toString(), true)
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "switch_trailer")
    fun switchTrailer(position: Int) {
        // Plays the trailer at position. Because of the break the loop runs at most once, and it
        // does nothing when there are no trailers. Unlike playMovieTrailer, this model carries the
        // display names, and mSharpnessList and mCurSuperPlayerModel stay as they were.
        while (movieInfo?.trailers?.size!! > 0) {
            trailer = movieInfo?.trailers?.get(position)!!
            //构建播放Model
            val model = SuperPlayerModel()
            val curVideoQuality: String? = SharedPreferencesUtils(activity).getMovieQuality()

            model.multiURLs = ArrayList()
            trailer!!.movieUrlInfoList?.forEach { item ->
                trailerUrl = item.movieUrl
                var movieVideoType: String = item.movieVideoType!!
                when (movieVideoType) {
                    "超清" -> {
                        movieVideoType = "蓝光"
                    }
                    "高清" -> {
                        movieVideoType = "超清"
                    }
                }
                model.multiURLs.add(SuperPlayerModel.SuperPlayerURL(item.movieUrl, movieVideoType))
                if (curVideoQuality == item.movieVideoType) {
                    mCurSuperPlayerIndex = trailer!!.movieUrlInfoList.indexOf(item)
                    trailerUrl = item.movieUrl
                }
            }
            super_vod_player_view.setPlayLoading()
            super_vod_player_view.playWithModel(model)   //开始播放
            isWatchTrailer = true
            identifyNotWork()
            break
        }
    }

    /**
     * 开始播放时隐藏片尾与购买提示
     * */
    @Subscriber(tag = "av_owner_switch_movie_status")
    private fun playerStatus(isPlay: Boolean) {
        if (isPlay) {
            v_empty_end.visibility = View.GONE
            ll_episode_buy_layout.visibility = View.GONE
            v_film_end_label.visibility = View.GONE
        }
    }

    //电影知识
    @Subscriber(tag = "knowledge_danmu")
    fun showKnowledgeDanmu(movieKnowledgeBean: MovieKnowledgeBean) {
        // Stores the trivia and shows them at once.
        mMovieKnowledgeBean = movieKnowledgeBean
        showColdKnowledgeDanmu()
    }

    private fun showColdKnowledgeDanmu() {
        // Trivia replace all danmaku and are placed at absolute times: an item at 95 seconds goes
        // to 95000 ms on the danmaku clock, not relative to now as in setDanmuku. An empty list
        // clears the danmaku instead.
        if (!mMovieKnowledgeBean!!.data.isEmpty()) {
            super_vod_player_view.danmuView.clear()
            for (it in mMovieKnowledgeBean!!.data) {
                val danmakuTime = it.seconds.toLong() * 1000
                if (super_vod_player_view.danmuView != null)
                    super_vod_player_view.sendDanmukuText(it.content, false, danmakuTime, 0xFFFA6400.toInt())
            }
            super_vod_player_view.danmuView.start()
        } else {
            super_vod_player_view.danmuView.removeAllDanmakus(true)
            super_vod_player_view.danmuView.removeAllLiveDanmakus()
        }
    }

    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {
        try {
            // Handles the device chosen in the device search, only when the event has type 2. The
            // counters reset, the trailer or movie URL is sent, the local player is paused and
            // hidden, rotation locks, and the banner shows the device name and the sharpness
            // label.
            if (leBoDeviceBean.type == 2) {
                isLink = true
                mLeBoCurCount = 0
                mLeboCallBackCount = 0
                val info = LelinkPlayerInfo()
                if (isWatchTrailer) {
                    info.url = trailerUrl
                } else {
                    info.url = movieUrl
                }
                info.type = 102
                info.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                super_vod_player_view.getmVodController().setLeBoPlayStatus(true, mLeboPause)
                LelinkSourceSDK.getInstance().startPlayMedia(info)
                val bean = LeBoStatusBean()
                bean.type = 0
                // Posts the movie id on "notify_service_save_movieid". onLeBoStatus handles
                // progress reports (type 10) only when their movieId equals this one.
                bean.movieId = movieId
                //通知 service 保存movieId
                EventBus.getDefault().post(bean, "notify_service_save_movieid")
                val mVodControllerBase = super_vod_player_view.getmVodController()
                if (mVodControllerBase.isPlaying()) {
                    super_vod_player_view.changePlayState()
                }
                super_vod_player_view.setVideoViewVisable(false)
                ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")
                ll_projection_screen.visibility = View.VISIBLE
                tv_projection_screen_hint.text = leBoDeviceBean.lelinkServiceInfo.name
                sharpness_text.text = getString(R.string.video_sharpness_name,
                        selectCurSharpness())
            }
        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "lebo_link_play_pause")
    fun changePlayerStatus(play: Boolean) {
        // Keeps the local player and the cast device in the same play or pause state.
        if (play) {
            super_vod_player_view.onResume()
            LelinkSourceSDK.getInstance().resume()
        } else {
            super_vod_player_view.onPause()
            LelinkSourceSDK.getInstance().pause()
        }
    }

    /**
     * 电影详情页
     */
    /**
     * 当前乐播清晰度类型
     */
    fun selectCurSharpness(): String {
        // Label for the cast banner. With a saved quality on network types 1 or 5, the saved name
        // is shown shifted up: video_sharpness_c as "蓝光", video_sharpness_g as "超清", b and j
        // unchanged, anything else as "蓝光". On other types, video_sharpness_g is shown. With no
        // saved quality, type 1 prefers a j entry, then a c entry shown as "蓝光", and returns an
        // empty label when neither is listed. Other types keep "超清".
        var curTip = "超清"
        try {
            var sharponess = ""
            val stringToUrlSharpness = SharedPreferencesUtils(this).getMovieQuality()
            if (!TextUtils.isEmpty(stringToUrlSharpness)) {
                if (NetWorkUtil.getNetworkType(activity) == 1 || NetWorkUtil.getNetworkType(
                        activity
                    ) == 5
                ) {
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
        // Restarts the cast on the first connected device with url and seeks it to the local
        // position. With no connected device, the index throws and the catch drops the change.
        try {
            isLink = true
            mLeBoCurCount = 0
            val info = LelinkPlayerInfo()
            info.url = url
            info.type = 102
            info.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos[0]
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            LelinkSourceSDK.getInstance()
                .seekTo(
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                        .currentPlaybackTime.toInt()
                )

            EventBus.getDefault().post(true, "call_select_lelink")
            val leBoBeanBy = LeBoStatusBean()
            leBoBeanBy.type = 0
            leBoBeanBy.movieId = movieId
            EventBus.getDefault().post(leBoBeanBy, "notify_service_save_movieid")

        } catch (e: Exception) {

        }

    }

    // Like selectSharpness without the seek: the first connected device restarts on the given URL,
    // and the stored device time resets to 0.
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
        // Updates the label only.
        sharpnessText.text =
            getString(R.string.video_sharpness_name, title)
    }

    // 收到投屏状态广播
    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {

        // The if has no braces, so the whole type chain below is its body. Events with another
        // leboMovieType or without a movieId are ignored entirely. The types are 1 loading, 2
        // started, 3 paused, 4 completed, 5 stopped, 8 error and 10 progress, while 6, 7 and 9 are
        // only logged.
        if (leBoServiceEventBus.leboMovieType == 2 && !TextUtils.isEmpty(
                leBoServiceEventBus.movieId
            ))

            if (1 == leBoServiceEventBus.type) {
                // Loading: the counters reset and the local player is muted, so only the device
                // makes sound.
                Log.i("zzzzzzzz=onLoading")
                mLeBoCurCount = 0
                mLeboCallBackCount = 0
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .muteVolumn()
            } else if (2 == leBoServiceEventBus.type) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .muteVolumn()
                Log.d("zzzzzzzz=onStart")
                // Started: the unpaused state goes to the controller, and the muted local player
                // resumes so its position keeps moving for the sync checks.
                mLeboPause = false

                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .setLeBoPlayStatus(true, mLeboPause)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .resume(true)

            } else if (3 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onPause")
                // Paused on the device: the local player pauses too.
                mLeboPause = true
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .pause(true)
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onCompletion")
                // Completion, stop and error all restore local playback through exitLeBo on the UI
                // thread. Completion and error restore the volume first.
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
                mLeboPause = false
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                    .updateVolumn()
                runOnUiThread { exitLeBo() }
            } else if (9 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=onVolumeChanged===")

            } else if (10 == leBoServiceEventBus.type && UserInfoConst.isLogin()) {
                // Progress reports count only for this movie and a logged-in user. During a
                // session the local player is muted and hidden, the danmaku are off, and both
                // sides are kept within about 3 seconds.
                if (movieId == leBoServiceEventBus.movieId) {
                    if (isLink) {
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
                            // Drift is checked only after more than 3 reports since the last
                            // reset. If the phone is more than 3 s ahead, the device is moved, and
                            // if the device is ahead, the phone is moved. Example: phone 120 and
                            // device 116 seek the device to 120, while phone 116 and device 120
                            // seek the phone to 120. Either correction resets the count.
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
                            if (leBoServiceEventBus.curTime.toFloat() - findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime > 3
                            ) {
                                mLeboCallBackCount = 0
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                    .seekTo(leBoServiceEventBus.curTime.toInt())
                            }
                        }

                        // A device time more than 2 s below the previous report means it jumped
                        // back, and the phone follows. Example: a previous 300 and a new 250 move
                        // the phone to 250.
                        if (mLeBoCurCount - leBoServiceEventBus.curTime > 2) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .seekTo(leBoServiceEventBus.curTime.toInt())
                        }
                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                            .setLeBoPlayStatus(true, mLeboPause)
                        // When the local player is not playing, it is moved to the device time and
                        // its state toggled with changePlayState(true).
                        if (!findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .isPlaying
                        ) {
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()
                                .seekTo(leBoServiceEventBus.curTime.toInt())
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).changePlayState(
                                true
                            )
                        }
                        // Kept for the backward-jump check on the next report.
                        mLeBoCurCount = leBoServiceEventBus.curTime.toLong()

                        findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()

                    } else {

                        // Not linked yet, but the device reports this movie: the screen rejoins
                        // that session. It needs movieInfo, seeks the local player to the device
                        // time and pauses it, and shows the banner for the first connected device.
                        // The video view is hidden 500 ms later.
                        if (movieInfo == null) {
                            return
                        }
                        Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "====" + leBoServiceEventBus.maxTime)
                        isLink = true
                        val info = LelinkPlayerInfo()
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
                        findViewById<TextView>(R.id.sharpness_text).text = getString(
                            R.string.video_sharpness_name, selectCurSharpness()
                        )
                        handler.postDelayed({
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(
                                false
                            )
                        }, 500)
                    }
                }
            }
    }

    /**
     * 退出乐播
     */
    fun exitLeBo() {
        // Returns to local playback. The banner is hidden, the casting flags and counters reset,
        // the video view and danmaku turn back on, the volume returns, the player resumes and
        // rotation unlocks. It also posts false on "call_select_lelink".
        try {
            val leBoView = findViewById<LinearLayout>(R.id.ll_projection_screen)
            leBoView.visibility = View.GONE
            EventBus.getDefault().post(false, "call_select_lelink")
            isLink = false
            mLeboPause = false
            mLeBoCurCount = 0L
            mLeboCallBackCount = 0
            super_vod_player_view.getmVodController().setLeBoPlayStatus(
                false,
                mLeboPause
            )
            if (super_vod_player_view != null) {
                super_vod_player_view.setVideoViewVisable(true)
                Glide.with(this)
                    .load(R.mipmap.danmu_kai)
                    .into(iv_danmu_switch_detail)
                super_vod_player_view.setDanmuSwitch(true)
            }


            super_vod_player_view.getmVodController().setLeBoPlayStatus(false, mLeboPause)
            super_vod_player_view.getmVodController().setLeBoFinish()
            super_vod_player_view.getmVodController().updateVolumn()
            super_vod_player_view.getmVodController().resume(true)

            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)

        } catch (e: Exception) {
        }

    }



    // This screen does nothing for the float and small-window callbacks.
    override fun onClickFloatCloseBtn() {
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onStartFloatWindowPlay() {
    }

    /**
     * 评论成功后回调(发送分享)
     */
    @Subscriber(tag = "create_movie_review_moviedetails")
    fun sendCommentSuccess(tempData: CreateReviewEventBusBean) {
        // After a review is posted, its share data is fetched and stored in mMovieDiscussShareData
        // before the success dialog opens. createReviewtoShare needs that data.
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                {
                    if (it.code == 0) {
                        mMovieDiscussShareData = it.data
                        MovieReviewDialogUtils.showMovieReviewPublishSuccessDialog(
                            this,
                            tempData.discussId,
                            tempData.desc,
                            this
                        )
                    } else {
                        it.msg.toString().toastShow()
                    }
                },
                { _, _ -> }
            )
        } catch (e: Exception) {
        }
    }

    override fun onCreateReviewShowDetail(discussId: String) {
        // Dialog callback: opens the review detail with its id.
        val intent = Intent(this, MovieReviewDetailActivity::class.java)
        intent.putExtra("DiscussId", discussId)
        startActivity(intent)
    }

    override fun onCreateReviewShare(discussId: String) {
        createReviewhandleShare(discussId)
    }


    /**
     * 制作分享海报
     */
    private fun createReviewhandleShare(discussId: String) {
        // Same pattern as handleShare, for the review logo. The worker saves the logo, clears path
        // on failure, and every result code ends in createReviewtoShare. An empty logoUrl reports
        // MESSAGE_SAVE_NULL.
        path =
            FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // 处理返回结果
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> createReviewtoShare(discussId)  // 失败
                    MESSAGE_SAVE_ERROR -> createReviewtoShare(discussId)  // 失败
                    MESSAGE_SAVE_OK -> {
                        if (path.isNotEmpty()) {  // 成功
                            createReviewtoShare(discussId)
                        } else {  // 失败
                            createReviewtoShare(discussId)
                        }
                    }
                    MESSAGE_LOAD_ERROR -> createReviewtoShare(discussId)  // 失败
                }
            }
        }
        Thread(Runnable {
            try {
                if (!mMovieDiscussShareData?.logoUrl.isNullOrEmpty()) {
                    val bitmap = Glide.with(this)
                        .asBitmap()
                        .load(mMovieDiscussShareData?.logoUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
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
        }).start()

    }


    /**
     * 分享
     */
    private fun createReviewtoShare(discussId: String) {
        // Does nothing when no share data was fetched, and title and describe must not be null.
        mMovieDiscussShareData?.let {
            ShareUtils.showShareMovieReviewDialogView(
                this,
                discussId,
                path,
                it.title!!,
                it.describe!!,
                it.shareUrl
            )
        }

    }

    // Empty. initView and onResume both call it, so anything added here runs on every load and
    // every return to the screen.
    private fun checkRequest() {

    }

    // Layout resource whose views the kotlinx synthetic accessors in this class refer to.
    override fun layout() = R.layout.act_movie_details
}
