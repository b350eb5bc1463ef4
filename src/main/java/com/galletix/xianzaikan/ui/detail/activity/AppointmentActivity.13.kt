package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.Subscriber
import java.io.File
import java.net.URL

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener ,
    MovieReviewDialogUtils.onPublishSuccessListener{

    var roomInfo: RoomInfo? = null
    var currentRoomUserRole: Int = 0
    var tempRoomStatus: Boolean = false

    var saveToNetProgress: Int = 0

    /**影评分享部分*/
    private var saveHandler: Handler? = null
    var path: String = ""
    var mMovieDiscussShareData: MovieDiscussShareData? = null

    /**
     * 更新当前房间正在播放的影片
     */
    @Subscriber(tag = "appointment_controller")
    private fun upgradeMovie(isBoolean: Boolean) {
        // Any exception during the lookup is discarded, so a bad event never ends the activity.
        try {
            if (roomInfo != null){
                if(roomInfo!!.roomType == 1){
                        AppointmentUtils.getRoomCurrentMovie(
                            roomInfo!!.roomId.toString(),
                            {
                                if (it.code == 0) {
                                    roomInfo!!.playEndFlag = it.data.playEndFlag
                                    if (it.data.movieInfo != null && roomInfo!!.movieInfo == it.data.movieInfo) {
                                    }
                                    if(1 == roomInfo!!.roomType){
                                        saveToNetProgress = it.data.watchProgress
                                        // The server's watch progress is applied to the player so
                                        // this viewer seeks to where the room currently is.
                                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).getmVodController().seekTo(saveToNetProgress)
                                    }
                                    if(it.data.movieInfo != null && it.data.movieInfo!!.movieId > 0){
                                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                                    }else{
                                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE

                                        // With no current movie, the placeholder shows the first
                                        // playlist poster. Only the room owner also gets the play
                                        // button.
                                        if (roomInfo!!.playlist != null && roomInfo!!.playlist.size > 0) {
                                            if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                                                findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(roomInfo!!.playlist[0].moviePoster)
                                                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.VISIBLE
                                            } else {
                                                findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(roomInfo!!.playlist[0].moviePoster)
                                                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                                            }
                                        }else{
                                            // An empty or null playlist falls back to the fixed
                                            // no-playlist image.
                                            findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                            findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
                                        }
                                    }
                                } else {
                                    // A non-zero result code, or a failed request, hides the
                                    // placeholder instead of showing stale state.
                                    findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                                }
                            },
                            { _, _ ->
                                findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                            }
                        )
                }
            }
        }catch (e: Exception){
        }
    }

    @Subscriber(tag = "av_owner_switch_movie_status")
    private fun upgradeMovie1(isPlay: Boolean) {
        if (roomInfo != null) {
            if (roomInfo!!.roomType == 1) {
                // The play state is recorded before the role check, so it is kept for owners and
                // viewers alike.
                tempRoomStatus = isPlay
                // The owner does not control the player here. Pause or resume is sent to the room
                // as "MOVIE_PAUSE:<movieId>" or "MOVIE_RESUME:<movieId>". Other members apply the
                // state to their own player.
                if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                    // The role is copied into roomInfo before sending, so the message carries the
                    // current role.
                    roomInfo!!.currentRoomUserRole = currentRoomUserRole
                    if (isPlay) {
                        IMManager.getInstance()
                            .sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}",false)
                    } else {
                        IMManager.getInstance()
                            .sendRongMsg(roomInfo, "MOVIE_PAUSE:${roomInfo?.movieInfo?.movieId}",false)
                    }
                } else {
                    /**
                     * 其他用户播放
                     */
                    if (isPlay) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                    } else {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                    }
                }
            }else if (roomInfo!!.viewHallType == 1) {
                /**
                 * 其他用户播放
                 */
                if (isPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                }
            }
        }
    }

    @Subscriber(tag = "av_invite_notify_go_av")
    private fun inviteAvFinish(isFinish: Boolean) {
        // Only a true value closes the room screen.
        if (isFinish) {
            finish()
        }
    }

    @Subscriber(tag = "vod_controller")
    private fun close(event: VodControllerEvent) {
        // Only event type 1001 closes the appointment. Other controller events are ignored here.
        if (event.type == 1001) {
            closeAppointment(true)
        }
    }

    @Subscriber(tag = "create_movie_review_av")
    private fun createMovieReview(tempData: CreateReviewEventBusBean) {
        try {
            MovieReviewUtils.getDiscussShareInfo(
                tempData.discussId,
                {
                    if (it.code == 0) {
                        // The share data is stored before the dialog opens, because the share step
                        // reads it later from this field.
                        mMovieDiscussShareData = it.data
                        MovieReviewDialogUtils.showMovieReviewPublishSuccessDialog(this, tempData.discussId, tempData.desc , this)
                    } else {
                        it.msg.toString().toastShow()

                    }
                },
                { _, _ -> }
            )
        }catch (e: Exception){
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

    private fun createReviewhandleShare(discussId: String) {
        // A new timestamped file name is used for each share, for example
        // <cache>/shareData/1700000000000.jpg. Each share writes its own image.
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Handler() binds to the calling thread's looper. handleMessage therefore runs on the
        // thread that started the share, not on the worker.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code ends in createReviewtoShare. The code only records which branch ran.
                // Only 3000, the successful save, leaves path pointing at a written file.
                when (msg.what) {
                    1000 -> createReviewtoShare(discussId)
                    2000 -> createReviewtoShare(discussId)
                    3000 -> if (path.isNotEmpty())
                        createReviewtoShare(discussId)
                    else
                        createReviewtoShare(discussId)
                    4000 -> createReviewtoShare(discussId)
                }
            }
        }
        // Glide's get() blocks until the bitmap is ready, so the download and the file write run
        // on this worker thread. Every outcome is posted to saveHandler so the share dialog opens
        // on the thread that created the handler.
        Thread(object : Runnable {
            override fun run() {
                try {
                    if (!TextUtils.isEmpty(mMovieDiscussShareData?.logoUrl)) {
                        val bitmap: Bitmap? = Glide.with(this@AppointmentActivity)
                            .asBitmap()
                            .load(mMovieDiscussShareData?.logoUrl)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get()

                        if (bitmap != null) {
                            val bool = CommonUtils.saveBitmap(File(path), bitmap)
                            if (bool) {
                                saveHandler!!.sendEmptyMessage(3000)
                            } else {
                                path = ""
                                saveHandler!!.sendEmptyMessage(2000)
                            }
                        } else {
                            path = ""
                            saveHandler!!.sendEmptyMessage(4000)
                        }
                    } else {
                        // An empty path tells the share dialog that no logo image was saved.
                        path = ""
                        saveHandler!!.sendEmptyMessage(1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = ""
                    saveHandler!!.sendEmptyMessage(2000)
                }
            }
        }).start()
    }

    private fun createReviewtoShare(discussId: String) {
        // Without fetched share data, no share dialog is shown.
        if (mMovieDiscussShareData != null) {
            ShareUtils.showShareMovieReviewDialogView(
                this,
                discussId,
                path,
                mMovieDiscussShareData!!.title!!,
                mMovieDiscussShareData?.describe!!,
                mMovieDiscussShareData!!.shareUrl
            )
        }
    }

    private fun playSvgaGift(giftUrl: String) {
        SVGAParser(this).decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The SVGA view may be absent from the current layout. The animation is then
                // dropped.
                if(findViewById<SVGAImageView>(R.id.gif_svg) != null) {
                    findViewById<SVGAImageView>(R.id.gif_svg).setVideoItem(videoItem)
                    // Starts the animation from frame 0 and plays it.
                    findViewById<SVGAImageView>(R.id.gif_svg).stepToFrame(0, true)
                }
            }

            override fun onError() {
            }
        })
    }

    @Subscriber(tag = "play_gift_svga")
    fun EventPlaySvgaGift(giftUrl: String) {
        // An empty URL is skipped because URL("") throws MalformedURLException.
        if (!TextUtils.isEmpty(giftUrl)) {
            playSvgaGift(giftUrl)
        }
    }

}
