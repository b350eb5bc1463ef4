/*
 * Shows a paged list of the topics one user has taken part in, growing as the user pulls up to
 * load more. onCreate reads the uid from the fragment arguments. lazyInit then builds the list and
 * adapter and asks for page 1, and each load-more gesture calls loadData again with the current
 * pageIndex. loadData replaces the adapter data on page 1 and appends it on later pages, and shows
 * an empty view when page 1 has no topics. pageIndex only moves forward after a successful
 * non-empty page.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeMainHotTopicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_user_topic.*
import org.greenrobot.eventbus.EventBus

class UserTopicFragment : BaseFragment(), OnLoadMoreListener, OnItemClickListener {
    // 页码
    private var pageIndex = 1
    // 每一页的数量
    private val pageSize = 20

    /**
     * Stays null if no "uid" argument was given; later calls use mUid.toString(), which then
     * yields the text "null".
     */
    private var mUid: String? = null

    companion object {

        @JvmStatic
        fun newInstance(uid: String) : UserTopicFragment{
            val fragment = UserTopicFragment()
            val bundle = Bundle()

            bundle.putString("uid", uid)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun lazyInit() {

        // Pull-to-refresh is off, so only load-more triggers requests and pageIndex never returns
        // to 1 within this instance.
        vRefresh.setEnableRefresh(false)
        vRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mHomeMainHotTopicAdapter = HomeMainHotTopicAdapter(R.layout.item_hot_topic, false)
        mHomeMainHotTopicAdapter.setShowContent(true, false)
        vRecyclerView.adapter = mHomeMainHotTopicAdapter

        //上拉加载更多
        vRefresh.setOnLoadMoreListener(this)

        //增加item点击事件监听
        mHomeMainHotTopicAdapter.setOnItemClickListener(this)

        // The first request uses pageIndex 1, which takes the replace-data branch in loadData.
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUid = it.getString("uid")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_topic, container, false)
    }

    /**
     * Assigned only in lazyInit, so loadData callbacks and onItemClick depend on lazyInit having
     * run first.
     */
    private lateinit var mHomeMainHotTopicAdapter: HomeMainHotTopicAdapter

    private fun loadData() {
        MainNetUtils.getUserParticipateTopicList(mUid.toString(), pageIndex, pageSize, { data ->
            vRefresh?.finishRefresh()
            // Both indicators are stopped before the result is checked, so loading ends whatever
            // the response.
            vRefresh?.finishLoadMore()
            if (data.code == 0) {
                // The server's totalCount is posted on every successful page, not just the first.
                EventBus.getDefault().post(FollowTabLayoutEvent(1, data.data.totalCount))
                if (1 == pageIndex) {
                    // Old items are cleared first, so a page-1 load never mixes with earlier data.
                    mHomeMainHotTopicAdapter?.data?.clear()
                    if (data.data.topicList.isEmpty()) {
                        mHomeMainHotTopicAdapter?.replaceData(arrayListOf<HotTopic>())

                        val emptyView = CustomEmptyView(activity)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.topMargin = UIUtils.dp2px(50f)
                        emptyView.layoutParams = layoutParams
                        // The empty message depends on whether the viewed uid matches the
                        // logged-in user's ID.
                        if (mUid.toString() == UserInfoConst.userID) {
                            emptyView.setEmptyContent("你还没有参与过的话题")
                        } else {
                            emptyView.setEmptyContent("暂无内容")
                        }
                        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_topic))
                        mHomeMainHotTopicAdapter?.setEmptyView(emptyView)

                        // With no topics on page 1, load-more is closed so no further empty pages
                        // are requested.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    } else {
                        mHomeMainHotTopicAdapter?.setNewData(data.data.topicList as MutableList<HotTopic>)
                    }
                } else {
                    //追加下一页
                    if (data.data.topicList.isEmpty()) {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    } else {
                        mHomeMainHotTopicAdapter?.addData(data.data.topicList)
                    }
                }

                //准备下次请求
                if (data.data.topicList.isNotEmpty())
                    // For example, page 1 with 20 topics moves pageIndex to 2, while an empty page
                    // leaves it unchanged.
                    pageIndex++

            } else {
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }
        }, { call, e ->
            vRefresh?.finishRefresh()
            // On failure pageIndex is left as it is, so the next load-more asks for the same page
            // again.
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * item点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 话题
        ActivityUtils.goTopicDetail(activity, mHomeMainHotTopicAdapter.getItem(position).topic)
    }

    /**
     * Called by the refresh layout when the list is pulled up at its end; it loads the page that
     * pageIndex points to.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }
}
