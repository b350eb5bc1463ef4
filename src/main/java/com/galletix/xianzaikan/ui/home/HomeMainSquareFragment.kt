/*
 * Shows one tab's paged article feed in a pull-to-refresh list and controls inline video playback
 * from visibility and pause events. lazyInit wires the RecyclerView, adapter and refresh layout,
 * registers on EventBus, then fetches the first page. Refresh and load-more both reuse
 * loadDynamicList, with pageIndex choosing between replacing and appending. EventBus subscribers
 * patch items in the adapter's data when follow, like, delete, collect or share changes are posted
 * elsewhere. onResume and the parent pause event resume video only when the tab is user-visible
 * and the parent has not paused.
 */
package com.galletix.xianzaikan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.bean.SquareVideoStatusEvent
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.home_fragment_main_square.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainSquareFragment : BaseFragment(), OnRefreshLoadMoreListener {
    /**
     * Null until lazyInit creates it; the playback helpers check for null before calling it.
     */
    var mHomeDynamicAdapter: HomeDynamicAdapter? = null
    /**
     * Written only by setUserVisibleHint after its first call; it gates the delayed autoplay and
     * videoResume.
     */
    var mIsVisibleToUser = false
    /**
     * Holds the last SquareVideoStatusEvent.pause. It starts true, so videoResume does nothing
     * until a pause=false event arrives.
     */
    private var mParentPause=true
    /**
     * The 1-based page to request next. Refresh resets it to 1, and it advances only when a page
     * comes back non-empty.
     */
    var pageIndex = 1
    private val pageSize = 20
    /**
     * Lets setUserVisibleHint skip its first call.
     */
    private var isFirstLoad = true
    /**
     * Sent with every list request and compared against RefreshActivityEvent.id to decide whether
     * a refresh event targets this tab.
     */
    private var mTabId: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(id: String): HomeMainSquareFragment {
            val fragment = HomeMainSquareFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mTabId = arguments!!.getString("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment_main_square, container, false)
    }

    /**
     * Builds the list and refresh callbacks before the first fetch, so later refresh and load-more
     * calls reuse the same adapter.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this)
        vRecyclerView.layoutManager = NoScrollLinearLayoutManager(context,RecyclerView.VERTICAL,false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(false)
        vRecyclerView.adapter = mHomeDynamicAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        loadDynamicList()
    }

    /**
     * Each callback path finishes both the refresh and load-more indicators, because one function
     * serves both gestures. For example, page 1 returns 20 items and pageIndex becomes 2. A later
     * load-more that returns 0 items marks no more data, and pageIndex stays at 2.
     */
    private fun loadDynamicList() {
        MainNetUtils.getSquareDynamicList(pageIndex, pageSize, mTabId.toString(), {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                if (1 == pageIndex) {
                    // Page 1 always means a full replace, so old rows are dropped before the new
                    // list or empty view goes in.
                    mHomeDynamicAdapter?.clearData()
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.setNewData(it.data.articleList as MutableList<Article>)
                        // After 500 ms the list scrolls to the top and autoplay starts, but only
                        // if the adapter exists and the tab is still visible.
                        vRecyclerView?.postDelayed(Runnable { if (mHomeDynamicAdapter!=null && mIsVisibleToUser){
                            mHomeDynamicAdapter?.scrollToTop()
                            mHomeDynamicAdapter?.play()
                        } },500)
                    } else {
                        mHomeDynamicAdapter?.replaceData(arrayListOf())
                        // If the fragment is detached, the callback returns without building the
                        // empty view.
                        val act = activity ?: return@getSquareDynamicList
                        val view = LayoutInflater.from(act).inflate(R.layout.empty_home_square_layout,null)
                        // The empty-state button opens the dynamic activity with two empty string
                        // arguments.
                        view.findViewById<TextView>(R.id.vGoSend).setOnClickListener {
                            ActivityUtils.goDynamicActivity(activity,"","")
                        }
                        mHomeDynamicAdapter?.setEmptyView(view)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.addData(it.data.articleList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // An empty page leaves pageIndex unchanged, so the same page is asked for again on
                // the next load-more.
                if (it.data.articleList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call, e ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * Every item by the followed user is updated, not only the first, and each changed row is
     * rebound with the "follow" payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (followEvent.userId == mHomeDynamicAdapter!!.data[i].userId) {
                    mHomeDynamicAdapter!!.data[i].followUser = followEvent.followUser
                    mHomeDynamicAdapter!!.notifyItemChanged(i, "follow")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (event.article.id.equals(mHomeDynamicAdapter!!.data[i].id)) {
                    mHomeDynamicAdapter!!.deleteDynamic(event.article,i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (event.article.id.equals(mHomeDynamicAdapter!!.data[i].id)) {
                    mHomeDynamicAdapter!!.likeDynamic(event.article,i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (event.id.equals(mHomeDynamicAdapter!!.data[i].id)) {
                    mHomeDynamicAdapter!!.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size)
                if (event.id.equals(mHomeDynamicAdapter!!.data[i].id)) {
                    mHomeDynamicAdapter!!.data[i].shareNumber = event.shareNum
                    if (mHomeDynamicAdapter != null) {
                        mHomeDynamicAdapter!!.notifyItemChanged(i, "share")
                    }
                }
        }
    }

    /**
     * Resetting to page 1 makes loadDynamicList clear and replace the data instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadDynamicList()
    }

    /**
     * pageIndex already points past the last non-empty page, so no increment is needed here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }

    override fun onPause() {
        super.onPause()
        videoPause()
    }

    private fun videoPause() {
        if (mHomeDynamicAdapter != null) {
            if (mHomeDynamicAdapter != null) {
                mHomeDynamicAdapter?.pausePlay()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        videoResume()
    }

    private fun videoResume() {
        if (mHomeDynamicAdapter != null && mIsVisibleToUser && !mParentPause) {
            if (mHomeDynamicAdapter != null) {
                mHomeDynamicAdapter?.resumePlay()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStatus(event: SquareVideoStatusEvent){
        mParentPause=event.pause
        if (event.pause) {
            videoPause()
        } else {
            videoResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first call happens before the view exists and is ignored
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        // When visible, the adapter resumes if its playView has already shown a first frame, and
        // otherwise starts playback fresh. When hidden, it pauses.
        mIsVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (mHomeDynamicAdapter != null) {
                if (((mHomeDynamicAdapter!!.playView != null ) &&
                            mHomeDynamicAdapter?.playView?.mFirstFrame!!)) {
                    if (mHomeDynamicAdapter != null) {
                        mHomeDynamicAdapter?.resumePlay()
                    }
                } else {
                    if (mHomeDynamicAdapter != null) {
                        mHomeDynamicAdapter!!.play()
                    }
                }
            }
        } else {
            if (mHomeDynamicAdapter != null) {
                if (mHomeDynamicAdapter != null) {
                    mHomeDynamicAdapter?.pausePlay()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAll(event:RefreshActivityEvent){
        if (event.activity == "HomeMainSquareFragment" && event.id.toString() == mTabId) {
            vRecyclerView.scrollToPosition(0)
            vRefresh.autoRefresh()
        }
    }

    override fun onDestroy() {
        // The fragment unregisters before releasing the adapter, so no event handler runs against
        // a released player.
        EventBus.getDefault().unregister(this)
        if (mHomeDynamicAdapter != null) {
            if (mHomeDynamicAdapter != null) {
                mHomeDynamicAdapter?.release()
            }
        }
        super.onDestroy()
    }
}
