package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoDeviceBean
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.dp2px
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    private var mLeboCallBackCount: Int = 0; // 乐播已回调次数
    private var mLeBoCurCount: Long = 0L; // 乐播初始时间
    private var mLeboPause = false ;

    private var isLink: Boolean = false

    private var movieUrl: String? = null

    var roomId: Int? = null

    /**
     *  连接乐播投屏
     */
    @Subscriber(tag = "connect_lebo")
    fun connectLeBo(leBoDeviceBean: LeBoDeviceBean) {

        try {
            // Only type 1 starts casting; any other type falls through and leaves every field and
            // view unchanged.
            if (leBoDeviceBean.type == 1) {
                isLink = true
                // The elapsed time and callback count restart at zero for each new cast, so counts
                // from an earlier device do not carry over.
                mLeBoCurCount = 0L
                mLeboCallBackCount = 0
                var info = LelinkPlayerInfo()
                info.url = movieUrl
                info.type = 102
                info.lelinkServiceInfo = leBoDeviceBean.lelinkServiceInfo
                // Passes isLink after it is set to true, so the controller already sees the cast
                // state before playback starts on the device.
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.setLeBoPlayStatus(isLink, mLeboPause)

                LelinkSourceSDK.getInstance().startPlayMedia(info)
                val leboStatusBean = LeBoStatusBean()
                leboStatusBean.type = 1
                // If roomId is null, Kotlin's toString() posts the text "null" here.
                leboStatusBean.roomId = roomId.toString()
                EventBus.getDefault().post(leboStatusBean, "notify_service_save_movieid")

                // changePlayState is called only while the local player reports playing, so a
                // player that is already paused is left alone.
                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                }
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)

                //  锁定屏幕
                var screenRotateUtils: ScreenRotateUtils = ScreenRotateUtils.getInstance(this)
                screenRotateUtils.upDataSsLockScreen(true)
                // The cast panel and its labels are shown only after the cast has been started and
                // the screen locked.
                EventBus.getDefault().post(true, "call_select_lelink")
                findViewById<LinearLayout>(R.id.ll_projection_screen).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_projection_screen_hint).text = leBoDeviceBean.lelinkServiceInfo.name
                // The sharpness label is filled from selectCurSharpness() when casting begins;
                // later choices come through leboSharpnessSelect.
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
        // Every status overlay gets the same height so they line up in both modes. Full view uses
        // the current display width in pixels, for example 1080 px on a 1080-wide display.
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
            // Outside full view, each overlay goes back to a fixed 200 dp. For example, this is
            // 400 px at density 2.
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
        // This only changes the label text and does not change the stream.
        findViewById<TextView>(R.id.sharpness_text).text = getString(R.string.video_sharpness_name, title)
    }

}
