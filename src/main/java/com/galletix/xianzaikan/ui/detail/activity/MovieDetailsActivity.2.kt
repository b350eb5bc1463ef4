package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.fragment.MovieInfoFragment
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RTextView
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.view.TCPointSeekBar

// This part of MovieDetailsActivity sets up the details screen once movie information arrives:
// it shows the player, the coming-soon, purchase and trailer panels, and wires the seek, danmaku
// and click handling. Members it uses but declares elsewhere in the class:
//   private fun teleplayPay(movieInfo: DetailsInfo)
//   private fun dealUIShow(movieInfo: DetailsInfo)
//   private fun initDanmuku()
//   private fun controlDanmu(progress: Int)
//   private fun setDanmuku(startTime: Int)
//   private fun playVideoModel(movieInfo: DetailsInfo)
//   fun playMovieTrailer(trailer: Trailer)
//   fun setDurationGlobal(durationGlobal: Double)
//   fun setSeekTo(isSeekTo: Boolean)
//   fun getMLeBoCurCount(): Long
//   fun getMLeboPause(): Boolean
//   private fun checkRequest()
class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    companion object

    private lateinit var pagerAdapter: FragmentPagerItemAdapter

    private var isNetWorkCanPlay = false
    private var isNetWorkWifi: Boolean = false
    private var isCutTeleplay = false
    private var mMovieType = 0
    //拖动进度条时记录的位置
    private var touchStopPos: Int = 0

    private var progress: Double = 0.toDouble()

    private var trailer: Trailer? = null

    private var isLink: Boolean = false //是否在投屏

    private var progressFeed: Int = 0

    private fun initView(movieInfo: DetailsInfo) {
        // Danmaku are initialised and positioned at progressFeed before any player setup. An
        // exception below therefore still leaves them set up.
        initDanmuku()
        setDanmuku(progressFeed)
        // Any exception thrown below is swallowed and the rest of the setup is skipped. That
        // includes the retry listeners at the end. For example, a null filmPrice, discountPrice or
        // trailers list ends setup at that point.
        try {
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOwner(true, false)
            findViewById<SuperPlayerView>(R.id.super_vod_player_view).setMovieDetailInfo(movieInfo)
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).setOnClickListener(this@MovieDetailsActivity)
            // mMovieType 1 takes the coming-soon layout, and 0 or 2 take the full details layout.
            // Any other value skips both branches and only wires the two retry buttons.
            if (mMovieType == 1) {
                val params = HashMap<String, String?>()
                params["movieName"] = movieInfo.previewedName
                params["type"] = "即将上映"
                params["movieId"] = movieInfo.movieId.toString()
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.VISIBLE
                // filmPrice is required here. A null value throws and abandons the rest of setup
                // through the outer catch.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setLargeView(ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!).toString() + "元购买", movieInfo.isPurchase, UserInfoConst.isLogin(), mMovieType)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                        // These run on every progress change, not only at the end of a drag.
                        // touchStopPos therefore always holds the latest position, and the
                        // duration is pushed again each time.
                        touchStopPos = progress
                        setDurationGlobal(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().duration.toDouble())
                    }

                    override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                        // The seek is flagged only while the player view and its controller both
                        // exist.
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                            setSeekTo(true)
                        }
                        // Unlike the details-layout listener, danmaku are repositioned even when
                        // the player or its controller is missing. seekBar is assumed non-null.
                        controlDanmu(seekBar!!.progress)
                    }
                })
                if (NetWorkUtil.getNetworkType(this@MovieDetailsActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
                    playVideoModel(movieInfo)
                } else {
                    // When not on wifi and isNetWorkCanPlay is true, this branch neither shows the
                    // hint nor starts playback. It only makes the screen-lock call below.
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
                if (movieInfo.exclusiveBroadcast == 1){
                    findViewById<TextView>(R.id.comming_soon_exclusiveBroadcast).visibility=View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.comming_soon_exclusiveBroadcast).visibility=View.GONE
                }
            } else if (mMovieType == 0 || mMovieType == 2) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // playMode 1 gives a fixed 211dp player. Every other mode fills the parent.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = dp2px(211)
                } else {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                findViewById<LinearLayout>(R.id.comming_soon_layout).visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).visibility = View.VISIBLE
                // The adapter is rebuilt on every call and holds a single tab. DetailsInfo is
                // passed through putSerializable, so it must stay Serializable.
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
                findViewById<RelativeLayout>(R.id.request_layout).setOnClickListener(this@MovieDetailsActivity)
                findViewById<ImageView>(R.id.movie_details_request_close).setOnClickListener(this@MovieDetailsActivity)
                findViewById<TextView>(R.id.et_send_danma_detail).setOnClickListener(this@MovieDetailsActivity)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setLargeView(ConvertUtils.RMBFen2Yuan(movieInfo.filmPrice!!).toString() + "元购买", movieInfo.isPurchase, UserInfoConst.isLogin(), mMovieType)
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                        // Same as the coming-soon listener: touchStopPos and the global duration
                        // are refreshed on every progress change.
                        touchStopPos = progress
                        setDurationGlobal(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().duration.toDouble())
                    }

                    override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                            setSeekTo(true)
                            // The cast device is resumed and resynced only when getMLeboPause()
                            // reports that it is not paused, so a paused cast stays paused after a
                            // seek.
                            if (!getMLeboPause()) {
                                LelinkSourceSDK.getInstance().resume()
                                // The cast device is moved only when the local player is more than
                                // 2 ahead of the count from getMLeBoCurCount(). Example: local 100
                                // and cast 97 seeks the cast to 100, while local 99 and cast 97
                                // leaves it alone. A cast device that is ahead is never pulled
                                // back here.
                                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime + 2 < getMLeBoCurCount()) {
                                    LelinkSourceSDK.getInstance().seekTo(findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt())
                                }
                            }
                            controlDanmu(seekBar!!.progress)
                            // Progress is saved only for a purchased title. Both the success and
                            // failure callbacks are empty, so a failed save is silently dropped.
                            if (movieInfo != null && movieInfo.isPurchase == 1 && findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null && findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() != null) {
                                var poss: Int = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime.toInt()
                                // When fewer than 5 units remain between the saved position and
                                // filmLength, the position is moved back by 15 so a reopened film
                                // does not resume at its very end. Example: filmLength 7200 and
                                // position 7197 leave 3, so 7182 is saved.
                                if ((movieInfo.filmLength - poss) < 5) {
                                    poss = poss - 15
                                }
                                MovieDetailNetUtils.saveMovieProgress(movieInfo.roomId, poss, {
                                },
                                        { _, _ ->
                                        }
                                )
                            }
                        }
                    }
                })

                // Only isPurchase 0 and 1 are handled. Any other value changes neither the pay bar
                // nor the buy panel, but dealUIShow and checkRequest still run.
                if (movieInfo.isPurchase == 0) {
                    // type 0 shows the single-purchase pay bar. Any other type hides it and uses
                    // the episode buy panel further down.
                    if (movieInfo.type == 0) {
                        findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.ll_pay).visibility = View.GONE
                    }

                    // discountType 1 and 2 differ only in the label text. Both require
                    // discountPrice and filmPrice to be non-null and show the crossed-out original
                    // price.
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
                        // Assigning flags replaces all other paint flags rather than adding to
                        // them. The view is hidden just after, so the strike-through only matters
                        // if another path shows it.
                        findViewById<TextView>(R.id.tv_pay_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        findViewById<TextView>(R.id.tv_pay_old_price).visibility = View.GONE
                        findViewById<TextView>(R.id.discountType).visibility = View.GONE
                    }

                    if (movieInfo.type == 0) {
                        findViewById<ImageView>(R.id.v_movie_thumb).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.ll_sku_buy_layout).visibility = View.GONE
                        // The `!!` throws when trailers is null, which lands in the outer catch.
                        // An empty list skips the trailer, network and params steps. Only the
                        // first trailer is ever used.
                        if (movieInfo.trailers?.size!! != 0) {
                            trailer = movieInfo.trailers?.get(0)
                            // On wifi the trailer plays at once and isNetWorkWifi records that.
                            // Otherwise loading stops, the hint is shown and the controller is
                            // paused.
                            if (NetWorkUtil.getNetworkType(this@MovieDetailsActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setPlayLoading()
                                playMovieTrailer(trailer!!)
                                isNetWorkWifi = true
                            } else {
                                isNetWorkWifi = false
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).stopPlayLoading()
                                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.VISIBLE
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().pause(true)
                                // isCutTeleplay is consumed once. It is reset before playing, so
                                // only the first setup after it is set may start playback without
                                // wifi, and only if isNetWorkCanPlay is also true.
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
                        // The player is paused before the episode buy panel covers it.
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
                            // playMode 1 matches the 211dp player height, and playMode 2 takes the
                            // full screen height in pixels. Other modes keep the panel's existing
                            // height.
                            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = UIUtils.dp2px(211F)
                        } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                            findViewById<FrameLayout>(R.id.ll_sku_buy_layout).layoutParams.height = resources.displayMetrics.heightPixels
                        }

                        findViewById<TextView>(R.id.vSkuTitle).text = movieInfo.storyName
                        findViewById<ImageView>(R.id.v_movie_thumb).loadImage(movieInfo.horizontalPosterUrl)

                        // The bottom bar of the buy panel is hidden in playMode 1 and shown in
                        // playMode 2. Other modes leave it as it was.
                        if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                            findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.GONE
                        } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                            findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.VISIBLE
                        }

                        findViewById<ImageView>(R.id.vSkuBack).setOnClickListener(this)
                        findViewById<TextView>(R.id.vSkuNext).setOnClickListener(this)
                        findViewById<TextView>(R.id.vSkuSelect).setOnClickListener(this)
                        findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).setOnClickListener(this)

                        // An active cast is stopped before the episode purchase flow starts.
                        if (isLink) { //投屏时播放选集电影，停止投屏
                            LelinkSourceSDK.getInstance().stopPlay()
                        }
                        teleplayPay(movieInfo)
                    }
                } else if (movieInfo.isPurchase == 1) {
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
                    // A purchased title hides every pay and buy panel before playback starts.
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
                        // Same one-shot rule as the trailer path. The flag is cleared before
                        // playVideoModel, and the network hint is hidden again because this call
                        // overrides the hint shown just above.
                        if (isCutTeleplay && isNetWorkCanPlay) {
                            isCutTeleplay = false
                            playVideoModel(movieInfo)
                            findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility = View.GONE
                        }
                        ScreenRotateUtils.getInstance(this@MovieDetailsActivity).upDataSsLockScreen(true)
                    }
                }
                // These run only for mMovieType 0 and 2, after the purchase-specific panels are
                // set.
                dealUIShow(movieInfo)
                checkRequest()
            }
            //无网重试
            findViewById<TextView>(R.id.tv_not_net_retry).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_net_play).setOnClickListener(this)
        } catch (e: Exception) {

        }
    }
}
