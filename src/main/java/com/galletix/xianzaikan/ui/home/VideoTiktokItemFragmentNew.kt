/*
 * Shows a vertically scrolling feed of short videos, loading it from the network page by page and
 * playing the selected item in one shared player view. The adapter reports page selection and
 * items leaving the window. The fragment then moves the player's content view into the selected
 * holder and starts it. The player reports loading, first frame and progress back, so the loading
 * bar and seek bar follow it. Playback is resumed only when mIsVisibleToUser is true and
 * mPausedParent is false; the second flag is set by a greenrobot lifecycle event. Sharing fetches
 * share data, saves the cover image on a background thread and opens a dialog from a Handler.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.live.video.adapter.VideoScrollAdapter
import com.galletix.xianzaikan.live.video.bean.VideoBean
import com.galletix.xianzaikan.live.video.custom.VideoLoadingBar
import com.galletix.xianzaikan.live.video.event.VideoFragmentLifeEvent
import com.galletix.xianzaikan.live.video.views.VideoPlayViewHolder
import com.galletix.xianzaikan.live.video.views.VideoPlayWrapViewHolder
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.simple.eventbus.Subscriber

class VideoTiktokItemFragmentNew : BaseFragment(), VideoScrollAdapter.ActionListener, VideoPlayViewHolder.ActionListener,
        SwipeRefreshLayout.OnRefreshListener, SeekBar.OnSeekBarChangeListener {

    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mEmptyView: View? = null
    private var mPlayView: View? = null
    /**
     * Passed once to the adapter's constructor and not changed anywhere in this class.
     */
    private var mPosition: Int = 0
    private var mVideoPlayViewHolder: VideoPlayViewHolder? = null
    private var mVideoScrollAdapter: VideoScrollAdapter? = null
    private var mVideoLoadingBar: VideoLoadingBar? = null
    private var mSeekBarLayout: View? = null
    private var mSeekBarProgress: SeekBar? = null
    /**
     * Duration from the last onProgress call, used to turn the seek bar's 0–100 value back into a
     * play position.
     */
    private var mShortVideoDuration: Long = 0

    /**
     * Marks the next loadData result as a full reload, so the adapter gets notifyDataSetChanged
     * instead of a range insert.
     */
    private var isPullRefresh = false

    private var mIsVisibleToUser = false
    /**
     * Mirrors onPause/onResume and starts true, so share taps are ignored until the fragment has
     * resumed.
     */
    private var mPause = true


    /**
     * Lets the visibility-hint path start the first load at most once.
     */
    private var isFirstVisible = true
    //当前正在播放的
    private var mVideoBean: VideoBean? = null
    /**
     * 当前列表是否被暂停
     */
    private var mPausedParent = true
    /**
     * Guards load-more in onPageSelected against overlapping requests; every result path of
     * loadData clears it.
     */
    private var isLoading = false
    /**
     * Bound to the looper of the thread that constructs the fragment, so the delayed pause runs
     * there.
     */
    private val pauseHandler = Handler()
    private val pauseRunnable = Runnable {
        mVideoPlayViewHolder?.pausePlay()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
    }
    /**
     * Read from the "data" argument; the request in loadData does not use it.
     */
    var categoryId = 0
    /**
     * The next page to request; it advances only after a successful load that reports more pages.
     */
    var pageIndex = 1  //页标
    var pageSize = 10//一页个数
    var hasNexPage = true//是否还有下一页

    /**
     * The adapter holds this same list, so each change here must be followed by a notify call for
     * the list to show it.
     */
    var mData = ArrayList<VideoBean>()//数据列表


    /**
     * The success, failure and thrown-exception paths each clear isLoading, stop the refresh
     * spinner and toggle the empty view. Example: with 10 items loaded and page 2 returning 10
     * more, mData grows to 20 and items 10–19 are reported as inserted.
     */
    private fun loadData() {
        isLoading = true
        try {
            MainNetUtils.getTikTokListV1(pageIndex, pageSize, {
                isLoading = false
                if (mRefreshLayout != null) {
                    mRefreshLayout!!.isRefreshing = false
                }
                if (it.code == 0) {
                    // A null payload returns early, after the spinner is stopped but before the
                    // empty view or adapter are touched.
                    if (it.data == null || it.data.shortVideoList==null){
                        return@getTikTokListV1
                    }
                    // Page 1 replaces the list, which covers both the first load and a pull
                    // refresh.
                    if (1 == pageIndex) {
                        mData.clear()
                    }
                    mData.addAll(it.data.shortVideoList)
                    hasNexPage = it.data.hasNexPage
                    if (hasNexPage) {
                        pageIndex++
                    }
                } else {
                    toastShow("加载错误")
                }
                if (mData.size > 0) {
                    mRecyclerView?.visibility = View.VISIBLE
                    mEmptyView?.visibility = View.GONE
                } else {
                    mRecyclerView?.visibility = View.GONE
                    mEmptyView?.visibility = View.VISIBLE
                }
                // A refresh rebuilds the whole list and sets the adapter's first-load flag.
                if (isPullRefresh) {
                    isPullRefresh = false
                    mVideoScrollAdapter!!.setFirstLoad(true)
                    mVideoScrollAdapter!!.notifyDataSetChanged()
                } else if (it.code == 0) {
                    // 新数据已追加在列表末尾
                    mVideoScrollAdapter!!.notifyItemRangeInserted(mData.size - it.data.shortVideoList.size, it.data.shortVideoList.size)
                }
            }, { call, e ->
                isLoading = false
                if (mRefreshLayout != null) {
                    mRefreshLayout!!.isRefreshing = false
                }
                if (mData.size > 0) {
                    mRecyclerView?.visibility = View.VISIBLE
                    mEmptyView?.visibility = View.GONE
                } else {
                    mRecyclerView?.visibility = View.GONE
                    mEmptyView?.visibility = View.VISIBLE
                }
                toastShow("加载错误")
            })
        } catch (e: Exception) {
            // Catches exceptions thrown while the request is being started, before any callback
            // runs.
            isLoading = false
            if (mRefreshLayout != null) {
                mRefreshLayout!!.isRefreshing = false
            }
            if (mData.size > 0) {
                mRecyclerView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            } else {
                mRecyclerView?.visibility = View.GONE
                mEmptyView?.visibility = View.VISIBLE
            }
            toastShow("加载错误")
        }
    }

    override fun onPause() {
        super.onPause()
        mPause = true
    }

    override fun onResume() {
        super.onResume()
        mPause = false
    }

    override fun lazyInit() {
    }

    /**
     * Registers with greenrobot here; onDestroyView unregisters, so each recreated view registers
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        if (arguments != null) {
            categoryId = arguments!!.getInt("data")
        }
        val view = inflater.inflate(R.layout.home_fragment_video_tiktok_item, container, false)
        mRecyclerView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        mEmptyView = view.findViewById(R.id.empty_layout)
        // The player is built with no parent; onPageSelected later adds its content view to
        // whichever holder is selected.
        mVideoPlayViewHolder = VideoPlayViewHolder(activity, null)
        mVideoPlayViewHolder!!.setActionListener(this)
        mPlayView = if (mVideoPlayViewHolder != null) mVideoPlayViewHolder!!.getContentView() else null
        mRefreshLayout = view.findViewById<View>(R.id.refreshLayout) as SwipeRefreshLayout
        mRefreshLayout!!.setOnRefreshListener(this)
        mRefreshLayout!!.setColorSchemeResources(R.color.global)
        mRefreshLayout!!.isEnabled = true
        mRecyclerView!!.setHasFixedSize(true)
        mRecyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mVideoScrollAdapter = VideoScrollAdapter(activity, mData, mPosition)
        mRecyclerView!!.adapter = mVideoScrollAdapter
        mVideoScrollAdapter!!.setActionListener(this)
        mVideoLoadingBar = view.findViewById<View>(R.id.loading_bar) as VideoLoadingBar
        mSeekBarLayout = view.findViewById(R.id.layoutSeekbar)
        mSeekBarProgress = view.findViewById<View>(R.id.sb_video_progress) as SeekBar?
        mSeekBarProgress?.setOnSeekBarChangeListener(this)

        return view
    }

    /**
     * Does nothing until onCreateView has built the player. Because mPausedParent starts true,
     * becoming visible before a VideoFragmentLifeEvent with isPause false schedules a pause rather
     * than a resume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        if (mVideoPlayViewHolder != null) {
            if (isVisibleToUser && !mPausedParent) {
                pauseHandler.removeCallbacks(pauseRunnable)
                // The first visible moment with no data shows the spinner and loads; later visible
                // moments only resume.
                if (mData.isEmpty() && isFirstVisible) {
                    isFirstVisible = false
                    mRefreshLayout?.isRefreshing = true
                    loadData()
                }
                mVideoPlayViewHolder?.resumePlay()
                mVideoPlayWrapViewHolder?.autoPollRecyclerStart()
            } else {
                // The pause runs 300 ms later on the fragment's Handler, while a resume runs at
                // once and cancels a pending pause.
                pauseHandler.removeCallbacks(pauseRunnable)
                pauseHandler.postDelayed(pauseRunnable, 300)

            }
        }
    }

    /**
     * Only a resumed and visible fragment handles the share tap, so hidden pages on the same bus ignore it.
     * These handlers use org.simple.eventbus tags, a separate bus from the greenrobot one
     * registered in onCreateView.
     */
    @Subscriber(tag = "short_video_share_click") fun favoriteClick(videoBean: VideoBean) {
        if (!mPause && mIsVisibleToUser) {
            val id = videoBean.id

            goShare(id, videoBean.favoriteFlag)
        }
    }

    /**
     * Unlike the share handler, there is no pause or visibility check here; the like goes to this
     * instance's current holder.
     */
    @Subscriber(tag = "short_video_like_click") fun likeClick(doubleClick: Boolean) {
        if (mVideoPlayWrapViewHolder != null) {
            mVideoPlayWrapViewHolder!!.clickLike(doubleClick)
        }
    }


    /**
     * App 进入后台时暂停当前列表播放，回到前台时恢复
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN) fun videoFragmentPause(event: VideoFragmentLifeEvent) {
        // Stored before the null check, so a later visibility change sees the app state even if it
        // arrived before the view existed.
        mPausedParent = event.isPause
        if (mVideoPlayViewHolder == null) return

        if (mPausedParent) {
            // 如果App退到后台,pause视频播放,pause视频和视频列表的轮播动画.
            mVideoPlayViewHolder?.pausePlay()
            mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
        } else {
            if (mIsVisibleToUser) {
                pauseHandler.removeCallbacks(pauseRunnable)
                // 如果App在前台，并且该fragment在前台,那么就resume 视频和视频列表的轮播动画。
                if (mData.isEmpty()) {
                    // This load does not check isFirstVisible and does not show the refresh
                    // spinner.
                    loadData()
                }
                mVideoPlayViewHolder?.resumePlay()
                mVideoPlayWrapViewHolder?.autoPollRecyclerStart()
            }
        }
    }


    /**
     * A non-numeric id makes toInt throw, which the catch turns into the failure toast. A result
     * that arrives after the activity is gone is dropped.
     */
    private fun goShare(id: String, favoriteFlag: Int) {
        try {
            MainNetUtils.getVideoShareMsg(id.toInt(), {
                if (it.code == 0) {
                    val act = activity ?: return@getVideoShareMsg
                    handleShare(act, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl, favoriteFlag, id)
                } else {
                    toastShow("分享失败")
                }
            }, { call, e ->
                toastShow("分享失败")
            })
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    /**
     * Moves the shared player into the new holder, starts it and shows the loading bar until
     * onPlayBegin. Load-more runs even if the holder has no video bean.
     */
    override fun onPageSelected(videoPlayWrapViewHolder: VideoPlayWrapViewHolder?, needLoadMore: Boolean) {
        if (videoPlayWrapViewHolder != null) {
            val videoBean = videoPlayWrapViewHolder.videoBean
            if (videoBean != null) {
                mVideoBean = videoBean
                mVideoPlayWrapViewHolder = videoPlayWrapViewHolder
                videoPlayWrapViewHolder.addVideoView(mPlayView)
                if (mVideoPlayViewHolder != null) {
                    mVideoPlayViewHolder!!.startPlay(videoBean)
                }
                mVideoPlayWrapViewHolder!!.autoPollRecyclerStart()
                if (mVideoLoadingBar != null) {
                    mVideoLoadingBar!!.setLoading(true)
                }
            }
            if (needLoadMore && hasNexPage && !isLoading) {
                loadData()
            }
            val layoutManager = mRecyclerView?.layoutManager
            // The position is taken now, but mData.size is read 1.5 s later. For example, with 10
            // items and position 9 the toast shows, unless a load-more has grown the list to 20 in
            // the meantime.
            val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            Handler().postDelayed({
                if (position == mData.size - 1) {
                    ToastUtil.show(R.string.video_no_more_video)
                }
            }, 1500)
        }
    }

    /**
     * Only the holder currently playing stops the player. mVideoPlayWrapViewHolder is not cleared,
     * so likes and favorites still reach it.
     */
    override fun onPageOutWindow(vh: VideoPlayWrapViewHolder?) {
        if (mVideoPlayWrapViewHolder != null && mVideoPlayWrapViewHolder == vh) {
            if (mVideoPlayViewHolder != null) {
                mVideoPlayViewHolder!!.stopPlay()
                mVideoPlayWrapViewHolder!!.autoPollRecyclerStop()
            }
        }
    }

    override fun onPlayBegin() {

        if (mVideoLoadingBar != null) {
            mVideoLoadingBar!!.setLoading(false)

            // The seek bar is shown only when a loading bar exists.
            mSeekBarLayout!!.visibility = View.VISIBLE
        }
    }

    override fun onVideoDeleteAll() {
    }

    override fun onPlayLoading() {
        if (mVideoLoadingBar != null) {
            mVideoLoadingBar!!.setLoading(true)

            // INVISIBLE keeps the seek bar's layout space while it is hidden.
            mSeekBarLayout!!.visibility = View.INVISIBLE
        }
    }

    override fun onFirstFrame() {
        if (mVideoPlayWrapViewHolder != null) {
            mVideoPlayWrapViewHolder!!.onFirstFrame()

            mSeekBarLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Scales to 0–100; for example, progress 15000 of 60000 gives 25. The bar is updated only
     * while its layout is visible.
     */
    override fun onProgress(progress: Long, duration: Long) {
        mShortVideoDuration = duration
        if (mSeekBarLayout != null && mSeekBarLayout!!.visibility == View.VISIBLE) {
            mSeekBarProgress?.progress = (progress.toFloat() / duration * 100).toInt()
        }
    }

    /**
     * Restarts from page 1. Clearing hasNexPage blocks load-more in onPageSelected until the
     * response sets it again.
     */
    override fun onRefresh() {
        pageIndex = 1
        hasNexPage = false
        isPullRefresh = true
        loadData()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Reverses the scaling in onProgress; for example, 25 with a 60000 duration seeks to 15000.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        var seekProgress: Float? = null
        if (seekBar != null) {
            seekProgress = seekBar!!.progress / 100.0f * mShortVideoDuration
        }
        if (mVideoPlayViewHolder != null) mVideoPlayViewHolder!!.seekToProgress(seekProgress!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The context must be a FragmentActivity. A favorite tap in the dialog is passed on to the
     * holder selected last.
     */
    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String, id: String, favoriteFlag: Int) {

        ShareUtils.showShareShortVideoDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl, id, favoriteFlag, object : ShareUtils.OnFavoriteClickListener {
            override fun onClick(id: Int, favoriteFlag: Int) {

                mVideoPlayWrapViewHolder?.goCollection(id, favoriteFlag)

            }
        })
    }


    /**
     * A new file name based on the current time is used for each share. Every message code leads
     * to toShare, and path is empty when no image was saved, so the dialog opens with or without a
     * cover. Messages are handled on the looper of the thread that calls this method.
     */
    private fun handleShare(context: Context, imageLocalUrl: String?, title: String, description: String, actionUrl: String, favoriteFlag: Int, id: String) {
        var path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    MESSAGE_SAVE_ERROR -> toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    MESSAGE_SAVE_OK -> if (path.isNotEmpty()) {
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    } else {
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                    MESSAGE_LOAD_ERROR -> toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                }

            }
        }
        // Glide's future blocks until the bitmap is ready, so the download and save run on a
        // separate thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    val futureTarget = Glide.with(context)
                            .asBitmap()
                            .load(imageLocalUrl)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    val bitmap = futureTarget.get()
                    if (bitmap != null) {
                        val result = CommonUtils.saveBitmap(File(path), bitmap)
                        if (result) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            // path is this share's own variable, written here and read in
                            // handleMessage after the message is delivered.
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                    // Releases the bitmap request once the bitmap has been saved or rejected.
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
     * Each instance of this fragment keeps its own current holder, so likeClick and the share
     * dialog's favorite callback act on the holder selected last in this list.
     */
    var mVideoPlayWrapViewHolder: VideoPlayWrapViewHolder? = null

    /**
     * The message codes sent from the save thread; only their distinct values matter.
     */
    companion object {
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }


    override fun onDestroy() {

        // Drops any pending delayed pause so it cannot run after the player is released.
        pauseHandler.removeCallbacks(pauseRunnable)
        // The player is stopped before it is released, and the current holder's auto-scroll is
        // halted as well.
        mVideoPlayViewHolder?.stopPlay()
        mVideoPlayViewHolder?.release()
        mVideoPlayWrapViewHolder?.autoPollRecyclerStop()
        super.onDestroy()
    }
}
