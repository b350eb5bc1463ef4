/*
 * Shows a vertical feed of articles from followed users, with a horizontal strip of suggested
 * users as its header, and loads both through MainNetUtils. lazyInit builds the two adapters,
 * registers with EventBus and starts the first load. Pull-to-refresh resets pageIndex to 1 and
 * reloads both lists, while load-more asks for the page that pageIndex points to. EventBus
 * handlers copy follow, like, delete, collect and share changes into rows already loaded.
 * Visibility hints and lifecycle callbacks start, pause and resume the feed's video playback.
 */
package com.galletix.xianzaikan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.ChangePageEvent
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.InterestEmptyEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.custom.VideoPlayView
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeInterestAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.home_fragment_main_follow.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 关注界面
 */
class HomeMainFollowFragment : BaseFragment(), OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Set only by setUserVisibleHint after its first call, so it stays false until a second hint
     * arrives; it gates auto-play after page 1 loads and resuming in onResume.
     */
    var mIsVisibleToUser: Boolean = false

    // 兴趣列表
    private var mInterestLayout: View? = null
    private var mInterestRecycler: RecyclerView? = null
    private var mHomeInterestAdapter: HomeInterestAdapter? = null

    // 列表
    var mHomeDynamicAdapter: HomeDynamicAdapter? = null

    // 间隙
    private var mItemDecoration: HomeDynamicAdapter.SpacesItemDecoration? = null

    // 列表页码
    var pageIndex = 1
    /**
     * Sent with every request. pageIndex moves forward only when a page comes back with articles.
     */
    private val pageSize = 20
    /**
     * Makes setUserVisibleHint ignore its first call, which neither records visibility nor starts
     * playback.
     */
    private var isFirstLoad = true

    /**
     * Only inflates the layout. Views and adapters are wired later in lazyInit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_fragment_main_follow, container, false)
    }

    /**
     * Must run before any event handler fires, because the handlers dereference both adapters with
     * !!. The EventBus registration here is paired with the unregister in onDestroy.
     */
    override fun lazyInit() {
        // 注册事件
        EventBus.getDefault().register(this)
// 列表
        vRecyclerView.layoutManager = NoScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(true)
        vRecyclerView.adapter = mHomeDynamicAdapter

        // 兴趣列表
        val headerInterest = layoutInflater.inflate(R.layout.header_interested_layout, null)
        // vRootView starts hidden. After this, the interest section's visibility is driven only
        // through vInterestLayout.
        headerInterest.findViewById<View>(R.id.vRootView).visibility = View.GONE
        mInterestRecycler = headerInterest.findViewById(R.id.vInterestRecyclerView)
        mInterestLayout = headerInterest.findViewById(R.id.vInterestLayout)
        // After this call the header occupies adapter position 0, so each dynamic-list position
        // below is the data index plus 1.
        mHomeDynamicAdapter!!.addHeaderView(headerInterest)
        mInterestRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mHomeInterestAdapter = HomeInterestAdapter(R.layout.item_interest_layout, true)
        // Same string that interestEmpty compares with event.pageName.
        mHomeInterestAdapter!!.setPageName("HomeMainFollowFragment")
        mInterestRecycler?.adapter = mHomeInterestAdapter
        // Clicks on interest items reach onItemClick, which opens that user's detail page.
        mHomeInterestAdapter!!.setOnItemClickListener(this)

        // 刷新
        vRefresh.setOnRefreshLoadMoreListener(this)
        // 加载数据
        loadData()
    }

    /**
     * 加载兴趣列表数据
     */
    private fun loadData() {
        // The strip is shown only when code is 0 and data is non-empty. Any other response, and
        // the failure callback, hide it.
        MainNetUtils.loadInterestData({
            if (it.code == 0) {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    mInterestLayout?.visibility = View.VISIBLE
                    mHomeInterestAdapter!!.setNewData(it.data)
                    // The previous decoration is removed first, so repeated refreshes don't stack
                    // extra spacing on the strip.
                    if (mItemDecoration != null) mInterestRecycler?.removeItemDecoration(mItemDecoration!!)
                    mItemDecoration = HomeDynamicAdapter.SpacesItemDecoration(it.data)
                    mInterestRecycler?.addItemDecoration(mItemDecoration!!)
                } else {
                    mInterestLayout?.visibility = View.GONE
                }
            } else {
                mInterestLayout?.visibility = View.GONE
            }
        }, { _, _ ->
            mInterestLayout?.visibility = View.GONE
        })

        // The feed request is issued right after the interest request, without waiting for its
        // result.
        loadDynamicList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before loadData so that loadDynamicList requests page 1 and replaces the list
        // instead of appending to it.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex already points to the next page, because the previous non-empty response
        // advanced it.
        loadDynamicList()
    }

    /**
     * 加载关注列表
     */
    private fun loadDynamicList() {
        MainNetUtils.getFollowDynamicList(pageIndex, pageSize, {
            // Both indicators are finished because this one callback serves both refresh and
            // load-more.
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // Page 1 replaces the list. Any later page appends to it.
                if (pageIndex == 1) {
                    mHomeDynamicAdapter?.clearData()
                    // An empty first page clears the list, shows an empty view whose button posts
                    // ChangePageEvent(2), and marks that there is no more data, so load-more
                    // stops.
                    if (it.data!!.articleList.isNullOrEmpty()) {
                        // 没有数据，展示空页面
                        mHomeDynamicAdapter?.replaceData(ArrayList())
                        // If the fragment is detached, the callback returns here. The indicators
                        // were already finished above.
                        val act = activity ?: return@getFollowDynamicList
                        val view: View = LayoutInflater.from(act).inflate(R.layout.empty_home_follow_layout, null)
                        val vGoRecommend = view.findViewById<TextView>(R.id.vGoRecommend)
                        vGoRecommend.setOnClickListener { EventBus.getDefault().post(ChangePageEvent(2)) }
                        mHomeDynamicAdapter?.setEmptyView(view)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    } else {
                        // 有数据
                        mHomeDynamicAdapter?.setNewData(it.data!!.articleList?.toMutableList())
                        // Checked after 500 ms, so a fragment that became hidden in the meantime
                        // does not scroll or start playing.
                        vRecyclerView?.postDelayed({
                            if (mHomeDynamicAdapter != null && mIsVisibleToUser) {
                                mHomeDynamicAdapter?.scrollToTop()
                                mHomeDynamicAdapter?.play()
                            }
                        }, 500)
                    }
                } else {
                    // An empty later page leaves the list as it is and shows the no-more-data
                    // state.
                    if (!it.data!!.articleList.isNullOrEmpty()) {
                        mHomeDynamicAdapter?.addData(it.data!!.articleList!!)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }

                // For example, page 1 returns 20 articles, so pageIndex becomes 2 and the next
                // load-more asks for page 2. If page 2 is empty, pageIndex stays at 2.
                if (!it.data!!.articleList.isNullOrEmpty()) {
                    pageIndex++
                }

            } else {
                // A non-zero code only stops the indicators. The list and pageIndex are left
                // unchanged.
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * 关注改变回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // 更新兴趣列表
        if (mHomeInterestAdapter!!.itemCount != 0) {
            // The interest adapter has no header, so index i is used directly. Every item whose
            // userId matches is updated with a "follow" payload.
            for (i in mHomeInterestAdapter!!.data.indices) {
                if (followEvent.userId == mHomeInterestAdapter!!.data[i].userId) {
                    mHomeInterestAdapter!!.data[i].followUser = followEvent.followUser
                    mHomeInterestAdapter!!.notifyItemChanged(i, "follow")
                }
            }
        }

        // 更新关注动态列表
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            // Every row is checked, because one user can own several articles in the feed.
            for (i in mHomeDynamicAdapter!!.data.indices) {
                if (followEvent.userId == mHomeDynamicAdapter!!.data[i].userId) {
                    mHomeDynamicAdapter!!.data[i].followUser = followEvent.followUser
                    // Position i + 1: the interest header sits at adapter position 0.
                    mHomeDynamicAdapter!!.notifyItemChanged(i + 1, "follow")
                }
            }
        }
    }

    /**
     * 删除动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in mHomeDynamicAdapter!!.data.indices) {
                if (event.article.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Passes the header-offset position so the adapter can remove the matching
                    // row.
                    mHomeDynamicAdapter!!.deleteDynamic(event.article, i + 1)
                }
            }
        }
    }

    /**
     * 点赞更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in mHomeDynamicAdapter!!.data.indices) {
                if (event.article.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Passes the header-offset position so the adapter can update the matching
                    // row.
                    mHomeDynamicAdapter!!.likeDynamic(event.article, i + 1)
                }
            }
        }
    }

    /**
     * 收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in mHomeDynamicAdapter!!.data.indices) {
                if (event.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Only the stored isCollection flag is changed here.
                    mHomeDynamicAdapter!!.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    /**
     * 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in mHomeDynamicAdapter!!.data.indices) {
                if (event.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Stores the new count and rebinds the row with the "share" payload.
                    mHomeDynamicAdapter!!.data[i].shareNumber = event.shareNum
                    mHomeDynamicAdapter!!.notifyItemChanged(i + 1, "share")
                }
            }
        }
    }

    /**
     * 兴趣列表空了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun interestEmpty(event: InterestEmptyEvent) {
        // Strips with other page names are ignored, so only this fragment's strip is hidden.
        if (event.pageName == "HomeMainFollowFragment") {
            mInterestLayout?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment pauses, whatever its visibility.
        mHomeDynamicAdapter?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        if (mHomeDynamicAdapter != null) {
            // Resumes only while marked visible, so a resumed fragment on a hidden page stays
            // paused.
            if (mIsVisibleToUser) {
                mHomeDynamicAdapter?.resumePlay()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before the adapter is released, so handlers stop receiving events before
        // the adapter is torn down.
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter?.release()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On the first call, only the flag is cleared.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            mIsVisibleToUser = isVisibleToUser
            if (isVisibleToUser) {
                val adapter = mHomeDynamicAdapter ?: return
                // A player that has already rendered its first frame is resumed. Otherwise, or
                // when there is no player, playback starts fresh through play().
                if (adapter.playView != null) {
                    val playView: VideoPlayView? = adapter.playView
                    if (playView != null && playView.mFirstFrame) {
                        adapter.resumePlay()
                    } else {
                        adapter.play()
                    }
                } else {
                    adapter.play()
                }
            } else {
                // 不可见时暂停播放
                mHomeDynamicAdapter?.pausePlay()
            }
        }
    }

    /**
     * autoRefresh ends up in onRefresh through the listener set in lazyInit, which reloads page 1.
     */
    fun refreshData() {
        vRecyclerView.smoothScrollToPosition(0)
        vRefresh.autoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the interest adapter has this listener, so position indexes its items directly,
        // with no header offset.
        ActivityUtils.goUserDetail(activity!!, mHomeInterestAdapter!!.getItem(position)!!.userId)
    }

}
