/*
 * Shows the user's wallet recharge records as a paged list with pull-to-refresh and load-more.
 * Both gestures call loadData, which requests page pageIndex of size pageSize. On success it
 * replaces or extends mData, the same list the adapter renders, and then notifies the adapter.
 * Refresh rewinds pageIndex to 1, and each successful page that reports more data advances it. An
 * empty view replaces the list whenever mData holds no records.
 */
package com.galletix.xianzaikan.ui.wallet

import android.graphics.Typeface
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.UserTradeDetailsData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.act_wallet_recharge_record.*

/**
 * 钱包明细
 */
class RechargeRecordActivity : BaseActivity(), LoadingDialogManager {

    private var mAdapter: CommonAdapter<UserTradeDetailsData>? = null
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    override fun layout() = R.layout.act_wallet_recharge_record

    // Set from each successful response and passed to loadMoreFinish as the more-data flag.
    var hasNexPage = true
    // Next page to request, starting at 1; a response for page 1 replaces the list instead of
    // appending to it.
    var pageIndex = 1
    var pageSize = 20
    // Handed to the adapter, so it is changed in place and never reassigned.
    var mData = ArrayList<UserTradeDetailsData>()

    override fun createView() {
        titleText.text = getString(R.string.act_recharge_title)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRefreshLayout.setOnRefreshListener(mRefreshListener)
        mRecyclerView.setLoadMoreListener(mLoadMoreListener)
        // Each row shows the trade time and the amount converted by Utils.changeF2Y1, followed by
        // the yuan label.
        mAdapter = object : CommonAdapter<UserTradeDetailsData>(this, R.layout.item_wallet_recharge_record, mData) {
            override fun convert(holder: ViewHolder, itemData: UserTradeDetailsData, position: Int) {
                holder.setText(R.id.time, itemData.tradeTime)
                holder.setText(R.id.amount, Utils.changeF2Y1(itemData.tradeAmount) + getString(R.string.yuan))
            }
        }
        mRecyclerView.adapter = mAdapter
        // The spinner shows at once; the first load starts 300 ms later on the current thread's
        // looper.
        mRefreshLayout.isRefreshing = true
        Handler().postDelayed({
            loadData()
        }, 300)
    }

    private val mRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Rewinding to page 1 makes the next successful response clear the old records before
            // adding the new ones.
            pageIndex = 1
            hasNexPage = false
            loadData()
        }
    }

    private val mLoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            // Requests the current pageIndex, which the previous successful page already advanced.
            loadData()
        }
    }

    private fun loadData() {
        try {
            MainNetUtils.getUserRechargeList(pageIndex, pageSize, {
                mRefreshLayout.isRefreshing = false
                if (it.code == 0) {
                    hasNexPage = it.data.hasNexPage
                    // Example: page 1 returns 20 records with more pending, so pageIndex becomes 2
                    // and the next load-more appends page 2.
                    if (1 == pageIndex) {
                        mData.clear()
                    }
                    mData.addAll(it.data.userTradeDetails)
                    if (hasNexPage) {
                        pageIndex++
                        mRecyclerView.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
                    } else {
                        mRecyclerView.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
                    }
                    mAdapter?.notifyDataSetChanged()
                } else {
                    // A non-zero code leaves the records and pageIndex unchanged; only the
                    // load-more state is closed.
                    mRecyclerView.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
                }
                // Runs after every response that reaches this callback, including non-zero codes,
                // and swaps the empty view in for the refresh layout when no records are held.
                if (mData != null && mData!!.size > 0) {
                    empty_view_layout.visibility = View.GONE
                    mRefreshLayout.visibility = View.VISIBLE
                } else {
                    empty_view_layout.visibility = View.VISIBLE
                    mRefreshLayout.visibility = View.GONE
                }
            }, { _, _ ->
                mRefreshLayout.isRefreshing = false
                // Failure leaves pageIndex unchanged, so the next load-more asks for the same page
                // again.
                mRecyclerView.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
            })
        } catch (e: Exception) {
            // An exception while starting the request only stops the spinner.
            mRefreshLayout.isRefreshing = false
        }
    }
}
