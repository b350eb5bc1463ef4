/*
 * Plays the short videos of one movie in a SuperVideoPlayerView, lists them in a RecyclerView, and
 * can mirror the current URL to a Lelink cast device. createView registers a connectivity
 * receiver, reads the movie id and asks MovieDetailNetUtils for the list. The first item is marked
 * status 1 and playVideoModel builds a SuperPlayerModel from its URLs. EventBus subscribers handle
 * player-control events, network changes and Lelink status callbacks, and share flags such as
 * isLink, mLeboPause, isWatchTrailer, isNetWorkCanPlay and isFront with the lifecycle methods.
 * identifyNotWork brings the hint views and paused state in line with the current network type; it
 * runs after each play start, in onResume, and on network events.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.app.Activity
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.MovieUriInfo
import com.galletix.xianzaikan.bean.MovieVideoShareData
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.bean.VideoItemData
import com.galletix.xianzaikan.bean.VideoItemDataUrl
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.user.activity.AuthLawActivity
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperVideoPlayerView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.liteav.demo.play.view.TCVideoQulity
import com.zhy.adapter.recyclerview.CommonAdapter
import java.io.File
import kotlinx.android.synthetic.main.act_movie_video.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the player's callback (full-screen, start and end events), as the click listener for
 * every button wired in initView, and as the LoadingDialogManager through the lazy loadingDialog
 * below.
 */
