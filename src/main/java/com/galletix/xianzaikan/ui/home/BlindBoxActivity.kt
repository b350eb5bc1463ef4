/*
 * Shows a list of film blind-box activities under an auto-scrolling promo banner, with sharing
 * from the top-right icon. createView wires the views, adapter and listeners, then starts loadData
 * and loadBanner. Their callbacks fill the shared fields mBlindData and mWeChatShareData, which
 * onClick and goShare read later. The my-box and guide buttons and the share icon get click
 * listeners only after loadData returns data, so taps before that do nothing. A failed list
 * request closes the screen, while a failed banner request only hides the banner.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BannerX
import com.galletix.xianzaikan.bean.BlindBoxData
import com.galletix.xianzaikan.bean.NftBoxActivity
import com.galletix.xianzaikan.bean.WeChatShare
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.BlindBoxAdapter
import com.galletix.xianzaikan.ui.home.adapter.ImageTitleAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import okhttp3.Call

class BlindBoxActivity : BaseActivity() ,View.OnClickListener, OnItemClickListener{

    lateinit var mBlindBoxAdapter: BlindBoxAdapter
    lateinit var empty: CustomEmptyView
    /**
     * Stays null until a list response carries data; onClick reads the my-box and guide URLs from
     * it.
     */
    var mBlindData: BlindBoxData? = null
    /**
     * Set only when the response has a non-empty share URL; a later refresh without one leaves the
     * previous value and listener in place.
     */
    var mWeChatShareData: WeChatShare? =null;
    override fun layout(): Int {
        return R.layout.activity_blind_box
    }

    override fun createView() {
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_black)

        findViewById<TextView>(R.id.titleText).setText("电影盲盒")
        mBlindBoxAdapter = BlindBoxAdapter(R.layout.item_blind_box)
        findViewById<RecyclerView>(R.id.vRecycler).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vRecycler).adapter = mBlindBoxAdapter
        mBlindBoxAdapter.setOnItemClickListener(this)

        // Pull-to-refresh reloads only the activity list; the banner is fetched once, from
        // createView.
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshListener { loadData() }

        findViewById<Banner<*, *>>(R.id.vBanner)
            .setOrientation(Banner.HORIZONTAL) //设置轮播方向
            .setBannerRound(BannerUtils.dp2px(10f).toFloat())//背景区域圆角
            .isAutoLoop(true) //是否开启轮播
            .setLoopTime(5000)
            .setIndicator(CircleIndicator(activity))
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(8f).toInt(), BannerUtils.dp2px(12f).toInt()))
        findViewById<Banner<*, *>>(R.id.vBanner).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        // Built once here and handed to the adapter whenever a response has no activities.
        empty = CustomEmptyView(this)
        empty.setEmptyImage(ContextCompat.getDrawable(this, R.mipmap.default_blind_box))
        empty.setEmptyContent("活动即将开始，敬请期待哦")

        loadData()
        loadBanner()
    }


    private fun loadData() {
        MainNetUtils.getBlindBoxList({
            // Runs before any branch so the refresh spinner stops on every successful response,
            // empty or not.
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            if (it.data != null) {
                mBlindData = it.data
                findViewById<RTextView>(R.id.vMyBlindBox)?.setOnClickListener(this)
                findViewById<RTextView>(R.id.vBlindBoxGuide)?.setOnClickListener(this)
                // Without a usable share URL the icon stays visible but gets no click listener, so
                // tapping it does nothing.
                if (it.data.weChatShare != null && it.data.weChatShare.shareUrl.length > 0) {
                    mWeChatShareData = it.data.weChatShare
                    findViewById<ImageView>(R.id.rightImage)?.setOnClickListener { view -> goShare()}
                }
                // A non-empty list replaces the rows; a null or empty list clears them and shows
                // the "coming soon" empty view instead.
                if (it.data.nftBoxActivityList != null && it.data.nftBoxActivityList.isNotEmpty()) {
                    mBlindBoxAdapter.setNewData(it.data.nftBoxActivityList)
                } else {
                    mBlindBoxAdapter.replaceData(ArrayList<NftBoxActivity>())
                    mBlindBoxAdapter.setEmptyView(empty)
                }
            } else {
                mBlindBoxAdapter.replaceData(ArrayList<NftBoxActivity>())
                mBlindBoxAdapter.setEmptyView(empty)
            }
        }, { call: Call, exception: Exception ->
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            toastShow("数据错误")
            // Any request failure closes this screen after the toast instead of leaving an empty
            // page.
            finish()
        })
    }

    private fun loadBanner() {
        MainNetUtils.getBlinkBoxBannerList({
            // The banner is shown only when the code is 0 and the list is non-empty; every other
            // outcome, including a failed request, hides it.
            if (it.code == 0) {
                if (it.data != null && !it.data.isEmpty()) {
                    findViewById<Banner<*, *>>(R.id.vBanner)?.visibility = View.VISIBLE
                    findViewById<Banner<BannerX, ImageTitleAdapter>>(R.id.vBanner)?.setAdapter(ImageTitleAdapter(it.data))
                    // Tapping a banner slide opens that slide's h5Link in the shared web-view
                    // screen.
                    findViewById<Banner<BannerX, ImageTitleAdapter>>(R.id.vBanner)?.adapter!!.setOnBannerListener(object :
                        OnBannerListener<BannerX> {
                        override fun OnBannerClick(data: BannerX, position: Int) {
                            ActivityUtils.goPublicWebViewActivity(this@BlindBoxActivity , data.h5Link)
                        }
                    })
                } else {
                    findViewById<Banner<*, *>>(R.id.vBanner)?.visibility = View.GONE
                }
            } else {
                findViewById<Banner<*, *>>(R.id.vBanner)?.visibility = View.GONE
            }
        }, { call: Call, exception: Exception ->
            findViewById<Banner<*, *>>(R.id.vBanner)?.visibility = View.GONE
        })

    }


    override fun onClick(v: View) {
        // Drops taps that ClickUtils counts as too fast, so double taps do not open two pages.
        if (ClickUtils.isFastClick()) return
        when (v.id) {
            R.id.vMyBlindBox -> {
                mBlindData?.myBoxUrl?.let { url ->
                    if (url.isNullOrEmpty()) return
                    ActivityUtils.goPublicWebViewActivity(this , url)
                }
            }

            R.id.vBlindBoxGuide -> {
                mBlindData?.nftGuideUrl?.let { url ->
                    if (url.isNullOrEmpty()) return
                    // The guide opens in the web-view variant that shows a title bar, unlike the
                    // my-box page.
                    ActivityUtils.goPublicWebViewHasTitleActivity(this, url)
                }
            }

        }
    }

    fun goShare() {
        try {
            mWeChatShareData?.let {
                // Sharing goes ahead only with a non-empty logo URL; otherwise control falls
                // through to the failure toast, and any exception thrown by the share call shows
                // the same toast.
                if( !it.logoUrl.isNullOrEmpty() ) {
                    ShareUtils.handleShare(
                        activity, 6, it.logoUrl, it.title,
                        it.describe, it.shareUrl
                    );
                    return;
                }
            }
            toastShow("分享失败")
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the tapped row's H5 URL, and a null or empty URL ends the handler without opening
        // anything.
        mBlindBoxAdapter.getItem(position).nftActivityH5Url?.let { url ->
            if (url.isNullOrEmpty()) return
            ActivityUtils.goPublicWebViewActivity(this , mBlindBoxAdapter.getItem(position).nftActivityH5Url)
        }
    }


}
