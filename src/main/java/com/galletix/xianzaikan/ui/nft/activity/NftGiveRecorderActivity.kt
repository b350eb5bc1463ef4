/*
 * Shows the user's transfer records as a paged list with pull-to-refresh and load-more. createView
 * sets up the title bar, the list adapter and this activity as the refresh listener, then loads
 * the first page. loadData requests page pageIndex of pageSize items. A first page replaces the
 * list and later pages are appended. pageIndex moves forward only after a page that returned
 * items. onRefresh resets pageIndex to 1. A server error, a failed request or an empty first page
 * shows the empty view.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftGiveRecorderAdapter
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_nft_recorder.*

class NftGiveRecorderActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private lateinit var mNftRecorderAdapter: NftGiveRecorderAdapter
    // Next page to request: it starts at 1, goes up by one after each non-empty page and goes back
    // to 1 on refresh.
    private var pageIndex = 1
    private val pageSize = 20

    override fun layout(): Int = R.layout.activity_nft_recorder

    override fun createView() {
        titleText.text = "赠送记录"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "联系客服"
        rightTextView.setOnClickListener {
            MainDialogUtils.showServiceDialog(this, true)
        }

        vRecycler.layoutManager = LinearLayoutManager(this)
        mNftRecorderAdapter = NftGiveRecorderAdapter(R.layout.item_nft_recorder)
        vRecycler.adapter = mNftRecorderAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)

        // The first load runs with pageIndex still 1, so it takes the replace-list branch.
        loadData()
    }

    /**
     *数据
     */
    private fun loadData() {
        MainNetUtils.getNftTransferRecordList(pageIndex, pageSize, { xBean ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (xBean.code == 0) {
                // Page 1 means a first load or a refresh, so old rows are cleared before the new
                // ones are shown.
                if (1 == pageIndex) {
                    mNftRecorderAdapter.data.clear()
                    if (xBean.data.items.isNotEmpty()) {
                        mNftRecorderAdapter.setNewData(xBean.data.items)
                    } else {
                        mNftRecorderAdapter.replaceData(arrayListOf())
                        setEmpty()
                        // An empty first page means there is nothing further, so load-more is
                        // turned off.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (xBean.data.items.isNotEmpty()) {
                        mNftRecorderAdapter.addData(xBean.data.items)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }

                // For example, a refresh that gets items for page 1 sets pageIndex to 2, so the
                // next load-more asks for page 2. An empty page leaves it unchanged.
                if (xBean.data.items.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                setEmpty()
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            setEmpty()
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    private fun setEmpty() {
        //空白
        val mEmptyView = CustomEmptyView(getActivity())
        mEmptyView.setEmptyContent("暂无赠送记录")
        mEmptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_ic_giverecord))
        // Each call builds a new empty view with the text and image and hands it to the adapter.
        mNftRecorderAdapter.setEmptyView(mEmptyView)
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    //加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex is left alone here because loadData already moved it past the last non-empty
        // page.
        loadData()
    }
}
