/*
 * Shows a paged list of dynamic categories and hands the user's pick back over EventBus.
 * createView wires the title, close button, recycler and refresh listeners, then loads page 1.
 * loadData requests pageIndex with 20 items per page. It replaces the list on page 1 and appends
 * on later pages, advancing pageIndex only when a page returns items. Tapping an item posts that
 * Item, and tapping vUnselected posts a default Item. Both then close the screen.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.dynamic.adapter.DynamicSortAdapter
import com.galletix.xianzaikan.ui.dynamic.bean.Item
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_select_sort.*

import org.greenrobot.eventbus.EventBus

class SelectSortActivity: BaseActivity(), OnItemClickListener,
    View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Next page to request, counted from 1. Refresh resets it to 1.
     */
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * Assigned in createView before loadData runs, so the callbacks can use it.
     */
    private lateinit var mDynamicSortAdapter : DynamicSortAdapter

    override fun createView() {
        titleText.text = "选择分类"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.icon_recharge_dialog_close)
        backView.setOnClickListener {
            finish()
        }

        vRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDynamicSortAdapter = DynamicSortAdapter(R.layout.item_dynamic_sort_layout)
        vRecycler.adapter = mDynamicSortAdapter
        mDynamicSortAdapter.setOnItemClickListener(this)

        vUnselected.setOnClickListener(this)
        vRefresh.setOnRefreshLoadMoreListener(this)
        loadData()
    }

    override fun layout(): Int {
       return R.layout.activity_select_sort
    }

    private fun loadData() {
        MainNetUtils.loadDynamicTag(pageIndex, pageSize, {
            // 停止刷新或加载
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // Page 1 means the first load or a refresh, so old rows are cleared before the new
                // ones go in.
                if (1 == pageIndex) {
                    mDynamicSortAdapter?.data?.clear()
                    if (it.data.items.isNotEmpty()) {
                        // 有数据
                        vUnselected.visibility = View.VISIBLE
                        mDynamicSortAdapter?.setNewData(it.data.items)
                    } else {
                        // 没数据
                        vUnselected.visibility = View.GONE
                        mDynamicSortAdapter?.replaceData(arrayListOf())
                        // 空页面处理
                        val emptyView = CustomEmptyView(activity)
                        emptyView.setEmptyContent("暂无分类")
                        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_topic))
                        mDynamicSortAdapter?.setEmptyView(emptyView)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // On later pages the unselected option stays visible whether or not the page
                    // has items.
                    vUnselected.visibility = View.VISIBLE
                    if (it.data.items.isNotEmpty()) {
                        // 有数据
                        mDynamicSortAdapter?.addData(it.data.items)
                    } else {
                        // 没数据
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Example: page 1 returns 20 items, so pageIndex becomes 2. If page 2 comes back
                // empty, it stays 2 and no-more-data is set.
                if (it.data.items.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                // A non-zero code only stops the indicators and keeps the rows already shown. The
                // request failure below does the same.
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectSort(mDynamicSortAdapter.getItem(position))
    }

    override fun onClick(v: View?) {
        // Any click routed here comes from vUnselected, the only view given this listener.
        selectSort(Item())
    }

    private fun selectSort(item: Item) {
        // Rapid repeat taps are dropped, so only one Item is posted and finish runs once.
        if(ClickUtils.isFastClick()){
            return
        }
        // The Item itself is the event, so subscribers receive it by its type.
        EventBus.getDefault().post(item)
        finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset must come before loading so the result replaces the list instead of appending.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

}
