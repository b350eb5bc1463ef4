/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more. createView
 * registers for EventBus, builds the list and asks for the first page. onRefresh resets pageIndex
 * to 1 and onLoadMore keeps it, and both then call loadData. loadData's callback replaces the list
 * for page 1, appends for later pages, and moves pageIndex forward only when a page had items. A
 * BlackEmptyEvent switches to the empty view, and onDestroy undoes the EventBus registration.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BlackEmptyEvent
import com.galletix.xianzaikan.bean.UserLists
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.adapter.BlackListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_black_list.*

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlackListActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private lateinit var mBlackListAdapter : BlackListAdapter
    private val pageSize : Int = 20
    /**
     * Next page to request, starting at 1. After pages 1 and 2 both return items it holds 3.
     */
    private var pageIndex : Int = 1


    override fun layout() = R.layout.activity_black_list

    override fun createView() {
        EventBus.getDefault().register(this)
        titleText.text = "黑名单"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        (vRecyclerView?.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        vRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBlackListAdapter = BlackListAdapter(R.layout.item_black_list_layout)
        vRecyclerView.adapter = mBlackListAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        loadData()
    }


    private fun loadData(){

        try {
            // Both callbacks first end whichever refresh or load-more is running, since either
            // gesture can start this request.
            MainNetUtils.getBlackList(pageIndex,pageSize,{
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
                if (it.code == 0){
                    // Page 1 replaces the whole list, and an empty first page shows the empty view
                    // instead.
                    if (1 == pageIndex) {
                        mBlackListAdapter.data?.clear()
                        if (!it.data.userLists.isEmpty()) {
                            mBlackListAdapter.setNewData(it.data.userLists as MutableList<UserLists>)
                        } else {
                            setEmpty()
                        }
                    } else {
                        // Later pages are appended. An empty page marks the end, so load-more
                        // stops firing.
                        if (!it.data.userLists.isEmpty()) {
                            mBlackListAdapter.addData(it.data.userLists)
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // An empty, failed or non-zero-code response leaves pageIndex unchanged, so
                    // the next load asks for the same page again.
                    if (it.data.userLists.isNotEmpty()){
                        pageIndex++
                    }

                }else{
                    vRefresh?.finishRefresh()
                    vRefresh?.finishLoadMore()
                }
            },{ call: Call, e: Exception ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            })

        }catch (e : Exception){

        }
    }

    /**
     * Clears the items, shows an image with a message in their place and turns off load-more. It
     * is used both for an empty first page and for BlackEmptyEvent.
     */
    private fun setEmpty() {
        mBlackListAdapter.replaceData(arrayListOf())
        val item = CustomEmptyView(getActivity())
        item.setEmptyContent("暂无拉黑的人")
        item.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_blacklist))
        mBlackListAdapter.setEmptyView(item)
        vRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackEmpty(event : BlackEmptyEvent){
        setEmpty()
    }

    override fun onDestroy() {
        // Matches the register call in createView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
