/*
 * Shows a paged two-column grid of items fetched by MainNetUtils.getExclusiveFilm. Pull-to-refresh
 * and load-more both run loadData, and pageIndex is the state they share: a refresh resets it to
 * 1, and each non-empty page advances it. Page 1 replaces the list, while later pages are appended
 * to it. Every successful response also stores the share data and wires the share icon to goShare.
 * Tapping an item opens that movie through ActivityUtils.goMovie, and the search icon opens
 * ExclusiveSearchActivity.
 */
package com.galletix.xianzaikan.ui.home

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CommonShareData
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeMainExclusiveFilmAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.main.utils.RecyclerGridDivider
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_exclusive_film.*

class ExclusiveFilmActivity : BaseActivity(),
    OnRefreshLoadMoreListener, OnItemClickListener , LoadingDialogManager {
    private val pageSize = 20
    // Holds the next page to request, starting at 1. It advances only after a non-empty page, so a
    // load-more that returns nothing leaves it unchanged.
    var pageIndex = 1
    // Stays null until the first successful response, and goShare shows the failure toast while it
    // is null.
    var mExclusiveFilmShare: CommonShareData? = null
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    override fun layout(): Int {
        return R.layout.activity_exclusive_film
    }
    lateinit var mHomeMainExclusiveFilmAdapter:HomeMainExclusiveFilmAdapter
    override fun createView() {
        // Uses the "content" intent extra as the title, which is null if the extra was not passed.
        titleText.text = intent.getStringExtra("content")
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        rightImage2.visibility = View.VISIBLE
        rightImage2.setImageResource(R.mipmap.nav_ic_search_black)
        rightImage2.setOnClickListener {
            startActivityExt(ExclusiveSearchActivity::class.java)
        }

        rightImage.visibility = View.VISIBLE
        // No click listener is set on the share icon here; loadData adds it only after a
        // successful response, so taps before then do nothing.
        rightImage.setImageResource(R.mipmap.share)

        vRecyclerView.layoutManager = GridLayoutManager(getActivity(),2)
        mHomeMainExclusiveFilmAdapter = HomeMainExclusiveFilmAdapter(R.layout.item_movie_exclusive)
        vRecyclerView.adapter = mHomeMainExclusiveFilmAdapter
        // Converts the 7dp spacing between grid cells to pixels.
        val recyclerGridDivider = RecyclerGridDivider(UIUtils.dp2px(7f))
        vRecyclerView.addItemDecoration(recyclerGridDivider)

        vRefresh.setOnRefreshLoadMoreListener(this)
        mHomeMainExclusiveFilmAdapter.setOnItemClickListener(this)

        loadData()
    }

    // Shares only when share data exists and its logoUrl is non-empty. Because apply is inline,
    // the return inside it exits goShare and skips the failure toast below. An exception thrown by
    // the share call ends in the same toast.
    final fun goShare() {
        try {
            mExclusiveFilmShare?.apply {
                if (!TextUtils.isEmpty(logoUrl)) {
                    ShareUtils.handleShare(
                        getActivity(),
                        5,
                        mExclusiveFilmShare!!.logoUrl,
                        mExclusiveFilmShare!!.title,
                        mExclusiveFilmShare!!.describe,
                        mExclusiveFilmShare!!.shareUrl
                    )
                    return
                }
            }
            toastShow("分享失败")
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    private fun loadData() {
        // Requests page pageIndex of pageSize items, passing the empty string and 4 as given.
        // Every outcome finishes both the refresh and the load-more states, so the loading
        // indicator always stops.
        MainNetUtils.getExclusiveFilm(pageIndex, pageSize, "", 4, onSuccess = {
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
            if(it.code == 0){
                mExclusiveFilmShare = it.data.weChatShare
                rightImage.setOnClickListener { goShare() }
                // On page 1 the old items are cleared first. An empty result then shows the empty
                // view and marks that there is no more data.
                if(1 == pageIndex){
                    mHomeMainExclusiveFilmAdapter.data.clear()
                    if (it.data.items.isNotEmpty()) {
                        mHomeMainExclusiveFilmAdapter.setNewData(it.data.items)
                    } else {
                        val FAQEmptyView = CustomEmptyView(getActivity())
                        FAQEmptyView.setEmptyContent("暂无内容")
                        FAQEmptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_ic_myfilmlist))
                        mHomeMainExclusiveFilmAdapter.setEmptyView(FAQEmptyView)
                        vRefresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // On later pages the results are appended, and an empty page marks the end of
                    // the list.
                    if(it.data.items.isNotEmpty()){
                        mHomeMainExclusiveFilmAdapter.addData(it.data.items)
                    } else {
                        vRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
                if(it.data.items.isNotEmpty()){
                    // For example, a refresh that loads 20 items moves pageIndex from 1 to 2. A
                    // following load-more that returns nothing leaves it at 2.
                    pageIndex++
                }
            } else {
                vRefresh.finishRefresh()
                vRefresh.finishLoadMore()
            }
        },onError = {call, e->
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
        })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting pageIndex before loading makes the response replace the list instead of adding
        // to it.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the clicked item's movie, passing its movieId as a string.
        ActivityUtils.goMovie(this, mHomeMainExclusiveFilmAdapter.getItem(position).movieId.toString())
    }

}