class MovieVideoActivity : BaseActivity(), LoadingDialogManager, SuperVideoPlayerView.OnSuperPlayerViewCallback,
    View.OnClickListener{

    /**
     * EXTRA_DATA is the intent key for movieId. The MESSAGE_* codes are the outcomes that
     * handleShare's worker thread reports to saveHandler, and each of them leads to toShare.
     */
    companion object {
        const val EXTRA_DATA = "data";
        //云片
        const val MOVIE_TYPE_YUN = 2
        const val MOVIE_TYPE_PUBLIC = 0

        //存储图片的模式
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000

    }

    //乐播投屏的当前进度
    var mLeBoCurCount: Long = 0

    //回调的次数
    var mLeboCallBackCount = 0

    //判断乐播当前是否暂停
    var mLeboPause: Boolean = false

    var mMovieType = 0

    //记录当前播放的视频 默认是第一个
    var mCurVideoItemData: VideoItemData? = null

    //短视频数据
    var mVideoListData = ArrayList<VideoItemData>()

    //清晰列表
    var mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()

    //分享数据
    private var mVideoShareData: MovieVideoShareData? = null

    //当前播放的电影url
    private var movieUrl:String?=null
    /**
     * Set by playMovieTrailer and switchTrailer to the URL of the last entry in the trailer's
     * list, just as playVideoModel sets movieUrl. Casting uses this URL instead of movieUrl while
     * isWatchTrailer is true.
     */
    private var trailerUrl:String?=null

    //当前播放的电影视频 默认是第一个 可能是预告片 可能是正式视频
    var mCurSuperPlayerModel = SuperPlayerModel()

    var time: Double = 0.toDouble()
    /**
     * Assigned by playMovieTrailer and switchTrailer; as a lateinit it has no value until one of
     * them runs.
     */
    private lateinit var trailer: Trailer
    /**
     * switchTrailer and the restore branch of onLeBoStatus act only when this is non-null.
     */
    private var movieInfo: DetailsInfo? = null
    //播放进度
    var progress:Double = 0.toDouble()
    private var movieInfoF: DetailsInfo? = null
    var isSeekTo = false
    /**
     * Comes from the EXTRA_DATA intent extra. It is the key for the video-list request, is sent in
     * each LeBoStatusBean, and must equal an incoming LeBoServiceEventBus.movieId before a type 10
     * callback is acted on.
     */
    private lateinit var movieId: String
    /**
     * Created on first access; onDestroy dismisses it, which creates it if it was never used.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * True after playMovieTrailer or switchTrailer, false after playVideoModel. It picks
     * trailerUrl over movieUrl when casting, and together with isStartPlay it decides whether a
     * network recovery starts playback or only resumes it.
     */
    private var isWatchTrailer = false   //是否在看预告片
    private var isWatchMovie = false     //是否在看电影
    /**
     * Set to true inside playVideoModel before it calls identifyNotWork. Because of that order,
     * the Wi-Fi branch of identifyNotWork resumes instead of calling playVideoModel again, so the
     * two do not call each other in a loop.
     */
    private var isStartPlay = false //防止多次触发网络变化事件
    /**
     * True while a cast is running. connectLeBo, selectSharpness, bugResumeLebo and the restore
     * branch of onLeBoStatus set it; only exitLeBo clears it.
     */
    private var isLink:Boolean=false//是否链接乐播
    private var selectLelinkEvent = LelinkEvent("")
    /**
     * Becomes true once the user agrees to play on a mobile network, through tv_net_play or event
     * type 11. After that, the mobile branch of identifyNotWork hides the hints instead of
     * pausing.
     */
    private var isNetWorkCanPlay = false
    /**
     * Makes onStopFullScreenPlay show the mobile-network hint and pause at most once. createView
     * resets it.
     */
    private var isShowed = false
    /**
     * Lets onNetWorkChange drop the first event that reaches its check.
     */
    private var isFirstNetwork = true
    /**
     * identifyNotWork sets this to false only when no network is available, and back to true on
     * Wi-Fi or mobile. onStartFullScreenPlay hides the no-network hint only while it is false.
     */
    private var isNoNetWork = true
    /**
     * True after identifyNotWork saw Wi-Fi. It is reset to false only on the mobile path when
     * playing there is not yet accepted.
     */
    var isNetWorkWifi = false
    var playStart: Double = 0.toDouble()
    //是否在前台
    private var isFront: Boolean = false
    //记录时长
    var durationGlobal: Double = 0.toDouble()

    //结束播放
    private var isfinishMovie = false
    private var touchStopPos: Int = 0

    //存储分享的图片路径
    var path = ""
    /**
     * A new Handler is made on each handleShare call on the calling (UI) thread. It is
     * uninitialised until the first share.
     */
    private lateinit var saveHandler: Handler


    /**
     * Layout inflated by BaseActivity; the kotlinx synthetic view references below resolve against
     * it.
     */
    override fun layout(): Int {
        return R.layout.act_movie_video
    }


    /**
     * The order matters. The receiver is registered before any early finish, so onDestroy can
     * always unregister it. initView runs before the network check so listeners and the adapter
     * exist even when the activity closes at once.
     */
    override fun createView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        //注册网络状态变化广播
        val filter = IntentFilter()
        // The legacy connectivity broadcast. The receiver is kept in networkChange so onDestroy
        // can unregister it.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        networkChange = NetworkChange()
        this@MovieVideoActivity.registerReceiver(networkChange, filter)

        // The intent must carry EXTRA_DATA. Assigning a missing (null) extra to this non-null
        // lateinit throws here, outside any try.
        movieId = intent.getStringExtra(EXTRA_DATA)
        super_vod_player_view.setPlayerViewCallback(this)
        // On Wi-Fi or mobile, initView already calls playVideoModel. That call needs
        // mCurVideoItemData, which is still null here, so it ends inside its own try and playback
        // starts from loadData's callback instead.
        initView()
        //检查网络
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
            // With no network, the user sees a toast and the activity closes without requesting
            // the list.
            toastShow(getString(R.string.net_not))
            finish()
        } else {
            // Asynchronous; the response fills mVideoListData and calls playVideoModel.
            loadData()
            // Clears the loading indicator that initView may have turned on; playVideoModel turns
            // it on again when it really starts.
            super_vod_player_view.stopPlayLoading()
            // The resolution callback is a no-op, so resolution changes reported by the player
            // need no action here.
            super_vod_player_view.setResolution(changeResolution)

            // The login bar shows only for logged-out users.
            if (UserInfoConst.isLogin()){
                ll_login.visibility = View.GONE
            }else{
                ll_login.visibility = View.VISIBLE
            }

            // Lets onStopFullScreenPlay show its mobile-network hint once more for this screen.
            isShowed = false
        }

    }

    private fun initView() {
        // Fixes the player at full width and 211 dp high in portrait. The layoutParams object is
        // edited in place.
        val layoutParams = super_vod_player_view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = dp2px(this@MovieVideoActivity, 211)
        super_vod_player_view.visibility = View.VISIBLE
        tv_replay.setOnClickListener(this@MovieVideoActivity)

        tv_pay_video.setOnClickListener(this@MovieVideoActivity)
        tv_pay_login.setOnClickListener(this@MovieVideoActivity)
        tv_exit.setOnClickListener(this@MovieVideoActivity)
        sharpness_text.setOnClickListener(this@MovieVideoActivity)
        tv_exchange_equipment.setOnClickListener(this@MovieVideoActivity)

        act_back.setOnClickListener(this) //返回
        act_share.setOnClickListener(this) //分享

        // onProgressChanged records the dragged position and the current duration.
        // onStopTrackingTouch brings the cast device in line after a drag.
        super_vod_player_view.setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: TCPointSeekBar, progress: Int, fromUser: Boolean) {
                touchStopPos = progress
                durationGlobal = super_vod_player_view.getmVodController().getDuration().toDouble()
            }

            override fun onStartTrackingTouch(seekBar: TCPointSeekBar) {

            }

            // The player view or its controller may not exist during teardown; the listener then
            // does nothing.
            override fun onStopTrackingTouch(seekBar: TCPointSeekBar) {
                if(null == super_vod_player_view || null == super_vod_player_view.getmVodController()) return
                isSeekTo = true
                // Runs whenever mLeboPause is false. It resumes the Lelink session, and seeks the
                // TV only when the phone ends more than 2 behind the last TV position. Example:
                // phone at 100, mLeBoCurCount 110, so 102 < 110 and the TV seeks to 100. Forward
                // drags are left to the drift correction in onLeBoStatus.
                if (!mLeboPause){
                    LelinkSourceSDK.getInstance().resume()
                    if (super_vod_player_view.getmVodController().getCurrentPlaybackTime() + 2 < mLeBoCurCount) {
                        LelinkSourceSDK.getInstance().seekTo(super_vod_player_view.getmVodController().getCurrentPlaybackTime().toInt())
                    }
                }
            }
        })
        //检查网络类型
        if (NetWorkUtil.getNetworkType(this@MovieVideoActivity) != NetWorkUtil.NETWORK_TYPE_WIFI &&
                NetWorkUtil.getNetworkType(this@MovieVideoActivity)  != NetWorkUtil.NETWORK_TYPE_2G && NetWorkUtil.getNetworkType(this@MovieVideoActivity)  != NetWorkUtil.NETWORK_TYPE_3G &&
                NetWorkUtil.getNetworkType(this@MovieVideoActivity)  != NetWorkUtil.NETWORK_TYPE_4G) {
            if(isNetWorkCanPlay) {
                ll_net_work_hint.visibility = View.VISIBLE
                super_vod_player_view.getmVodController().pause(true)
            }
            // Reached for any network type other than Wi-Fi, 2G, 3G or 4G, including none.
            // Rotation is locked and nothing is started.
            ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(true)
        } else {
            // On Wi-Fi or a mobile type, a play attempt is made at once. See the note in
            // createView about the list not being loaded yet.
            super_vod_player_view.setPlayLoading()
            playVideoModel()
        }

        // The retry and play-anyway buttons of the network hints share onClick.
        tv_not_net_retry.setOnClickListener(this@MovieVideoActivity)
        tv_net_play.setOnClickListener(this@MovieVideoActivity)

        // The adapter receives the same mVideoListData instance. Items added later by loadData or
        // onPlayEnd appear after notifyDataSetChanged without creating a new adapter.
        recyclerView.layoutManager = LinearLayoutManager(this)
        // 设置适配器
        mVideoListAdapter = MovieVideoListAdapter(
                this, this@MovieVideoActivity, R.layout.item_adapter_movie_video, mVideoListData)
        recyclerView.adapter = mVideoListAdapter

    }

    /**
     * Passed to setResolution in createView; it ignores the new URL.
     */
    private val changeResolution = object : SuperVideoPlayerView.OnChangeResolution {
        override fun onChangedResolution(url: String?) {
        }
    }

    /**
     * Nullable only until initView creates it; callers use ?. so an early callback is harmless.
     */
    var mVideoListAdapter: CommonAdapter<VideoItemData>?=null

    /**
     * Only code 0 is handled and the error lambda is empty, so a failed request leaves the screen
     * with no list and no playback. Each successful call appends to mVideoListData, so calling it
     * twice would list the videos twice.
     */
    fun loadData(){
        try {
            MovieDetailNetUtils.getMovieVideoList(movieId,{
                if (it.code == 0){
                    if (it.data != null && it.data.shortVideoList != null && it.data.shortVideoList.size > 0) {
                        mVideoListData.addAll(it.data.shortVideoList)
                        // The count shown comes from this response's list, not from the total in
                        // mVideoListData.
                        videoCount.text = getString(R.string.video_list_num,it.data.shortVideoList.size.toString())
                    }

                    if (it.data != null && it.data.shareInfo != null) {
                        // Without shareInfo, mVideoShareData stays null and handleShare returns
                        // without doing anything.
                        mVideoShareData = it.data.shareInfo
                    }
                    if (mVideoListData != null && mVideoListData.size > 0){
                        // Status 1 marks the playing item and 2 marks the others, the same scheme
                        // that onPlayEnd uses. Example: three videos become [1, 2, 2] and the
                        // first becomes mCurVideoItemData.
                        for (videoItem in mVideoListData){
                            videoItem.status = 2
                        }
                        mVideoListData.get(0).status = 1
                        mCurVideoItemData = mVideoListData.get(0)
                    }
                    // Called even when the list is empty. mCurVideoItemData then stays null and
                    // playVideoModel stops inside its try.
                    playVideoModel()
                    mVideoListAdapter?.notifyDataSetChanged()
                }

            },{ _, _ ->
            })
        }catch (e: Exception){

        }

    }

    /**
     * True once the activity is finishing. From API 17 a destroyed activity also counts. Below API
     * 17 only isFinishing is checked.
     */
    fun isDestroy(mActivity: Activity): Boolean {
        if (mActivity.isFinishing) {
            return true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mActivity.isDestroyed
        }
        return false
    }

    /**
     * Hides the top bar in full screen. The network hints are hidden only when their flags say
     * they are not needed; all view errors are swallowed.
     */
    override fun onStartFullScreenPlay() {
        try {
            if(!isNetWorkCanPlay) {
                ll_net_work_hint.visibility = View.GONE
            }
            if(!isNoNetWork) {
                ll_not_net_work_hint.visibility = View.GONE
            }
            top_layout.visibility = View.GONE
        } catch (e:Exception){

        }
    }

    /**
     * Brings the top bar back. If mobile play is not yet accepted and the network is not Wi-Fi, it
     * shows the mobile-network hint and pauses, only once per isShowed. The no-network hint is
     * always hidden here.
     */
    override fun onStopFullScreenPlay() {
        try {
            top_layout.visibility = View.VISIBLE
            if(!isNetWorkCanPlay && !isNetWorkWifi) {
                if(!isShowed) {
                    ll_net_work_hint.visibility = View.VISIBLE
                    super_vod_player_view.getmVodController().pause(true)
                    isShowed = true
                }
            } else {
                ll_net_work_hint.visibility = View.GONE
            }
            ll_not_net_work_hint.visibility = View.GONE
        } catch (e:Exception){

        }
    }

    /**
     * These three player callbacks need no action in this screen.
     */
    override fun onClickSmallReturnBtn() {}

    override fun onClickFloatCloseBtn() {}

    override fun onStartFloatWindowPlay() {}

    /**
     * Dispatches every click wired in initView. A view without an id, or one not listed here, is
     * ignored.
     */
    override fun onClick(v: View?){
        when (v?.getId()) {
            R.id.act_back -> finish()
            // This literal id closes the screen like act_back.
            2131364071 -> finish()
            R.id.tv_replay -> { //重播
                // The lock is cleared first so the replayed video and the controls respond to
                // touches.
                exchangeLockStatus()
                super_vod_player_view.getmVodController().onReplay()
                ll_pay_video.visibility = View.GONE
            }

            R.id.act_share -> {  //分享
                // isFastClick drops double taps so only one share thread and dialog start.
                if (ClickUtils.isFastClick()) return
                handleShare()
            }
            // This literal id also closes the screen.
            2131364179 -> {
                finish()
            }
            // This literal id restarts the current video through playVideoModel.
            2131364170 -> {
                playVideoModel()
            }
            R.id.tv_pay_login -> {
                // Opens the login dialog with NEXT_PAGE_MOVIE_DETAILS as the next page.
                exchangeLockStatus()
                var LoginFragment = LoginDialogFragment()
                var loginExtraData = LoginExtraData()
                loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                LoginFragment.setData(loginExtraData)
                LoginFragment.show(this@MovieVideoActivity.getSupportFragmentManager(), "login")
            }
            R.id.tv_not_net_retry ->{
                // Only reports that the device is still offline. Recovery itself comes from the
                // next net_work_change event through identifyNotWork.
                if(NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                    toastShow(getString(R.string.net_not))
                }


            }
            R.id.tv_net_play ->{
                // Records consent to mobile data. If no video has started and no trailer is
                // showing, playback starts fresh and rotation is unlocked; otherwise the paused
                // player is resumed.
                isNetWorkCanPlay = true
                if(!isStartPlay && !isWatchTrailer) {
                    playVideoModel()
                    ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(false)
                } else {
                    super_vod_player_view.getmVodController().resume(true)
                }
                ll_net_work_hint.visibility = View.GONE
                super_vod_player_view.setNetWorkChange(false, true)
            }
            R.id.sharpness_text ->{  //选择清晰度
                try {
                    // The dialog opens only when there is more than one quality to choose from.
                    if(mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this@MovieVideoActivity,mSharpnessList,object :MovieDetailsDialogUtils.onSharpnessItemClickListener{
                            override fun onItem(position: Int) {
                                sharpness_text.setText(getString(R.string.video_sharpness_name,mSharpnessList[position].qualityName))
                                // The chosen index is applied to the local model and to the
                                // controller through a TCVideoQulity. selectSharpness then casts
                                // the same URL to the first connected Lelink device from the
                                // phone's current position. The local video view is hidden because
                                // the TV now plays it.
                                mCurSuperPlayerModel.playDefaultIndex = position
                                val item = TCVideoQulity()
                                item.index = position
                                item.name = mSharpnessList[position].qualityName
                                item.title = mSharpnessList[position].qualityName
                                item.url = mSharpnessList[position].url
                                super_vod_player_view.getmVodController().onQualitySelect(item)
                                selectSharpness( mSharpnessList[position].url)
                                super_vod_player_view.setVideoViewVisable(false)
                            }
                        })
                    }
                }catch (e:Exception){

                }
            }
            R.id.tv_exchange_equipment ->{  //切换设备
                // Device search is allowed only when a movie or trailer URL is known. Example:
                // movieUrl empty and trailerUrl set still opens the search.
                if (movieUrl.isNullOrEmpty()) {
                    if (trailerUrl.isNullOrEmpty()){
                        toastShow(getString(R.string.video_url_empty))
                        return
                    }
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent.name)
                bundle.putString("movieUrl", movieUrl)
                // Opens SearchDeviceNewActivity with type 2, the same value connectLeBo accepts,
                // and then posts false on call_select_lelink.
                this@MovieVideoActivity.startActivityExt(SearchDeviceNewActivity::class.java, "type", 2)
                EventBus.getDefault().post(false, "call_select_lelink")
            }
            R.id.tv_exit ->{  //退出投屏
                // Stops the cast on the SDK first, then exitLeBo restores local playback.
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }

            R.id.ll_login ->{
                // Opens AuthLawActivity.
                this@MovieVideoActivity.startActivityExt(AuthLawActivity::class.java)
            }
        }
    }

    /**
     * Registered in createView and unregistered in onDestroy.
     */
    private var networkChange: NetworkChange? = null

    /**
     * Events are ignored while the activity is in the background or after a video has ended. The
     * isChange argument is not used; identifyNotWork reads the network type again.
     */
    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange: Boolean) {

        if (!isFront) return //不在前台
        if (isfinishMovie) return //播放结束
        // The first event that gets past the two checks above is consumed without action.
        if (isFirstNetwork) { //第一次监听 会执行一次 所以避免
            isFirstNetwork = false
            return
        }
        identifyNotWork()

    }

    /**
     * Maps controller event types to actions. Events arriving while in the background are dropped,
     * and types 7 and 16 do nothing. Types 0 to 5 drive rotation, closing, window and full-screen
     * mode, and the rotation lock.
     */
    @Subscriber(tag = "vod_controller")
    fun onVodController(vodControllerEvent: VodControllerEvent) {
        if (!isFront) return
        if (vodControllerEvent.type == 0) {
            ScreenRotateUtils.getInstance(this@MovieVideoActivity).toggleRotate()
        } else if (vodControllerEvent.type == 1) {
            finish()
        } else if (vodControllerEvent.type == 2) {
            super_vod_player_view.fullWindow()
        } else if (vodControllerEvent.type == 3){
            ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(true)
        } else if (vodControllerEvent.type == 4){
            ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(false)
        } else if (vodControllerEvent.type == 5) {
            super_vod_player_view.fullScreen()
        } else if (vodControllerEvent.type == 6) { //投屏
            // Casting requires login. It uses the same URL check as tv_exchange_equipment but does
            // not post call_select_lelink.
            if (UserInfoConst.isLogin()) {
                if (movieUrl.isNullOrEmpty()) {
                    if (trailerUrl.isNullOrEmpty()){
                        toastShow(getString(R.string.video_url_empty))
                        return
                    }
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent.name)
                bundle.putString("movieUrl", movieUrl)
                this@MovieVideoActivity.startActivityExt(SearchDeviceNewActivity::class.java, "type", 2)
            } else {
                exchangeLockStatus()
                var LoginFragment = LoginDialogFragment()
                var loginExtraData = LoginExtraData()
                loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                LoginFragment.setData(loginExtraData)
                LoginFragment.show(this@MovieVideoActivity.getSupportFragmentManager(), "login")

            }
        } else if (vodControllerEvent.type == 7) {

        } else if (vodControllerEvent.type == 8) {
            // Share from the controller, debounced the same way as act_share.
            if (ClickUtils.isFastClick()) return
            handleShare()
        } else if (vodControllerEvent.type == 9) {
            // Leaves full screen before the debounce check, so the window changes even when the
            // share is dropped.
            super_vod_player_view.fullWindow()
            if (ClickUtils.isFastClick()) return
            handleShare()
        } else if (vodControllerEvent.type == 10) {
            //立即观看
            exchangeLockStatus()
            // Watch now: a logged-in user just leaves full screen, and a guest gets the login
            // dialog with NEXT_PAGE_RESULT as the next page.
            if (UserInfoConst.isLogin()) {
                super_vod_player_view.fullWindow()
            } else { //跳转登录
                var LoginFragment = LoginDialogFragment()
                var loginExtraData = LoginExtraData()
                loginExtraData.type = LoginUtils.NEXT_PAGE_RESULT
                LoginFragment.setData(loginExtraData)
                LoginFragment.show(this@MovieVideoActivity.getSupportFragmentManager(), "login")
            }

        } else if (vodControllerEvent.type == 11) {
            // Consent to mobile data from the controller: the play state is toggled and
            // isNetWorkCanPlay is set, as with tv_net_play.
            super_vod_player_view.changePlayState()
            isNetWorkCanPlay = true
            super_vod_player_view.setNetWorkChange(false, true)

        }else if(vodControllerEvent.type == 12){
            // Login dialog with NEXT_PAGE_MOVIE_DETAILS, the same as the tv_pay_login button.
            exchangeLockStatus()
            var LoginFragment = LoginDialogFragment()
            var loginExtraData = LoginExtraData()
            loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
            LoginFragment.setData(loginExtraData)
            LoginFragment.show(this@MovieVideoActivity.getSupportFragmentManager(), "login")
        } else if (vodControllerEvent.type == 13){

            // Retry from the controller only warns while still offline.
            if (NetWorkUtil.getNetworkType(this@MovieVideoActivity) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                toastShow(getString(R.string.net_not))
            }
        } else if (vodControllerEvent.type == 14){
            // Types 14 and 15 turn the danmu layer off and on.
            super_vod_player_view.setDanmuSwitch(false)
        } else if (vodControllerEvent.type == 15){
            super_vod_player_view.setDanmuSwitch(true)
        } else if (vodControllerEvent.type == 17){
            // Sends the text at the danmu view's current time. There is no try here, so a null
            // danmuView throws to the event bus.
            super_vod_player_view.sendDanmukuText(vodControllerEvent.danmuText,true,super_vod_player_view.danmuView!!.currentTime)
        }
    }

    /**
     * Needs a non-null mCurVideoItemData with at least one URL. Otherwise the !! or the get(0)
     * throws, the catch swallows it, and nothing plays. A new model replaces the previous one, so
     * a quality index from the sharpness dialog does not carry over.
     */
    fun playVideoModel(){
        try {
            act_title.text = mCurVideoItemData?.movieName
            curVideoName.text = mCurVideoItemData?.title
            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.title = mCurVideoItemData?.movieName
            mCurSuperPlayerModel.multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()
            mSharpnessList.clear()
            // multiURLs and mSharpnessList get the same entries in order. movieUrl ends up as the
            // last entry's URL. Example: [urlA, urlB] plays urlA locally while casting uses urlB.
            for (movieUrlObject: VideoItemDataUrl in mCurVideoItemData?.movieUrlInfoList!!) {
                movieUrl = movieUrlObject.movieUrl
                    var item = SuperPlayerModel.SuperPlayerURL(movieUrlObject.movieUrl, movieUrlObject.movieVideoType)
                    mCurSuperPlayerModel.multiURLs.add(item)
                    mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(movieUrlObject.movieUrl, movieUrlObject.movieVideoType))
            }

            mCurSuperPlayerModel.playDefaultIndex = 0
            // Index 0 is both the default and the quality name shown first.
            mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(0).qualityName
            super_vod_player_view.setPlayLoading()
            super_vod_player_view.playWithModel(mCurSuperPlayerModel)
            // Marks a movie, not a trailer, as playing. isStartPlay is set before identifyNotWork
            // below so the Wi-Fi branch resumes rather than calling this again.
            isWatchTrailer = false
            isStartPlay = true //防止多次触发网络变化事件
            // If a cast is active, it is restarted with the new movieUrl on the first connected
            // device.
            if(isLink) {
              //断开连接后继续点播乐播
                bugResumeLebo(movieUrl)
            }
            // Applies the network rules right after starting, which can pause at once on mobile
            // data.
            identifyNotWork()
        }catch (e:Exception){

        }

    }

    /**
     * Unlike playVideoModel, this has no try, so a failure throws to the caller. It leaves
     * mCurVideoItemData unchanged.
     */
    fun playMovieTrailer(trailer:Trailer) {
        this.trailer = trailer
        val resolution = SharedPreferencesUtils(getActivity()).getMovieQuality()
        mCurSuperPlayerModel = SuperPlayerModel()
        mCurSuperPlayerModel.title = trailer.trailerName

        mCurSuperPlayerModel.multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()
        mSharpnessList.clear()
        for (movieUrlObject: MovieUriInfo in trailer.movieUrlInfoList) {
            trailerUrl=movieUrlObject.movieUrl
            mCurSuperPlayerModel.multiURLs.add(SuperPlayerModel.SuperPlayerURL(movieUrlObject.movieUrl, movieUrlObject.movieVideoType))

            var videoQuality: String = movieUrlObject.movieVideoType
            // Only the sharpness list gets renamed qualities: "超清" becomes "蓝光", "高清" becomes
            // "超清", and any other name is kept. multiURLs keep the original names.
            videoQuality= if(videoQuality.equals("超清")) "蓝光" else {
                if(videoQuality.equals("高清")) "超清" else videoQuality
            }
            mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(movieUrlObject.movieUrl, videoQuality))
        }

        super_vod_player_view.setPlayLoading()
        super_vod_player_view.playWithModel(mCurSuperPlayerModel)
        isWatchTrailer = true
        if(isLink) {
            // Recasting needs a non-null trailerUrl; with an empty trailer list nothing is recast.
            trailerUrl?.let { bugResumeLebo(it) }
        }
        identifyNotWork()
    }

    /**
     * Three cases: Wi-Fi clears every hint and plays or resumes; no network pauses; mobile pauses
     * unless the user has already agreed. The network type is read again for each check, and any
     * view error is swallowed.
     */
    private fun identifyNotWork() {
        try {
            if (NetWorkUtil.getNetworkType(this@MovieVideoActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                ll_net_work_hint.visibility = View.GONE
                ll_pay_video.visibility = View.GONE
                ll_not_net_work_hint.visibility = View.GONE
                super_vod_player_view.setNetWorkChange(false, true)
                isNetWorkWifi = true
                isNoNetWork = true

                // No video started and no trailer showing means a fresh start; anything else is
                // resumed.
                if(!isStartPlay && !isWatchTrailer) {
                    playVideoModel()
                    ll_net_work_hint.visibility = View.GONE
                    ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(false)
                } else {
                    super_vod_player_view.getmVodController().resume(true)
                    ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(false)
                }
            } else if (NetWorkUtil.getNetworkType(this@MovieVideoActivity) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE){
                // The no-network hint appears only in player mode 1. The player is paused in every
                // mode.
                isNoNetWork = false
                ll_net_work_hint.visibility = View.GONE
                if(super_vod_player_view.playMode == 1) {
                    ll_not_net_work_hint.visibility = View.VISIBLE
                }
                super_vod_player_view.setNetWorkChange(true, false)
                super_vod_player_view.getmVodController().pause(true)

            } else { //非wifi的移动网络
                // Without consent, the hint and pause apply in player mode 1. The play state is
                // then toggled if the controller still reports playing, so playback stops in other
                // modes too.
                if(!isNetWorkCanPlay) {
                    if(super_vod_player_view.playMode == 1) {
                        ll_net_work_hint.visibility = View.VISIBLE
                        super_vod_player_view.getmVodController().pause(true)
                    }

                    ll_not_net_work_hint.visibility = View.GONE
                    super_vod_player_view.setNetWorkChange(true, true)
                    isNetWorkWifi = false
                    isNoNetWork = true
                    if(super_vod_player_view.getmVodController().isPlaying()) {
                        super_vod_player_view.changePlayState()
                    }
                } else {
                    // With consent, the hints are cleared and the player is told the network is
                    // usable.
                    ll_not_net_work_hint.visibility = View.GONE
                    ll_pay_video.visibility = View.GONE
                    super_vod_player_view.setNetWorkChange(false, true)
                }
            }
        } catch (e:Exception){

        }
    }

    /**
     * Clears the ended flag so network events and onResume act again. While casting, the local
     * picture stays hidden; otherwise the phone volume is restored.
     */
    override fun onPlayStart() {
        try {
            isfinishMovie = false
            super_vod_player_view.stopPlayLoading()
            if (isLink){
                super_vod_player_view.setVideoViewVisable(false)
            }else{
                super_vod_player_view.getmVodController().updateVolumn()
            }
        } catch (e:Exception){

        }

    }

    /**
     * Sets the ended flag first. If auto-play is off, it stays set, so network events and onResume
     * leave the stopped player alone.
     */
    override fun onPlayEnd() {
        isfinishMovie = true

        try {
            if (switch_auto.isChecked && mVideoListData.size > 0){
                var status = 0
                // Finds the current item by id and marks it 2. If the id is missing, status stays
                // 0 and the next item is index 1.
                for ((index, value) in mVideoListData.withIndex()) {
                    if (mCurVideoItemData != null) {
                        if (mCurVideoItemData!!.id == value.id) {
                            status = index
                            value.status = 2
                        }
                    }
                }
                // Wraps around after the last item. Example: with 3 videos and the current one at
                // index 2, 2 + 1 == 3, so index 0 plays next. With 1 video, the same video plays
                // again.
                if (mVideoListData.size == (status + 1)){
                    mVideoListData.get(0).status = 1
                    mCurVideoItemData = mVideoListData.get(0)
                }else{
                    mVideoListData.get(status + 1).status = 1
                    mCurVideoItemData = mVideoListData.get(status + 1)
                }

                mVideoListAdapter?.notifyDataSetChanged()
                playVideoModel()
            }
        } catch (e: Exception){

        }

    }


    override fun onPlayCurrentTime(currentTime: Int) {

    }

    /**
     * Restarts local playback on return only if a video is chosen, it is not playing, it has not
     * ended and no cast is running. identifyNotWork then applies the current network rules.
     */
    override fun onResume() {
        super.onResume()
        try {
            isFront = true
            super_vod_player_view.onDanmuResume()
            if (mCurVideoItemData != null) {
                if (!super_vod_player_view.getmVodController().isPlaying()) {
                    if (!isfinishMovie){
                        if (!isLink) {
                            super_vod_player_view.changePlayState()
                        }
                    }
                }
            }
            identifyNotWork()
        } catch (e:Exception){

        }

    }

    /**
     * Only the case of casting while the TV is not paused skips the player's onPause and calls
     * changePlayState(true) instead.
     */
    override fun onPause() {
        super.onPause()
        isFront = false
        if (isLink) {
            if (!mLeboPause) {
                super_vod_player_view.changePlayState(true)
            } else{
                super_vod_player_view.onPause()
            }
        } else {
            super_vod_player_view.onPause()
        }
    }

    /**
     * Casting with the TV not paused uses resetPlayer(true); every other case uses resetPlayer().
     * All steps share one try, so a failure skips the steps after it, including
     * unregisterReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (!mLeboPause && isLink) {
                super_vod_player_view.resetPlayer(true)
            } else{
                super_vod_player_view.resetPlayer()
            }
            handler.removeCallbacks(runnable)
            if (loadingDialog != null) loadingDialog.dismissDialog()
            unregisterReceiver(networkChange)
        } catch (e:Exception){

        }
    }

    /**
     * Needs both a current video and share data. The logo is cached under a timestamped name, then
     * the share dialog opens whatever the outcome; when no image was saved, path is empty.
     */
    private fun handleShare() {
        if (mCurVideoItemData == null || mVideoShareData == null) return
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> toShare()
                    MESSAGE_SAVE_ERROR -> toShare()
                    MESSAGE_SAVE_OK -> if (path.isNotEmpty())toShare() else toShare()
                    MESSAGE_LOAD_ERROR -> toShare()
                }
            }
        }
        // Glide's blocking get() must not run on the main thread, so the download and save run on
        // a plain thread. The result returns through saveHandler on the thread that created it.
        Thread(Runnable {
            try {
                if(!TextUtils.isEmpty(mVideoShareData?.logoUrl)){
                    val bitmap = Glide.with(this).asBitmap().load(mVideoShareData?.logoUrl!!).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap!=null){
                        if (CommonUtils.saveBitmap(File(path), bitmap))
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        else {
                            // Every failure path clears path before sending its message, so
                            // toShare receives an empty image path.
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    }else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                }else {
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
     * Throws if the title, description or share URL of mVideoShareData is null, because each is
     * forced with !!.
     */
    private fun toShare(){
        ShareUtils.showShareInvitedDialogView(this@MovieVideoActivity,path,mVideoShareData?.title!!,mVideoShareData?.describe!!,mVideoShareData?.shareUrl!!)
    }

    /**
     * Clears the controller's screen lock when ScreenRotateUtils reports it locked, so a following
     * dialog or replay can be used. Errors are ignored.
     */
    private fun exchangeLockStatus(){
        try{
            if (ScreenRotateUtils.getInstance(this@MovieVideoActivity).isLocked()) {
                super_vod_player_view.getmVodController().cleanLockScreen()
            }
        }catch (e: Exception){

        }

    }

    /**
     * The flag value is ignored; any movie_go_details event closes the screen.
     */
    @Subscriber(tag = "movie_go_details")
    fun finishThis(isSuccessful: Boolean) {
        finish()
    }

    @Subscriber(tag = "switch_trailer")
    fun switchTrailer(position: Int) {
        // position must be a valid index into trailers. This method does not catch, so a bad index
        // throws to the caller. A missing movieInfo or trailer list is ignored.
        if((movieInfo?.trailers?.size ?: 0) > 0) {
            // Unlike playMovieTrailer, this builds a separate model. mCurSuperPlayerModel and
            // mSharpnessList stay as they were and no recast happens. multiURLs receive the
            // remapped quality names.
            val trailer:Trailer = movieInfo?.trailers!!.get(position)
            this.trailer = trailer
            var model = SuperPlayerModel()
            val resolution = SharedPreferencesUtils(getActivity()).getMovieQuality()
            model.title = trailer.trailerName
            model.multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()

            for (movieUrlObject: MovieUriInfo in trailer.movieUrlInfoList) {
                trailerUrl=movieUrlObject.movieUrl
                var videoQuality: String = movieUrlObject.movieVideoType
                videoQuality= if(videoQuality.equals("超清")) "蓝光" else {
                    if(videoQuality.equals("高清")) "超清" else videoQuality
                }
                model.multiURLs.add(SuperPlayerModel.SuperPlayerURL(movieUrlObject.movieUrl, videoQuality))
            }


            // Plays the last built model, sets the trailer flag, and applies the network rules.
            super_vod_player_view.setPlayLoading()
            super_vod_player_view.playWithModel(model)
            isWatchTrailer = true
            identifyNotWork()
        }
    }

    //乐播相关
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean){
        // Only devices of type 2 start a cast. The counters are reset so the first progress
        // callbacks do not trigger drift correction. Example: a trailer playing casts trailerUrl,
        // otherwise movieUrl.
        try {
            if (leBoDeviceBean.type == 2) {
                isLink = true
                mLeBoCurCount = 0
                mLeboCallBackCount = 0
                var info: LelinkPlayerInfo = LelinkPlayerInfo()
                if (isWatchTrailer) {
                    info.setUrl(trailerUrl)
                } else {
                    info.setUrl(movieUrl)
                }
                info.setType(102)
                info.setLelinkServiceInfo(leBoDeviceBean.getLelinkServiceInfo())
                // The controller is switched to cast mode before the SDK starts so its controls
                // reflect the cast.
                super_vod_player_view.getmVodController().setLeBoPlayStatus(true, mLeboPause)
                LelinkSourceSDK.getInstance().startPlayMedia(info)

                // The movie id is posted so that later type 10 callbacks can be matched against
                // movieId.
                val service = LeBoStatusBean()
                service.type = 0
                service.movieId = this@MovieVideoActivity.movieId
                EventBus.getDefault().post(service, "notify_service_save_movieid")
                // The phone stops playing locally while the TV plays.
                if (super_vod_player_view.getmVodController().isPlaying()) {
                    super_vod_player_view.changePlayState()
                }
                ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")

                // Shows the cast bar with the device name and the quality label from
                // selectCurSharpness.
                ll_projection_screen.visibility = View.VISIBLE
                tv_projection_screen_hint.setText(leBoDeviceBean.getLelinkServiceInfo().name)
                sharpness_text.setText(getString(R.string.video_sharpness_name,selectCurSharpness()))
            }
        } catch (e:Exception){

        }

    }

    /**
     * Picks the quality label for the cast bar from the saved quality and the network type. With a
     * saved value and network type 1 or 5: video_sharpness_c gives "蓝光", video_sharpness_g gives
     * "超清", b and j give their own strings, and anything else gives "蓝光". With a saved value on
     * another type, video_sharpness_g is used. Without a saved value on type 1, video_sharpness_j
     * wins if listed, otherwise "蓝光" if video_sharpness_c is listed, otherwise an empty string.
     * Any other case or an error returns "超清".
     */
    fun selectCurSharpness():String{
        var sharpness = "超清"
        try {
            val movieQuality = SharedPreferencesUtils(this@MovieVideoActivity).getMovieQuality()
            var mPlayQuality:String = ""
            if(!TextUtils.isEmpty(movieQuality)) {
                if(NetWorkUtil.getNetworkType(getActivity()) == 1 ||  NetWorkUtil.getNetworkType(getActivity()) == 5) {
                    if (movieQuality == getString(R.string.video_sharpness_c)) {
                        return "蓝光"
                    } else if (movieQuality == getString(R.string.video_sharpness_g)) {
                        return sharpness
                    } else if (movieQuality ==  getString(R.string.video_sharpness_b)){
                        mPlayQuality =  getString(R.string.video_sharpness_b)
                    } else if (movieQuality ==  getString(R.string.video_sharpness_j)){
                        mPlayQuality =  getString(R.string.video_sharpness_j)
                    } else {
                        return "蓝光"
                    }
                } else {
                    mPlayQuality = getString(R.string.video_sharpness_g)
                }
            } else {
                if (NetWorkUtil.getNetworkType(getActivity()) == 1) {
                    //默认没有选择清晰度的情况下 蓝光->超清
                    for (superPlayerModel: SuperPlayerModel.SuperPlayerURL in mSharpnessList) {
                        if (superPlayerModel.qualityName == getString(R.string.video_sharpness_j)) {
                            mPlayQuality = getString(R.string.video_sharpness_j)
                        }
                    }
                    if (TextUtils.isEmpty(mPlayQuality)) {
                        for (superPlayerModel: SuperPlayerModel.SuperPlayerURL in mSharpnessList) {
                            if (superPlayerModel.qualityName == getString(R.string.video_sharpness_c)) {
                                mPlayQuality =  "蓝光"

                            }
                        }
                    }
                } else {
                    return sharpness
                }
            }
            sharpness = mPlayQuality

        } catch (e:Exception){

        }
        return sharpness
    }

    /**
     * Casts url to the first connected device and seeks the TV to the phone's position. With no
     * connected device, get(0) throws and the catch swallows it, but isLink is already true.
     * mLeboCallBackCount is not reset here.
     */
    fun selectSharpness(url:String){
        try {
            isLink = true
            mLeBoCurCount = 0
            var info: LelinkPlayerInfo = LelinkPlayerInfo()
            info.setUrl(url)
            info.setType(102)
            info.setLelinkServiceInfo(LelinkSourceSDK.getInstance().getConnectInfos().get(0))
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            // The seek is issued right after startPlayMedia so the new quality continues from the
            // phone's position.
            LelinkSourceSDK.getInstance().seekTo(super_vod_player_view.getmVodController().getCurrentPlaybackTime().toInt())
            EventBus.getDefault().post(true, "call_select_lelink")
            val service = LeBoStatusBean()
            service.type = 0
            service.movieId = this@MovieVideoActivity.movieId
            EventBus.getDefault().post(service, "notify_service_save_movieid")
        } catch (e:Exception){

        }

    }


    /**
     * 被回收后重新回执乐播
     */
    fun bugResumeLebo(leboUrl:String?){
        // Same cast start as selectSharpness, but without the seek and without posting
        // call_select_lelink. A null URL is passed on to LelinkPlayerInfo unchanged.
        try {
            isLink = true
            mLeBoCurCount = 0
            var info: LelinkPlayerInfo = LelinkPlayerInfo()
            info.setUrl(leboUrl)
            info.setType(102)
            info.setLelinkServiceInfo(LelinkSourceSDK.getInstance().getConnectInfos().get(0))
            LelinkSourceSDK.getInstance().startPlayMedia(info)
            val service = LeBoStatusBean()
            service.type = 0
            service.movieId = this@MovieVideoActivity.movieId
            EventBus.getDefault().post(service, "notify_service_save_movieid")
        } catch (e:Exception){

        }

    }

    @Subscriber(tag = "lebo_sharpness_select")
    fun leboSharpnessSelect(title: String){
        // Only the label changes; the playing URL stays the same.
        sharpness_text.setText(getString(R.string.video_sharpness_name, title))
    }

    /**
     * Returns to local playback. It hides the cast bar, resets the cast flags and counters, shows
     * the local video and danmu, restores the volume, resumes, and unlocks rotation. It does not
     * stop the SDK itself; tv_exit calls stopPlay before it.
     */
    fun exitLeBo(){
        try {
            ll_projection_screen.visibility = View.GONE
            EventBus.getDefault().post(false, "call_select_lelink")
            isLink = false
            mLeboPause = false
            mLeBoCurCount = 0
            mLeboCallBackCount = 0
            super_vod_player_view.getmVodController().setLeBoPlayStatus(false, mLeboPause)
            if (super_vod_player_view != null) {
                super_vod_player_view.setVideoViewVisable(true)
                super_vod_player_view.setDanmuSwitch(true)
            }
            super_vod_player_view.getmVodController().setLeBoPlayStatus(false, mLeboPause)
            super_vod_player_view.getmVodController().setLeBoFinish()
            super_vod_player_view.getmVodController().updateVolumn()
            super_vod_player_view.getmVodController().resume(true)
            ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(false)
        } catch (e: java.lang.Exception){

        }
    }

    /**
     * The callback returns false, so messages go on to Handler's default handleMessage, which does
     * nothing. The handler is used only for delayed posts.
     */
    private val handler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            return false
        }
    })

    /**
     * Once posted, it reposts itself every 5000 ms and does nothing else until onDestroy removes
     * it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            this@MovieVideoActivity.handler.postDelayed(this, 5000)

        }
    }

    /**
     * A subscriber without a tag. Only events with leboMovieType 2 and a non-empty movieId are
     * handled; types 1 to 10 are the SDK's player states.
     */
    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus){
        if (leBoServiceEventBus.leboMovieType == 2) {
            if (!TextUtils.isEmpty(leBoServiceEventBus.movieId)) {

                // Loading: counters reset and the phone is muted so only the TV is heard.
                if (1 == leBoServiceEventBus.type) {
                    Log.i("zzzzzzzz=onLoading")
                    mLeBoCurCount = 0
                    mLeboCallBackCount = 0
                    super_vod_player_view.getmVodController().muteVolumn()
                } else if (2 == leBoServiceEventBus.type) {
                    // Started: the local player resumes muted so its timeline keeps running
                    // alongside the TV for drift checks.
                    super_vod_player_view.getmVodController().muteVolumn()
                    Log.d("zzzzzzzz=onStart");
                    mLeboPause = false;
                    super_vod_player_view.getmVodController().setLeBoPlayStatus(true, mLeboPause);
                    super_vod_player_view.getmVodController().resume(true)

                } else if (3 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onPause");
                    // Paused on the TV: the flag is stored and the local player pauses too.
                    mLeboPause = true;
                    super_vod_player_view.getmVodController().pause(true)
                } else if (4 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onCompletion");
                    // Completion, stop and error all end casting. exitLeBo runs on the UI thread
                    // because it changes views.
                    super_vod_player_view.getmVodController().updateVolumn()
                    runOnUiThread {
                        exitLeBo()
                    }
                } else if (5 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onStop");
                    runOnUiThread {
                        exitLeBo()
                    }
                } else if (6 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onSeekComplete===" + leBoServiceEventBus.getSeekComplete())
                } else if (7 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onInfo===");
                } else if (8 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onError===");
                    // The pause flag is cleared before exitLeBo, which sends it to the controller.
                    mLeboPause = false
                    super_vod_player_view.getmVodController().updateVolumn()
                    runOnUiThread {
                        exitLeBo()
                    }
                } else if (9 == leBoServiceEventBus.type) {
                    Log.d("zzzzzzzz=onVolumeChanged===");
                } else if (10 == leBoServiceEventBus.type) { //回调信号

                    // Progress callbacks are handled only for a logged-in user and for this movie.
                    if (UserInfoConst.isLogin()) {
                        if(movieId.equals( leBoServiceEventBus.movieId )) {
                            if (isLink) {
                                // Each tick keeps the phone's danmu and picture hidden and its
                                // sound muted.
                                super_vod_player_view.setDanmuSwitch(false)
                                if (super_vod_player_view.getVideoViewIsVisable()) {
                                    super_vod_player_view.setVideoViewVisable(false)
                                }
                                super_vod_player_view.getmVodController().muteVolumn()

                                mLeboCallBackCount++
                                Log.d("zzzzzzzzz回调结果==手机==" + super_vod_player_view.getmVodController().getCurrentPlaybackTime() + "====电视====" + leBoServiceEventBus.getCurTime())
                                // Drift is corrected only after more than 3 ticks since the last
                                // correction or reset. Example: phone at 120 and TV at 115 differ
                                // by 5 > 3, so the TV seeks to 120. With TV at 130 and phone at
                                // 120, the phone seeks to 130. Either correction resets the
                                // counter.
                                if (mLeboCallBackCount > 3) { //点击暂停的情况下，回调信号的问题
                                    if (super_vod_player_view.getmVodController().getCurrentPlaybackTime() - leBoServiceEventBus.getCurTime() > 3) { //手机高于电视
                                        mLeboCallBackCount = 0

                                        LelinkSourceSDK.getInstance().seekTo(super_vod_player_view.getmVodController().getCurrentPlaybackTime().toInt())
                                        Log.d("66666666zzzzzzzzzzzzzzzzzzzz跳转进度===" + super_vod_player_view.getmVodController().getCurrentPlaybackTime().toInt())
                                    }
                                    if (leBoServiceEventBus.getCurTime() - super_vod_player_view.getmVodController().getCurrentPlaybackTime() > 3) {
                                        mLeboCallBackCount = 0
                                        super_vod_player_view.getmVodController().seekTo(leBoServiceEventBus.getCurTime().toInt())
                                    }

                                }

                                // Compares the previous TV time with the new one. Example: 200
                                // before and 150 now is more than 2 back, so the phone jumps to
                                // 150. This check runs on every tick.
                                if (mLeBoCurCount - leBoServiceEventBus.getCurTime() > 2) {
                                    super_vod_player_view.getmVodController().seekTo(leBoServiceEventBus.getCurTime().toInt())
                                }
                                super_vod_player_view.getmVodController().setLeBoPlayStatus(true, mLeboPause)
                                // If the phone has stopped, it jumps to the TV time and starts
                                // again.
                                if (!super_vod_player_view.getmVodController().isPlaying()) { //手机未播放时 跳转到电视进度并播放
                                    super_vod_player_view.getmVodController().seekTo(leBoServiceEventBus.getCurTime().toInt())
                                    super_vod_player_view.changePlayState(true)
                                }
                                // Stores the TV time, with fractions truncated by toInt, for the
                                // next comparison and for the seek-bar check in initView.
                                mLeBoCurCount = leBoServiceEventBus.getCurTime().toInt().toLong()
                                super_vod_player_view.onShowBottom()
                            } else { //恢复乐播投屏 首先判断是否存在电影
                                // The cast state is rebuilt only when movieInfo is set; the phone
                                // is resumed and seeked to the TV time.
                                if (movieInfo != null) {
                                    Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.getCurTime() + "====" + leBoServiceEventBus.getMaxTime())
                                    isLink = true
                                    val info: LelinkPlayerInfo? = LelinkPlayerInfo()
                                    if (isWatchTrailer) {
                                        info?.setUrl(trailerUrl)
                                    } else {
                                        info?.setUrl(movieUrl)
                                    }
                                    info?.setType(102)
                                    info?.setLelinkServiceInfo(LelinkSourceSDK.getInstance().getConnectInfos().get(0))
                                    super_vod_player_view.getmVodController().resume(true)

                                    super_vod_player_view.getmVodController().seekTo(leBoServiceEventBus.getCurTime().toInt())
                                    if (super_vod_player_view.getmVodController().isPlaying()) {
                                        super_vod_player_view.changePlayState()
                                    }
                                    val service = LeBoStatusBean()
                                    service.type = 0
                                    service.movieId = this@MovieVideoActivity.movieId
                                    EventBus.getDefault().post(service, "notify_service_save_movieid")
                                    if (super_vod_player_view.getmVodController().isPlaying()) {
                                        super_vod_player_view.changePlayState(true)
                                    }
                                    // As in connectLeBo: rotation locked, call_select_lelink
                                    // posted, cast bar shown with the first connected device's
                                    // name.
                                    ScreenRotateUtils.getInstance(this@MovieVideoActivity).upDataSsLockScreen(true)
                                    EventBus.getDefault().post(true, "call_select_lelink")

                                    ll_projection_screen.visibility = View.VISIBLE
                                    tv_projection_screen_hint.setText(LelinkSourceSDK.getInstance().getConnectInfos().get(0).name)
                                    sharpness_text.setText(getString(R.string.video_sharpness_name, selectCurSharpness()))

                                    // Runs 500 ms after the resume and seek above and hides the
                                    // local picture again.
                                    handler.postDelayed(object : Runnable {
                                        override fun run() {
                                            super_vod_player_view.setVideoViewVisable(false)
                                        }
                                    },500)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
