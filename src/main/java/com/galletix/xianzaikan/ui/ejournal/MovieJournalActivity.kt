/*
 * Shows the user's purchased movie journals in a two-column, paged grid with pull-to-refresh and
 * load-more, and opens a web page to read a chosen journal. createView registers with EventBus and
 * wires the refresh layout, grid and adapter. onResume and onRefresh reset pageIndex to 1 before
 * calling loadData, while onLoadMore calls it with the current page. loadData replaces the list on
 * page 1, appends on later pages, and advances pageIndex only after a non-empty page. A
 * PurchasedElectronBook posted on EventBus starts a read-link request that opens
 * PublicWebViewActivity, and the registration is undone in onDestroy.
 */
package com.galletix.xianzaikan.ui.ejournal

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.live.common.custom.ItemDecoration
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MovieJournalActivity :
    BaseActivity(),
    OnRefreshLoadMoreListener,
    OnItemClickListener, LoadingDialogManager {

    internal lateinit var mEjouralAdapter: EjournalAdapter

    /**
     * Held as a delegate so the dialog behind loadingDialog is only built when first used, not
     * when the activity is constructed.
     */
    private val loadingDialogDelegate = lazy {
        LoadingDialog(this)
    }

    override fun layout(): Int = R.layout.activity_ejournal

    override val loadingDialog by loadingDialogDelegate

    /**
     * Next page to request, starting at 1. It is reset on refresh and resume, and raised by
     * loadData only after a page that returned items.
     */
    internal var pageIndex = 1
    private val pageSize = 20

    override fun createView() {
        // Needed for goLink to receive events; it is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.titleText).text = "看电影杂志"
        findViewById<RTextView>(R.id.tv_journal_title).text = "我的杂志"
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.back_title)
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshLoadMoreListener(this)

        findViewById<RecyclerView>(R.id.vRecycler).layoutManager = GridLayoutManager(this, 2)
        mEjouralAdapter = EjournalAdapter(R.layout.item_e_journal_layout)


        val decoration = ItemDecoration(
            this,
            0,
            10f,
            20f
        )
        // The decoration only spaces the grid cells and draws nothing between them.
        decoration.setOnlySetItemOffsetsButNoDraw(true)
        findViewById<RecyclerView>(R.id.vRecycler).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.vRecycler).adapter = mEjouralAdapter
        mEjouralAdapter.setOnItemClickListener(this)
    }

    private fun loadData() {
        MainNetUtils.getMovieJournalList(pageIndex, pageSize, {
            // Both finish calls run on every response, so the spinner stops whether this load came
            // from a refresh or a load-more.
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            if (it.code == 0) {
                // The exchange button gets a click handler only when the response carries a URL;
                // otherwise any handler set by an earlier load stays in place.
                if (!it.data.exchangeReadCodeUrl.isNullOrEmpty()) {
                    findViewById<RTextView>(R.id.vExchange).setOnClickListener { _ ->
                        val intent = Intent(this, PublicWebViewActivity::class.java)
                        intent.putExtra("url", it.data.exchangeReadCodeUrl)
                        startActivity(intent)
                    }
                }
                // Page 1 replaces the whole list. An empty first page shows the empty view and
                // turns off further load-more; on later pages an empty result only turns off
                // load-more.
                if (1 == pageIndex) {
                    mEjouralAdapter.data.clear()
                    if (it.data.purchasedElectronBookList.isNotEmpty()) {
                        mEjouralAdapter.setNewData(it.data.purchasedElectronBookList)
                    } else {
                        mEjouralAdapter.replaceData(mutableListOf<PurchasedElectronBook>())
                        setEmpty()
                        findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.purchasedElectronBookList.isNotEmpty()) {
                        mEjouralAdapter.addData(it.data.purchasedElectronBookList)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                }
                // With pages of 20, 20 and then none, pageIndex goes from 1 to 2 to 3 and stays at
                // 3, so the next load-more asks for page 3 again.
                if (it.data.purchasedElectronBookList.isNotEmpty()) {
                    pageIndex++
                }
            } else {
                // On a non-zero code the empty view is set, but any items already loaded stay in
                // the adapter.
                setEmpty()
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            }
        }, { _, _ ->
            setEmpty()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
        })

    }

    internal fun setEmpty() {
        val emptyView = CustomEmptyView(activity)
        emptyView.setEmptyContent("暂无看电影杂志")
        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_magazine))
        mEjouralAdapter.setEmptyView(emptyView)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the item whose operation panel is open closes it. Tapping any other item closes
        // every panel and opens only that one, and either branch redraws the whole grid.
        if (mEjouralAdapter.data[position].showOperation) {
            mEjouralAdapter.data[position].showOperation = false
            mEjouralAdapter.notifyDataSetChanged()
            return
        }
        for (i in mEjouralAdapter.data) i.showOperation = false
        mEjouralAdapter.data[position].showOperation = true
        mEjouralAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, which also covers the first load after createView and
        // returning from the web view.
        pageIndex = 1
        loadData()
    }

    private fun goBookLink(eBookId: Int) {
        showLoading(this)
        // The loading dialog is hidden first in each callback, before any toast is shown or
        // activity started.
        MainNetUtils.getReadMovieJournalLink(eBookId, {
            hideLoading()
            if (it.code == 0) {
                if (it.data.readLinkUrl.isNullOrEmpty()) {
                    "链接出现错误".toastShow()
                } else {
                    val intent = Intent(this, PublicWebViewActivity::class.java)
                    intent.putExtra("url", it.data.readLinkUrl)
                    intent.putExtra("extra_show_loading", false)
                    startActivity(intent)
                }
            } else {
                hideLoading()
                it.msg.toastShow()
            }
        }, { _, _ ->
            hideLoading()
        })
    }

    /**
     * Delivered on the main thread, since goBookLink shows a dialog and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goLink(item: PurchasedElectronBook) {
        goBookLink(item.id)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
