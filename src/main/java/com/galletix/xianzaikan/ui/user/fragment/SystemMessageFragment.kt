/*
 * Shows the user's system notifications as a paged list with pull-to-refresh and a load-more
 * footer. onCreateView inflates the layout once and caches it, and createView wires the refresh
 * and load-more listeners, binds an adapter to mData, and schedules the first load. Both
 * listeners, and that first load, go through loadData, which requests page pageIndex and, on
 * success, clears mData first when that page is 1, appends the new items and advances pageIndex.
 * pageIndex, hasNexPage and mData are shared by all three paths, so a refresh works by resetting
 * pageIndex to 1 before loading.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.main.bean.SystemNotifyDetail
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import okhttp3.Call

class SystemMessageFragment : Fragment() {
    var rootView: View? = null
    var mRecyclerView: SwipeRecyclerView? = null
    var mRefreshLayout: SwipeRefreshLayout? = null
    var hasNexPage = false
    private var mAdapter: CommonAdapter<SystemNotifyDetail>? = null
    var totalCount = 0
    var mData: ArrayList<SystemNotifyDetail> = arrayListOf()
    var pageIndex = 1
    var pageSize = 10
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in rootView, so a later onCreateView returns the same view and
        // skips the wiring in createView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message_system, container, false)
            mRefreshLayout = rootView?.findViewById(R.id.refresh)
            mRecyclerView = rootView?.findViewById(R.id.recycler_view)
            createView()
        }
        return rootView
    }

    fun createView() {
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRefreshLayout?.setOnRefreshListener(mRefreshListener)
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        // The double-bang throws if the fragment is not attached to an activity when this runs.
        val loadMoreView = DefineLoadMoreView(activity!!)
        mRecyclerView?.addFooterView(loadMoreView)
        mRecyclerView?.setLoadMoreView(loadMoreView)
        mRecyclerView?.setLoadMoreListener(mLoadMoreListener)
        // The adapter holds the mData list itself, so loadData changes mData in place and then
        // calls notifyDataSetChanged rather than handing over a new list.
        mAdapter = object : CommonAdapter<SystemNotifyDetail>(activity,  R.layout.item_message_sys,mData) {
            override fun convert(holder: ViewHolder, data: SystemNotifyDetail?, position: Int) {
                try {
                    holder.setText(R.id.dateText, data?.createTime)
                    holder.setText(R.id.titleText, data?.title)
                    holder.setText(R.id.descText, data?.description)
                    holder.itemView.setOnClickListener {
                        // The click action depends on notifyType: 2 opens CommonWebActivity with
                        // the item's title and h5Url, 3 opens the movie by its movieId, and any
                        // other value starts nothing.
                        when (data?.notifyType) {
                            1 ->{

                            }
                            2 -> { //打开H5页面
                                var intent = Intent()
                                context?.let {
                                    intent.setClass(it, CommonWebActivity::class.java)
                                }
                                intent.putExtra("title", data.title)
                                intent.putExtra("url", data.h5Url)
                                context?.let {
                                    it.startActivity(intent)
                                }
                            }
                            3 -> { //视频
                                ActivityUtils.goMovie(context, data.movieId.toString())
                            }

                        }

                    }


                } catch (e: Exception) {
                }
            }
        }
        mRecyclerView?.adapter = mAdapter
        // The spinner shows at once, but the first request is posted on the recycler view to run
        // 500 ms later.
        mRefreshLayout?.isRefreshing = true
        val refreshRunnable = Runnable {
            loadData()
        }
        mRecyclerView?.postDelayed(refreshRunnable, 500)
    }


    private val mRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Resetting to page 1 makes the next successful response clear mData before appending,
            // so the list is replaced, not extended.
            pageIndex = 1
            hasNexPage = false
            loadData()

        }
    }

    private val mLoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            loadData()
        }
    }


    private fun loadData() {
        // The page number is captured here so the response can be checked against it.
        val requestPage = pageIndex
        try {
            MainNetUtils.requestSysMsg(
                this.pageIndex,
                this.pageSize,
                {
                    // Drops a response whose page no longer matches pageIndex. Example: load-more
                    // asks for page 3, the user then pulls to refresh and pageIndex becomes 1, so
                    // the page-3 result arrives with 3 != 1 and is ignored.
                    if (requestPage != pageIndex) return@requestSysMsg
                    mRefreshLayout?.isRefreshing = false
                    if (it.code == 0) {
                        if (1 == pageIndex) {
                            mData?.clear()
                            mAdapter?.notifyDataSetChanged()
                        }

                        mData.addAll(it.data.systemNotifyDetailList)
                        mAdapter?.notifyDataSetChanged()
                        hasNexPage = it.data.hasNexPage
                        // pageIndex advances only after a successful page, so a failed load-more
                        // asks for the same page again.
                        pageIndex++
                        pageSize = it.data.pageSize
                        totalCount = it.data.totalCount
                        // The first argument tells the list whether it is empty, and the second
                        // tells it whether more pages remain.
                        mRecyclerView?.loadMoreFinish(mData?.size == 0, hasNexPage)
                    } else {
                        // A non-zero code shows the server message and empties the whole list,
                        // whatever page was asked for.
                        toastShow(it.msg.toString())
                        mData?.clear()
                        mAdapter?.notifyDataSetChanged()
                        mRecyclerView?.loadMoreFinish(mData?.size == 0, hasNexPage)
                    }
                },
                { _: Call, _: Exception ->
                    mRefreshLayout?.isRefreshing = false
                    if (!isAdded) return@requestSysMsg
                    // Puts the load-more footer into its error state with the code 1 and the
                    // shared load-error text.
                    mRecyclerView?.loadMoreError(
                        1,
                        getString(R.string.recycler_custom_load_error)
                    )
                }
            )
        } catch (e: Exception) {
            // An exception thrown while the request is being started is handled the same way as a
            // network failure.
            mRefreshLayout?.isRefreshing = false
            mRecyclerView?.loadMoreError(
                1,
                getString(R.string.recycler_custom_load_error)
            )
        }
    }
}
