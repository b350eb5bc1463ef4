package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.dp2px
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@Suppress("DEPRECATION")
class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    private var movieUrl: String? = null
    internal var roomId: Int? = null

    /**
     * 乐播投屏数据
     */
    private var isLink = false
    private var mLeBoCurCount = 0L
    private var mLeboCallBackCount = 0
    private var mLeboPause = false      // 是否暂停

    /**
     * Each view gets a new params object of exactly w by h, which drops any margins or weights set
     * before.
     */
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
    fun getFragmentHeight(): Int {
        val viewPager = findViewById<ViewPagerCustom>(R.id.view_pager)
        val totalHeight = viewPager.height
        // A null activity makes this cast throw, so it must be called while the activity is
        // attached.
        val manager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics1 = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics1)
        // If the pager has not been laid out, its height is 0 and the full screen height is
        // returned; e.g. 2340 px screen minus a 1600 px pager gives 740.
        return (outMetrics1.heightPixels - totalHeight)
    }

    /**
     * 乐播连接设备后开始投屏
     */
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {
        // Any exception skips the remaining steps without a message, so later UI updates may not
        // run.
        try {
            // Only a type of 1 starts casting; any other type leaves the screen and the cast state
            // unchanged.
            if (leBoDeviceBean.type == 1) {
                isLink = true
                // Counters restart from zero for each new connection, so values from an earlier
                // device are dropped.
                mLeBoCurCount = 0L
                mLeboCallBackCount = 0
                val leboPlayBean = LelinkPlayerInfo()
                leboPlayBean.url = movieUrl
                leboPlayBean.type = 102
                leboPlayBean.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                val superPlayerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                // The controller gets the cast status and the current pause flag before the SDK
                // starts playback on the device.
                superPlayerView.mVodController.setLeBoPlayStatus(true, mLeboPause)
                LelinkSourceSDK.getInstance().startPlayMedia(leboPlayBean)
                val leboBean1 = LeBoStatusBean()
                leboBean1.type = 1
                // roomId is nullable, so a null id is posted as the text "null".
                leboBean1.roomId = roomId.toString()
                EventBus.getDefault().post(leboBean1, "notify_service_save_movieid")
                val mVodController: TCVodControllerBase.VodController = superPlayerView.mVodController
                // changePlayState is called only while the local player reports playing.
                if (mVodController.isPlaying()) {
                    superPlayerView.changePlayState()
                }
                // The local video stays hidden for the rest of the cast session.
                superPlayerView.setVideoViewVisable(false)
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
                EventBus.getDefault().post(true, "call_select_lelink")
                findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.VISIBLE
                val deviceTV = findViewById<TextView>(R.id.tv_projection_screen_hint)
                deviceTV.text = leBoDeviceBean.lelinkServiceInfo.name
                val sharpnessText = findViewById<TextView>(R.id.sharpness_text)
                // The label shows the sharpness selected when casting starts; leboSharpnessSelect
                // updates it after later changes.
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
        if (isFull) {
            findViewById<LinearLayout>(R.id.av_play_error_status_into_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_loading).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_net_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_net_no).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_play_error).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).layoutParams.height = resources.displayMetrics.widthPixels
            findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams.height = resources.displayMetrics.widthPixels
            // The danmu switch is visible only in full screen.
            findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.VISIBLE
        } else {
            // dp2px returns a fractional pixel value that is truncated; at density 3, 200 dp gives
            // 600 px.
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
        val line = findViewById<TextView>(R.id.sharpness_text)
        line.text = getString(R.string.video_sharpness_name, title)
    }
}
