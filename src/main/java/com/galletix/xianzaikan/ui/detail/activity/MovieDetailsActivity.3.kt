package com.galletix.xianzaikan.ui.detail.activity

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Danmuku
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerView
import kotlinx.android.synthetic.main.activity_movie_details.*

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener,
        MovieReviewDialogUtils.onPublishSuccessListener {

    //当前影片详情
    private var movieInfo: DetailsInfo? = null

    //当前影片类型 1.剧集
    private var movieType = 0


    /** 电视剧付费 */
    private fun teleplayPay(movieInfo: DetailsInfo) {
        // Loading is hidden on both success and failure so the dialog never stays open.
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
        // Any value other than "0", including null, shows the tag.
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
        super_vod_player_view.setVideoType(movieType)

        if (movieType == 1) { //电视剧
            //tvTagType为3时隐藏layout_payment
            if (movieInfo.tvTagType == 3) {
                layout_payment.visibility = View.GONE
            } else {
                layout_payment.visibility = View.VISIBLE
            }

            // Series hide the whole-film pay bar and use the per-episode buy link instead.
            ll_pay.visibility = View.GONE
            v_episode_buy.text = Html.fromHtml("本集需要付费观看 <font color=\"#ED3331\">去购买</font>")
            v_episode_buy.setOnClickListener(this)
            //电视剧 改变各个类型内容显示
            super_vod_player_view.setMovieType(movieType, movieInfo.tvTagType)

            v_end_label_tv.text = "写个剧评吧"
        } else {

            //如果没有付费 显示付费
            if (movieInfo.isPurchase() == 0) {
                ll_pay.visibility = View.VISIBLE
            } else {
                ll_pay.visibility = View.GONE
            }

            v_end_label_tv.text = "写个影评吧"
        }

    }


    /** 初始化弹幕 */
    private fun initDanmuku() {
        // Both normal and live danmaku are cleared so comments from earlier playback are not
        // carried over.
        super_vod_player_view?.danmuView?.clear()
        super_vod_player_view?.danmuView?.removeAllDanmakus(true)
        super_vod_player_view?.danmuView?.removeAllLiveDanmakus()


        fl_danmu_switch_detail?.setOnClickListener(this)

        // Glide refuses to start a load for a destroyed activity, so the switch icon is skipped
        // once the page is finishing.
        if (isDestroy(this)) return
        Glide.with(this).load(R.mipmap.danmu_kai).into(iv_danmu_switch_detail)
        super_vod_player_view.setDanmuSwitch(true)
    }

    fun isDestroy(mActivity: Activity): Boolean {
        // isDestroyed only exists from API 17. The version check short-circuits so older devices
        // rely on isFinishing alone.
        return mActivity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed
    }


    /** 控制弹幕进度条的拖动 */
    private fun controlDanmu(progress: Int) {
        if (super_vod_player_view.danmuView != null) {
            // A progress of 0 rewinds the danmaku to the start instead of reading the player's
            // time.
            if (progress == 0) {
                super_vod_player_view.danmuView.seekTo(0)
            } else {
                // The playback time is truncated to whole seconds before conversion, so 12.8 s
                // seeks the danmaku to 12000 ms.
                super_vod_player_view.danmuView.seekTo(super_vod_player_view.getmVodController().currentPlaybackTime.toInt() * 1000L)
            }
        }
    }

    /** 获取从xx秒到xx秒的弹幕 */
    private fun setDanmuku(seconds: Int) {
        // Each request covers a 10-second window, so seconds = 30 asks for comments from 30 to 40.
        val endSeconds = seconds + 10

        // A null movieInfo throws here, and the request is silently not sent.
        try {
            //开始请求网络获取弹幕
            AppointmentUtils.bulletComment(
                    movieInfo!!.movieId.toString(),
                    seconds.toString(),
                    endSeconds.toString(),
                    {
                        if (it.code == 0) {
                            for (danmuku: Danmuku in it.data) {
                                // Offset from the start of the requested window. For seconds = 30
                                // and a comment at 37, it is shown 7000 ms after the danmaku
                                // view's current time.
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
}
