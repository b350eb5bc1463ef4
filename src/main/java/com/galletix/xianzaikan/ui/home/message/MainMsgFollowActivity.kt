/*
 * Shows a paged list of new-follow notifications with pull-to-refresh and load-more. createView
 * wires the list, adapter and refresh layout to this activity as listeners, then fetches the first
 * page. The shared pageIndex decides whether a response replaces the list (page 1) or is appended,
 * and it advances only after a non-empty page. Tapping a row opens the user detail screen for that
 * row's operationUserId.
 */
package com.galletix.xianzaikan.ui.home.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.MsgNewFollowAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_main_msg_follow.*

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class MainMsgFollowActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {

    private lateinit var mMsgNewFollowAdapter: MsgNewFollowAdapter
    /**
     * Next page to request; onRefresh resets it to 1.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun createView() {
        titleText.text = "新的关注"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        (vRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        mMsgNewFollowAdapter = MsgNewFollowAdapter(R.layout.item_new_follow_layout)
        vRecyclerView.adapter = mMsgNewFollowAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        mMsgNewFollowAdapter.setOnItemClickListener(this)
        loadData()
    }

    override fun layout(): Int {
        return R.layout.activity_main_msg_follow
    }

    private fun loadData() {
        MainNetUtils.getFollowNotificationMessageList(1, pageIndex, pageSize, { newVersionUserBean ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (newVersionUserBean.code == 0) {
                // The server's totalCount is posted to EventBus subscribers on every successful
                // page, not only the first.
                EventBus.getDefault().post(FollowTabLayoutEvent(0,newVersionUserBean.data.totalCount))
                if (1 == pageIndex) {
                    mMsgNewFollowAdapter.data.clear()
                    if (newVersionUserBean.data.messageList.isNotEmpty()) {
                        mMsgNewFollowAdapter.setNewData(newVersionUserBean.data.messageList as MutableList<UserLists>)
                    } else {
                        // An empty first page shows the empty view and marks load-more as
                        // finished, so no further pages are requested.
                        mMsgNewFollowAdapter.replaceData(arrayListOf())
                        val emptyView = CustomEmptyView(getActivity()).apply {
                            setEmptyContent("空空如也")
                            setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_fans))
                        }
                        mMsgNewFollowAdapter.setEmptyView(emptyView)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (newVersionUserBean.data.messageList.isNotEmpty()) {
                        mMsgNewFollowAdapter.addData(newVersionUserBean.data.messageList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }

                }
                // For example, after page 1 returns 20 items the next load-more asks for page 2;
                // an empty page leaves pageIndex unchanged.
                if (newVersionUserBean.data.messageList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                // A non-zero code leaves the list and pageIndex untouched, so the next pull asks
                // for the same page again.
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call: Call, exception: Exception ->
            vRefresh?.finishRefresh(false)
            vRefresh?.finishLoadMore(false)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset must come before loadData so that the response takes the branch that replaces
        // the list.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.goUserDetail(getActivity(), mMsgNewFollowAdapter.getItem(position).operationUserId)
    }

}
