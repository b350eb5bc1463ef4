/*
 * Shows one page of recommended rank lists in a vertical RecyclerView and opens a rank's detail
 * screen when a row is tapped or a RankDetailEvent arrives on the EventBus. createView sets up the
 * toolbar and adapter before loadData runs, because the network callbacks write into
 * mHomeMainRankMoreAdapter. The toolbar's right image does nothing until a non-empty page loads.
 * After that, tapping it calls goShare, which fetches share text behind a loading dialog. An empty
 * result or a failure shows an empty view instead of the list.
 */
package com.galletix.xianzaikan.ui.rank

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RankDetailEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRankMoreAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RankMoreActivity : BaseActivity(), OnItemClickListener, LoadingDialogManager {
    private lateinit var mHomeMainRankMoreAdapter: HomeMainRankMoreAdapter

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        // Registered here and unregistered in onDestroy, so rankDetail receives events only while
        // this screen is alive.
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.titleText).text = "推荐榜单"
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_black)
        findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        // Must be built before loadData, since both its success and failure callbacks use this
        // lateinit adapter.
        mHomeMainRankMoreAdapter = HomeMainRankMoreAdapter(R.layout.item_rank_more)
        findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mHomeMainRankMoreAdapter
        mHomeMainRankMoreAdapter.setOnItemClickListener(this)
        loadData()
    }

    private fun loadData() {
        try {
            // Requests page 1 with 20 items, and no further page is ever requested. A null or
            // empty list, a request error or an exception thrown while starting the call all end
            // in setEmpty.
            MainNetUtils.getRecommendRankMore(1, 20, { it ->
                if (it.data.list != null && it.data.list!!.isNotEmpty()) {
                    findViewById<ImageView>(R.id.rightImage).setOnClickListener {
                        goShare()
                    }
                    mHomeMainRankMoreAdapter.setNewData(it.data.list)
                } else {
                    setEmpty()
                }
            }, { _, _ ->
                setEmpty()
            })
        } catch (e: Exception) {
            setEmpty()
        }
    }

    fun goShare() {
        try {
            showLoading(this)
            MainNetUtils.getRankListShareMsg({
                hideLoading()
                // hideLoading runs first in both callbacks, so the dialog closes whatever the
                // outcome. Only code 0 passes the returned logo, title, description and link to
                // ShareUtils.
                if (it.code == 0)
                    ShareUtils.handleShare(getActivity(), 6, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl)
                else
                    "分享失败".toastShow()
            }, { _, _ ->
                hideLoading()
                "分享失败".toastShow()
            })
        } catch (e: Exception) {
            "分享失败".toastShow()
        }

    }

    fun setEmpty() {
        val customEmptyView = CustomEmptyView(getActivity())
        customEmptyView.setEmptyContent("暂无内容")
        customEmptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_ic_myfilmlist))
        // BaseQuickAdapter displays this view while its data list is empty.
        mHomeMainRankMoreAdapter.setEmptyView(customEmptyView)
    }

    override fun layout(): Int {
        return R.layout.activity_rank_more
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's position indexes the adapter data, and that item's id selects the
        // detail screen.
        ActivityUtils.goRankDetail(getActivity(), mHomeMainRankMoreAdapter.getItem(position).id)
    }

    /**
     * Delivered on the main thread, and the event's position indexes the adapter data just as a
     * tap does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rankDetail(rankDetailEvent: RankDetailEvent) {
        ActivityUtils.goRankDetail(getActivity(), mHomeMainRankMoreAdapter.getItem(rankDetailEvent.position).id)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
