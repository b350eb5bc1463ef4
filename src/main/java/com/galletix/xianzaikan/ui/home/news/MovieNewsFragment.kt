/*
 * Shows one tab's paged news list, with pull-to-refresh and load-more. newInstance stores the tab
 * id in the arguments, onCreate reads it, and onCreateView finds the two views. lazyInit then
 * builds the adapter, wires the listeners and loads the first page. Refresh and load-more both go
 * through loadNews, which uses the shared pageIndex to decide whether to replace or append.
 */
package com.galletix.xianzaikan.ui.home.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvaVio.xianzaikan.bean.NewsListDataItem
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.ui.home.adapter.HomeMovieNewsAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

class MovieNewsFragment : BaseFragment(),OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Set only from the arguments; loadNews asserts it is non-null, so the fragment has to be
     * created through newInstance.
     */
    private var mTabId: String? = null

    private lateinit var mHomeMovieNewsAdapter: HomeMovieNewsAdapter

    /**
     * Next page to request, starting at 1. Page 1 replaces the list, and any higher page appends.
     */
    private var pageIndex = 1       // 请求页码
    private val pageSize  = 20      // 请求个数

    private lateinit var vRefresh : SmartRefreshLayout     // 下拉刷新
    private lateinit var vRecycler: RecyclerView            // 列表控件

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTabId = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var root = inflater.inflate(R.layout.fragment_movie_news, container, false)

        vRefresh  = root.findViewById(R.id.vRefresh)
        vRecycler = root.findViewById(R.id.vRecyclerView)

        return root
    }

    /**
     * Uses vRecycler and vRefresh, so it relies on onCreateView having already assigned them.
     */
    override fun lazyInit() {

        mHomeMovieNewsAdapter = HomeMovieNewsAdapter(R.layout.item_movie_news)

        vRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        vRecycler.adapter       = mHomeMovieNewsAdapter

        vRefresh.setOnRefreshLoadMoreListener(this)
        mHomeMovieNewsAdapter.setOnItemClickListener(this)

        loadNews()

    }

    private fun loadNews(){
        // A single request serves both gestures, so every response stops both the refresh and the
        // load-more indicators.
        MainNetUtils.newsListByTab(pageIndex, pageSize, mTabId!!, success = {

            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()

            if (it.code == 0) {
                // Example: after a refresh, pageIndex is 1, so the old items are cleared. A
                // non-empty page becomes the new list, while an empty one leaves the list empty
                // and marks that there is no more data.
                if (1 == pageIndex) {

                    mHomeMovieNewsAdapter.data.clear()
                    if (it.data.items.isNotEmpty()) {

                        mHomeMovieNewsAdapter.setNewData(it.data.items as MutableList<NewsListDataItem>)

                    } else {
                        vRefresh.finishLoadMoreWithNoMoreData()
                    }
                } else {

                    if (it.data.items.isNotEmpty()) {

                        mHomeMovieNewsAdapter.addData(it.data.items)

                    } else {
                        vRefresh.finishLoadMoreWithNoMoreData()
                    }
                }

                // The page advances only when items came back. Loading pages 1 and 2 with 20 items
                // each leaves pageIndex at 3. An empty page keeps it where it is, so a later
                // load-more requests the same page again.
                if (it.data.items.isNotEmpty()) {
                    pageIndex ++
                }
            } else {
                // A non-zero code changes neither the list nor pageIndex.
                vRefresh.finishRefresh()
                vRefresh.finishLoadMore()
            }

        }, failed = {call, exception ->
            vRefresh.finishRefresh(false)
            vRefresh.finishLoadMore(false)
        })

    }

    companion object {
        /**
         * The same key is used by newInstance to write the tab id and by onCreate to read it.
         */
        private const val ARG_PARAM1 = "id"
        @JvmStatic
        fun newInstance(param1: String) =
            MovieNewsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 sends loadNews down the replace branch.
        pageIndex = 1
        loadNews()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests pageIndex as it stands, which already points one past the last non-empty page.
        loadNews()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position selects the tapped item, whose id opens the detail screen.
        ActivityUtils.goMovieNewsDetail(context, mHomeMovieNewsAdapter.getItem(position).id)

    }
}
