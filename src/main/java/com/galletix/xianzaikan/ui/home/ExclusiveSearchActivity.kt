/*
 * Searches exclusive films by keyword and shows the results page by page in a two-column grid,
 * with an empty view and a share button. Every text change resets to page 1 and calls loadData,
 * while pull-to-refresh and load-more call it too. loadData tags each request with an increasing
 * sequence number, so only the newest response changes the list. A successful response also stores
 * the share data that goShare later uses.
 */
package com.galletix.xianzaikan.ui.home

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_exclusive_search.*

/**
 * 专属影片搜索
 */
class ExclusiveSearchActivity : BaseActivity(), TextWatcher, OnRefreshLoadMoreListener , OnItemClickListener {

    private val pageSize = 20
    // This is the 1-based page number of the next request. It moves forward only when a page
    // returns items.
    var pageIndex = 1
    private var mKeyWord = ""
    // This counter goes up on every loadData call. A response is applied only while it still
    // matches the value that was captured for its request.
    private var mRequestSeq = 0
    lateinit var mHomeMainExclusiveFilmAdapter: HomeMainExclusiveFilmAdapter
    lateinit var mEmptyView: CustomEmptyView
    var mExclusiveFilmShare: CommonShareData? = null

    override fun layout(): Int {
        return R.layout.activity_exclusive_search
    }

    override fun createView() {
        btn_back.setOnClickListener { finish() }

        vRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        mHomeMainExclusiveFilmAdapter = HomeMainExclusiveFilmAdapter(R.layout.item_movie_exclusive)
        vRecyclerView.adapter = mHomeMainExclusiveFilmAdapter

        val divider = RecyclerGridDivider(UIUtils.dp2px(7f))
        vRecyclerView.addItemDecoration(divider)

        vEdit.addTextChangedListener(this)
        vRefresh.setOnRefreshLoadMoreListener(this)
        mHomeMainExclusiveFilmAdapter.setOnItemClickListener(this)

        mEmptyView = CustomEmptyView(activity)
        mEmptyView.setEmptyContent("暂无搜索内容")
        mEmptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_ic_myfilmlist))
        mHomeMainExclusiveFilmAdapter.setEmptyView(mEmptyView)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (s?.toString() ?: throw NullPointerException()).let {
            mKeyWord = it
            pageIndex = 1
            loadData()
        }
    }

    private fun loadData() {
       // The number is captured before the empty check. That way, clearing the text also makes any
       // response still in flight stale.
       val seq = ++mRequestSeq
       // An empty keyword clears the list and hides sharing without making a network request.
       if (TextUtils.isEmpty(mKeyWord)) {
           mHomeMainExclusiveFilmAdapter.data.clear()
           mHomeMainExclusiveFilmAdapter.notifyDataSetChanged()
           mHomeMainExclusiveFilmAdapter.setEmptyView(mEmptyView)
           vShare.visibility = View.GONE
           return
       }
        MainNetUtils.getExclusiveFilm(pageIndex, pageSize, mKeyWord,4, { data ->
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
            // The refresh indicators are stopped first, even for stale replies. For example,
            // typing "a" sends seq 1 and then "ab" sends seq 2. If the reply for seq 1 arrives
            // later, 1 != 2, so it is ignored.
            if (seq != mRequestSeq) return@getExclusiveFilm
            if (data.code == 0) {
                mExclusiveFilmShare = data.data.weChatShare
                vShare.setOnClickListener { goShare() }
            // The first page replaces the list, and later pages append to it. An empty first page
            // shows the empty view and blocks further load-more.
            if (1 == pageIndex) {
                mHomeMainExclusiveFilmAdapter.data.clear()
                mHomeMainExclusiveFilmAdapter.notifyDataSetChanged()
                if (!data.data.items.isNullOrEmpty()) {
                    mHomeMainExclusiveFilmAdapter.setNewData(data.data.items)
                    vRefresh.resetNoMoreData()
                    vShare.visibility = View.VISIBLE
                } else {
                    mHomeMainExclusiveFilmAdapter.setEmptyView(mEmptyView)
                    vRefresh.finishLoadMoreWithNoMoreData()
                    vShare.visibility = View.GONE
                }
            } else {
                if (!data.data.items.isNullOrEmpty()) {
                    mHomeMainExclusiveFilmAdapter.addData(data.data.items)
                } else {
                    vRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            // For example, page 1 with 20 items sets pageIndex to 2, so the next load-more asks
            // for page 2. An empty page leaves pageIndex unchanged.
            if (!data.data.items.isNullOrEmpty()) {
                pageIndex += 1
            }
        }else{
            // A non-zero code leaves the list and pageIndex as they were.
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
        }
        }, { _, _ ->
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
        })


    }

    /**
     * 分享
     */
    fun goShare() {
        try {
            // Sharing needs share data from a successful search that includes a logo URL.
            // Otherwise, and on any exception, a failure toast is shown.
            if (mExclusiveFilmShare == null || mExclusiveFilmShare?.logoUrl.isNullOrEmpty()) {
                "分享失败".toastShow()
                return
            }
            ShareUtils.handleShare(activity, 5, mExclusiveFilmShare!!.logoUrl, mExclusiveFilmShare!!.title, mExclusiveFilmShare!!.describe, mExclusiveFilmShare!!.shareUrl)
        } catch (e: Exception) {
            "分享失败".toastShow()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    // This requests the page stored in pageIndex, using the current keyword.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item's movieId is passed on as a string.
        ActivityUtils.goMovie(this, mHomeMainExclusiveFilmAdapter.getItem(position).movieId.toString())
    }
}
