/*
 * Shows a paged list of like notifications in a refreshable list and opens a target screen when a
 * row is tapped. createView sets up the list, adapter and refresh listeners, then loads the first
 * page. Pull-to-refresh resets the page counter to 1, while load-more reuses the current counter.
 * loadData fetches one page, replaces or appends rows, posts the total count on the EventBus, and
 * advances the page only when the returned page has rows.
 */
package com.galletix.xianzaikan.ui.home.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.UmengPushBean
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.MsgLikeAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_main_msg_like.*

import org.greenrobot.eventbus.EventBus

class MainMsgLikeActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Page number sent with the next request; it starts at 1, onRefresh resets it and only
     * loadData advances it.
     */
    private var pageIndex = 1;
    private val pageSize = 20;
    private lateinit var mMsgLikeAdapter: MsgLikeAdapter

    /**
     * 初始化布局
     */
    override fun layout(): Int {
        return R.layout.activity_main_msg_like
    }

    /**
     * 创建布局
     */
    override fun createView() {
        titleText.text = "获赞"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        vRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mMsgLikeAdapter = MsgLikeAdapter(R.layout.item_msg_like_layout)
        vRecyclerView.adapter = mMsgLikeAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        mMsgLikeAdapter.setOnItemClickListener(this)
        // Runs after the listeners are attached, so the first page goes through the same path as a
        // refresh.
        this.loadData()
    }

    private fun loadData() {
        MainNetUtils.getLikeNotificationMessageList(2, pageIndex, pageSize, {
            // Both animations are closed before anything else, so the layout stops spinning
            // whichever action started the request.
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // Posted on every successful response, including empty pages.
                EventBus.getDefault().post(FollowTabLayoutEvent(0, it.data.totalCount))
                // Page 1 means the first load or a refresh, so old rows are dropped instead of
                // kept alongside the new ones.
                if (1 == pageIndex) {
                    mMsgLikeAdapter.data.clear()
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgLikeAdapter.setNewData(it.data.messageList as MutableList<UmengPushBean>)
                    } else {
                        mMsgLikeAdapter.replaceData(ArrayList())
                        val view = CustomEmptyView(activity)
                        view.setEmptyContent("空空如也")
                        view.setEmptyImage(activity?.getDrawable(R.mipmap.default_info))
                        mMsgLikeAdapter.setEmptyView(view)
                        // An empty first page also turns off load-more, since no further pages can
                        // follow.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgLikeAdapter.addData(it.data.messageList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // For example, after page 1 returns 20 rows, pageIndex becomes 2; an empty page
                // leaves it unchanged, so the next load-more asks for the same page again.
                if (it.data.messageList.isNotEmpty()) {
                    pageIndex += 1
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call, exception ->
            vRefresh?.finishRefresh(false)
            // Passing false marks the refresh or load as failed rather than successful.
            vRefresh?.finishLoadMore(false)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before loading so that loadData treats the response as the first page and clears
        // the old rows.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mMsgLikeAdapter.getItem(position)
        ActivityUtils.pushToGoActivity(data)
    }

}
