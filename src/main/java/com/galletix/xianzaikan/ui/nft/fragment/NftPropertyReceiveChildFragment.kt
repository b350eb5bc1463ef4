/*
 * Shows a paged, two-column grid of NFT assets for one tab, fetched through
 * MainNetUtils.getNftAssetsList with a query type picked from the tab position. lazyInit sets up
 * the grid, adapter and refresh listeners, then makes the first request. Pull-to-refresh and the
 * RefreshActivityEvent subscriber both reset pageIndex to 1 and reload; load-more asks for the
 * page after the last one that returned items. Each response either replaces the list (page 1) or
 * appends to it, and updates the refresh layout's indicators and empty view.
 */
package com.galletix.xianzaikan.ui.nft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftBuyAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_nft_property_receive_child.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftPropertyReceiveChildFragment : BaseFragment(), OnItemClickListener,
    OnRefreshLoadMoreListener {

    /**
     * The next page to request, 1-based; it only moves forward after a page returns items.
     */
    private var pageIndex: Int = 1
    private val pageSize = 10
    private var mPosition : Int = 0
    private lateinit var mNftBuyAdapter : NftBuyAdapter

    /**
     * Set in lazyInit from mPosition and read by every loadData call, so it must be assigned
     * before the first request.
     */
    private lateinit var mQueryType : String

    companion object{
        @JvmStatic
        fun newInstance(position: Int): NftPropertyReceiveChildFragment {
            val fragment = NftPropertyReceiveChildFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can arrive before lazyInit has
        // built the adapter.
        EventBus.getDefault().register(this)
        if(arguments != null){
            mPosition = requireArguments().getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nft_property_receive_child, container, false)
    }

    override fun lazyInit() {
        // Position 0 queries "3" and position 1 queries "4"; newInstance needs one of these two
        // positions, since no other value assigns mQueryType.
        when (mPosition) {
            0 -> {
                mQueryType = "3"
            }
            1 -> {
                mQueryType = "4"
            }
        }
        vRecycler.layoutManager = GridLayoutManager(activity, 2)
        mNftBuyAdapter = NftBuyAdapter(R.layout.item_nft_product)
        vRecycler.adapter = mNftBuyAdapter
        mNftBuyAdapter.setOnItemClickListener(this)
        vRefresh.setOnRefreshLoadMoreListener(this)
        loadData()
    }

    private fun loadData() {
        MainNetUtils.getNftAssetsList(
            pageIndex,
            pageSize,
            mQueryType,
            {
                // Safe calls because the view may already be gone when the response arrives.
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
                if (it.code == 0) {
                    // Page 1 replaces the whole list; an empty first page clears it, shows the
                    // empty view and stops further load-more.
                    if (1 == pageIndex){
                        mNftBuyAdapter.data.clear()
                        if (it.data.items.isNotEmpty()){
                            mNftBuyAdapter.setNewData(it.data.items)
                        } else {
                            mNftBuyAdapter.replaceData(arrayListOf())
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
                    // Example: after a refresh, page 1 returns 10 items and pageIndex becomes 2;
                    // if page 2 then returns none, pageIndex stays 2 and load-more is marked
                    // finished.
                    if (it.data.items.isNotEmpty()) {
                        pageIndex++
                    }
                } else {
                    // On a non-zero code the loaded items stay in place; the adapter shows the
                    // empty view only when its list is empty.
                    setEmpty()
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                }
            },

            { _, _ ->
                setEmpty()
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()

            }
        )
    }

    /**
     * Builds a fresh empty view on each call and hands it to the adapter.
     */
    private fun setEmpty() {
        val mCustomEmptyView = CustomEmptyView(activity)
        mCustomEmptyView.setEmptyContent("暂无数字纪念品")
        mCustomEmptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_ic_nft))
        mNftBuyAdapter.setEmptyView(mCustomEmptyView)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items with transferState 1 ignore clicks; the others open a web page for nftType 1 and
        // the owner detail screen otherwise.
        if (mNftBuyAdapter.getItem(position)!!.transferState != 1) {
            if (ClickUtils.isFastClick()){
                return
            }
            if (mNftBuyAdapter.getItem(position)!!.nftType == 1) {
                ActivityUtils.goPublicWebViewActivity(
                    activity,
                    mNftBuyAdapter.getItem(position)!!.linkUrl
                )
            } else {
                ActivityUtils.goNftProductOwnerDetailActivity(
                    activity,
                    mNftBuyAdapter.getItem(position)!!.id
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshEvent : RefreshActivityEvent){
        // The isInitialized check skips events that arrive before lazyInit has run.
        if(refreshEvent.activity == "NftPropertyFragment" && ::mNftBuyAdapter.isInitialized){
            pageIndex = 1
            loadData()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    /**
     * Keeps the current pageIndex, which already points past the last non-empty page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

}
