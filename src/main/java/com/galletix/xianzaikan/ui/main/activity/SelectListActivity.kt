/*
 * Shows a paged three-column grid of selected movies. It loads further pages on scroll and reloads
 * from the first page on pull-to-refresh. Every load goes through requestSelectListData, which a
 * state flag limits to one request at a time, and the page list is shared with SelectAdapter. A
 * refresh clears the list, resets the page index and bumps requestGen. Each request records the
 * generation when it starts, so callbacks from a request made before a refresh are dropped.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.adapter.SelectAdapter
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.galletix.xianzaikan.ui.main.listener.RecyclerOnScrollListener
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_select_list.*

import okhttp3.Call

/**
 * @package com.galletix.xianzaikan.ui.main.activity
 * @description:【精选列表页】
 */
class SelectListActivity : BaseActivity(), LoadingDialogManager {
    companion object {
        const val STATE_NORMAL = 0
        const val STATE_LOADING = 1
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    var adapter: SelectAdapter? = null
    internal val selectListData = ArrayList<MovieSelectedItemModelMore>()
    internal var index: Int = 0
    /**
     * Set only from a successful response, so no further page is requested on scroll before the
     * first successful load.
     */
    private var hasNexPage: Boolean = false
    var state = STATE_NORMAL
    /**
     * Counts refreshes; a callback acts only if this still equals the value captured when its
     * request began.
     */
    private var requestGen = 0

    override fun layout(): Int = R.layout.act_select_list

    override fun createView() {
        initTitleBar()
        initViews()
    }

    /**
     * 初始化列表
     */
    private fun initViews() {
        selectListView.layoutManager = GridLayoutManager(this, 3)
        adapter = SelectAdapter(this, selectListData)
        selectListView.adapter = adapter

        selectListView.addOnScrollListener(object : RecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (hasNexPage)requestSelectListData()
            }
        })

        requestSelectListData()

        refreshView()
    }

    /**
     * 下拉刷新
     */
    private fun refreshView() {
        // 设置进度条的颜色主题
        refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshLayout.isRefreshing = true

                selectListData.clear()
                adapter?.notifyDataSetChanged()

                index = 0
                // Forcing the state back to normal lets the reload start even while an older
                // request is pending. That older request's callbacks are then ignored through
                // requestGen.
                state = STATE_NORMAL
                requestGen++

                // 请求数据
                requestSelectListData()

                // The spinner is hidden from the request callbacks once the reload completes.
            }
        })
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        titleText.text = getString(R.string.act_select_list_all_video)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            this.finish()
        }
    }

    /**
     * 请求列表数据
     */
    internal fun requestSelectListData() {
        if (state == STATE_LOADING)return
        state = STATE_LOADING

        // Captured before the request so both callbacks can tell whether a refresh happened in the
        // meantime.
        val gen = requestGen
        // For example, from index 0 the first call asks for page 1, and a refresh reset to 0 makes
        // it ask for page 1 again.
        MainNetUtils.requestSelectData(++index, {
            if (gen != requestGen) return@requestSelectData
            if (it.code == 0) {
                adapter?.loadState = 1
                adapter?.notifyDataSetChanged()

                hasNexPage = it.data.hasNexPage
                // The server's page index replaces the local counter, so the next pre-increment
                // follows the page actually returned.
                index = it.data.pageIndex

                selectListData.addAll(it.data.movieSelectedItemModelList)
                selectListView.adapter?.notifyDataSetChanged()
                adapter?.notifyDataSetChanged()

                adapter?.loadState = 0
            }else{
                toastShow(getString(R.string.act_select_list_net_error))
            }

            // Both outcomes clear the flag and stop the spinner that onRefresh started.
            state = STATE_NORMAL
            refreshLayout.isRefreshing = false
        }, { call: Call, e: Exception ->
            runOnUiThread {
                if (gen == requestGen) {
                    // Stepping the counter back means the next attempt asks for the same page
                    // again.
                    index--
                    state = STATE_NORMAL
                    refreshLayout.isRefreshing = false
                    toastShow(getString(R.string.act_select_list_net_error))
                }
            }
        })
    }
}
