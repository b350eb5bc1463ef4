/*
 * Shows one of five collected-content lists in a pull-to-refresh RecyclerView, chosen by the
 * integer position passed to newInstance: short videos in a three-column grid, news, rank entries,
 * movies or dynamic posts. onCreate reads the position, then lazyInit builds the matching layout
 * manager and adapter and calls loadData, which sends one paged request for that position. All
 * requests share pageIndex and pageSize. Page one replaces the list, later pages are appended, and
 * pageIndex advances only after a non-empty successful page. For position 4, visibility and
 * lifecycle callbacks drive playback in the dynamic adapter, and EventBus events patch its rows in
 * place.
 */
package com.galletix.xianzaikan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvaVio.xianzaikan.bean.NewsListBean
import com.zalvaVio.xianzaikan.bean.NewsListDataItem
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.BillboardMovie
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.DynamicListBean
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.RankDetailEvent
import com.galletix.xianzaikan.bean.RankMoreBean
import com.galletix.xianzaikan.bean.RankMovieDetailBean
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.bean.VideoHomeListBean
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.live.common.custom.ItemDecoration
import com.galletix.xianzaikan.live.video.bean.VideoBean
import com.galletix.xianzaikan.ui.home.adapter.CollectVideoAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRankMoreAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeMovieNewsAdapter
import com.galletix.xianzaikan.ui.home.adapter.RankDetailAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_collect.*
import kotlin.jvm.JvmStatic
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Only the adapter for mPosition is ever created and the other four stay null. onItemClick
 * identifies the tapped list by comparing against these fields, and rankDetail depends on that
 * null state.
 */
