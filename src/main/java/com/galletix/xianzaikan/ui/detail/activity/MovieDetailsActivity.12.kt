package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerView
import kotlinx.android.synthetic.main.act_movie_details.*

import java.io.File

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    var mLeboPause = false
    var mLeBoCurCount = 0L
    private var isLink = false
    var mLeboCallBackCount: Int = 0

    /**
     * 退出乐播
     */
    fun exitLeBo() {
        // This resets all casting state and restores local playback. Any exception is swallowed,
        // so a partly finished exit leaves no trace.
        try {
            val leBoView = findViewById<LinearLayout>(R.id.ll_projection_screen)
            leBoView.visibility = View.GONE
            // Subscribers on "call_select_lelink" are told casting is now off.
            EventBus.getDefault().post(false, "call_select_lelink")
            // The flags are cleared before setLeBoPlayStatus, so the controller receives
            // mLeboPause as false.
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
                // Local playback restarts with danmu on, so the icon and the switch are set
                // together.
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



    override fun onClickFloatCloseBtn() {
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onStartFloatWindowPlay() {
    }

    var mMovieDiscussShareData: MovieDiscussShareData? = null

    /**
     * 评论成功后回调(发送分享)
     */
    @Subscriber(tag = "create_movie_review_moviedetails")
    fun sendCommentSuccess(tempData: CreateReviewEventBusBean) {
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                {
                    // The share data is kept and the success dialog is shown only when code is 0.
                    // Any other code only toasts the message, and a failed request is ignored.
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
        val intent = Intent(this, MovieReviewDetailActivity::class.java)
        intent.putExtra("DiscussId", discussId)
        startActivity(intent)
    }

    override fun onCreateReviewShare(discussId: String) {
        createReviewhandleShare(discussId)
    }


    //分享海报路径
    var path: String = ""

    private lateinit var saveHandler: Handler

    /**
     * 制作分享海报
     */
    private fun createReviewhandleShare(discussId: String) {
        // The millisecond timestamp gives each share call its own file name under shareData.
        path =
            FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // 处理返回结果
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1000 -> createReviewtoShare(discussId)  // 失败
                    2000 -> createReviewtoShare(discussId)  // 失败
                    3000 -> {
                        if (path.isNotEmpty()) {  // 成功
                            createReviewtoShare(discussId)
                        } else {  // 失败
                            createReviewtoShare(discussId)
                        }
                    }
                    4000 -> createReviewtoShare(discussId)  // 失败
                }
            }
        }
        // Glide's get() blocks until the image loads, so the poster is made on a worker thread.
        // The Handler, built on the calling thread, brings each result back there.
        Thread(Runnable {
            try {
                // This reads the data stored by sendCommentSuccess, so the poster relies on that
                // lookup having succeeded first.
                if (!mMovieDiscussShareData?.logoUrl.isNullOrEmpty()) {
                    val bitmap = Glide.with(this)
                        .asBitmap()
                        .load(mMovieDiscussShareData?.logoUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            path = ""
                            saveHandler.sendEmptyMessage(2000)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(4000)
                    }
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(2000)
            }
        }).start()

    }


    /**
     * 分享
     */
    private fun createReviewtoShare(discussId: String) {
        // With no share data, nothing is shown. title and describe must be non-null here, or !!
        // throws.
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

    private fun checkRequest() {

    }

    /**
     * The dialog is built lazily on first use rather than when the activity is constructed.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    override fun layout() = R.layout.act_movie_details

    interface UpdataMovieInfo {
        fun upDateMovieInfo(detailsInfo: DetailsInfo)
    }

    companion object {
    }


}
