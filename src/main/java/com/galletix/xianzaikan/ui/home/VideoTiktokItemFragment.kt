/*
 * Shows one category's short videos in a vertical list, loaded from the network page by page, and
 * plays them with a single player view that is moved into whichever row becomes selected. Playback
 * and the selected row's auto-poll start only when the fragment is visible and the last parent
 * life event was not a pause. They stop again when either condition ends or the playing row leaves
 * the window. Player callbacks drive the loading bar and a percent-based seek bar. A share event
 * for this category fetches share data, saves the cover image to a cache file on a worker thread,
 * and then opens a share dialog whose favorite action goes to the selected row.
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

class VideoTiktokItemFragment : BaseFragment(), VideoScrollAdapter.ActionListener, VideoPlayViewHolder.ActionListener, SwipeRefreshLayout.OnRefreshListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Video of the selected row, set in onPageSelected; it stays null until a row is first
     * selected, so an earlier resume passes null to startPlay.
     */
    private var mVideoBean: VideoBean? = null
    /**
     * The only player in the fragment, created in onCreateView; every row plays through it.
     */
    private var mVideoPlayViewHolder: VideoPlayViewHolder? = null
    /**
     * The holder of the selected row in this fragment's list. Like, collect and auto-poll calls
     * go to it.
     */
    private var mVideoPlayWrapViewHolder: VideoPlayWrapViewHolder? = null
    private var mRecyclerView: RecyclerView? = null


    /**
     * The player's content view, handed to each newly selected row by onPageSelected.
     */
    private var mPlayView: View? = null

    /**
     * Shown in place of the list whenever mData is empty after a load attempt.
     */
    private var mEmptyView: View? = null
    private var mVideoLoadingBar: VideoLoadingBar? = null
    private var mVideoScrollAdapter: VideoScrollAdapter? = null

    private var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Last value from setUserVisibleHint; videoFragmentPause resumes playback only when this is
     * true.
     */
    private var mIsVisibleToUser = false

    /**
     * Lets setUserVisibleHint start the first load with a spinner once, even if the list is still
     * empty later.
     */
    private var isFirstVisible = true

    /**
     * Passed to the adapter's constructor; nothing here changes it from 0.
     */
    private var mPosition = 0
    /**
     * Starts true, so nothing plays until a VideoFragmentLifeEvent with isPause false arrives;
     * both start paths require it to be false.
     */
    private var mPausedParent = true


    /**
     * Next page to request, 1-based; onRefresh resets it to 1 and loadData advances it only when
     * the server reports more pages.
     */
    var pageIndex = 1

    var pageSize = 10

    /**
     * Gates load-more in onPageSelected; onRefresh sets it false until the refreshed first page
     * answers.
     */
    var hasNexPage = true

    /**
     * Read from the "data" argument, sent with every list request and matched against share events
     * so only this category's fragment reacts.
     */
    var categoryId: Int = 0

    /**
     * The same list instance the adapter reads; loadData mutates it in place and then notifies the
     * adapter.
     */
    var mData: ArrayList<VideoBean> = arrayListOf()

    private var mSeekBarLayout: View? = null
    private var mSeekBarProgress: SeekBar? = null
    /**
     * Latest duration from onProgress, used to turn a seek-bar percent back into a play position.
     */
    private var mShortVideoDuration: Long = 0

    /**
     * Requests page pageIndex for categoryId. Success, error and a thrown exception all clear the
     * refresh spinner and isLoadingMore and toggle between the list and the empty view.
     */
    private fun loadData() {
        try {
            MainNetUtils.getTikTokList(pageIndex, pageSize, categoryId, success = {
                mRefreshLayout?.setRefreshing(false)
                isLoadingMore = false
                if (it.code == 0) {
                    // A success with no list returns early, skipping the view toggle and the
                    // adapter notify.
                    if (it.data == null || it.data.shortVideoList == null) {
                        return@getTikTokList
                    }
                    // Page 1 replaces the list (refresh or first load), while later pages append.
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
                if (mData != null && mData.size > 0) {
                    mRecyclerView?.visibility = View.VISIBLE
                    mEmptyView?.visibility = View.GONE
                } else {
                    mRecyclerView?.visibility = View.GONE
                    mEmptyView?.visibility = View.VISIBLE
                }
                if (isPullRefresh) {
                    isPullRefresh = false
                    mVideoScrollAdapter!!.setFirstLoad(true)
                    mVideoScrollAdapter!!.notifyDataSetChanged()
                } else if (it.code == 0) {
                    // The new rows start at the old size; e.g. 10 existing plus 10 fetched gives
                    // size 20, so the insert covers positions 10 through 19.
                    mVideoScrollAdapter!!.notifyItemRangeInserted(mData.size - it.data.shortVideoList.size, it.data.shortVideoList.size)
                }
            }, error = { call, exception ->
                mRefreshLayout?.setRefreshing(false)
                isLoadingMore = false
                if (mData != null && mData.size > 0) {
                    mRecyclerView?.visibility = View.VISIBLE
                    mEmptyView?.visibility = View.GONE
                } else {
                    mRecyclerView?.visibility = View.GONE
                    mEmptyView?.visibility = View.VISIBLE
                }  //如果没数据 默认值是否显示
                toastShow("加载错误")

            })
        } catch (e: Exception) {
            // Covers exceptions thrown while issuing the request, with the same cleanup as the
            // error callback.
            mRefreshLayout?.setRefreshing(false)
            isLoadingMore = false
            if (mData != null && mData.size > 0) {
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
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers the greenrobot bus that delivers videoFragmentPause; onDestroyView unregisters
        // it.
        EventBus.getDefault().register(this)
        var bundle = arguments
        if (bundle != null) {
            categoryId =
                    bundle.getInt("data")
        }
        val view = inflater.inflate(R.layout.home_fragment_video_tiktok_item, container, false)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        mEmptyView = view.findViewById(R.id.empty_layout)
        // Built with a null second argument; its listener is this fragment, which receives the
        // onPlay… and onProgress callbacks.
        mVideoPlayViewHolder = VideoPlayViewHolder(activity, null)
        mVideoPlayViewHolder?.setActionListener(this)
        mPlayView = mVideoPlayViewHolder?.contentView
        mRefreshLayout = view.findViewById(R.id.refresh_layout)
        mRefreshLayout!!.setOnRefreshListener(this)
        mRefreshLayout!!.setColorSchemeResources(R.color.global)
        mRefreshLayout!!.setEnabled(true)
        mRecyclerView!!.setHasFixedSize(true)
        // onPageSelected casts the layout manager to LinearLayoutManager, so it must stay one.
        mRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        // The adapter receives mData itself, so later in-place changes only need a notify call.
        mVideoScrollAdapter =
                VideoScrollAdapter(activity, mData, mPosition)
        mRecyclerView!!.setAdapter(mVideoScrollAdapter)
        mVideoScrollAdapter!!.setActionListener(this)
        mVideoLoadingBar = view.findViewById<View>(R.id.video_loading) as VideoLoadingBar
        mSeekBarLayout = view.findViewById(R.id.seek_bar_layout)
        mSeekBarProgress = view.findViewById(R.id.seek_bar_progress)
        mSeekBarProgress?.setOnSeekBarChangeListener(this)
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stored even before onCreateView, when the holder is still null and nothing else happens.
        mIsVisibleToUser = isVisibleToUser
        if (mVideoPlayViewHolder != null) {
            if (isVisibleToUser && !mPausedParent) {
                // The first visible moment with an empty list shows the spinner and loads once.
                if (mData.isEmpty() && isFirstVisible) {
                    isFirstVisible = false
                    mRefreshLayout?.setRefreshing(true)
                    loadData()
                }
                mVideoPlayViewHolder?.startPlay(mVideoBean)
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStart()
                }
            } else {
                mVideoPlayViewHolder?.stopPlay()
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStop()
                }
            }
        }
    }

    /**
     * 分享点击
     */
    @Subscriber(tag = "short_video_share_click")
    fun favoriteClick(videoBean: VideoBean) {
        // Several category fragments can get the same share event, and only the one whose
        // categoryId matches acts.
        if (categoryId == videoBean.categoryId) {
            var field = videoBean.id
            var favoriteFlag = videoBean.favoriteFlag
            goShare(field, favoriteFlag)
        }

    }

    /**
     * 双击点赞点击
     */
    @Subscriber(tag = "short_video_like_click")
    fun likeClick(doubleClick: Boolean) {
        // Ignored until a row has been selected, or after onDestroyView clears the row.
        if (mVideoPlayWrapViewHolder != null) {
            if (mVideoPlayWrapViewHolder != null) {
                mVideoPlayWrapViewHolder!!.clickLike(doubleClick)
            }
        }
    }

    /**
     * Set by onRefresh; the next successful response in loadData clears it and redraws the whole
     * list.
     */
    private var isPullRefresh: Boolean = false

    /**
     * Blocks overlapping load-more requests, and loadData clears it on every outcome.
     */
    private var isLoadingMore = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoFragmentPause(event: VideoFragmentLifeEvent) {
        // Stores the parent's pause state. A resume acts only if this fragment is visible, and
        // unlike setUserVisibleHint it loads whenever the list is empty, with no spinner.
        mPausedParent = event.isPause
        if (mVideoPlayViewHolder != null) {
            if (mPausedParent) {
                mVideoPlayViewHolder?.stopPlay()
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStop()
                }
            } else if (mIsVisibleToUser) {
                if (mData.isEmpty()) {
                    loadData()
                }
                mVideoPlayViewHolder?.startPlay(mVideoBean)
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStart()
                }
            }
        }
    }

    private fun goShare(field: String, favoriteFlag: Int) {
        try {
            // The id is parsed to Int, and a non-numeric id throws here and lands in the catch
            // with the failure toast.
            MainNetUtils.getVideoShareMsg(field.toInt(), success = {
                if (it.code == 0) {
                    // By the time the response arrives the fragment may be detached, and then no
                    // share is shown.
                    val act = activity ?: return@getVideoShareMsg
                    handleShare(
                            act,
                            it.data.logoUrl,
                            it.data.title,
                            it.data.describe,
                            it.data.shareUrl,
                            favoriteFlag,
                            field
                    )
                } else {
                    toastShow("分享失败")
                }
            }, error = { call, exception ->
                toastShow("分享失败")

            })
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    /**
     * The adapter reports a newly selected row. The shared player view moves into it, playback
     * starts, and the loading bar shows until onPlayBegin.
     */
    override fun onPageSelected(videoPlayWrapViewHolder: VideoPlayWrapViewHolder?, needLoadMore: Boolean) {
        if (videoPlayWrapViewHolder != null) {
            var videoBean = videoPlayWrapViewHolder.getVideoBean()

            if (videoBean != null) {
                mVideoBean = videoBean
                mVideoPlayWrapViewHolder = videoPlayWrapViewHolder
                videoPlayWrapViewHolder?.addVideoView(mPlayView)
                if (mVideoPlayViewHolder != null) {
                    mVideoPlayViewHolder?.startPlay(videoBean)
                }
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStart()
                }
                if (mVideoLoadingBar != null) {
                    mVideoLoadingBar!!.setLoading(true)
                }
            }

            // Loads more only when the adapter asks, the server has more pages and no request is
            // in flight.
            if (needLoadMore && hasNexPage && !isLoadingMore) {
                isLoadingMore = true
                loadData()
            }

            var recyclerView = mRecyclerView
            var layoutManager = recyclerView?.layoutManager
            // The position is taken now but compared 1.5 s later against the list's size at that
            // time; e.g. with 10 videos and row 9 fully visible, the "no more video" toast shows.
            var lastindex =
                    (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

            android.os.Handler().postDelayed({
                if (lastindex == (mData!!.size - 1)) {
                    ToastUtil.show(R.string.video_no_more_video)
                }
            }, 1500)
        }
    }

    override fun onPageOutWindow(vh: VideoPlayWrapViewHolder?) {
        // Stops only when the row leaving the window is the one holding the player, so other rows
        // scrolling away are ignored.
        if (mVideoPlayWrapViewHolder != null && mVideoPlayWrapViewHolder == vh) {
            if (mVideoPlayViewHolder != null) {
                mVideoPlayViewHolder?.stopPlay()
                if (mVideoPlayWrapViewHolder != null) {
                    mVideoPlayWrapViewHolder!!.autoPollRecyclerStop()
                }
            }
        }
    }

    /**
     * The seek bar is shown only when the loading bar exists, and likewise hidden in
     * onPlayLoading.
     */
    override fun onPlayBegin() {
        if (mVideoLoadingBar != null) {
            mVideoLoadingBar!!.setLoading(false)
            mSeekBarLayout!!.visibility = View.VISIBLE
        }
    }

    override fun onPlayLoading() {
        if (mVideoLoadingBar != null) {
            mVideoLoadingBar!!.setLoading(true)
            mSeekBarLayout!!.visibility = View.INVISIBLE
        }
    }

    override fun onFirstFrame() {
        if (mVideoPlayWrapViewHolder != null) {
            mVideoPlayWrapViewHolder?.onFirstFrame()
            mSeekBarLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Float division gives a 0–100 percent; e.g. progress 3000 of duration 12000 gives 25. Updates
     * are skipped while the seek bar is hidden.
     */
    override fun onProgress(progress: Long, duration: Long) {
        mShortVideoDuration = duration
        if (mSeekBarLayout != null && mSeekBarLayout!!.visibility == View.VISIBLE) {
            if (mSeekBarProgress != null) {
                mSeekBarProgress!!.progress = (progress.toFloat() / duration * 100).toInt()
            }
        }
    }

    override fun onRefresh() {
        // hasNexPage is set false so onPageSelected cannot load more until the refreshed first
        // page reports.
        pageIndex = 1
        hasNexPage = false
        isPullRefresh = true
        loadData()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Reverses onProgress: percent 25 with duration 12000 gives 3000f. A null seekBar leaves
        // this null, and the !! below would throw.
        var seekToTime = seekBar?.progress?.div(100f)?.times(mShortVideoDuration)
        if (mVideoPlayViewHolder != null) {
            mVideoPlayViewHolder?.seekToProgress(seekToTime!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Clears the selected row so later share, like and collect calls do nothing.
        mVideoPlayWrapViewHolder = null
    }

    fun toShare(
            context: Context,
            imageLocalUrl: String,
            title: String,
            description: String,
            actionUrl: String,
            id: String,
            favoriteFlag: Int
    ) {
        // The context must be a FragmentActivity. The dialog's favorite click is passed to the
        // selected row's goCollection.
        ShareUtils.showShareShortVideoDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl, id, favoriteFlag, object : ShareUtils.OnFavoriteClickListener {
            override fun onClick(id: Int, favoriteFlag: Int) {
                if (mVideoPlayWrapViewHolder != null) {
                    if (mVideoPlayWrapViewHolder != null) {
                        mVideoPlayWrapViewHolder!!.goCollection(id, favoriteFlag)
                    }
                }
            }

        })
    }

    override fun onVideoDeleteAll() {

    }

    override fun lazyInit() {
    }

    /**
     * Opens the share dialog once a worker thread has tried to save the cover image locally, and
     * every outcome still opens it.
     */
    private fun handleShare(
            context: Context,
            imageLocalUrl: String,
            title: String,
            description: String,
            actionUrl: String,
            favoriteFlag: Int,
            id: String
    ) {
        // A new file name is built from the current millis under the disk cache's shareData
        // folder. The worker thread writes the same path variable and clears it to "" when no image
        // was saved.
        var path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // A no-argument Handler binds to the calling thread's looper, so toShare runs on that
        // thread rather than on the worker.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every message opens the dialog with the current path, which is either the saved
                // file or "".
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> {
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                    MESSAGE_SAVE_ERROR -> {
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }
                    MESSAGE_SAVE_OK -> {
                        if (path.length > 0) {
                            toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                        } else {
                            toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                        }
                    }
                    MESSAGE_LOAD_ERROR -> {
                        toShare(context, path, title, description, actionUrl, id, favoriteFlag)
                    }

                }
            }

        }
        // Runs on its own thread because futureTarget.get() blocks until Glide has loaded the
        // bitmap.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    var futureTarget =
                            Glide.with(context).asBitmap().load(imageLocalUrl)
                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    var bitmap = futureTarget.get()
                    if (bitmap != null) {
                        // The boolean from saveBitmap selects between the OK and the error
                        // message.
                        var mReturnData = CommonUtils.saveBitmap(File(path), bitmap)
                        if (mReturnData) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            // The path is cleared before sending, so the handler passes "" instead
                            // of a file that was not written.
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                    // Releases Glide's hold on the loaded bitmap once it has been saved or found
                    // null.
                    Glide.with(context).clear(futureTarget)
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }).start()

    }

    /**
     * Message what codes sent from the worker thread in handleShare, one per save outcome.
     */
    companion object {
        const val MESSAGE_SAVE_NULL = 1000

        const val MESSAGE_SAVE_ERROR = 2000

        const val MESSAGE_SAVE_OK = 3000

        const val MESSAGE_LOAD_ERROR = 4000

    }
}
