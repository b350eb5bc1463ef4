/*
 * Shows the current user's followed topics as a paged list with pull-to-refresh and load-more.
 * lazyInit sets up the RecyclerView, adapter and refresh listeners, then fetches the first page.
 * pageIndex is the state shared by the callbacks: onRefresh resets it to 1, and onLoadMore
 * requests whatever page it currently holds. Each successful response posts the total count over
 * EventBus, then either replaces or appends the adapter data.
 */
package com.galletix.xianzaikan.ui.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.HomeMainHotTopicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_follow_topic.*

import org.greenrobot.eventbus.EventBus

class FollowTopicFragment : BaseFragment(), OnItemClickListener, OnRefreshLoadMoreListener {
    private lateinit var mHomeMainHotTopicAdapter: HomeMainHotTopicAdapter

    /**
     * Next page to request. A value of 1 makes the response replace the list instead of appending
     * to it.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_follow_topic, container, false)
    }

    /**
     * This must run before any refresh, load-more or click callback, because the lateinit adapter
     * is created here.
     */
    override fun lazyInit() {
        vRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mHomeMainHotTopicAdapter = HomeMainHotTopicAdapter(R.layout.item_hot_topic, false).apply {
            setShowContent(true, false)
        }
        vRecyclerView.adapter = mHomeMainHotTopicAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        mHomeMainHotTopicAdapter.setOnItemClickListener(this)

        loadData()
    }

    private fun loadData() {
        MainNetUtils.getFollowTopicList(UserInfoConst.userID, pageIndex, pageSize, {
            // Both calls run because the same loader serves refresh and load-more, so whichever
            // animation is active is stopped.
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // This is posted on every successful page, not only the first, so subscribers
                // always receive the latest totalCount.
                EventBus.getDefault().post(
                    FollowTabLayoutEvent(
                        1,
                        (it.data.totalCount)
                    )
                )

                if (1 == pageIndex) {
                    mHomeMainHotTopicAdapter.data.clear()
                    if (!it.data.topicList.isEmpty()) {
                        mHomeMainHotTopicAdapter.setNewData(it.data.topicList as MutableList<HotTopic>)
                    } else {
                        //没有内容,清空容器, 显示空白占位页面
                        mHomeMainHotTopicAdapter.replaceData(ArrayList())
                        mHomeMainHotTopicAdapter.setEmptyView(CustomEmptyView(activity).apply {
                            setEmptyContent("你还没有关注话题")
                            setEmptyImage(activity?.getDrawable(R.mipmap.default_follow))
                        })
                        // An empty first page also turns off load-more until the next refresh.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (!it.data.topicList.isEmpty()) {
                        mHomeMainHotTopicAdapter.addData(it.data.topicList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData() //显示没有更多数据
                    }
                }

                //接口返回数据不为空时翻到下一页
                if (!it.data.topicList.isEmpty()) {
                    // For example, if page 2 returns topics, pageIndex becomes 3. If it returns
                    // none, pageIndex stays at 2, so a later load-more asks for page 2 again.
                    pageIndex++
                }

            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data. The !! throws if no item exists at that position.
        ActivityUtils.goTopicDetail(activity, mHomeMainHotTopicAdapter.getItem(position)!!.topic)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset happens before loading so the request asks for page 1 and its result replaces
        // the old list.
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

}
