package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.fragment.ShowingTodayFragment
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.FlowLayout
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.loadImage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.rong.message.TextMessage
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * 描述 品牌电影页面
 */
class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {


    /**
     * 当前广告索引
     * */
    var currentAdIndex: Int = 0
    /**
     * 影评分享数据
     * */
    var mMovieDiscussShareData: MovieDiscussShareData? = null
    /**
     * 底部影单列表
     * */
    lateinit var pF: ShowingTodayFragment
    /**
     * 当前房间信息
     * */
    var roomInfo: RoomInfo? = null
    /**
     * 异步处理
     */
    private lateinit var saveHandler: Handler
    /**
     * 分享图片保存路径
     */
    var path: String = ""

    /**
     * 打开影评分享弹框
     * */
    private fun createReviewhandleShare(id: String) {
        // The timestamped name gives each share attempt its own file under shareData.
        path = (FileUtils.getDiskCachePath(this@BrandMovieActivity)
                + "/shareData/"
                + System.currentTimeMillis() + ".jpg")
        // Handler() binds to the looper of the thread calling this method, so createReviewtoShare
        // runs there and not on the worker thread.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // 1000..4000 are the outcomes of saving the logo; each of them opens the share dialog
                if (msg.what == 2000 || msg.what == 1000
                    || msg.what == 3000 || msg.what == 4000
                ) {
                    createReviewtoShare(id)
                }
            }
        }
        // Glide's blocking get() must not run on the main thread, so the logo is fetched and saved
        // on a worker thread. Every outcome, including an exception, sends exactly one message, so
        // the share dialog always opens once.
        Thread {
            try {
                if (!TextUtils.isEmpty(mMovieDiscussShareData?.logoUrl)) {
                    val bitmap = Glide.with(this).asBitmap()
                        .load(mMovieDiscussShareData?.logoUrl)
                        .into(Int.MIN_VALUE, Int.MIN_VALUE)
                        .get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            // Reset before sending so the dialog gets an empty path instead of a
                            // file that was never written.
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
        }.start()
    }

    private fun createReviewtoShare(id: String) {
        mMovieDiscussShareData?.apply {
            // title and describe must be non-null here; a null throws. path is empty when no logo
            // was saved.
            ShareUtils.showShareMovieReviewDialogView(this@BrandMovieActivity, id, this@BrandMovieActivity.path, title!!, describe!!, shareUrl)
        }
    }

    /**
     * 播放礼物 SVGA 动画
     */
    private fun playSvgaGift(giftUrl: String) {
        val parser = SVGAParser(this)
        // Decoding is asynchronous; onComplete may run after the layout is gone, so the view
        // lookup is null-checked.
        parser.decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onError() { }
            override fun onComplete(videoItem: SVGAVideoEntity) {
                var gifSgv = findViewById<SVGAImageView>(R.id.gif_svg)
                if (gifSgv != null){
                    gifSgv.setVideoItem(videoItem)
                    // Starts from the first frame and keeps playing.
                    gifSgv.stepToFrame(0, true)
                }
            }
        })
    }

    /**
     * 播放礼物 SVGA 动画
     */
    @org.simple.eventbus.Subscriber(tag = "play_gift_svga")
    fun EventPlaySvgaGift(giftUrl: String) {
        // An empty URL string would make URL() throw, so empty events are ignored.
        if (!TextUtils.isEmpty(giftUrl)){
            playSvgaGift(giftUrl)
        }
    }

    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: io.rong.imlib.model.Message) {
        try {
            // Messages for other rooms are dropped. With no roomInfo every message passes, and the
            // later roomInfo!! throws into the outer catch.
            if (roomInfo != null && message.targetId != this@BrandMovieActivity.roomInfo!!.roomId.toString()) return
            // Only text messages carry events; their JSON is in extra.
            if (message.objectName == "RC:TxtMsg") {
                val txtMsg = message.content as TextMessage
                if (TextUtils.isEmpty(txtMsg.extra)) {
                    return
                }
                var jsonObject = JSONObject(txtMsg.extra)
                // optString gives "" for a missing key, which matches no branch.
                when (jsonObject.optString("eventName") ?: return) {
                    "BRAND_SWITCH_PLAY" -> {
                        this.currentAdIndex = 0
                        //切换了影片，重置广告索引
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        this@BrandMovieActivity.roomInfo!!.type = tempRoomInfo.type
                        this@BrandMovieActivity.roomInfo!!.watchProgress = tempRoomInfo.watchProgress
                        // The purchase check decides whether to play the new film or show the pay
                        // overlay.
                        if (isPurchaseCurrentMovieById(tempRoomInfo.id)) {
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                                View.GONE
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
                            this@BrandMovieActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                .setPlayLoading()
                            // Playback resumes from the position recorded for this film.
                            startPlayVideo(recordCurrentMovieById(tempRoomInfo.id))
                        } else {
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                                View.VISIBLE
                            this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility =
                                View.VISIBLE
                            val imageView =
                                this@BrandMovieActivity.findViewById<ImageView>(R.id.av_play_no_movie_hints)
                            val movieById = getMovieById(tempRoomInfo.id)
                            imageView.loadImage(movieById?.horizontalPoster!!)
                            // The poster is loaded again after 500 ms; ?.apply skips it if the
                            // view is gone.
                            Handler().postDelayed({
                                this@BrandMovieActivity.findViewById<ImageView>(R.id.av_play_no_movie_hints)
                                    ?.apply {
                                        val movieById = getMovieById(tempRoomInfo.id)
                                        loadImage(movieById?.horizontalPoster!!)
                                    }
                            }, 500)
                            // The listener is replaced on every switch, so it always uses the
                            // latest tempRoomInfo.
                            findViewById<FrameLayout>(R.id.v_need_pay).setOnClickListener {
                                // Rapid repeat clicks are ignored.
                                if (ClickUtils.isFastClick()) return@setOnClickListener
                                val map = HashMap<String, Any?>()
                                map.put("type", "解锁")
                                map.put("roomId", this@BrandMovieActivity.roomInfo?.roomId.toString())
                                map.put("roomName", this@BrandMovieActivity.roomInfo?.title!!)
                                val movieById = getMovieById(tempRoomInfo.id)
                                map.put("movieName", movieById?.movieName!!)
                                map.put("movieId", getMovieById(tempRoomInfo.id)?.movieId.toString())
                                val movieById1 = getMovieById(tempRoomInfo.id)
                                this@BrandMovieActivity.roomInfo!!.movieName = movieById1?.movieName!!
                                val movieById2 = getMovieById(tempRoomInfo.id)
                                this@BrandMovieActivity.roomInfo!!.moviePoster = movieById2?.moviePoster!!
                                val movieById3 = getMovieById(tempRoomInfo.id)
                                this@BrandMovieActivity.roomInfo!!.movieId = movieById3?.movieId!!
                                val movieById4 = getMovieById(tempRoomInfo.id)
                                this@BrandMovieActivity.roomInfo!!.discountPrice = movieById4?.discountPrice!!
                                // A zero discount price opens the pay popup directly; otherwise
                                // usable tickets are checked first.
                                if (this@BrandMovieActivity.roomInfo!!.discountPrice == 0) {
                                    showPayPop(this@BrandMovieActivity.roomInfo!!)
                                } else {
                                    requestCanUseTicket(this@BrandMovieActivity.roomInfo!!)
                                }
                            }
                            this@BrandMovieActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                                .stopPlayTemp()
                        }
                        // The show list is refreshed after every film switch, bought or not.
                        pF.getShowList()
                    }
                    "BRAND_SWITCH_AD" -> {
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        // An ad switch always starts playback from 0 and clears both pay overlays.
                        this@BrandMovieActivity.roomInfo!!.type = 3
                        startPlayVideo(0)
                        this@BrandMovieActivity.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
                        this@BrandMovieActivity.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility =
                            View.GONE
                        pF.getShowList()
                    }
                    "WATCHING_COUNT" -> {
                        // Malformed count data only skips this update and leaves the other events
                        // unaffected.
                        try {
                            val jsonObject = JSONObject(jsonObject.optString("data"))
                            if (jsonObject.has("watchingCount")) {
                                setPeopleCount(jsonObject.optInt("watchingCount"))
                            }
                        } catch (e: Exception) {
                        }
                    }
                    "ENTER_ROOM" -> {
                        val tempRoomInfo = Gson().fromJson(jsonObject.optString("data"), RoomInfo::class.java)
                        this@BrandMovieActivity.roomInfo!!.userList = tempRoomInfo.userList
                        if (this@BrandMovieActivity.roomInfo!!.userList != null && this@BrandMovieActivity.roomInfo!!.userList.isNotEmpty()) {
                            val urls = ArrayList<String>()
                            // Head images are added in reverse order of userList.
                            for (index in this@BrandMovieActivity.roomInfo!!.userList.reversed()) {
                                urls.add(index.headImgUrl)
                            }
                            findViewById<FlowLayout>(R.id.v_flow_layout).flag = true
                            findViewById<FlowLayout>(R.id.v_flow_layout).spWidth = 12
                            findViewById<FlowLayout>(R.id.v_flow_layout).setUrls(urls, false)
                            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.VISIBLE
                        } else {
                            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE
                        }
                        // The count is updated even when the user list is empty.
                        setPeopleCount(tempRoomInfo.watchingCount)
                    }
                }
            }

        } catch (e: Exception) {
            // Any failure, including bad JSON, a wrong cast or a null roomInfo, drops only this
            // message.
            e.printStackTrace()
        }
    }
}
