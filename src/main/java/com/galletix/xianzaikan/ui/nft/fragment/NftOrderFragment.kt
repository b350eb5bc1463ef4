/*
 * Shows one tab of a paged NFT order list, filtered by pay status. onCreate reads the tab position
 * from arguments and maps it to mPayStatus. lazyInit wires the list, adapter and refresh layout,
 * then starts the first load. loadData requests page pageIndex of pageSize and then either
 * replaces or appends the adapter data. pageIndex advances only when a page brings items, while
 * pull-to-refresh and PayNftSuccess events reset it to 1. EventBus registration spans onCreate to
 * onDestroy.
 */
package com.galletix.xianzaikan.ui.nft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftOrderAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.PayNftSuccess
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftOrderFragment : BaseFragment(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Tab index taken from the "position" argument; stays 0 when there are no arguments.
     */
    private var mPosition = 0
    /**
     * Status filter sent with every request. A position outside 0..3 matches no branch, so the
     * filter keeps 999.
     */
    private var mPayStatus = 999

    private lateinit var mNftOrderAdapter: NftOrderAdapter
    /**
     * One-based page to request next. It is reset to 1 on refresh and incremented after a
     * successful, non-empty page.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before the view exists, so events can arrive before lazyInit;
        // refreshData guards against this.
        EventBus.getDefault().register(this)
        arguments?.let {
            mPosition = it.getInt("position")
        }
        // Map the tab position to the pay status filter of the order list
        when (mPosition) {
            0 -> {
                mPayStatus = 999
            }
            1 -> {
                mPayStatus = 0
            }
            // For example, position 2 gives mPayStatus 1.
            2 -> {
                mPayStatus = 1
            }
            3 -> {
                mPayStatus = 3
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nft_order, container, false)
    }

    /**
     * Initializes the lateinit adapter. Nothing that touches mNftOrderAdapter may run before this
     * method.
     */
    override fun lazyInit() {
        view!!.findViewById<RecyclerView>(R.id.vRecycler).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mNftOrderAdapter = NftOrderAdapter(R.layout.item_nft_order)
        view!!.findViewById<RecyclerView>(R.id.vRecycler).adapter = mNftOrderAdapter
        mNftOrderAdapter.setOnItemClickListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshLoadMoreListener(this)
        loadData()
    }

    private fun loadData() {
        // The response may arrive after the view is destroyed, so each callback returns early when
        // view is null.
        MainNetUtils.getNftOrderList(pageIndex, pageSize, mPayStatus, { it ->
            if (view == null) return@getNftOrderList
            // Both indicators are stopped regardless of whether a refresh or a load-more started
            // the request.
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            if (it.code == 0) {
                // Page 1 replaces the list. An empty first page shows the empty view and disables
                // further load-more.
                if (1 == pageIndex) {
                    mNftOrderAdapter?.data?.clear()
                    if (it.data?.items?.isNotEmpty() == true) {
                        mNftOrderAdapter?.setNewData(it.data!!.items)
                    } else {
                        mNftOrderAdapter?.replaceData(arrayListOf())
                        setEmpty()
                        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Later pages append their items; an empty page marks the end of the list.
                    if (it.data?.items?.isNotEmpty() == true) {
                        mNftOrderAdapter?.addData(it.data!!.items)
                    } else {
                        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Example: a first page with 20 items sets pageIndex to 2, so the next load-more
                // asks for page 2. An empty page leaves pageIndex unchanged.
                if (it.data?.items?.isNotEmpty() == true) {
                    pageIndex++
                }
            } else {
                // A non-zero code keeps the current items and pageIndex, and installs the empty
                // view.
                setEmpty()
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            }
        }, { call, exception ->
            if (view == null) return@getNftOrderList
            // A failed request takes the same path as a non-zero response code.
            setEmpty()
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
        })
    }

    /**
     * Builds a fresh empty view on each call and hands it to the adapter; the text says there are
     * no digital souvenirs yet.
     */
    private fun setEmpty() {
        val emptyView = CustomEmptyView(activity)
        emptyView.setEmptyContent("暂无数字纪念品")
        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_ic_nft))
        mNftOrderAdapter.setEmptyView(emptyView)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A payStatus of 0 opens the unpaid screen; any other value opens the order detail screen
        // for that orderId.
        if (mNftOrderAdapter.getItem(position).payStatus != 0) ActivityUtils.goNftOrderDetailActivity(
            activity,
            mNftOrderAdapter.getItem(position).orderId
        )
        else ActivityUtils.goNftUnpaidActivity(context, mNftOrderAdapter.getItem(position).orderId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the current pageIndex, which already points past the last page that returned items.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(nftPaySuccess: PayNftSuccess) {
        // A tab not shown yet has no list; it loads when it first shows.
        if (!::mNftOrderAdapter.isInitialized) return
        // After a payment, the list reloads from the first page so statuses are current.
        pageIndex = 1
        loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment NftOrderFragment.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            NftOrderFragment().apply {
                // Stored under the "position" key that onCreate reads.
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