class CollectFragment : BaseFragment(), OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Selects the list: 0 to 4 each have a branch. Any other value gets a vertical linear layout,
     * no adapter and no request.
     */
    private var mPosition = 0
    /**
     * Used up by the first setUserVisibleHint call, which returns without recording anything else.
     */
    private var isFirstLoad = true
    private var mCollectVideoAdapter: CollectVideoAdapter? = null
    private var mNewsAdapter: HomeMovieNewsAdapter? = null
    private var mRankMoreAdapter: HomeMainRankMoreAdapter? = null
    private var mRankWantAdapter: RankDetailAdapter? = null
    private var mDynamicAdapter: HomeDynamicAdapter? = null
    /**
     * Fixed page size sent with every request. A page shorter than 20 still advances pageIndex;
     * only an empty page stops load-more.
     */
    private val pageSize = 20
    /**
     * One-based number of the next page to request. onRefresh resets it to 1, and each successful
     * non-empty page adds one. For example, page 1 returns 20 items so it becomes 2; page 2
     * returns nothing so it stays 2 and load-more is marked finished.
     */
    private var pageIndex = 1

    /**
     * Assigned by setEmpty at the start of lazyInit, before any request is made. The same instance
     * is handed to whichever adapter gets an empty first page.
     */
    private lateinit var mEmptyView: CustomEmptyView

    companion object {
        @JvmStatic
        fun newInstance(position: Int): CollectFragment {
            val fragment = CollectFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPosition = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_collect, container, false)
    }

    /**
     * Does all view setup and the first load. The EventBus registration here is undone in
     * onDestroy. setEmpty must run before loadData so that mEmptyView exists when a callback needs
     * it.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this)
        vRefresh.setOnRefreshLoadMoreListener(this)
        setEmpty()
        // Only position 0, the collected videos, uses a three-span grid; every other position gets
        // a vertical list.
        val layoutManager = when (mPosition) {
            0 -> {
                GridLayoutManager(activity, 3)
            }

            else -> {
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
        }
        // Spacing decoration is added only for the grid. It is added before the layout manager is
        // set.
        if (layoutManager is GridLayoutManager) {
            val itemDecoration = ItemDecoration(activity, 0, 2f, 2f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            vRecyclerView.addItemDecoration(itemDecoration)
        }
        vRecyclerView.layoutManager = layoutManager
        when (mPosition) {
            0 -> {
                mCollectVideoAdapter = CollectVideoAdapter(R.layout.item_collect_video_layout)
                vRecyclerView.adapter = mCollectVideoAdapter
                mCollectVideoAdapter?.setOnItemClickListener(this)
            }

            1 -> {
                mNewsAdapter = HomeMovieNewsAdapter(R.layout.item_movie_news)
                vRecyclerView.adapter = mNewsAdapter
                mNewsAdapter?.setOnItemClickListener(this)
            }

            2 -> {
                mRankMoreAdapter = HomeMainRankMoreAdapter(R.layout.item_rank_more)
                vRecyclerView.adapter = mRankMoreAdapter
                mRankMoreAdapter?.setOnItemClickListener(this)
            }

            3 -> {
                mRankWantAdapter = RankDetailAdapter(R.layout.item_rank_detail)
                vRecyclerView.adapter = mRankWantAdapter
                // Positions 3 and 4 register no item click listener, so onItemClick never receives
                // these adapters.
                mRankWantAdapter?.setShowNum(false)
            }


            4 -> {
                (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                mDynamicAdapter = HomeDynamicAdapter(false)
                vRecyclerView.adapter = mDynamicAdapter
            }

        }
        // First request; pageIndex is still 1 at this point, so the result replaces the list.
        loadData()
    }

    /**
     * Sends the request that matches mPosition for the current pageIndex. It is called by
     * lazyInit, onRefresh and onLoadMore.
     */
    fun loadData() {
        when (mPosition) {
            0 -> {
                getCollectVideo()
            }

            1 -> {
                getVideoNewsList()
            }

            2 -> {
                getMovieRankList()
            }

            3 -> {
                getMovieList()
            }

            4 -> {
                loadDynamicList()
            }

        }
    }

    /**
     * 获取视频新闻列表
     */
    private fun getVideoNewsList() {
        try {
            // Both callbacks stop the refresh and load-more indicators first. The leading 9 is
            // passed through unchanged.
            MainNetUtils.getCollectNewsList(9, pageIndex, pageSize,
                { it: NewsListBean ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                    if (it.code == 0) {
                        // Page one clears the old rows before showing new ones. An empty first
                        // page shows mEmptyView and also disables load-more.
                        if (1 == pageIndex) {
                            mNewsAdapter?.data?.clear()
                            if (it.data.list.isNotEmpty()) {
                                mNewsAdapter?.setNewData(it.data.list as MutableList<NewsListDataItem>)
                            } else {
                                mNewsAdapter?.replaceData(ArrayList())
                                mNewsAdapter?.setEmptyView(mEmptyView)
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            if (it.data.list.isNotEmpty()) {
                                mNewsAdapter?.addData(it.data.list)
                            } else {
                                // An empty later page leaves the current rows untouched and stops
                                // further load-more.
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        if (it.data.list.isNotEmpty()) {
                            pageIndex++
                        }
                    } else {
                        // A non-zero code changes neither the data nor pageIndex, so the same page
                        // is requested again next time.
                        vRefresh?.finishRefresh()
                        vRefresh?.finishLoadMore()
                    }
                },
                { call: Call, t: Exception ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                })
        } catch (e: Exception) {

        }
    }

    private fun setEmpty() {
        // Built once from the host activity. requireActivity below throws if the fragment is not
        // attached at that moment.
        mEmptyView = CustomEmptyView(activity)
        mEmptyView?.setEmptyContent("暂无内容")
        mEmptyView?.setEmptyImage(
            ContextCompat.getDrawable(
                requireActivity(),
                R.mipmap.default_collect
            )
        )
    }

    /**
     * 获取影片列表
     */
    private fun getMovieList() {
        try {
            // Same paging flow as the news list, applied to the position-3 adapter with
            // BillboardMovie rows; 11 is passed through as given.
            MainNetUtils.getCollectMovieList(11, pageIndex, pageSize,
                { it: RankMovieDetailBean ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                    if (it.code == 0) {
                        if (1 == pageIndex) {
                            mRankWantAdapter?.data?.clear()
                            if (it.data.list.isNotEmpty()) {
                                mRankWantAdapter?.setNewData(it.data.list as MutableList<BillboardMovie>)
                            } else {
                                mRankWantAdapter?.replaceData(ArrayList())
                                mRankWantAdapter?.setEmptyView(mEmptyView)
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            if (it.data.list.isNotEmpty()) {
                                mRankWantAdapter?.addData(it.data.list)
                            } else {
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        if (it.data.list.isNotEmpty()) {
                            pageIndex++
                        }
                    } else {
                        vRefresh?.finishRefresh()
                        vRefresh?.finishLoadMore()
                    }
                },
                { call: Call, t: Exception ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                })
        } catch (e: Exception) {

        }
    }

    /**
     * 获取选票列表
     */
    private fun getMovieRankList() {
        try {
            // Same paging flow for the position-2 adapter; 10 is passed through as given.
            MainNetUtils.getCollectMovieRankList(10, pageIndex, pageSize,
                { it: RankMoreBean ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                    if (it.code == 0) {
                        if (1 == pageIndex) {
                            mRankMoreAdapter?.data?.clear()
                            if (it.data.list.isNotEmpty()) {
                                mRankMoreAdapter?.setNewData(it.data.list)
                            } else {
                                mRankMoreAdapter?.replaceData(ArrayList())
                                mRankMoreAdapter?.setEmptyView(mEmptyView)
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            if (it.data.list.isNotEmpty()) {
                                mRankMoreAdapter?.addData(it.data.list)
                            } else {
                                vRefresh?.finishLoadMoreWithNoMoreData()
                            }
                        }
                        if (it.data.list.isNotEmpty()) {
                            pageIndex++
                        }
                    } else {
                        vRefresh?.finishRefresh()
                        vRefresh?.finishLoadMore()
                    }
                },
                { call: Call, t: Exception ->
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                })
        } catch (e: Exception) {

        }
    }

    /**
     * 获取收藏的视频
     */
    private fun getCollectVideo() {
        // Unlike the three methods above, this call is not wrapped in try. The rows are read from
        // shortVideoList rather than list.
        MainNetUtils.getMineConnectionList(pageIndex, pageSize, { it: VideoHomeListBean ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                if (1 == pageIndex) {
                    mCollectVideoAdapter?.data?.clear()
                    if (it.data.shortVideoList.isNotEmpty()) {
                        mCollectVideoAdapter?.setNewData(it.data.shortVideoList as MutableList<VideoBean>)
                    } else {
                        mCollectVideoAdapter?.replaceData(ArrayList())
                        mCollectVideoAdapter?.setEmptyView(mEmptyView)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.shortVideoList.isNotEmpty()) {
                        mCollectVideoAdapter?.addData(it.data.shortVideoList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                if (it.data.shortVideoList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call: Call, t: Exception ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * 加载列表
     */
    private fun loadDynamicList() {
        // Same paging flow for position 4, with two extra steps on page one: the adapter's own
        // clearData is used, and playback is started after a delay.
        MainNetUtils.getCollectDynamicList(12,
            pageIndex, pageSize,
            { it: DynamicListBean ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
                if (it.code == 0) {
                    if (1 == pageIndex) {
                        mDynamicAdapter?.clearData()
                        if (it.data.list.isNotEmpty()) {
                            mDynamicAdapter?.setNewData(it.data.list as MutableList<Article>)
                            // The check runs when the 500 ms delay ends, not when it is posted. If
                            // the fragment was hidden in between, nothing scrolls or plays.
                            // mIsVisibleToUser stays false until the second setUserVisibleHint
                            // call.
                            vRecyclerView.postDelayed({
                                if (mDynamicAdapter != null && mIsVisibleToUser) {
                                    mDynamicAdapter?.scrollToTop()
                                    mDynamicAdapter?.play()
                                }
                            }, 500)
                        } else {
                            mDynamicAdapter?.replaceData(ArrayList())
                            mDynamicAdapter?.setEmptyView(mEmptyView)
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (it.data.list.isNotEmpty()) {
                            mDynamicAdapter?.addData(it.data.list)
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    if (it.data.list.isNotEmpty()) {
                        pageIndex++
                    }
                } else {
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                }
            }, { call: Call, throwable: Exception ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page one makes the next callback replace the list instead of appending to
        // it.
        pageIndex = 1
        loadData()
    }

    /**
     * pageIndex is not reset here, so this requests the page after the last non-empty one.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Tells the lists apart by adapter identity. Only the adapters for positions 0 to 2 registered
     * this listener.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mRankMoreAdapter) {
            // Opens the rank detail for the tapped row. The !! throws if that row's id is null.
            ActivityUtils.goRankDetail(activity, mRankMoreAdapter?.getItem(position)?.id!!)
        } else if (adapter == mCollectVideoAdapter) {
            // Copies the current rows into a new list and passes it with the tapped index to the
            // video activity.
            val list = ArrayList(mCollectVideoAdapter!!.data)
            ActivityUtils.goTikTokActivity(
                activity,
                position,
                list
            )
        } else if (adapter == mNewsAdapter) {
            // Opens the news detail for the tapped row's id.
            ActivityUtils.goMovieNewsDetail(context, mNewsAdapter!!.getItem(position).id)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the dynamic list plays media, so pausing applies to position 4 alone.
        if (mPosition == 4) mDynamicAdapter?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        if (mPosition == 4) {
            // Playback resumes only if a visibility hint after the first one marked the fragment
            // as visible.
            if (mDynamicAdapter != null && mIsVisibleToUser) mDynamicAdapter?.resumePlay()
        }
    }

    /**
     * Written only by setUserVisibleHint after its first call. It gates the delayed auto-play and
     * the resume in onResume.
     */
    private var mIsVisibleToUser = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first hint returns here, before mIsVisibleToUser is written, so it never affects
        // playback.
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        mIsVisibleToUser = isVisibleToUser
        if (mPosition == 4) {
            if (isVisibleToUser) {
                if (mDynamicAdapter != null) {
                    //暂停则恢复
                    if (mDynamicAdapter?.playView != null && mDynamicAdapter?.playView?.mFirstFrame!!) {
                        //暂停则恢复
                        mDynamicAdapter?.resumePlay()
                        return
                    }
                    //未播放则播放第一条
                    mDynamicAdapter?.play()
                }
            } else {
                // Becoming hidden pauses playback for the dynamic list.
                mDynamicAdapter?.pausePlay()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // The position check is evaluated first, so mDynamicAdapter!! is only reached at position
        // 4. Every row whose userId matches is updated and rebound with the "follow" payload, so
        // one user with several posts changes every row.
        if (mPosition == 4 && mDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mDynamicAdapter!!.data.size) {
                if (followEvent.userId == mDynamicAdapter!!.data[i].userId) {
                    mDynamicAdapter!!.data[i].followUser = followEvent.followUser
                    mDynamicAdapter!!.notifyItemChanged(i, "follow")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        if (mPosition == 4 && mDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mDynamicAdapter!!.data.size) {
                // Each row whose id matches the event's article is passed to deleteDynamic
                // together with its current index.
                if (event.article.id == mDynamicAdapter!!.data[i].id) {
                    val article = event.article
                    mDynamicAdapter!!.deleteDynamic(article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mPosition == 4 && mDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mDynamicAdapter!!.data.size) {
                // Each row whose id matches is passed with its index to the adapter's likeDynamic.
                if (event.article.id == mDynamicAdapter!!.data[i].id) {
                    val article = event.article
                    mDynamicAdapter!!.likeDynamic(article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        if (mPosition == 4 && mDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mDynamicAdapter!!.data.size) {
                if (event.id == mDynamicAdapter!!.data[i].id) {
                    // Only the model flag is set and no notify call is made here, so the row shows
                    // the change when it is next bound.
                    mDynamicAdapter!!.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        if (mPosition == 4 && mDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mDynamicAdapter!!.data.size) {
                if (event.id == mDynamicAdapter!!.data[i].id) {
                    // Copies the new share count and rebinds the row with the "share" payload.
                    mDynamicAdapter!!.data[i].shareNumber = event.shareNum
                    mDynamicAdapter!!.notifyItemChanged(i, "share")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rankDetail(rankDetailEvent: RankDetailEvent) {
        // Does not check mPosition; it only acts when mRankMoreAdapter is non-null, which lazyInit
        // makes true only at position 2. The event's position is used as an index into that
        // adapter.
        if (mRankMoreAdapter == null) return
        ActivityUtils.goRankDetail(
            activity,
            mRankMoreAdapter!!.getItem(rankDetailEvent.position).id
        )
    }

    override fun onDestroy() {
        // Undoes the registration made in lazyInit, before the superclass teardown runs.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
