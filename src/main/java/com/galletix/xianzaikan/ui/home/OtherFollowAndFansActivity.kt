/*
 * Shows another user's follow list or fan list, chosen by the "position" extra, in a paged
 * RecyclerView inside a pull-to-refresh layout. createView reads the extras, wires the list and
 * listeners, then loads page 1. onRefresh resets to page 1, onLoadMore reuses the current page,
 * and the network callbacks either replace or append rows and then advance the page. The activity
 * is registered with EventBus from createView until onDestroy, so follow-state events posted
 * elsewhere update matching rows while the screen exists. Tapping a row opens that user's detail
 * page.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.OtherFollowFansAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_other_follow_and_fans.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @comments 他人关注和粉丝页面
 */
class OtherFollowAndFansActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {

    private lateinit var mOtherFollowFansAdapter: OtherFollowFansAdapter

    /**
     * Only 0 and 1 trigger a request in loadData; any other value loads nothing, while the title
     * still reads as the fan list.
     */
    private var mPosition = 0
    private lateinit var mUid: String
    //0-关注列表，1-粉丝列表

    private var pageIndex = 1
    /**
     * Each request asks for pageSize rows of page pageIndex; pageIndex starts at 1 and moves
     * forward only when a page comes back non-empty.
     */
    private val pageSize = 20

    override fun layout(): Int {
        return R.layout.activity_other_follow_and_fans
    }

    override fun createView() {
        EventBus.getDefault().register(this)
        mPosition = intent.getIntExtra("position", 0)
        // The launching intent is expected to carry a "uid" extra; every list request is made for
        // this user.
        mUid = intent.getStringExtra("uid")
        titleText.text = if (mPosition == 0) "Ta的关注" else "Ta的粉丝"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        (vRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        vRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mOtherFollowFansAdapter = OtherFollowFansAdapter(R.layout.item_fans_follow_layout)
        vRecyclerView.adapter = mOtherFollowFansAdapter
        // This activity handles both the pull-down refresh and the scroll-to-bottom load-more
        // gestures.
        vRefresh.setOnRefreshLoadMoreListener(this)
        mOtherFollowFansAdapter.setOnItemClickListener(this)
        // pageIndex is still 1 here, so this first response replaces the list rather than
        // appending to it.
        loadData()
    }

    /**
     * 加载关注或粉丝数据
     */
    private fun loadData() {
        // Both branches share the same paging logic and differ only in the request, the
        // empty-state text and the empty-state image.
        if (mPosition == 0) {
            MainNetUtils.getFollowList(mUid, pageIndex, pageSize, { ret ->
                vRefresh?.finishRefresh()
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its spinner.
                vRefresh?.finishLoadMore()
                if (ret.code == 0) {
                    // Page 1 means a first load or a refresh: old rows are cleared, and an empty
                    // result installs the empty view and closes load-more.
                    if (1 == pageIndex) {
                        mOtherFollowFansAdapter.data.clear()
                        if (!ret.data.userLists.isEmpty()) {
                            mOtherFollowFansAdapter.setNewData(ret.data.userLists as MutableList<UserLists>)
                        } else {
                            mOtherFollowFansAdapter.replaceData(ArrayList<UserLists>())
                            val emptyView = CustomEmptyView(activity)
                            emptyView.setEmptyContent("TA还没有关注的用户")
                            emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_follow))
                            mOtherFollowFansAdapter.setEmptyView(emptyView)
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        // A later page is appended; an empty later page marks the end of the list.
                        if (!ret.data.userLists.isEmpty()) {
                            mOtherFollowFansAdapter.addData(ret.data.userLists)
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Example: page 1 returns 20 rows, so pageIndex becomes 2. The next onLoadMore
                    // fetches page 2, and if that page is empty pageIndex stays 2.
                    if (!ret.data.userLists.isEmpty()) pageIndex++
                } else {
                    // A non-zero code leaves the rows and pageIndex unchanged and only stops the
                    // spinners.
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                }
            }, { _, _ ->
                vRefresh?.finishRefresh()
                // On a request failure the rows and pageIndex also stay as they were.
                vRefresh?.finishLoadMore()
            })
        } else if (mPosition == 1) {
            // The fan list mirrors the follow branch above.
            MainNetUtils.getFansList(mUid, pageIndex, pageSize, { ret ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
                if (ret.code == 0) {
                    if (1 == pageIndex) {
                        mOtherFollowFansAdapter.data.clear()
                        if (!ret.data.userLists.isEmpty()) {
                            mOtherFollowFansAdapter.setNewData(ret.data.userLists as MutableList<UserLists>)
                        } else {
                            mOtherFollowFansAdapter.replaceData(ArrayList<UserLists>())
                            val emptyView = CustomEmptyView(activity)
                            emptyView.setEmptyContent("TA还没有粉丝")
                            emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_fans))
                            mOtherFollowFansAdapter.setEmptyView(emptyView)
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (!ret.data.userLists.isEmpty()) {
                            mOtherFollowFansAdapter.addData(ret.data.userLists)
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    if (!ret.data.userLists.isEmpty()) pageIndex++
                } else {
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                }
            }, { _, _ ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            })
        }
    }

    /**
     * 更新关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // Every row whose userId matches the event is updated, and only that row is redrawn.
        if (mOtherFollowFansAdapter.itemCount > 0) {
            for (i in 0 until mOtherFollowFansAdapter.data.size) {
                if (followEvent.userId == mOtherFollowFansAdapter.data[i].userId) {
                    mOtherFollowFansAdapter.data[i].followUser = followEvent.followUser
                    mOtherFollowFansAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked position indexes the adapter's data to find the user to open.
        ActivityUtils.goUserDetail(activity, mOtherFollowFansAdapter.getItem(position).userId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the response clear and replace the list instead of appending to it.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This fetches whatever page pageIndex points to after the last non-empty response.
        loadData()
    }

    override fun onDestroy() {
        // This pairs with the register call in createView, so no events reach the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
