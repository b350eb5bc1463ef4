/*
 * Shows a vertical, full-screen pager of short videos built from a JSON list and a start position
 * passed in the intent. One VideoPlayViewHolder is created, and its view is moved into whichever
 * page the adapter reports as selected. Page-out, pause, resume and destroy then stop, pause,
 * resume or release that player and stop or start the page's auto-poll. Player callbacks drive the
 * loading indicator, the seek bar's visibility and a 0–100 progress value. A share event fetches
 * share data from the network and downloads the cover image on a worker thread, then opens the
 * share dialog through a Handler whether or not the image was saved.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.live.video.adapter.VideoScrollAdapter
import com.galletix.xianzaikan.live.video.bean.VideoBean
import com.galletix.xianzaikan.live.video.views.VideoPlayViewHolder
import com.galletix.xianzaikan.live.video.views.VideoPlayWrapViewHolder
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.activity_tiktok.*

import java.io.File

import org.simple.eventbus.Subscriber

class TikTokActivity : BaseActivity(), VideoPlayViewHolder.ActionListener, VideoScrollAdapter.ActionListener, SeekBar.OnSeekBarChangeListener {
    override fun layout(): Int {
        return R.layout.activity_tiktok
    }

    override fun onVideoDeleteAll() {

    }

    /**
     * Replaced in createView by the list parsed from the intent; onPageSelected reads its size
     * with !!.
     */
    private var mData: MutableList<VideoBean>? = mutableListOf()
    private var mVideoBean: VideoBean? = null
    private var mVideoPlayViewHolder: VideoPlayViewHolder? = null
    private var mPlayView: View? = null
    /**
     * Last duration reported by onProgress, used by onStopTrackingTouch; it stays 0 until the
     * first progress callback, so a seek before then goes to 0.
     */
    private var mShortVideoDuration: Long = 0
    private var mPosition: Int = 0
    private var mVideoScrollAdapter: VideoScrollAdapter? = null
    private var mVideoPlayWrapViewHolder: VideoPlayWrapViewHolder? = null

    /**
     * Codes sent by the download thread in handleShare to its Handler; each code ends in the share
     * dialog.
     */
    companion object {
        const val MESSAGE_SAVE_NULL = 1000//保存url为空
        const val MESSAGE_SAVE_ERROR = 2000//保存错误
        const val MESSAGE_SAVE_OK = 3000//保存成功
        const val MESSAGE_LOAD_ERROR = 4000//加载错误
    }

    /**
     * mPlayView is taken once here and then moved between pages in onPageSelected, so the player
     * holder must exist before the adapter can report a selected page.
     */
    override fun createView() {
        mData = JSON.parseArray(intent.getStringExtra("short_video_list_data"), VideoBean::class.java)
        mPosition = intent.getIntExtra("position", 0)
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.btn_back_play)
        backView.setOnClickListener { finish() }
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        mVideoPlayViewHolder = VideoPlayViewHolder(activity, null)
        mVideoPlayViewHolder?.setActionListener(this)
        mPlayView = mVideoPlayViewHolder?.getContentView()
        vRecyclerView!!.setHasFixedSize(true)
        vRecyclerView!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mVideoScrollAdapter = VideoScrollAdapter(activity, mData, mPosition)
        vRecyclerView!!.adapter = mVideoScrollAdapter
        mVideoScrollAdapter!!.setActionListener(this)
        seekBarProgress?.setOnSeekBarChangeListener(this)
    }

    /**
     * Remembers the selected page and its bean, moves the shared play view into it, starts
     * playback and shows the loading indicator until onPlayBegin hides it.
     */
    override fun onPageSelected(videoPlayWrapViewHolder: VideoPlayWrapViewHolder?, needLoadMore: Boolean) {
        if (videoPlayWrapViewHolder == null) {
            return
        }
        val videoBean: VideoBean = videoPlayWrapViewHolder.videoBean
        if (videoBean != null) {
            mVideoBean = videoBean
            mVideoPlayWrapViewHolder = videoPlayWrapViewHolder
            videoPlayWrapViewHolder.addVideoView(mPlayView)
            mVideoPlayViewHolder?.startPlay(videoBean)
            mVideoPlayWrapViewHolder?.autoPollRecyclerStart()
            if (video_loading != null) {
                video_loading!!.setLoading(true)
            }
        }
        // Holds the first completely visible position; 1.5 seconds later, if it is the last index
        // (for example 4 in a list of 5), a "no more video" toast is shown.
        val lastVisibleItemPosition = (vRecyclerView?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        Handler().postDelayed(Runnable {
            if (lastVisibleItemPosition == mData!!.size - 1) {
                ToastUtil.show(R.string.video_no_more_video)
            }
        }, 1500)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Converts the 0–100 bar value into a playback position: with progress 50 and a duration of
     * 12000, 0.5 × 12000 = 6000 is passed to seekToProgress.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val seekToProgress = (seekBar?.progress?.div(100f))?.times(mShortVideoDuration)
        mVideoPlayViewHolder?.seekToProgress(seekToProgress!!)
    }

    /**
     * Acts only when the page leaving the window is the current one, so an older page scrolling
     * off does not stop the video now playing.
     */
    override fun onPageOutWindow(vh: VideoPlayWrapViewHolder?) {
        val videoPlayWrapViewHolder = mVideoPlayWrapViewHolder
        if (videoPlayWrapViewHolder == null || videoPlayWrapViewHolder !== vh || mVideoPlayViewHolder == null) {
            return
        }
        mVideoPlayViewHolder?.stopPlay()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
    }

    /**
     * Event-bus handler for the share tag; passes the video's id and favorite flag on to goShare.
     */
    @Subscriber(tag = "short_video_share_click")
    fun favoriteClick(videoBean: VideoBean) {
        val videoId: String = videoBean.getId()
        goShare(videoId, videoBean.getFavoriteFlag())
    }

    /**
     * Playback has started, so the loading indicator is hidden and the seek bar shown.
     */
    override fun onPlayBegin() {
        if (video_loading != null) {
            video_loading!!.setLoading(false)
            seekBar_layout!!.visibility = View.VISIBLE
        }
    }

    /**
     * While buffering, the seek bar is made INVISIBLE, which keeps its layout space; because
     * onProgress only updates a visible bar, the bar holds its value until playback resumes.
     */
    override fun onPlayLoading() {
        if (video_loading != null) {
            video_loading!!.setLoading(true)
            seekBar_layout!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The seek bar is shown here only when a page is current.
     */
    override fun onFirstFrame() {
        if (mVideoPlayWrapViewHolder != null) {
            mVideoPlayWrapViewHolder?.onFirstFrame()
            seekBar_layout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Progress is scaled to 0–100 in float: progress 3000 of 12000 gives 0.25 × 100 = 25.
     */
    override fun onProgress(progress: Long, duration: Long) {
        mShortVideoDuration = duration
        if (seekBar_layout != null && seekBar_layout.visibility == View.VISIBLE) {
            seekBarProgress?.progress = (progress / duration.toFloat() * 100).toInt()
        }
    }

    /**
     * A non-numeric videoId makes toInt throw, and the catch shows the failure toast; a response
     * code other than 0, or the error callback, shows the same toast.
     */
    private fun goShare(videoId: String, favoriteFlag: Int) {
        try {
            MainNetUtils.getVideoShareMsg(videoId.toInt(), {
                if (it.code == 0) {
                    handleShare(activity!!, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl, favoriteFlag, videoId)
                } else {
                    "分享失败".toastShow()
                }
            }, { call, e ->
                "分享失败".toastShow()
            })
        } catch (e: Exception) {
            "分享失败".toastShow()
        }
    }

    private fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String, favoriteFlag: Int, id: String) {
        // Unique file name under the disk cache's shareData folder. It is a var because the worker
        // thread sets it to "" on every failure, and the Handler reads it when the message
        // arrives, so toShare receives "" unless the image was saved.
        var path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Every branch calls toShare with the same arguments; only the value of path differs
        // between outcomes.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> {//保存url为空
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                    MESSAGE_SAVE_ERROR -> {//保存错误
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                    MESSAGE_SAVE_OK -> {//保存成功
                        if (path.isNotEmpty()) {//保存成功
                            toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                        } else {//保存失败
                            toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                        }
                    }
                    MESSAGE_LOAD_ERROR -> {//加载错误
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                }
            }
        }
        // The work runs on its own thread because futureTarget.get() blocks until Glide has loaded
        // the bitmap, and Glide does not allow that call on the main thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    val futureTarget = Glide.with(context)
                        .asBitmap()
                        .load(imageLocalUrl)
                        .into(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    // A failed load throws from get(), which the catch turns into
                    // MESSAGE_SAVE_ERROR.
                    val bitmap = futureTarget.get()
                    if (bitmap != null) {
                        if(CommonUtils.saveBitmap(File(path), bitmap)){
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        }else{
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                    // Releases the loaded bitmap once it has been written to disk.
                    Glide.with(context).clear(futureTarget)
                } else {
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
     * The context must be a FragmentActivity for the cast to succeed; favorite clicks in the
     * dialog are forwarded to the current page's holder.
     */
    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String, id: String, favoriteFlag: Int) {
        ShareUtils.showShareShortVideoDialogView(context as FragmentActivity,
            imageLocalUrl,
            title,
            description,
            actionUrl,
            id,
            favoriteFlag,
            object : ShareUtils.OnFavoriteClickListener {
                override fun onClick(id: Int, favorite_flag: Int) {
                    mVideoPlayWrapViewHolder?.goCollection(id, favorite_flag)
                }
            })

    }


    /**
     * Resumes the shared player and the current page's auto-poll when the activity comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        mVideoPlayViewHolder?.resumePlay()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStart()
    }

    /**
     * Pauses playback and stops auto-polling while the activity is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        mVideoPlayViewHolder?.pausePlay()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
    }

    /**
     * The player is stopped and released before super.onDestroy().
     */
    override fun onDestroy() {
        mVideoPlayViewHolder?.stopPlay()
        mVideoPlayViewHolder?.release()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
        super.onDestroy()
    }
}
