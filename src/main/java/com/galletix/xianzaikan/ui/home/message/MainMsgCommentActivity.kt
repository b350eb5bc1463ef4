/*
 * Shows a paged list of comment and reply notifications with pull-to-refresh and load-more.
 * createView sets up the title bar, list and listeners, then loads the first page. onRefresh
 * resets pageIndex to 1 before reloading, while onLoadMore reuses the current pageIndex. loadData
 * replaces the list on page 1 and appends on later pages. Tapping a row passes that row's item to
 * ActivityUtils.pushToGoActivity.
 */
package com.galletix.xianzaikan.ui.home.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.UmengPushBean
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.MsgCommentAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_main_msg_comment.*

import org.greenrobot.eventbus.EventBus

/**
 * @className: MainMsgCommentActivity
 * @packageName: com.galletix.xianzaikan.ui.home.message
 * @description: 通知_评论与回复
 */
class MainMsgCommentActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**发送给我的通知列表adapter*/
    private lateinit var mMsgCommentAdapter: MsgCommentAdapter
    /**页码*/
    private var pageIndex = 1
    /**一页显示数量*/
    private val pageSize = 20

    override fun layout() = R.layout.activity_main_msg_comment

    override fun createView() {
        titleText.text = "评论与回复"

        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        mMsgCommentAdapter = MsgCommentAdapter(R.layout.item_msg_comment_layout)
        vRecyclerView.adapter = mMsgCommentAdapter

        // This activity is both the refresh and the load-more listener, so both gestures end up in
        // loadData.
        vRefresh.setOnRefreshLoadMoreListener(this)
        mMsgCommentAdapter.setOnItemClickListener(this)

        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Both indicators are finished first because either gesture may have started this request.
        MainNetUtils.getCommentNotificationMessageList(3, pageIndex, pageSize, {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // The server's totalCount is posted on every successful response, including later
                // pages.
                EventBus.getDefault().post(FollowTabLayoutEvent(0, it.data.totalCount))
                // Page 1 means a first load or a refresh, so old rows are cleared before new ones
                // are shown.
                if (1 == pageIndex) {
                    mMsgCommentAdapter?.data?.clear()
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgCommentAdapter?.setNewData(it.data.messageList as MutableList<UmengPushBean>)
                    } else {
                        mMsgCommentAdapter?.replaceData(arrayListOf())
                        val emptyView = CustomEmptyView(getActivity())
                        emptyView.setEmptyContent("空空如也")
                        emptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_info))
                        mMsgCommentAdapter?.setEmptyView(emptyView)
                        // An empty first page shows a placeholder view and stops further
                        // load-more.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgCommentAdapter?.addData(it.data.messageList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }

                // pageIndex advances only after a non-empty page. For example, if page 1 returns
                // 20 rows, pageIndex becomes 2. If page 2 then returns none, pageIndex stays 2 and
                // load-more is marked as ended.
                if (it.data.messageList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }) { _, _ ->
            vRefresh?.finishRefresh(false)
            // On request failure, refresh and load-more are finished as failed and pageIndex is
            // unchanged, so the next load retries the same page.
            vRefresh?.finishLoadMore(false)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem(position) reads the clicked row from the adapter's current data.
        ActivityUtils.pushToGoActivity(mMsgCommentAdapter.getItem(position))
    }
}
