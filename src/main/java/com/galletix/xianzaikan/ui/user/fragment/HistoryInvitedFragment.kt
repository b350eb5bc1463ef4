/*
 * Shows a paged list with pull-to-refresh and load-more. Each row shows a user's nick and round
 * avatar, a movie name and a time, all fetched through MainNetUtils.requestMovieWatchWithMsg.
 * onCreateView inflates the layout once, and createView then sets up both listeners and an adapter
 * over mData before scheduling the first loadData. Each response appends to mData (page 1 replaces
 * it) and advances pageIndex, so refreshing resets pageIndex to 1 while load-more just requests
 * whatever page pageIndex holds.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.HistoryWatctWithData
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.order.adapter.OrderAdapter
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class HistoryInvitedFragment : Fragment() {
    var rootView: View? = null
    var mRefreshLayout: SwipeRefreshLayout? = null
    var mRecyclerView: SwipeRecyclerView? = null
    var adapter: OrderAdapter? = null
    var hasNexPage: Boolean = false
    var totalCount: Int = 0
    /**
     * The adapter wraps mData itself, so changes to mData show up once notifyDataSetChanged is
     * called.
     */
    private var mAdapter: CommonAdapter<HistoryWatctWithData>? = null
    var mData: ArrayList<HistoryWatctWithData> = ArrayList()
    /**
     * 1-based page sent on the next request; bumped after each page that returns data and reset to
     * 1 by a refresh.
     */
    var pageIndex = 1
    /**
     * After each successful page it is overwritten with the server's pageSize.
     */
    var pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept for the fragment's lifetime and reused, and the setup in
        // createView runs only when it is first inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_history_invited, container, false)
            mRefreshLayout = rootView?.findViewById(R.id.mRefreshLayout)
            mRecyclerView = rootView?.findViewById(R.id.mRecyclerView)
            createView()
        }
        return rootView
    }

    fun createView() {
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRefreshLayout?.setOnRefreshListener(mRefreshListener)
        mRecyclerView?.setLayoutManager(LinearLayoutManager(activity))
        // One DefineLoadMoreView instance serves as both the footer and the load-more view, so it
        // is the one that shows the finish and error states.
        val loadView = DefineLoadMoreView(activity)
        mRecyclerView?.addFooterView(loadView)
        mRecyclerView?.setLoadMoreView(loadView)
        mRecyclerView?.setLoadMoreListener(mLoadMoreListener)
        mAdapter = object : CommonAdapter<HistoryWatctWithData>(
            this@HistoryInvitedFragment.activity,
            R.layout.item_browsing_invited_history, mData
        ) {
            override fun convert(holder: ViewHolder, data: HistoryWatctWithData?, position: Int) {
                try {
                    holder.setText(
                        io.rong.imlib.R.id.name,
                        data?.user?.nick
                    )
                    holder.setText(
                        R.id.movieName,
                        "一起观影过：《" + data?.movie?.movieName + "》"
                    )
                    holder.setText(R.id.time, data?.time)
                    holder.getView<ImageView>(R.id.headImg)?.let {
                        loadCircleImage(
                            it,
                            data?.user?.headImgUrl,
                            R.mipmap.day_default
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
        mRecyclerView?.setAdapter(mAdapter)
        // Shows the spinner before the first request; each callback branch turns it off again.
        mRefreshLayout?.setRefreshing(true)
        // The first load runs 500 ms after setup rather than immediately.
        mRecyclerView?.postDelayed({
            loadData()
        }, 500)
    }

    private fun loadData() {
        // Snapshot used to drop stale responses.
        val requestPage = pageIndex
        try {
            MainNetUtils.requestMovieWatchWithMsg(pageIndex, pageSize, {
                // If a refresh reset pageIndex from 3 to 1 while page 3 was in flight, the late
                // page-3 reply fails this check and is discarded.
                if (requestPage != pageIndex) return@requestMovieWatchWithMsg
                mRefreshLayout?.setRefreshing(false)
                if (it.code == 0) {
                    if (it.data != null) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (1 == pageIndex) {
                            mData?.clear()
                            mAdapter?.notifyDataSetChanged()
                        }
                        val watchWiths = it.data?.roomWatchWiths
                        if (watchWiths != null) {
                            mData?.addAll(watchWiths)
                        }
                        mAdapter?.notifyDataSetChanged()
                        hasNexPage = it.data?.hasNexPage ?: false
                        // For example, after page 1 loads the next load-more asks for page 2.
                        pageIndex++
                        pageSize = it.data?.pageSize ?: 0
                        totalCount =
                            it.data?.totalCount ?: 0
                        // First argument is true when the list is empty; the second tells the
                        // footer whether more pages can load.
                        mRecyclerView?.loadMoreFinish(
                            mData == null || mData!!.size == 0,
                            hasNexPage
                        )
                    } else {
                        // An empty payload clears the list but leaves hasNexPage as it was.
                        mData?.clear()
                        mAdapter?.notifyDataSetChanged()
                        mRecyclerView?.loadMoreFinish(
                            mData == null || mData!!.size == 0,
                            hasNexPage
                        )
                    }
                } else {
                    // A non-zero code shows the server message and empties the list.
                    toastShow(it.msg.toString())
                    mData?.clear()
                    mAdapter?.notifyDataSetChanged()
                    mRecyclerView?.loadMoreFinish(
                        mData == null || mData!!.size == 0,
                        hasNexPage
                    )
                }
            }, { _, _ ->
                mRefreshLayout?.setRefreshing(false)
                // On request failure the spinner stops and the footer shows an error with code 1.
                mRecyclerView?.loadMoreError(1, "数据加载异常")
            })
        } catch (e: Exception) {
            // The same error state is used if starting the request throws.
            mRefreshLayout?.setRefreshing(false)
            mRecyclerView?.loadMoreError(1, "数据加载异常")
        }
    }

    /**
     * A refresh restarts paging; hasNexPage stays false until the reply arrives.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        loadData()
    }

    /**
     * Load-more needs no paging arithmetic here, because pageIndex already points at the next
     * page.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }
}
