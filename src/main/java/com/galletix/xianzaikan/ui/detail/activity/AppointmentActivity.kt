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

/**
 * 直播间.
 */
class AppointmentActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {
    private var clickBack = false
    private var ownerFinish = false
    private var movieId: String? = null
    private var isNetWorkCanPlay = false
    private var movieUrl: String? = null
    private var mIntent: Intent? = null
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun hideLoading() {
        // The qualifier calls the LoadingDialogManager implementation; the showLoading overloads
        // below delegate the same way.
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
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_LOAD_ERROR = 4000
        const val MESSAGE_SAVE_OK = 3000

        /**
         * Held in the companion object, so every instance of this activity shares one value.
         */
        var isHasMoviePlay = false
    }

    private var networkChange: NetworkChange? = null

    private var isCreateNewRoom: Boolean? = false
    /**
     * Throws if isCreateNewRoom has been set to null; it starts as false.
     */
    fun getRole(): Boolean = isCreateNewRoom!!


    internal var currentRoomUserRole: Int = 0

    internal var roomId: Int? = 0
    internal var isCutMovie = false
    //物录影片信息
    private var mMovieDiscussShareData: MovieDiscussShareData? = null
    var syncTicCount: Int = 0 //消息同步标识

    lateinit var pagerAdapter: AdapterTopPager
    var isLink = false
    var isNetWorkWifi = false
    var progress: Double = 0.0
    var progressFeed: Int = 0
    var progressDanmu: Int = 0
    var durationGlobal: Double = 0.0
    var isSeekTo = false
    var playStart: Double = 0.0
    var time: Double = 0.0

    private var is4GClick = false
    private var isFront = false
    private var isLeboChangeSharpness = false
    private var isScreenRecording = false
    private var isShowed = false
    private var isStartPlay = false
    private var isfinishMovie = false
    private var lastTimeProgress: Int = 0
    private var loopProgressDisposer: Disposable? = null
    private var mCurSuperPlayerIndex: Int = 0
    private var mLeBoCurCount: Long = 0
    private var mLeboCallBackCount: Int = 0
    private var mLeboPause = false
    internal var mOpenPageTime: Long = 0
    internal var popup: QuickPopup? = null
    private var popupFeed: FeedBackPopup? = null
    internal var roomInfo: RoomInfo? = null
    private lateinit var saveHandler: Handler
    internal var saveToNetProgress: Int = 0
    private var touchStopPos: Int = 0
    private var userListAdapter: UserListNewAdapter? = null
    private var isFirstOpenProgress = true
    private var currentMovieIndex = -1
    private var isNoNetWork = true
    private var selectLelinkEvent = LelinkEvent("")
    private var isFirstNetwork = true
    private var isFirstInto = true
    private var mFirstLoad = true
    private var fragmentList = ArrayList<Fragment>()
    /**
     * The callback returns false, so each message falls through to Handler.handleMessage.
     */
    private var handler = Handler(Handler.Callback { false })
    private var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()
    private var mCurSuperPlayerModel = SuperPlayerModel()
    private val changeResolution = SuperPlayerRoomView.OnChangeResolution { }
    private var tempRoomStatus = true
    private var path = ""


    /**
     * 初始化Activity
     */
    override fun createView() {

        // Without a login, the user is told to log in again and the activity is finished.
        if (!UserInfoConst.isLogin()) {
            toastShow("请退出重新登录！")
            finish()
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // 判断网络状态 获取影片资源
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
            // With no network, firstLoadData is not called here; loading waits on the refresh
            // click, which is routed to onClick.
            updatePlayStatus(1)
            findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click)
                .setOnClickListener(this)
        } else {
            firstLoadData()
        }

        //设置礼物SVA播放监听
        findViewById<SVGAImageView>(R.id.gif_svg).callback = (object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onFinished() {
                // Clears the SVGA view after each gift animation finishes.
                if (findViewById<SVGAImageView>(R.id.gif_svg) != null) {
                    findViewById<SVGAImageView>(R.id.gif_svg).clear()
                }
            }

            override fun onRepeat() {

            }

            override fun onPause() {}
        })
        // The danmu switch starts hidden whenever the room opens.
        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE

        //禁止返回键的向右滑动
        setSwipeBackEnable(false)
    }

    /**
     * 房间类型为2时，根据接口结果决定是否显示引导页
     */
    private fun checkHasGlide() {
        // Exceptions are ignored, leaving the guide layout as it was.
        try {
            // Only roomType 2 asks the server about the guide; other room types leave its
            // visibility unchanged.
            if (roomInfo != null && 2 == roomInfo!!.roomType) {
                MainNetUtils.avHasGlide(roomId.toString(),
                    { avGlideBean: AvGlideBean ->
                        if (avGlideBean.code == 0) {
                            // The guide shows only when the call succeeds with code 0, data is
                            // present and guideFlag is 0. Any other reply, or a request error,
                            // hides it.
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

    fun firstLoadData() {
        // Any exception is swallowed here, so a failure in getRoomInfo or createRoom also skips
        // registerNetReceiver and the isShowed reset.
        try {
            // Cleared before anything can throw, so a failed first load still counts as done.
            mFirstLoad = false

            mIntent = intent
            // A missing "roomId" extra reads as 0. Any non-zero id joins that room through
            // getRoomInfo; 0 means a new room is created from the "movieId" extra.
            roomId = mIntent!!.getIntExtra("roomId", 0)
            if (roomId != 0) {
                getRoomInfo()
            } else {
                movieId = mIntent!!.getStringExtra("movieId")
                createRoom()
            }

            registerNetReceiver()
            isShowed = false
        } catch (e: Exception) {

        }
    }
}
