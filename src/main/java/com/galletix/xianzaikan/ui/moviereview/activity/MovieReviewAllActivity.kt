/*
 * Shows a paged list of reviews for one movie, optionally filtered by a discussion tag. createView
 * reads the movie id and any preselected tag from the intent and sets up the title bar. initView
 * then wires pull-to-refresh and load-more on the list and calls getDiscussTags. Once the tags
 * arrive, the preselected tag is marked, the tag grid is built, and loadData fetches page 1.
 * pageIndex, pageSize, hasNexPage and selectTagId are shared state: loadData sends them and
 * advances them on success, while refreshes and tag taps reset paging and install a fresh adapter
 * before reloading.
 */
package com.galletix.xianzaikan.ui.moviereview.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.moviereview.adapter.MovieReviewAllAdapter
import com.galletix.xianzaikan.ui.moviereview.bean.DetailsInfoData
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussTagsInfoData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class MovieReviewAllActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {

    var mAdapter: MovieReviewAllAdapter? = null
    /**
     * Next page to request, starting at 1. It is advanced by one only after a successful response,
     * so a failed request retries the same page.
     */
    private var pageIndex = 1
    /**
     * Starts at 20 but is overwritten with the server's pageSize after each successful response,
     * so later requests ask for that size.
     */
    private var pageSize = 20
    /**
     * Taken from each successful response and passed to loadMoreFinish to say whether more pages
     * exist. Refreshes set it to false until the reply arrives.
     */
    private var hasNexPage = true
    override val loadingDialog by lazy { LoadingDialog(this) }

    var mData: ArrayList<DetailsInfoData> = arrayListOf()
    var movieId = ""
    private lateinit var loadMoreView: DefineLoadMoreView
    /**
     * "-1" means no tag filter. The value is sent as-is as the tag argument of getDiscussAllList.
     */
    var selectTagId = "-1"
    private var mTagAdapter: CommonAdapter<DiscussTagsInfoData>? = null
    var mDiscussTagList: ArrayList<DiscussTagsInfoData>? = null


    override fun layout(): Int {
        return R.layout.act_movie_review_all
    }

    companion object {
        const val MOVIE_REVIEW_ALL_EXTRA_MOVIE_ID = "MOVIE_ID"
        const val MOVIE_REVIEW_ALL_EXTRA_TAGS_ID = "MOVIE_TAGS_ID"
    }

    override fun createView() {
        // Both extras must be read before initView, because the tag and review requests it starts
        // send movieId and selectTagId.
        movieId = intent.getStringExtra(MOVIE_REVIEW_ALL_EXTRA_MOVIE_ID)
        selectTagId = intent.getStringExtra(MOVIE_REVIEW_ALL_EXTRA_TAGS_ID)

        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_all_review_title)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        findViewById<TextView>(R.id.rightTextView).visibility = View.GONE

        initView()
    }

    private fun initView() {
        try {
            findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout)
                ?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
            findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(mRefreshListener)

            findViewById<SwipeRecyclerView>(R.id.v_recycler).layoutManager = LinearLayoutManager(getActivity())
            loadMoreView = DefineLoadMoreView(this)
            // The same DefineLoadMoreView instance serves as footer and load-more indicator.
            // loadData removes it as a footer when page 1 is empty and makes it visible again when
            // rows arrive.
            findViewById<SwipeRecyclerView>(R.id.v_recycler)?.addFooterView(loadMoreView)
            findViewById<SwipeRecyclerView>(R.id.v_recycler).setLoadMoreView(loadMoreView)
            findViewById<SwipeRecyclerView>(R.id.v_recycler).setLoadMoreListener(mLoadMoreListener)
            findViewById<SwipeRecyclerView>(R.id.v_recycler).itemAnimator = null
            mAdapter = MovieReviewAllAdapter(R.layout.item_all_short_comment)
            findViewById<SwipeRecyclerView>(R.id.v_recycler).adapter = mAdapter

            // Reviews are requested only from the tag callback, and only when the tag response has
            // code 0. Any other tag response, or a tag failure, leaves the list unloaded.
            getDiscussTags()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    /**
     * A new adapter replaces the old one instead of clearing it, so rows from the previous filter
     * disappear before page 1 of the new one is fetched.
     */
    fun refreshDiscussReply() {
        pageIndex = 1
        hasNexPage = false
        mAdapter = MovieReviewAllAdapter(R.layout.item_all_short_comment)
        findViewById<SwipeRecyclerView>(R.id.v_recycler).adapter = mAdapter
        loadData()
    }

    private fun getDiscussTags() {
        MovieReviewUtils.getDiscussTagsList(movieId, {
            hideLoading()
            if (it.code == 0) {
                mDiscussTagList = it.data
                // Marks every tag whose tagId, as a string, equals the preselected id. For
                // example, selectTagId "12" marks the tag with tagId 12, so the grid opens with it
                // highlighted.
                if (!TextUtils.equals("-1", selectTagId)) {
                    mDiscussTagList!!.forEachIndexed { index, bean ->
                        if (TextUtils.equals(
                                selectTagId,
                                bean.tagId.toString()
                            )
                        ) {
                            mDiscussTagList!![index].isSelect = 1
                        }
                    }
                }
                // The tag grid is built only when there are at least two tags. With zero or one
                // tag, the tag RecyclerView gets no adapter and stays empty.
                if ((mDiscussTagList?.size ?: 0) > 1) {
                    //显示所有得标签数据
                    updateTagUI()
                }
                loadData()
            } else {
                toastShow(it.msg.toString())
            }

        }, { error, status ->
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        })
    }


    private fun updateTagUI() {
        try {
            // Tags are laid out three per row.
            findViewById<RecyclerView>(R.id.rv_movie_review_all_tags).layoutManager = GridLayoutManager(this, 3)
            mTagAdapter = object : CommonAdapter<DiscussTagsInfoData>(
                this,
                R.layout.item_movie_review_tag_layout,
                mDiscussTagList
            ) {
                override fun convert(holder: ViewHolder?, parentData: DiscussTagsInfoData?, parentPosition: Int) {
                    // Label is the name followed by the count in brackets. For example, name
                    // "Plot" and number 8 give "Plot (8)".
                    holder?.setText(R.id.tv_movie_review_tag, parentData?.name + " (" + parentData?.number + ")")
                    // Selection shows only through the background drawable, since both branches
                    // set the same text color.
                    if (parentData?.isSelect == 1) {
                        holder?.setBackgroundRes(R.id.tv_movie_review_tag, R.drawable.shape_discuss_org_tag_select)
                        holder?.setTextColor(R.id.tv_movie_review_tag, Color.parseColor("#FF6A3C"))
                    } else {
                        holder?.setBackgroundRes(R.id.tv_movie_review_tag, R.drawable.shape_discuss_org_tag_unselect)
                        holder?.setTextColor(R.id.tv_movie_review_tag, Color.parseColor("#FF6A3C"))
                    }

                    holder?.setOnClickListener(R.id.tv_movie_review_tag) {
                        // Captured before the loop below clears every flag; otherwise the tapped
                        // tag would always look unselected at this point.
                        val wasSelected = parentData?.isSelect == 1
                        mDiscussTagList?.forEachIndexed { index, discussTagsInfoData ->
                            mDiscussTagList!![index].isSelect = 0
                        }
                        if (wasSelected) {
                            parentData?.isSelect = 0
                        } else {
                            parentData?.isSelect = 1
                        }
                        // The whole grid is redrawn because up to two tags change state: the old
                        // selection and the tapped one.
                        findViewById<RecyclerView>(R.id.rv_movie_review_all_tags)?.adapter?.notifyDataSetChanged()
                        // The tapped tag becomes the filter (tapping the selected tag clears it) and the list reloads from page 1.
                        selectTagId = if (wasSelected) "-1" else parentData?.tagId.toString()
                        refreshDiscussReply()
                    }
                }

            }
            findViewById<RecyclerView>(R.id.rv_movie_review_all_tags).adapter = mTagAdapter
        } catch (e: Exception) {

        }

    }

    private fun loadData() {
        // Stops the pull-to-refresh spinner as soon as the request starts, not when it finishes.
        findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = false
        try {
            MovieReviewUtils.getDiscussAllList(
                movieId,
                selectTagId,
                pageIndex.toString(),
                pageSize.toString(),
                {
                    when (it.code) {
                        0 -> {
                            // Page 1 replaces the adapter's rows, while later pages are appended
                            // after the existing ones.
                            if (1 == pageIndex) {
                                // An empty first page shows the empty layout and removes the
                                // footer, so no load-more indicator appears under it.
                                if (it.data.detailsInfoList == null || it.data.detailsInfoList.isEmpty()) {
                                    val empty_layout =
                                        LayoutInflater.from(this).inflate(R.layout.movie_review_detail_empty, null)
                                    if (empty_layout != null) {
                                        mAdapter?.setEmptyView(empty_layout)
                                    }
                                    //没有数据的时候，移除底部加载
                                    findViewById<SwipeRecyclerView>(R.id.v_recycler)?.removeFooterView(loadMoreView)
                                } else {
                                    // Restores the footer's visibility for a non-empty first page.
                                    loadMoreView.visibility = View.VISIBLE
                                    mAdapter?.setNewData(it.data.detailsInfoList)
                                }
                            } else {
                                mAdapter?.addData(it.data.detailsInfoList)
                            }
                            // Paging state advances only here, on a successful response, so each
                            // load-more requests the following page.
                            hasNexPage = it.data.hasNexPage
                            pageIndex += 1
                            pageSize = it.data.pageSize
                            // Arguments are whether the list holds no items and whether another
                            // page exists; the list uses them to end or allow further load-more.
                            findViewById<SwipeRecyclerView>(R.id.v_recycler)?.loadMoreFinish(
                                mAdapter?.itemCount == 0,
                                hasNexPage
                            )
                        }
                        else -> {
                            toastShow(it.msg.toString())
                            // A non-zero code clears the rows only when page 1 was requested.
                            if (1 == pageIndex) mAdapter?.setNewData(arrayListOf())
                            findViewById<SwipeRecyclerView>(R.id.v_recycler)?.loadMoreFinish(
                                mAdapter?.itemCount == 0,
                                hasNexPage
                            )
                        }
                    }
                }
                , { error, status ->
                    findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout)?.isRefreshing = false
                    // On request failure pageIndex stays unchanged, so the next load-more asks for
                    // the same page again.
                    findViewById<SwipeRecyclerView>(R.id.v_recycler)?.loadMoreFinish(
                        mAdapter?.itemCount == 0,
                        hasNexPage
                    )
                }
            )
        } catch (e: Exception) {
            // Covers exceptions thrown while starting the request; the list's load-more state is
            // left as it was.
            findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout)?.isRefreshing = false
        }

    }


    /**
     * Pull-to-refresh runs the same reset as refreshDiscussReply and keeps the current tag filter.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        mAdapter = MovieReviewAllAdapter(R.layout.item_all_short_comment)
        findViewById<SwipeRecyclerView>(R.id.v_recycler).adapter = mAdapter
        loadData()
    }
    /**
     * Load-more does not reset anything; it fetches whichever page pageIndex currently points to.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }
}
