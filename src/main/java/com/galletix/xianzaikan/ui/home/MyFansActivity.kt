/*
 * Shows the fans list for UserInfoConst.userID, 20 users per page from MainNetUtils.getFansList,
 * with pull-to-refresh and load-more. createView sets up the list and loads page 1. onRefresh
 * resets pageIndex to 1, while onLoadMore reuses it, and loadData moves it forward only after a
 * non-empty page. FollowEvent posts update matching rows in place. The EventBus registration made
 * in createView is released in onDestroy.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.FansUserAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_my_fans.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFansActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Next page to request, starting at 1. A response for page 1 replaces the whole list, and any
     * higher page is appended.
     */
    private var pageIndex = 1
    private val pageSize = 20
    private lateinit var mFansUserAdapter: FansUserAdapter

    override fun layout() = R.layout.activity_my_fans

    override fun createView() {
        EventBus.getDefault().register(this)
        titleText.text = "粉丝"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        (vRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false)
        mFansUserAdapter = FansUserAdapter(R.layout.item_fans_layout)
        vRecyclerView.adapter = mFansUserAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        mFansUserAdapter.setOnItemClickListener(this)
        loadData()
    }

    /**
     * Refresh and load-more both end here. Every callback path, whether success, non-zero code or
     * failure, stops both indicators so that the gesture that started the load always finishes.
     */
    private fun loadData() {
        MainNetUtils.getFansList(UserInfoConst.userID, pageIndex, pageSize, {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // For example, a refresh with 20 users returned replaces the list and sets
                // pageIndex to 2, so the next load-more requests page 2 and appends to it.
                if (1 == pageIndex) {
                    mFansUserAdapter.data.clear()
                    if (it.data.userLists.isNotEmpty()) {
                        mFansUserAdapter.setNewData(it.data.userLists as MutableList<UserLists>)
                    } else {
                        // An empty first page clears the rows, shows the empty view with its
                        // prompt and image, and turns off further load-more.
                        mFansUserAdapter.replaceData(arrayListOf())
                        mFansUserAdapter.setEmptyView(CustomEmptyView(getActivity()).apply {
                            setEmptyContent("发布精彩动态更容易获得粉丝哦")
                            setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_fans))
                        })
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.userLists.isNotEmpty()) {
                        mFansUserAdapter.addData(it.data.userLists)
                    } else {
                        // An empty later page keeps the rows already shown and only marks that
                        // there is no more data.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Only non-empty pages move the index forward, so an empty page or a non-zero code
                // leaves the same page to be requested again.
                if (it.data.userLists.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data list, and the tapped user's userId opens their
        // detail screen.
        ActivityUtils.goUserDetail(getActivity(), mFansUserAdapter.getItem(position).userId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes loadData replace the list instead of appending to it.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // Every row whose userId matches takes the event's followUser value and is redrawn on its
        // own. If no row matches, nothing changes.
        if (mFansUserAdapter.itemCount > 0) {
            for (i in 0 until mFansUserAdapter.data.size) {
                if (followEvent.userId==mFansUserAdapter.data[i].userId){
                    mFansUserAdapter.data[i].followUser=followEvent.followUser
                    mFansUserAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in createView, so no further events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
