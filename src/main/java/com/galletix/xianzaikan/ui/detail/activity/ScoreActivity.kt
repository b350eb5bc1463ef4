/*
 * Shows a paged list of scores for one movie, where the intent's type extra picks the title and is
 * passed to both the adapter and the request. createView wires the back button, pull-to-refresh
 * and a load-more footer, then starts the first load after 300 ms. loadData fetches page pageIndex
 * of size pageSize and appends the rows, and each outcome ends by telling the footer whether the
 * list is empty and whether more pages exist. pageIndex, pageSize, hasNexPage and mAdapter are
 * shared by createView, both listeners and the callbacks.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Typeface
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.detail.adapter.MoreScoreAdapter
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.activity_score.*

class ScoreActivity : BaseActivity(), LoadingDialogManager {
    companion object {
        const val MOVIE_ID = "movie_id"
        const val EXTRA_TYPE = "type"
    }
    private var mAdapter: MoreScoreAdapter? = null

    // Built only on first access, so the dialog is not created unless something asks for it.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(activity!!) }

    // Overwritten from each successful response and passed to loadMoreFinish so the footer knows
    // whether to offer more.
    var hasNexPage = true
    // One-based; page 1 is the case that clears the adapter before new rows are added.
    var pageIndex = 1
    var pageSize = 20
    var mData: ArrayList<String> = arrayListOf()

    private var movie_id: String = ""
    private var score_type: String = ""

    override fun layout(): Int {
        return R.layout.activity_score
    }

    override fun createView() {
        score_type = intent.getStringExtra(ScoreActivity.EXTRA_TYPE)
        movie_id = intent.getStringExtra(ScoreActivity.MOVIE_ID)

        val title: String
        // Type "1", "2" or "3" picks a title; any other value leaves the title empty.
        title = when (score_type) {
            "1" -> getString(R.string.act_more_score_douban_title)
            "2" -> getString(R.string.act_more_score_imdb_title)
            "3" -> getString(R.string.act_more_score_tomato_title)
            else -> ""
        }

        titleText.text = title
        titleText.typeface = Typeface.DEFAULT_BOLD

        backView.visibility = View.VISIBLE
        backView.setOnClickListener({
            finish()
        })

        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        }
        mRefreshLayout.setOnRefreshListener(mRefreshListener)

        v_recycler.layoutManager = LinearLayoutManager(activity)


        val loadMoreView = DefineLoadMoreView(this)
        v_recycler?.addFooterView(loadMoreView)
        v_recycler.setLoadMoreView(loadMoreView)

        v_recycler.setLoadMoreListener(mLoadMoreListener)
        v_recycler.itemAnimator = null

        // The adapter gets score_type as well as the row layout, so rows can depend on the kind of
        // score.
        mAdapter = MoreScoreAdapter(R.layout.item_more_score_layout, score_type)
        v_recycler.adapter = mAdapter


        // Shows the spinner for the 300 ms delay, because loadData hides it as soon as it starts.
        mRefreshLayout.isRefreshing = true
        Handler().postDelayed({
            loadData()
        }, 300)
    }

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        // A fresh adapter drops old rows at once, and pageIndex 1 makes the next load request the
        // first page.
        mAdapter = MoreScoreAdapter(R.layout.item_more_score_layout, score_type)
        v_recycler.adapter = mAdapter

        loadData()
    }

    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }

    private fun loadData() {
        mRefreshLayout.isRefreshing = false
        try {
            MovieReviewUtils.getCrawlerDiscussList(movie_id,
                    score_type,
                    pageIndex.toString(),
                    pageSize.toString(),
                    {
                        if (it.code == 0) {
                            // Clearing only on page 1 makes a refresh replace the list, while
                            // later pages append.
                            if (1 == pageIndex) {
                                mAdapter?.setNewData(arrayListOf())
                            }
                            mAdapter?.addData(it.data.detailsInfoList)

                            hasNexPage = it.data.hasNexPage
                            // Example: after page 1 returns pageSize 20, the next load asks for
                            // page 2 with size 20.
                            pageIndex += 1
                            // The server's page size replaces the local one for every later
                            // request.
                            pageSize = it.data.pageSize

                            // The first argument is true only when no rows are shown, so the
                            // footer can show its empty state.
                            v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
                        } else {
                            toastShow(it.msg.toString())
                            // A nonzero code on page 1 empties the list; pageIndex is kept, so the
                            // next load asks for the same page again.
                            if (1 == pageIndex) {
                                mAdapter?.setNewData(arrayListOf())
                            }
                            v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
                        }
                    }
            ) { call, exc ->
                mRefreshLayout?.isRefreshing = false
                // pageIndex is unchanged here, so the next load retries the same page.
                v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
            }
        } catch (e: Exception) {
            // Covers exceptions thrown while the request is being made, with the same footer
            // update as a failed call.
            mRefreshLayout?.isRefreshing = false
            v_recycler?.loadMoreFinish(mAdapter?.itemCount == 0, hasNexPage)
        }
    }
}
