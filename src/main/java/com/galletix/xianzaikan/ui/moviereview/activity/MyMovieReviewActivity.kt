/*
 * Shows the user's own movie reviews as a paged list with pull-to-refresh and load-more.
 * createView sets up the title bar and calls initView, which wires the refresh layout and the
 * SwipeRecyclerView and then runs loadData after 300 ms. loadData requests pageIndex and pageSize
 * from MovieReviewUtils.getMyMovieDiscussInfo; on success it replaces or appends adapter rows,
 * advances pageIndex and takes hasNexPage and pageSize from the response. Pull-to-refresh resets
 * the page to 1 and installs a fresh adapter before loading, while load-more reuses the current
 * counters.
 */
package com.galletix.xianzaikan.ui.moviereview.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.moviereview.adapter.MyMovieReviewAdapter
import com.galletix.xianzaikan.ui.moviereview.bean.MyDiscussInfoData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.act_my_movie_review.*

class MyMovieReviewActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    var mAdapter: MyMovieReviewAdapter? = null
    var mData = ArrayList<MyDiscussInfoData>()

    // pageIndex is the next page to request. pageSize starts at 20 and is replaced by the server's
    // value after each successful load.
    var hasNexPage = true
    var pageIndex = 1
    var pageSize = 20

    override fun showLoading(context: Context) {
        super.showLoading(context)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading(context: Context, strText: String) {
        super.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, canCancel: Boolean) {
        super.showLoading(context, strText, canCancel)
    }

    override fun createView() {
        titleText.typeface = Typeface.DEFAULT_BOLD
        titleText.text = resources.getString(R.string.act_mine_movie_comment_title)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        rightTextView.visibility = View.GONE

        initView()
    }

    private fun initView() {
        mRefreshLayout?.apply {
            setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        }
        mRefreshLayout.setOnRefreshListener(mRefreshListener)
        v_recycler.layoutManager = LinearLayoutManager(activity)

        val loadMoreView = DefineLoadMoreView(this)
        v_recycler?.addFooterView(loadMoreView)
        v_recycler.setLoadMoreView(loadMoreView)
        v_recycler.setLoadMoreListener(mLoadMoreListener)
        // Turns off item animations, so rows are added or replaced without animation.
        v_recycler.itemAnimator = null

        mAdapter = MyMovieReviewAdapter(
            R.layout.item_all_short_comment
        )
        v_recycler.adapter = mAdapter

        // Shows the spinner at once. loadData clears it as soon as it starts, before any response
        // arrives.
        mRefreshLayout.isRefreshing = true
        // Posts the first load to the current thread's looper so it runs 300 ms later.
        Handler().postDelayed({
            loadData()
        }, 300)

    }

    private fun loadData() {
        mRefreshLayout.isRefreshing = false
        try {
            MovieReviewUtils.getMyMovieDiscussInfo("$pageIndex",
                "$pageSize", {
                // The total label depends only on totalCount, so it is shown even when code
                // signals failure.
                if (it.data.totalCount >= 0) {
                    tv_my_movie_review_total.visibility = View.VISIBLE
                    tv_my_movie_review_total.text = getString(
                        R.string.mine_movie_comment_count,
                        it.data.totalCount
                    )
                } else {
                    tv_my_movie_review_total.visibility = View.GONE
                }

                if (it.code == 0) {
                    // On page 1, a null or empty list sets the empty view and skips setNewData,
                    // while a non-empty list replaces all rows. Later pages append their rows.
                    if (1 == pageIndex) {
                        if (null == it.data.detailsInfoList || it.data.detailsInfoList.isEmpty()) {
                            val emptPview = CustomEmptyView(activity)
                            emptPview.setEmptyContent("还没有发布过影评~")
                            emptPview.setEmptyImage(getDrawable(R.mipmap.default_ic_mycomment))
                            mAdapter?.setEmptyView(emptPview)
                        } else {
                            mAdapter?.setNewData(it.data.detailsInfoList)
                        }
                    } else {
                        mAdapter?.addData(it.data.detailsInfoList)
                    }

                    // Counters advance only on success. For example, after page 1 loads, pageIndex
                    // becomes 2, and the next load-more requests page 2.
                    hasNexPage = it.data.hasNexPage
                    pageIndex++
                    pageSize = it.data.pageSize

                    // The first argument is true when the adapter has no rows, and hasNexPage
                    // tells the footer whether more pages remain.
                    v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
                } else {
                    toastShow(it.msg.toString())
                    // A failed first page clears the list; a failed later page keeps the pages
                    // shown. The page counters stay, so the same page is asked for again.
                    if (1 == pageIndex) mAdapter?.setNewData(ArrayList())
                    v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
                }
            }){_,_ ->
                mRefreshLayout?.isRefreshing = false
                // A request error changes neither the list nor the counters; it only resets the
                // spinner and the footer.
                v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
            }
        }catch (e: Exception){
            // An exception thrown while starting the request only stops the spinner.
            mRefreshLayout?.isRefreshing = false
        }
    }

    // Starts over from page 1 with a new, empty adapter, so the old rows vanish before the reload.
    // hasNexPage stays false until a response sets it.
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        mAdapter = MyMovieReviewAdapter(
            R.layout.item_all_short_comment
        )
        v_recycler.adapter = mAdapter
        loadData()
    }

    // Requests whatever page pageIndex points to, as left by the last successful load.
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }

    private fun updateUI() {

    }


    override fun onClick(view: View?) {
    }

    override fun layout(): Int {
        return R.layout.act_my_movie_review
    }

}
