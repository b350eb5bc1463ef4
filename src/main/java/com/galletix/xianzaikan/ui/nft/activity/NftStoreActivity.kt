/*
 * Shows a store screen whose list has a header containing an ad banner, two shortcut entries and
 * an empty-state placeholder. createView builds the title bar and the header, adds the header to
 * the list adapter, shows the loading dialog and starts the list and banner requests, which run
 * again on every pull-to-refresh. Only the list request's callbacks hide the loading dialog and
 * end the refresh animation; the banner request just toggles the banner's visibility. Item taps
 * open a theme screen with the tapped item's themeId, header taps open the order or purchased
 * screens, and the title-bar icon fetches share data and passes it to ShareUtils.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BannerX
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.ImageTitleAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftStoreAdapter
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.util.BannerUtils

//数字纪念品商城
class NftStoreActivity :
    BaseActivity(),
    OnItemClickListener,
    View.OnClickListener,
    OnRefreshListener, LoadingDialogManager {
    //数字纪念品--------------------------------------------
    private lateinit var vNftHeader: View   //顶部
    /**
     * Nullable and null until createView assigns it; the network callbacks reach it through safe
     * calls.
     */
    var vBannerX: Banner<BannerX, ImageTitleAdapter>? = null   //广告
    /**
     * Sits inside the header rather than the list, so it stays on screen even when the adapter
     * holds zero items.
     */
    private lateinit var vEmpty: View    //空页面占位
    private lateinit var vNftStoreAdapter: NftStoreAdapter


    override fun layout() = R.layout.activity_nft_store

    override fun createView() {
        findViewById<TextView>(R.id.titleText).text = "数字纪念品商城"
        findViewById<ImageView>(R.id.backView).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }

        findViewById<ImageView>(R.id.rightImage).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.nav_ic_more_black)
            setOnClickListener { goShare() }
        }

        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the adapter later attaches it as its header.
        vNftHeader = LayoutInflater.from(this).inflate(R.layout.header_nft_store, null)
        vEmpty = vNftHeader.findViewById(R.id.vEmpty)
        vNftHeader.findViewById<View>(R.id.vNftOrder).setOnClickListener(this)   //跳转到我的订单
        vNftHeader.findViewById<View>(R.id.vNftBuy).setOnClickListener(this)   //跳转到已购买的数字纪念品
        vBannerX = vNftHeader.findViewById(R.id.vBanner)
        // Horizontal auto-loop every 5000 ms with 10dp rounded corners and a right-aligned circle
        // indicator offset 8dp from the right and 12dp from the bottom.
        vBannerX!!.setOrientation(Banner.HORIZONTAL)
            .setBannerRound(BannerUtils.dp2px(10f).toFloat())
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setIndicator(CircleIndicator(getActivity()))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerUtils.dp2px(8f).toInt(),
                    BannerUtils.dp2px(12f).toInt()
                )
            )
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)

        findViewById<RecyclerView>(R.id.vRecycler).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vNftStoreAdapter = NftStoreAdapter(R.layout.item_nft_store)
        findViewById<RecyclerView>(R.id.vRecycler).adapter = vNftStoreAdapter
        vNftStoreAdapter.apply {
            // The header is the first row of the RecyclerView, so the banner and shortcuts scroll
            // together with the items.
            addHeaderView(vNftHeader)
            setOnItemClickListener(this@NftStoreActivity)
        }
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshListener(this)
        // The dialog shown here is hidden only in loadData's callbacks; loadBanner never hides it.
        showLoading(this)
        loadData()
        loadBanner()
    }

    private fun goShare() {
        try {
            // Shows the dialog again; each of the three exits below (success, failure, exception)
            // hides it.
            showLoading(this)
            MainNetUtils.getNftStoreShareMsg({
                hideLoading()
                // A response code other than 0 is handled like a network failure: the dialog
                // closes and the same failure toast is shown.
                if (it.code == 0) {
                    ShareUtils.handleShare(
                        getActivity()!!,
                        6,
                        it.data.logoUrl,
                        it.data.title,
                        it.data.describe,
                        it.data.shareUrl
                    )
                } else {
                    "分享失败".toastShow()
                }
            }, { _, _ ->
                hideLoading()
                "分享失败".toastShow()
            })
        } catch (e: Exception) {
            // Catches exceptions thrown while starting the request or handling a response, so the
            // dialog does not stay open.
            hideLoading()
            "分享失败".toastShow()
        }
    }

    //获取广告
    private fun loadBanner() {
        MainNetUtils.getNftStoreBannerList({
            // The banner is hidden on a failed request, a non-zero code, or null or empty data; it
            // is shown only when at least one entry arrives.
            if (it.code == 0) {
                if (it.data?.isNotEmpty() == true) {
                    vBannerX?.visibility = View.VISIBLE
                    // Each load builds a new adapter, so the click listener must be attached
                    // again, through a cast of the adapter just set; a tap opens the entry's
                    // h5Link in a web view.
                    vBannerX?.setAdapter(ImageTitleAdapter(it.data))
                    (vBannerX?.adapter as ImageTitleAdapter).setOnBannerListener { data, _ ->
                        ActivityUtils.goPublicWebViewActivity(this, data.h5Link)
                    }
                } else {
                    vBannerX?.visibility = View.GONE
                }
            } else {
                vBannerX?.visibility = View.GONE
            }
        }, { _, _ -> vBannerX?.visibility = View.GONE })
    }


    //获取产品列表
    private fun loadData() {
        MainNetUtils.getNftStoreList({
            hideLoading()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            // Made visible whenever a response arrives, whatever its code; the failure callback
            // leaves the header's visibility unchanged.
            vNftHeader.visibility = View.VISIBLE
            if (it.code == 0) {
                if (it.data?.isNotEmpty() == true) {
                    vEmpty.visibility = View.GONE
                    // A non-empty result replaces the whole list and hides the placeholder; a
                    // refresh therefore never appends to old data.
                    vNftStoreAdapter.setNewData(it.data)
                } else {
                    vNftStoreAdapter.replaceData(arrayListOf())   //空数组替换集合，这样才是添加空页面
                    vEmpty.visibility = View.VISIBLE
                }
            } else {
                vNftStoreAdapter.replaceData(arrayListOf())   //空数组替换集合，这样才是添加空页面
                vEmpty.visibility = View.VISIBLE
            }
        }, { _, _ ->
            hideLoading()
            vNftStoreAdapter.replaceData(arrayListOf())   //空数组替换集合，这样才是添加空页面
            vEmpty.visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
        })
    }


    //条目的点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Debounces rapid taps so one tap cannot open the theme screen twice.
        if (ClickUtils.isFastClick()) return
        ActivityUtils.goNftThemeActivity(this, vNftStoreAdapter.getItem(position).themeId)
    }

    override fun onClick(v: View?) {
        // The same debounce as item clicks; ids other than the two header views are ignored.
        if (ClickUtils.isFastClick()) return
        when (v?.id) {
            R.id.vNftOrder -> ActivityUtils.goNftOrderActivity(getActivity())   //我的订单
            R.id.vNftBuy -> ActivityUtils.goNftAlreadyBuyActivity(getActivity())   //已买
        }
    }

    //下拉刷新事件
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh reloads both sections without showing the loading dialog; loadData's callbacks
        // end the refresh animation.
        loadData()
        loadBanner()
    }

    /**
     * Built lazily on first access and then reused for every show and hide on this screen.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


}
