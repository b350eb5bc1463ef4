package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * The player callbacks below switch the pay, network and coming-soon overlays based on
 * movieInfo.isPurchase, mMovieType, movieType and the player's playMode.
 */
class MovieDetailsActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback,
    View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    private var isNoNetWork: Boolean = false
    private var movieInfo: DetailsInfo? = null

    private var mMovieType = 0

    //影片id
    private var movieId: String? = null

    //剧集影片的id
    private lateinit var mEpisodeMovieId: String

    private var mHandleNext = false

    private var isfinishMovie = false

    private var movieType: Int = 0

    private var isNetWorkWifi = false
    private var isNetWorkCanPlay = false

    //是否显示展示
    private var isShowed = false

    //是否展示的是乐播
    private var isLink = false

    private var mEpisodeBean: EpisodeAllBean? = null

    //是否是乐播切换清晰度
    private var isLeboChangeSharpness = false

    /**
     * 是否属于切片
     */
    private var isCutTeleplay: Boolean = false

    override fun onStartFullScreenPlay() {
        // Any exception, such as a null movieInfo at the type check, is swallowed. Steps that ran
        // before it keep their effect.
        try {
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
            if (movieInfo!!.type==1){
                findViewById<LinearLayout>(R.id.vSkuBottom).visibility=View.VISIBLE
            }
        } catch (e: Exception) {
        }

    }

    override fun onStopFullScreenPlay() {

        try {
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

            // When playback on the current network isn't allowed and the connection isn't Wi-Fi,
            // the hint is shown and the player is paused. isShowed makes this happen only once per
            // activity.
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
            findViewById<FrameLayout>(R.id.vodSkuSelectView_layout).visibility = View.GONE
            if (movieInfo!!.type==1){
                findViewById<LinearLayout>(R.id.vSkuBottom).visibility=View.GONE
            }
        } catch (e: Exception) {
        }


    }

    override fun onPlayStart() {
        try {
            if (null != movieInfo && movieInfo!!.isPurchase == 0) {
                if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).playMode == 1) {
                    findViewById<LinearLayout>(R.id.ll_pay_video).visibility = View.GONE
                    //即将上线 剧集
                    findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility =View.GONE
                    // Per the existing comments, mMovieType 1 is coming soon and 0 or 2 is
                    // non-member unpaid. Other values leave ll_non_payment unchanged.
                    if (mMovieType == 1) {
                        //即将上线
                        findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.GONE
                    } else if (mMovieType == 0 || mMovieType == 2) {
                        //非会员 未付费
                        findViewById<RelativeLayout>(R.id.ll_non_payment).visibility = View.VISIBLE
                    }
                }
            }

            // When isLink is set, the local video view is hidden instead of refreshing the volume.
            if (isLink) {
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).setVideoViewVisable(false)

            } else {
                //重新获取声音
                findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().updateVolumn()
            }
            //隐藏真正播放结束空布局
            findViewById<LinearLayout>(R.id.v_empty_end).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_episode_buy_layout).visibility = View.GONE
            // Clearing the flag here keeps a later exit from full screen from showing the
            // end-of-play pay overlays.
            isfinishMovie = false
        } catch (e: Exception) {
        }
    }

    override fun onPlayEnd() {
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

        // For movieType 1, tvTagType 1 or 3 goes straight to the next episode. Otherwise a pending
        // mHandleNext resumes the player once and is then cleared.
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
        // onStopFullScreenPlay reads this flag to choose the end-of-play overlays, and onPlayStart
        // clears it.
        isfinishMovie = true
    }

    fun nextEpisode(auto: Boolean) {
        try {
            // Progress is saved only for purchased titles (isPurchase == 1), which matches the
            // periodic save in onPlayCurrentTime.
            if (null != movieInfo && movieInfo!!.isPurchase==1 && null != findViewById<SuperPlayerView>(R.id.super_vod_player_view) && null != findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController()) {
                //多集  下一集 保存上次播放的进度
                findViewById<SuperPlayerView>(R.id.super_vod_player_view)?.run {
                    getmVodController()?.run {
                        var position = currentPlaybackTime.toInt()
                        if (!auto) {
                            // A manual switch rewinds the saved position by 15 seconds only when
                            // fewer than 5 seconds remain. For example, with filmLength 2700 and
                            // position 2697 it saves 2682. An automatic switch always rewinds by
                            // 15.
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
            // When isLink is set, the episode change is also marked through isLeboChangeSharpness.
            if (isLink) {
                isLeboChangeSharpness = true
            }
            var position = 0
            // This relies on num being 1-based and the list being ordered by num, because num - 1
            // is used as a list index. If no entry matches mEpisodeMovieId, position stays 0 and
            // the second entry is requested.
            for (episodeBean in mEpisodeBean!!.data.list) {
                if (episodeBean.movieId == mEpisodeMovieId.toInt()) {
                    position = episodeBean.num - 1
                }
            }
            // On the last episode, an automatic advance shows the end layout and a manual one only
            // shows a toast.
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
            // The progress save below runs only when currentTime is a whole multiple of 15 at or
            // after 15 seconds, e.g. 15, 30 and 45 are saved but 31 is not. The end label appears
            // only on the tick whose value equals remindTime exactly, and a remindTime of 0 turns
            // it off.
            if (null == movieInfo!!.remindTime) return
            if (0 != movieInfo!!.remindTime.toInt()) {
                if (currentTime == movieInfo!!.remindTime.toInt()) {
                    findViewById<LinearLayout>(R.id.v_film_end_label).visibility = View.VISIBLE
                    //展示底部
                    findViewById<SuperPlayerView>(R.id.super_vod_player_view).onShowBottomControl()
                    findViewById<LinearLayout>(R.id.v_film_end_label).setOnClickListener(this)
                    findViewById<ImageView>(R.id.v_film_end_label_close).setOnClickListener(this)
                }
            }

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
}
