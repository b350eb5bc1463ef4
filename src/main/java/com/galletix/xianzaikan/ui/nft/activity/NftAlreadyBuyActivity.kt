/*
 * Lists the user's owned NFT items in a two-column grid with pull-to-refresh and paged load-more,
 * fetched through MainNetUtils.getNftPropertyList. pageIndex is the shared state: refresh, resume
 * and a matching RefreshActivityEvent reset it to 1, and only a non-empty response advances it.
 * Page 1 replaces the adapter data, later pages append, and an empty first page or an error shows
 * an empty view. Tapping an item opens its owner detail screen unless it is in transfer state 1.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftBuyAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_nft_already_buy.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftAlreadyBuyActivity : BaseActivity(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Created in createView, so loadData must not run before createView.
     */
    private lateinit var mNftBuyAdapter: NftBuyAdapter
    /**
     * Next page to request; it starts at 1.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun layout(): Int {
        return R.layout.activity_nft_already_buy
    }

    override fun createView() {
        // Paired with the unregister in onDestroy so this activity stops receiving
        // RefreshActivityEvent after it is destroyed.
        EventBus.getDefault().register(this)
        titleText.text = "我的数字纪念品"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "赠送记录"
        rightTextView.setOnClickListener {
            ActivityUtils.goNftRecorderActivity(this)
        }

        vRecycler.layoutManager = GridLayoutManager(this, 2)
        mNftBuyAdapter = NftBuyAdapter(R.layout.item_nft_product)
        vRecycler.adapter = mNftBuyAdapter
        mNftBuyAdapter.setOnItemClickListener(this)
        vRefresh.setOnRefreshLoadMoreListener(this)
    }

    private fun loadData() {
        // The callback uses the page that was requested, not pageIndex. This matters because a
        // refresh can reset pageIndex while an older request is still running.
        val requestPage = pageIndex
        MainNetUtils.getNftPropertyList(requestPage, pageSize, success = {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // The first page replaces the list. If it is empty, the list is cleared, the empty
                // view is set and load-more is marked as having no more data.
                if (1 == requestPage) {
                    mNftBuyAdapter.data.clear()

                    if (it.data.items.isNotEmpty()) {
                        mNftBuyAdapter.setNewData(it.data.items)
                    } else {
                        mNftBuyAdapter.replaceData(ArrayList())
                        setEmpty()
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.items.isNotEmpty()) {
                        mNftBuyAdapter.addData(it.data.items)
                    } else {

                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // The page only advances on a non-empty result. Example: requesting page 2 with 20
                // items sets pageIndex to 3, while an empty page 2 leaves it at 2.
                if (it.data.items.isNotEmpty()) {
                    pageIndex = requestPage + 1
                }
            } else {
                setEmpty()
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }

        }, fail = { _, _ ->
            setEmpty()
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * Builds a fresh empty view on each call. The adapter shows it only while its data is empty.
     */
    private fun setEmpty() {
        val view = CustomEmptyView(activity)
        view.setEmptyContent("暂无数字纪念品订单")
        view.setEmptyImage(activity?.getDrawable(R.mipmap.default_ic_nft))
        mNftBuyAdapter.setEmptyView(view)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Items with transferState 1 ignore taps. For other items, the fast-click guard stops a
        // double tap from opening two detail screens.
        if(mNftBuyAdapter.getItem(position).transferState!=1){
        if (ClickUtils.isFastClick()) {
            return
        }
        ActivityUtils.goNftProductOwnerDetailActivity(
            this,
            mNftBuyAdapter.getItem(position).id
        )
        }
    }

    /**
     * Refresh restarts from page 1, and the page-1 branch then replaces the existing data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshEvent: RefreshActivityEvent) {
        // Other screens post this event with the activity name as a string. Only the exact value
        // "NftAlreadyBuyActivity" triggers a reload from page 1.
        if (refreshEvent.activity == "NftAlreadyBuyActivity") {
            pageIndex = 1
            loadData()
        }
    }

    /**
     * The initial load happens here, because createView does not call loadData. Each return to
     * this screen refetches page 1.
     */
    override fun onResume() {
        pageIndex = 1
        loadData()
        super.onResume()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
