/*
 * Shows the user's NFT assets as a paged two-column grid, queried by a type chosen from the
 * "position" argument. newInstance stores the position, onCreate reads it and subscribes to
 * EventBus, and lazyInit then sets mQueryType and the adapter before it first calls loadData.
 * Pull-to-refresh and a matching RefreshActivityEvent both reset pageIndex to 1, while load-more
 * keeps the current page. Each successful response posts a CkbAddressEvent carrying the user's
 * address.
 */
package com.galletix.xianzaikan.ui.nft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftBuyAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.CkbAddressEvent
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftPropertyFragment : BaseFragment(), OnItemClickListener, OnRefreshLoadMoreListener {
    private lateinit var mNftBuyAdapter: NftBuyAdapter
    /**
     * Stays 0 when no "position" argument is given, which selects query type "1".
     */
    private var mPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_nft_property, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        arguments?.let {
            mPosition = it.getInt("position")
        }
    }
    /**
     * Assigned in lazyInit only for positions 0 and 1, and loadData reads it, so loadData must run
     * after lazyInit.
     */
    private lateinit var mQueryType: String
    override fun lazyInit() {
        // For example, position 0 queries type "1" and position 1 queries type "2".
        when (mPosition) {
            0   ->  mQueryType = "1"
            1   ->  mQueryType = "2"
        }
        view!!.findViewById<RecyclerView>(R.id.vRecycler).layoutManager = GridLayoutManager(activity, 2)
        mNftBuyAdapter = NftBuyAdapter(R.layout.item_nft_product)
        view!!.findViewById<RecyclerView>(R.id.vRecycler).adapter = mNftBuyAdapter
        mNftBuyAdapter.setOnItemClickListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshLoadMoreListener(this)
        loadData()
    }

    /**
     * One-based page number, advanced only after a non-empty page arrives.
     */
    private var pageIndex: Int = 1
    private val pageSize: Int = 10
    private fun loadData() {
        MainNetUtils.getNftAssetsList(pageIndex, pageSize, mQueryType, {
            // The response can arrive after the fragment's view is gone, so the callback stops
            // here before touching views.
            if (view == null) return@getNftAssetsList
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            if (it.code == 0) {
                EventBus.getDefault().post(CkbAddressEvent(it.data.userCkbAddress))

                // Page 1 replaces the whole list, whether the request came from a refresh, the
                // first load or a refresh event.
                if (1 == pageIndex) {
                    mNftBuyAdapter.data.clear()
                    if (it.data.items.isNotEmpty()) {
                        mNftBuyAdapter.setNewData(it.data.items)
                    } else {
                        mNftBuyAdapter.replaceData(arrayListOf())
                        setEmpty()
                        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.items.isNotEmpty()) {
                        mNftBuyAdapter.addData(it.data.items)
                    } else {
                        view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)
                            ?.finishLoadMoreWithNoMoreData()
                    }
                }
                // For example, a first page of 10 items moves pageIndex to 2, while an empty page
                // leaves it unchanged so the next load-more asks for the same page again.
                if (it.data.items.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                // A non-zero code leaves the current items in place, so the empty view appears
                // only if the list is already empty.
                setEmpty()
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            }
        }, { call, e ->
            if (view != null) {
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                view!!.findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
                setEmpty()
            }
        })
    }

    /**
     * Each call builds a new empty view, which the adapter shows whenever its data list is empty.
     */
    private fun setEmpty() {
        val emptyView = CustomEmptyView(activity)
        emptyView.setEmptyContent("暂无数字纪念品")
        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_ic_nft))
        mNftBuyAdapter?.setEmptyView(emptyView)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //正在转赠中不可点击
        if (1 != mNftBuyAdapter.getItem(position).transferState){
            if (ClickUtils.isFastClick()) {
                return
            }
            // An nftType of 1 opens the item's linkUrl in a web page; any other type opens the
            // owner detail screen by id.
            if (mNftBuyAdapter.getItem(position).nftType == 1) {
                ActivityUtils.goPublicWebViewActivity(
                    activity,
                    mNftBuyAdapter.getItem(position).linkUrl
                )
            } else {
                ActivityUtils.goNftProductOwnerDetailActivity(
                    activity,
                    mNftBuyAdapter.getItem(position).id
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshEvent: RefreshActivityEvent) {
        // The event is broadcast, so only the "NftPropertyFragment" tag reloads here, and the
        // adapter check skips events that arrive before lazyInit has run.
        if (refreshEvent.activity == "NftPropertyFragment" && ::mNftBuyAdapter.isInitialized) {
            pageIndex = 1
            loadData()
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): NftPropertyFragment {
            return NftPropertyFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No reset here, so the request uses the page number that the last non-empty response
        // advanced.
        loadData()
    }
}
