/*
 * Shows the user's purchased e-journals in a two-column grid, loaded 20 per page through
 * MainNetUtils.getElectronBookList and kept in an EjournalAdapter. Pull-to-refresh and every
 * onResume restart from page 1, and load-more requests the page held in pageIndex. Tapping a card
 * toggles its operation panel. A PurchasedElectronBook posted on EventBus, as
 * EjournalItemClickListener does, reaches goLink, which fetches a read link and opens it in
 * PublicWebViewActivity. EventBus registration in createView must stay paired with the unregister
 * in onDestroy.
 */
package com.galletix.xianzaikan.ui.ejournal

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_ejournal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EjournalActivity : BaseActivity(), OnRefreshLoadMoreListener, OnItemClickListener,
    LoadingDialogManager {

    override fun layout(): Int {
        return R.layout.activity_ejournal
    }

    private lateinit var mEjouralAdapter: EjournalAdapter

    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        // Without this registration goLink never receives posted books.
        EventBus.getDefault().register(this)
        titleText.text = "电子刊"
        tv_journal_title.text = "我的电子刊"
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.back_title)
        backView.setOnClickListener {
            finish()
        }
        vRefresh.setOnRefreshLoadMoreListener(this)
        vRecycler.layoutManager = GridLayoutManager(this, 2)
        mEjouralAdapter = EjournalAdapter(R.layout.item_e_journal_layout)
        val itemDecoration = ItemDecoration(this, 0, 10f, 20f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        vRecycler.addItemDecoration(itemDecoration)
        vRecycler.adapter = mEjouralAdapter
        mEjouralAdapter.setOnItemClickListener(this)
    }

    /**
     * The next page to request. It starts at 1 and is reset to 1 on refresh and resume.
     */
    var pageIndex = 1
    private val pageSize = 20
    /**
     * Both callbacks stop the refresh and load-more indicators. Example: the first call gets 20
     * books, setNewData shows them and pageIndex becomes 2. A load-more that returns an empty list
     * calls finishLoadMoreWithNoMoreData and leaves pageIndex at 2.
     */
    private fun loadData() {
        MainNetUtils.getElectronBookList(pageIndex, pageSize, { bean ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (bean.code == 0) {
                // The exchange listener is set only when the URL is present, so an earlier
                // listener stays when a later response has none.
                if (!bean.data.exchangeReadCodeUrl.isNullOrEmpty()) {
                    vExchange .setOnClickListener {
                        val mIntent = Intent(this@EjournalActivity, PublicWebViewActivity::class.java)
                        mIntent.putExtra("url", bean.data.exchangeReadCodeUrl)
                        startActivity(mIntent)
                    }
                }
                // Page 1 replaces the list and later pages append to it.
                if (1 == pageIndex) {
                    mEjouralAdapter.data.clear()
                    if (!bean.data.purchasedElectronBookList.isNullOrEmpty()) {
                        mEjouralAdapter.setNewData(bean.data.purchasedElectronBookList)
                    } else {
                        mEjouralAdapter.replaceData(arrayListOf())
                        setEmpty()
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (!bean.data.purchasedElectronBookList.isNullOrEmpty()) {
                        mEjouralAdapter.addData(bean.data.purchasedElectronBookList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // The page advances only after a non-empty page, so an empty result is asked for
                // again on the next load.
                if (!bean.data.purchasedElectronBookList.isNullOrEmpty())
                    pageIndex++
            } else {
                // A non-zero code keeps the items already in the adapter and only sets the empty
                // view.
                setEmpty()
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }

        }, { call, exception ->
            setEmpty()
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * Builds a new CustomEmptyView on each call and hands it to the adapter.
     */
    fun setEmpty(){
        var customEmptyView = CustomEmptyView(getActivity())
        customEmptyView.setEmptyContent("暂无电子刊")
        customEmptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_magazine))
        mEjouralAdapter?.setEmptyView(customEmptyView)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles the operation panel of the clicked item, closing it on all others
        if (mEjouralAdapter.data[position].showOperation){
            mEjouralAdapter.data[position].showOperation=false
            mEjouralAdapter.notifyDataSetChanged()
            return
        }
        // Example: with the panel open on item 3, tapping item 5 closes 3 and opens 5, and tapping
        // 5 again closes it with none left open. notifyDataSetChanged rebinds every card so the
        // panels redraw.
        mEjouralAdapter.data?.forEach {
            it.showOperation = false
        }
        mEjouralAdapter.data[position].showOperation = true
        mEjouralAdapter.notifyDataSetChanged()
    }

    /**
     * This also runs on first display, so the initial load happens here, and the list reloads on
     * return from the reader.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        loadData()
    }

    /**
     * The loading dialog is hidden on every callback path. A code of 0 with a non-empty
     * readLinkUrl opens it with extra_show_loading set to false. An empty link shows an error
     * toast.
     */
    private fun goBookLink(electronBookId:Int){
        showLoading(this)
        MainNetUtils.getReadLink(electronBookId,{
            hideLoading()
            when (it.code) {
                0 -> {
                    if (!it.data.readLinkUrl.isNullOrEmpty()){
                        val mIntent = Intent(this, PublicWebViewActivity::class.java)
                        mIntent.putExtra("url", it.data.readLinkUrl)
                        mIntent.putExtra("extra_show_loading", false)
                        startActivity(mIntent)
                    }else{
                        toastShow("链接出现错误")
                    }
                }
                else -> {
                    hideLoading()
                    toastShow(it.msg)
                }
            }
        },{ call, exception ->
            hideLoading()
        })
    }
    /**
     * Delivered on the main thread for each PurchasedElectronBook posted on the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goLink(item:PurchasedElectronBook) {
        goBookLink(item.id)
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
