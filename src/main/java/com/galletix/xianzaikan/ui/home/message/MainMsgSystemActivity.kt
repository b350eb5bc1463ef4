/*
 * Shows system notification messages as a paged, pull-to-refresh list and opens an item's target
 * page when it is tapped. createView sets up the list, adapter and refresh listeners, then loads
 * the first page. A refresh resets pageIndex to 1 and reloads. Load-more requests the current
 * pageIndex, which loadData advances only after a successful non-empty page.
 */
package com.galletix.xianzaikan.ui.home.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.UmengPushBean
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.MsgSystemAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_main_msg_system.*

import okhttp3.Call

class MainMsgSystemActivity : BaseActivity(), OnRefreshLoadMoreListener, OnItemClickListener {

    private lateinit var mMsgSystemAdapter: MsgSystemAdapter
    /**
     * Next page to request, starting at 1; page 1 replaces the list, later pages append to it.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 20

    override fun layout(): Int {
        return R.layout.activity_main_msg_system
    }

    override fun createView() {
        titleText.text = "系统消息"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        mMsgSystemAdapter = MsgSystemAdapter(R.layout.item_msg_system_layout)
        vRecyclerView.adapter = mMsgSystemAdapter

        vRefresh.setOnRefreshLoadMoreListener(this)
        mMsgSystemAdapter.setOnItemClickListener(this)
        loadData()
    }

    private fun loadData() {
        // Both callbacks stop the refresh and load-more spinners; only the exception callback
        // marks them as failed.
        MainNetUtils.getSystemNotificationMessageList(4, pageIndex, pageSize, {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // 成功
                if (1 == pageIndex) {
                    // Clearing first makes a refresh drop old rows instead of mixing them with the
                    // new first page.
                    mMsgSystemAdapter.data.clear()
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgSystemAdapter.setNewData(it.data.messageList as MutableList<UmengPushBean>)
                    } else {
                        mMsgSystemAdapter.replaceData(arrayListOf())
                        val customEmptyView = CustomEmptyView(getActivity())
                        customEmptyView.setEmptyContent("空空如也")
                        customEmptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_info))
                        mMsgSystemAdapter.setEmptyView(customEmptyView)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.messageList.isNotEmpty()) {
                        mMsgSystemAdapter.addData(it.data.messageList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Only non-empty pages advance the counter: after pages 1 and 2 load, pageIndex is
                // 3, while an empty or failed response leaves it unchanged, so the same page is
                // requested next time.
                if (it.data.messageList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call: Call, e: Exception ->
            vRefresh?.finishRefresh(false)
            vRefresh?.finishLoadMore(false)
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 sends loadData down the replace branch rather than the append branch.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests whatever page the last non-empty load left in pageIndex.
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on items whose goPage is 0 do nothing.
        if (mMsgSystemAdapter.getItem(position).goPage == 0) {
            return
        }
        ActivityUtils.pushToGoActivity(mMsgSystemAdapter.getItem(position))
    }

}
