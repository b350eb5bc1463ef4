/*
 * Shows a paged list of the users the current user follows, fetched through
 * MainNetUtils.getFollowList with a 1-based page index and a page size of 20. lazyInit sets up the
 * RecyclerView, adapter and SmartRefreshLayout, registers with EventBus and loads the first page.
 * Pull-to-refresh resets the page index to 1 before fetching, while load-more fetches at the
 * current index. Each successful response posts the total count, then replaces or appends rows.
 * FollowEvent posts update matching rows until onDestroy unregisters the fragment.
 */
package com.galletix.xianzaikan.ui.topic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.NewVersionUserBean
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.FollowUserAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowUserFragment : BaseFragment(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * The next page to request; 1 means the response replaces the list instead of appending to it.
     * It only advances after a non-empty page, so an empty load-more asks for the same index again
     * next time.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20

    private lateinit var mFollowUserAdapter: FollowUserAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_follow_user, container, false)
    }

    override fun lazyInit() {
        EventBus.getDefault().register(this)
        (requireView().findViewById<RecyclerView>(R.id.vRecyclerView)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager =
            LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        mFollowUserAdapter =
            FollowUserAdapter(R.layout.item_follow_layout)
        requireView().findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mFollowUserAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh)
            .setOnRefreshLoadMoreListener(this)
        mFollowUserAdapter.setOnItemClickListener(this)
        loadData()
    }

    private fun loadData() {
        MainNetUtils.getFollowList(UserInfoConst.getUserID(), pageIndex, pageSize, { it: NewVersionUserBean ->

            val vRefresh = view?.findViewById<SmartRefreshLayout>(R.id.vRefresh) ?: return@getFollowList
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
            if (it.code == 0) {
                // Posted on every successful page, so the tab count follows the server's
                // totalCount even during load-more.
                EventBus.getDefault().post(FollowTabLayoutEvent(0, it.data.totalCount))

                // After a refresh pageIndex is 1, so old rows are cleared and the new page is set.
                // If that page is empty, an empty view with a prompt and image is shown and
                // load-more is marked as having no more data.
                if (1 == pageIndex) {
                    mFollowUserAdapter?.data?.clear()
                    if (it.data.userLists.isNotEmpty()) {
                        mFollowUserAdapter?.setNewData(it.data.userLists as MutableList<UserLists>)
                    } else {
                        mFollowUserAdapter?.replaceData(ArrayList())
                        val emptyView = CustomEmptyView(getActivity())
                        emptyView.setEmptyContent("关注感兴趣的人，第一时间查看动态")
                        emptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_follow))
                        mFollowUserAdapter?.setEmptyView(emptyView)
                        requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // For later pages, non-empty results are appended, and an empty page ends
                    // load-more.
                    if (it.data.userLists.isNotEmpty()) {
                        mFollowUserAdapter?.addData(it.data.userLists)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                }
                // For example, a first page of 20 users moves pageIndex to 2, and a later empty
                // page leaves it where it is.
                if (it.data.userLists.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                // A non-zero code leaves the list and pageIndex unchanged; only the indicators are
                // stopped.
                requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            }
        }, { call, exception ->
            view?.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            // On a network failure both indicators stop; if the view is already gone, the ?. calls
            // do nothing.
            view?.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail screen for the userId of the tapped row.
        ActivityUtils.goUserDetail(getActivity(), mFollowUserAdapter.getItem(position).userId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes loadData clear and replace the list rather than append.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Updates the follow status of matching users in the list when a FollowEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // The whole list is scanned, so every row with the event's userId gets the new followUser
        // value and is redrawn, duplicates included.
        if (mFollowUserAdapter.itemCount > 0) {
            for (i in 0 until mFollowUserAdapter.data.size) {
                if (followEvent.userId == mFollowUserAdapter.data[i].userId) {
                    mFollowUserAdapter.data[i].followUser = followEvent.followUser
                    mFollowUserAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering first stops FollowEvent delivery to a fragment that is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
