/*
 * Shows the user's watch history as a paged list that supports pull-to-refresh and load-more.
 * onCreateView inflates the layout once and keeps it. createView then wires the refresh layout,
 * the recycler's load-more footer and an adapter that draws mData, and schedules the first
 * loadData. Both listeners call loadData, which requests page pageIndex. On success it appends the
 * records to mData, moves pageIndex forward and tells the recycler whether more pages remain.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BrowHistoryInfo
import com.galletix.xianzaikan.bean.PlayRecord
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.list.utils.BrowsingHistoryNetUtils
import com.galletix.xianzaikan.ui.order.adapter.OrderAdapter
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.Utils
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import okhttp3.Call

class HistoryWatchFragment : Fragment() {
    var rootView: View? = null

    var mRefreshLayout: SwipeRefreshLayout? = null
    var mRecyclerView: SwipeRecyclerView? = null
    var mAdapter: CommonAdapter<PlayRecord>? = null

    var adapter: OrderAdapter? = null

    /**
     * The adapter reads this same list, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    var mData: ArrayList<PlayRecord> = ArrayList()

    /**
     * One-based number of the next page to request; it only moves forward after a successful
     * response.
     */
    var pageIndex = 1

    /**
     * Copied from the latest successful response and handed to loadMoreFinish, which decides
     * whether the footer keeps offering more.
     */
    var hasNexPage = false
    var pageSize: Int = 10
    var totalCount: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is kept across calls, so the layout is inflated and createView is wired only
        // the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_history_watch, container, false)
            mRefreshLayout = rootView?.findViewById(R.id.order_swipe)
            mRecyclerView = rootView?.findViewById(R.id.mRecyclerView)
            createView()
        }

        return rootView
    }

    fun createView() {
        try {
            mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
            mRefreshLayout?.setOnRefreshListener(mRefreshListener)




            mRecyclerView?.setLayoutManager(LinearLayoutManager(activity as Context))// 布局管理器。


            //页脚
            val footerView = DefineLoadMoreView(activity as Context)
            mRecyclerView?.addFooterView(footerView)// 添加为Footer。
            mRecyclerView?.setLoadMoreView(footerView) // 设置加载更多视图。
            mRecyclerView?.setLoadMoreListener(mLoadMoreListener) // 加载更多的监听


            // Each row shows watchSeconds formatted by TCTimeUtils, movieLength formatted by
            // Utils.secondToTime, and a progress bar set from watchProgress converted to Int. An
            // exception while binding one row is caught inside that row.
            mAdapter = object : CommonAdapter<PlayRecord>(activity as Context, R.layout.item_browsing_history, mData) {

                override fun convert(holder: ViewHolder, data: PlayRecord?, p2: Int) {
                    try  {
                    holder.setText(R.id.tv_name, data?.movieName)
                    holder.setText(R.id.tv_time,  data?.let {TCTimeUtils.formattedTime( it.watchSeconds) })
                    holder.setText(R.id.tv_duration,  data?.let {Utils.secondToTime( it.movieLength)})
                    holder.setText(R.id.movieFen,  data?.star.toString())
                    holder.setText(R.id.tv_position,  data?.movieTypes)
                        val img = holder.getView<ImageView>(R.id.iv_movie)
                        img?.let {
                            loadImageWithHolder(img, data?.moviePoster, R.mipmap.day_default)
                        }



                        holder.setProgress(R.id.progress_bar, data?.watchProgress!!.toInt())


                    holder.itemView.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(p0: View?) {
                            // Opens the movie screen, passing movieId as a string.
                            data?.let { ActivityUtils.goMovie(activity as Context, it.movieId.toString()) }
                        }

                    })
                    } catch (ex: Exception) {
                }
                }
            }

            mRecyclerView?.setAdapter(mAdapter)// 原始的Adapter。

            // The spinner is shown straight away, and the first page is requested 500 ms later
            // through the recycler's message queue.
            mRefreshLayout?.setRefreshing(true)// 自动刷新

            mRecyclerView?.postDelayed({
                loadData()
            }, 500)
        } catch (ex: Exception) {
        }
    }

    // 下拉刷新监听
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Resetting to page 1 makes the success branch clear the old rows instead of appending to
        // them.
        pageIndex = 1
        hasNexPage = false
        loadData()
    }

    // 上拉加载更多监听
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }

    private fun loadData() {
        try {

            // The page number is captured so a late response can be dropped. For example,
            // load-more sends page 3, then a refresh resets pageIndex to 1; when page 3 arrives, 3
            // != 1, so it is ignored.
            val requestedPage = pageIndex
            BrowsingHistoryNetUtils.requestBrowsingHistory(pageIndex, pageSize,
                    result@{ res: BrowHistoryInfo ->
                        if (requestedPage != pageIndex) return@result
                        mRefreshLayout?.isRefreshing = false
                        run {
                            when (res.code) {

                                0 -> {
                                    // Only a first-page response replaces the list; later pages
                                    // are appended below the existing rows.
                                    if (1 == pageIndex) {
                                        mData?.clear()
                                        mAdapter?.notifyDataSetChanged()
                                    }

                                    res.data?.let { mData.addAll(it.movieRecordItemModelList) }

                                    mAdapter?.notifyDataSetChanged()
                                    hasNexPage = res?.data!!.hasNexPage
                                    // After page 2 loads, the next load-more asks for page 3.
                                    pageIndex++
                                    pageSize = res.data!!.pageSize
                                    totalCount = res.data?.totalCount ?: 0
                                    // The first argument lets the footer show an empty state, and
                                    // the second lets it stop or keep offering load-more.
                                    mRecyclerView?.loadMoreFinish(mData.isEmpty(), hasNexPage);
                                }

                                else -> {
                                    // Any non-zero code shows the server message and empties the
                                    // list.
                                    toastShow(res.msg.toString())
                                    mData.clear();
                                    mAdapter?.notifyDataSetChanged();
                                    mRecyclerView?.loadMoreFinish(mData.isEmpty(), hasNexPage);
                                }
                            }
                        }
                    },
                    { request: Call, e: Exception ->
                        mRefreshLayout?.isRefreshing = false
                        // pageIndex is not advanced here, so the next load-more asks for the same
                        // page again.
                        mRecyclerView?.loadMoreError(1, "数据加载异常")
                    }
            )
        } catch (ex: Exception) {
            // A failure before the request is sent is reported the same way as a network error.
            mRefreshLayout?.isRefreshing = false
            mRecyclerView?.loadMoreError(1, "数据加载异常")
        }
    }
}
