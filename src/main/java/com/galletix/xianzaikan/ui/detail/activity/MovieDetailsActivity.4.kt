package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.LelinkEvent
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.activity.AuthLawActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MovieDetailsDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.view.TCVideoQulity
import org.simple.eventbus.EventBus

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback,View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    private var movieUrl: String? = null
    private var trailerUrl: String? = null
    private var movieType: Int = 0

    companion object

    private var isWatchMovie: Boolean = false
    private var isStartPlay: Boolean = false

    /**
     * The value 1 skips the purchase check when the risk dialog is accepted.
     */
    private var mMovieType: Int = 0


    private var isNetWorkCanPlay: Boolean = false



    private var isWatchTrailer: Boolean = false



    private var movieInfo: DetailsInfo? = null

    private var isLeboChangeSharpness: Boolean = false

    private var mCurSuperPlayerIndex: Int = 0

    private lateinit var trailer: Trailer

    private var selectLelinkEvent: LelinkEvent? = null

    /**
     * Indexed by the position from the sharpness dialog; that same position becomes
     * playDefaultIndex and the quality index.
     */
    val mSharpnessList = ArrayList<SuperPlayerModel.SuperPlayerURL>()



    override fun onClick(v: View?) {
        when (v?.id) {
            2131362539 -> {//弹幕弹窗
                showDanmuPopu()
            }
            R.id.ll_join -> {
                //立即观看
                isWatchMovie = true
                findViewById<LinearLayout>(R.id.ll_join).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_non_payment).visibility= View.GONE
                // With a null movieInfo, the panels are still hidden but nothing plays.
                if(movieInfo != null) playVideoModel(movieInfo!!)
            }
            R.id.join_risk_tesing_tips_dialog_cancel -> {
                //不观看
                finish()
            }
            R.id.login_dialog_cancel -> {
                findViewById<LinearLayout>(R.id.ll_join).visibility = View.GONE
            }
            R.id.iv_menu_back -> {//退出乐播投屏
                // Casting playback is stopped before leaving the cast screen.
                LelinkSourceSDK.getInstance().stopPlay()
                exitLeBo()
            }
            R.id.ll_control -> {
                findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
            }
            R.id.iv_group_chat -> {
                showPayPop()
            }
            R.id.iv_danmu_switch_detail -> {//弹幕开关
                // Toggles from the player's current danmu state; the icon always changes together
                // with the switch.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).isDanmuShow) {
                    findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_close)
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(false)
                } else {
                    findViewById<ImageView>(R.id.iv_danmu_switch_detail).setImageResource(R.mipmap.danmu_kai)
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).setDanmuSwitch(true)
                }

            }
            R.id.but_payWechat_movie, R.id.but_payZfb_movie -> {//购买
                // movieType 0 opens the pay popup here; other types switch to full window and
                // leave the purchase to the "buy_episode" event receiver.
                if(movieType== 0){
                    showPayPop()
                }else{
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                    EventBus.getDefault().post(true,"buy_episode")
                }
            }
            R.id.iv_close -> {//关闭支付

                // playMode 1 closes the screen; playMode 2 calls fullWindow() and hides the
                // payment views; any other mode does nothing.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    finish()
                } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                    findViewById<LinearLayout>(R.id.vSkuBottom).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_payment).visibility = View.GONE
                }
            }
            R.id.iv_leBo -> {//乐播
                // Only showing the dialog is inside this try; the item callback runs later, on a
                // tap, outside it.
                try {
                    // The dialog is shown only with at least two qualities; with zero or one,
                    // tapping does nothing.
                    if (mSharpnessList.size > 1) {
                        MovieDetailsDialogUtils.showLeBoSharpnessDialogView(this, mSharpnessList, object : MovieDetailsDialogUtils.onSharpnessItemClickListener {
                            override fun onItem(position: Int) {
                                isLeboChangeSharpness = true
                                mCurSuperPlayerIndex = position
                                val sharedPreferencesUtils = SharedPreferencesUtils(this@MovieDetailsActivity)
                                // Maps the chosen quality to the one saved as the preference: "蓝光"
                                // is saved as "超清" and "超清" as "高清", while "标清" and "极清" are saved
                                // unchanged. Any other name takes the last branch.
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
                                // Keeps the player controller's quality selection in step with the
                                // one picked for casting before the local video view is hidden.
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().onQualitySelect(quality)
                                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(false)

                                // Bought movies (isPurchase == 1) replay the full movie at the new
                                // quality; otherwise the first trailer plays, and nothing plays if
                                // there are no trailers.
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
            R.id.tvSelectContent -> {//选集布局
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                EventBus.getDefault().post(true, "buy_episode")
            }
            R.id.iv_episode_buy_close -> {//重播
                // Lock status is switched before the replay starts.
                exchangeLockStatus()
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().onReplay()
                // Rewinds the danmu to 0 so comments line up with the restarted video.
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.seekTo(0L)
                findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            }
            R.id.ivIntroduceClose -> {
                // Same playMode handling as closing payment, without hiding any layouts.
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    finish()
                } else if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 2) {
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                }
            }
            R.id.commentInputText -> {
                closeRequestLayout()
            }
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
            R.id.ll_non_payment -> {
                //无网络提示
                if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                    val netNot = getString(R.string.net_not)
                    toastShow(netNot)

                }

            }
            R.id.ll_play_positive -> {
                //播放正片(需要带入电影详情信息)
                findViewById<LinearLayout>(R.id.ll_play_positive).visibility = View.GONE
                if(movieInfo!=null){
                    playVideoModel(movieInfo!!)
                }

            }
            R.id.iv_sitcom_get_lelin_but -> {//乐播
                // Casting needs at least one URL; with both empty only a toast is shown.
                if (movieUrl.isNullOrEmpty() && trailerUrl.isNullOrEmpty()) {
                    val videoUrlEmpty = getString(R.string.video_url_empty)
                    toastShow(videoUrlEmpty)
                    return
                }
                val bundle = Bundle()
                bundle.putString("selectLelinkName", selectLelinkEvent!!.name)
                // Not bought (isPurchase == 0) sends the trailer URL; bought or a null movieInfo
                // sends movieUrl.
                if (movieInfo!=null&&movieInfo!!.isPurchase == 0) {
                    bundle.putString("movieUrl", trailerUrl)
                } else {
                    bundle.putString("movieUrl", movieUrl)
                }
                startActivityExt(this, SearchDeviceNewActivity::class.java, "type", 2)
                EventBus.getDefault().post(false, "call_select_lelink")

            }
            R.id.iv_reservation_go -> {
                ///去预约
                if (ClickUtils.isFastClick()) return
                goAppointmentMovie()
            }
            R.id.iv_v_film_label -> {//影片标签点击
                val map = HashMap<String,String?>()
                map["movieId"] = movieInfo!!.movieId.toString()
                map["movieName"] = movieInfo!!.movieName
                findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                EventBus.getDefault().post(true, "edit_movie_moment")
            }
            R.id.iv_v_film_close -> {
                findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.GONE

            }
            R.id.join_cold_amateur -> {//冷门知识
                if (ClickUtils.isFastClick()) return
                EventBus.getDefault().post(true,"click_cold_knowledge")
            }
            R.id.join_movie_wechat_fans -> {//电影爱好者微信交流群
                if (ClickUtils.isFastClick()) return
                val map = HashMap<String,String?>()
                map["movieId"] = movieInfo!!.movieId.toString()
                map["movieName"] = movieInfo!!.movieName
                MainDialogUtils.showWeChatFansDialogView(this,movieInfo!!.wechatGroupImgUrl)
            }
            R.id.join_risk_tesing_tips_dialog_join -> {//同意协议并进入
                // Set before any playback starts in the branches below.
                isNetWorkCanPlay = true
                if (movieInfo!=null&&movieInfo!!.isPurchase == 1){
                    // A movie that already started (and is not a trailer) is resumed rather than
                    // restarted; otherwise playback starts from the model and rotation lock is
                    // released.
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
                        // trailer is lateinit, so it must be set before this point or the access
                        // throws UninitializedPropertyAccessException.
                        playMovieTrailer(trailer)
                        ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                    }
                }

                // Runs after every branch, so the network hint is always dismissed once the user
                // agrees.
                findViewById<LinearLayout>(R.id.ll_net_work_hint).visibility= View.GONE
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setNetWorkChange(false, true)
            }
            R.id.join_risk_tesing_tips_dialog_cancel_but -> {//返回
                 finish()
            }
            R.id.iv_login_btm -> {//微信登录
                // Lock status is switched before the login dialog is shown.
                exchangeLockStatus()
                val loginDialog = LoginDialogFragment()
                val data = LoginExtraData()
                // Tells the login dialog that the movie details page comes next after login.
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                loginDialog.data = data
                loginDialog.show(supportFragmentManager, "login")
            }
        }
    }
}
