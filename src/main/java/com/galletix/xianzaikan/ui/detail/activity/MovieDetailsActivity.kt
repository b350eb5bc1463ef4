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
import kotlinx.android.synthetic.main.activity_movie_details.*

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    // The receiver gets the loaded details, which may be null.
    interface UpdataMovieInfo {
        fun upDateMovieInfo(detailsInfo: DetailsInfo?)
    }

    companion object {
        const val MESSAGE_LOAD_ERROR = 4000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000
        /**
         * These match the "type" intent extra: 1 requests coming-soon info, while 0 and 2 both
         * request regular movie info.
         */
        const val MOVIE_TYPE_JJSY = 1
        const val MOVIE_TYPE_PUBLIC = 0
        const val MOVIE_TYPE_YUN = 2
    }

    // This is built on first use, so no dialog exists until something asks for it.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    private var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL> = ArrayList()
    private var control: Control? = null
    private var time: Double = 0.0

    private var progress: Double = 0.0
    private var trailerUrl: String? = null
    private var mEpisodeBean: EpisodeAllBean? = null

    private var isScreenRecording: Boolean = false    //是否为录屏界面

    var isNetWorkWifi: Boolean = false    //是否为wifi状态下

    private var mMovieKnowledgeBean: MovieKnowledgeBean? = null

    private var isCutTeleplay: Boolean = false

    private var isWatchMovie: Boolean = false    //监听推荐影片是否是电影

    private var isWatchTrailer: Boolean = false    //监听推荐影片是否是预告片

    private var mCurSuperPlayerIndex: Int = 0
    private var pagerAdapter: FragmentPagerItemAdapter? = null

    private lateinit var movieId: String

    private var movieType: Int = 0

    private var isStartPlay: Boolean = false

    private var path: String = ""

    private var horizontalPath: String = ""

    private var durationGlobal: Double = 0.0

    private var isfinishMovie: Boolean = false //是否播放完了

    private var progressFeed = 0

    private var progressDanmu = 0

    private var isSeekTo: Boolean = false

    //记录当前播放时间戳
    var playStart = 0.0


    private var danmuPopup: DanmuPopup? = null

    private var mMovieDiscussShareData: MovieDiscussShareData? = null  //电影详情页面分享相关数据模型

    private var trailer: Trailer? = null

    private var isNoNetWork: Boolean = true
    private var isLink: Boolean = false

    private var isFirstNetwork: Boolean = true

    private var mLeboPause: Boolean = false

    private var mLeBoCurCount = 0L

    private var selectLelinkEvent: LelinkEvent = LelinkEvent("")

    private val changeResolution: SuperPlayerView.OnChangeResolution = SuperPlayerView.OnChangeResolution { }

    var mMovieType: Int = 0

    private var upDataMovie: UpdataMovieInfo? = null

    private var isLeboChangeSharpness: Boolean = false

    private var networkChange: NetworkChange? = null

    private var mLeboCallBackCount: Int = 0

    private var mHandleNext: Boolean = false

    private var mEpisodeMovieId: String? = null    //当前章节的电影ID

    private var touchStopPos: Int = 0

    private var isShowed: Boolean = false

    private var movieUrl: String? = null

    private var isFront: Boolean = false

    private var isNetWorkCanPlay: Boolean = false //当前网络是否可播放

    private var movieInfo: DetailsInfo? = null    //电影详情实体类

    private var mCurSuperPlayerModel: SuperPlayerModel = SuperPlayerModel()

    // The callback returns false, so each message goes on to the handler's own handleMessage.
    private val handler = Handler(Handler.Callback { false })

    private lateinit var saveHandler: Handler


    override fun createView() {
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )


            // The connectivity receiver is registered before the network check, so it is already
            // registered even when the screen finishes at once.
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            networkChange = NetworkChange()
            registerReceiver(networkChange, filter)


            // The launching intent must carry a "movieId" string extra, because this non-null
            // property cannot take a missing value.
            movieId = intent.getStringExtra("movieId")
            // A missing "type" extra falls back to 0, which is MOVIE_TYPE_PUBLIC, so such screens
            // load the regular movie info.
            mMovieType = intent.getIntExtra("type", 0)
            super_vod_player_view.setPlayerViewCallback(this)


            super_vod_player_view.setShowMoreSpeed(true, true)
            // With no network the screen shows a toast and closes, skipping the info request,
            // player setup and login prompt.
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                "当前网络不可用，请检查网络".toastShow()
                finish()
            } else {

                // Any type other than 0, 1 or 2 starts no info request at all.
                if (mMovieType == MOVIE_TYPE_JJSY) {
                    requestCommingSoonMovieInfo(movieId, true)
                } else if (mMovieType == MOVIE_TYPE_PUBLIC || mMovieType == MOVIE_TYPE_YUN) {
                    requestMovieInfo(movieId, true)
                }

                super_vod_player_view.stopPlayLoading()


                super_vod_player_view.setResolution(changeResolution)

                // The login bar is shown only to users who are not logged in.
                if (UserInfoConst.isLogin()) {
                    ll_login.visibility = View.GONE
                } else {
                    ll_login.visibility = View.VISIBLE

                }
                // This is reset only on the path where the network is available.
                isShowed = false
            }
        } catch (e: Exception) {

        }

    }

}
