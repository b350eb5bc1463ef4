/*
 * Shows the user's watch history as a paged list. createView sets up the title bar,
 * pull-to-refresh, a load-more footer and a row adapter over the shared mData list, then schedules
 * the first loadData. A refresh resets pageIndex to 1, while load-more requests the current
 * pageIndex. Each successful reply appends rows and advances pageIndex, and page 1 clears the list
 * first. showEmpty runs after each handled reply or failure to switch between the empty layout and
 * the list.
 */
package com.galletix.xianzaikan.ui.list.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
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

import kotlinx.android.synthetic.main.history_watch_activity.*

class BrowsingHistoryActivityNew : BaseActivity() {
    var mAdapter: CommonAdapter<PlayRecord>? = null
    var mData: ArrayList<PlayRecord> = arrayListOf()
    // Next page to request, starting at 1; it advances only after a reply with code 0.
    var pageIndex: Int = 1
    // Sent with each request, then replaced by the pageSize the server returns on success.
    var pageSize: Int = 20
    var totalCount: Int = 0
    // Passed to loadMoreFinish so the footer knows whether another page can be loaded.
    var hasNexPage = false
    var adapter: OrderAdapter? = null

    override fun layout(): Int {
        return R.layout.history_watch_activity
    }

    override fun createView() {
        titleText.text = resources.getText(R.string.act_title_history_only)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        try {
            //设置刷新进度的颜色
            mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
            mRefreshLayout?.setOnRefreshListener(mRefreshListener)
            mRecyclerView?.layoutManager = LinearLayoutManager(activity)
            //加载更多的footView
            val footView = DefineLoadMoreView(activity)
            // The same view is both added as a footer and set as the load-more view, so the list
            // can drive its loading, finished and error states.
            mRecyclerView?.addFooterView(footView)
            mRecyclerView?.setLoadMoreView(footView)
            mRecyclerView?.setLoadMoreListener(mLoadMoreListener)
            mAdapter = object : CommonAdapter<PlayRecord>(
                activity, R.layout.item_browsing_history, mData
            ) {
                override fun convert(holder: ViewHolder, data: PlayRecord?, position: Int) {
                    try {
                        holder.setText(R.id.tv_movieName, data?.movieName)
                        holder.setText(
                            R.id.tv_time,
                            data?.let { TCTimeUtils.formattedTime(it.watchSeconds) })
                        holder.setText(
                            R.id.movieTime, data?.let { Utils.secondToTime(it.movieLength) }
                        )
                        holder.setText(R.id.movieFen, data?.star.toString())
                        holder.setText(R.id.movieType, data?.movieTypes)
                        val headIv = holder.getView<ImageView>(R.id.iv_movie)
                        if (headIv != null) {
                            loadImageWithHolder(
                                headIv, data?.moviePoster, R.mipmap.day_default
                            )
                        }
                        // A null watchProgress shows as an empty progress bar.
                        holder.setProgress(R.id.progress_bar, data?.watchProgress?.toInt() ?: 0)

                        // Opens the movie by its id as a string; the click does nothing when the
                        // row's data is null.
                        holder.itemView.setOnClickListener {
                            data?.let { it1 ->
                                ActivityUtils.goMovie(
                                    activity, it1.movieId.toString()
                                )
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            mRecyclerView?.adapter = mAdapter
            mRefreshLayout?.isRefreshing = true
            // The refresh spinner is shown first, and the first page is requested 500 ms later.
            mRecyclerView?.postDelayed({ loadData() }, 500)
        } catch (e: Exception) {

        }
    }

    /**
     * 刷新监听。
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Restarting at page 1 makes the success branch clear mData before it appends, so a
        // refresh replaces the rows instead of adding to them.
        pageIndex = 1
        hasNexPage = false
        loadData()
    }

    /**
     * 加载更多。
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }

    /**
     * 加载数据。
     */
    private fun loadData() {
        // Captures the page this request is for. Example: a load-more asks for page 2, then the
        // user refreshes and pageIndex becomes 1; when the page-2 reply arrives, 2 != 1, so it is
        // dropped.
        val requestedPage = pageIndex
        try {
            BrowsingHistoryNetUtils.requestBrowsingHistory(pageIndex,
                pageSize,
                {
                    // A reply for a page other than the current one belongs to an outdated request.
                    if (requestedPage != pageIndex) return@requestBrowsingHistory
                    mRefreshLayout?.isRefreshing = false
                    if (it.code == 0) {
                        // Only page 1 clears the list first; later pages are appended to what is
                        // already shown.
                        if (1 == pageIndex) {
                            mData.clear()
                            mAdapter?.notifyDataSetChanged()
                        }
                        // The !! operators throw NullPointerException if a code-0 reply lacks data
                        // or any of these fields.
                        mData.addAll(it.data?.movieRecordItemModelList!!)
                        mAdapter?.notifyDataSetChanged()
                        hasNexPage = it.data?.hasNexPage!!
                        // Example: after page 1 succeeds, pageIndex becomes 2, so the next
                        // load-more requests page 2.
                        pageIndex++
                        pageSize = it.data?.pageSize!!
                        totalCount = it.data?.totalCount!!
                        // The first argument is true only when no rows are loaded; the second
                        // tells the footer whether more pages exist.
                        mRecyclerView?.loadMoreFinish(
                            if (mData.size == 0) true else false, hasNexPage
                        )
                    } else {
                        // A non-zero code on page 1 shows the server message and empties the list.
                        // On later pages, the loaded rows stay and pageIndex does not change, so
                        // the next load-more asks for the same page again.
                        if (1 == pageIndex) {
                            toastShow(it.msg.toString())
                            mData.clear()
                            mAdapter?.notifyDataSetChanged()
                        }
                        mRecyclerView?.loadMoreFinish(
                            if (mData.size == 0) true else false, hasNexPage
                        )
                    }
                    showEmpty()
                },
                { _, _ ->
                    mRefreshLayout?.isRefreshing = false
                    // On a request failure, pageIndex is left unchanged, so a retry requests the
                    // same page again.
                    mRecyclerView?.loadMoreError(1, getString(R.string.recycler_custom_load_error))
                    showEmpty()
                })
        } catch (e: Exception) {
            mRefreshLayout?.isRefreshing = false
            mRecyclerView?.loadMoreError(1, getString(R.string.recycler_custom_load_error))
            showEmpty()
        }
    }

    private fun showEmpty() {
        // With no rows, the empty layout replaces the whole refresh layout, including the list
        // inside it.
        if (mData == null || mData.size <= 0) {
            empty_view_layout.visibility = View.VISIBLE
            mRefreshLayout.visibility = View.GONE
        } else {
            empty_view_layout.visibility = View.GONE
            mRefreshLayout.visibility = View.VISIBLE
        }
    }
}
