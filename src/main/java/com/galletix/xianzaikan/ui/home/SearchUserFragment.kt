/*
 * Shows paged user search results. Keywords arrive as EventBus events on the main thread, reset
 * paging to page 1 and start a fetch; pull-to-refresh also restarts at page 1, and load-more
 * requests the current pageIndex. lazyInit registers for events and creates the lateinit adapter,
 * and onDestroy unregisters. A response for page 1 replaces the list or shows an empty view; later
 * pages are appended. pageIndex advances only after a successful non-empty page.
 */
package com.galletix.xianzaikan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.SearchDataEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.FollowUserAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_search_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchUserFragment : BaseFragment(), OnRefreshLoadMoreListener,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * 当前页数
     */
    private var pageIndex = 1

    /**
     * 每页条数
     */
    private val pageSize = 20

    /**
     * 搜索关键词
     */
    private var mKeyWord: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_user, container, false)
    }


    /**
     * Builds the list and wires listeners; searchKeyword, onItemClick and loadData all use
     * mFollowUserAdapter, so they must not run before this.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this)
        (vRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        vRecyclerView.layoutManager = LinearLayoutManager(activity)
        mFollowUserAdapter = FollowUserAdapter(R.layout.item_follow_layout)
        vRecyclerView.adapter = mFollowUserAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        mFollowUserAdapter.setOnItemClickListener(this)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.goUserDetail(activity, mFollowUserAdapter.getItem(position).userId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    /**
     * No reset here, because pageIndex already points past the last non-empty page that loaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    private lateinit var mFollowUserAdapter: FollowUserAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchKeyword(searchDataEvent: SearchDataEvent) {
        mKeyWord = searchDataEvent.keyword
        // An empty keyword is stored but starts no fetch, so the current results stay on screen.
        if (mKeyWord == "") {
            return
        }
        pageIndex = 1
        loadData()
    }

    private fun loadData() {
        MainNetUtils.getSearchUserList(mKeyWord, pageIndex, pageSize, { bean ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (bean.code == 0) {
                // Page 1 means a new search or a refresh, so old rows are cleared first.
                if (1 == pageIndex) {
                    mFollowUserAdapter.data.clear()
                    if (bean.data.list.isNotEmpty()) {
                        mFollowUserAdapter.setNewData(bean.data.list as MutableList<UserLists>)
                    } else {
                        mFollowUserAdapter.replaceData(ArrayList())
                        val customEmptyView = CustomEmptyView(activity)
                        customEmptyView.setEmptyContent("暂无搜索结果")
                        customEmptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_search))
                        mFollowUserAdapter.setEmptyView(customEmptyView)
                        // An empty first page also turns off load-more for this keyword.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (bean.data.list.isNotEmpty()) {
                        mFollowUserAdapter.addData(bean.data.list)
                    } else {
                        // An empty later page marks the end of the results, and the existing rows
                        // are kept.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Example: page 1 returns 20 users and pageIndex becomes 2; if page 2 then comes
                // back empty, pageIndex stays 2.
                if (bean.data.list.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, exception ->
            vRefresh?.finishRefresh(false)
            vRefresh?.finishLoadMore(false)
        })
    }

    override fun onDestroy() {
        // Pairs with the register call in lazyInit, so this fragment stops receiving search events
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
