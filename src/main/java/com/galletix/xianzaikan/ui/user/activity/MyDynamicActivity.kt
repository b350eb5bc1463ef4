/*
 * Shows the current user's own posts in a paged, pull-to-refresh list that plays media. createView
 * sets up the list and loads the first page, and the refresh and load-more callbacks reuse
 * loadDynamicList, which uses pageIndex to choose between replacing and appending rows. Delete and
 * like events from EventBus are matched to rows by article id. Playback follows the activity
 * lifecycle: it pauses, resumes and is released along with the activity.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_my_dynamic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDynamicActivity : BaseActivity(), OnRefreshLoadMoreListener {
    override fun layout(): Int {
        return R.layout.activity_my_dynamic
    }

    /**
     * pageIndex is the next page to request. It starts at 1, advances only after a non-empty page
     * and is reset to 1 by onRefresh.
     */
    private var pageIndex = 1
    private val pageSize = 20
    private lateinit var mHomeDynamicAdapter: HomeDynamicAdapter
    override fun createView() {
        EventBus.getDefault().register(this)
        titleText.text = "动态"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        vRecyclerView.layoutManager = NoScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(false)
        vRecyclerView.adapter = mHomeDynamicAdapter
        vRefresh.setOnRefreshLoadMoreListener(this)
        loadDynamicList()
    }

    private fun loadDynamicList() {
        // Both callbacks stop the refresh and load-more indicators, whether the request succeeds,
        // returns a nonzero code or fails.
        MainNetUtils.getUserDynamicList(UserInfoConst.userID, pageIndex, pageSize, {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // Page 1 clears the adapter and then either fills it or shows the empty view.
                // Later pages append, and an empty later page marks the end of the data.
                if (1 == pageIndex) {
                    mHomeDynamicAdapter.clearData()
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter.setNewData(it.data.articleList as MutableList<Article>)
                        // Scrolling to the top and starting playback happen 500 ms after the new
                        // rows are set.
                        vRecyclerView.postDelayed({
                            mHomeDynamicAdapter.scrollToTop()
                            mHomeDynamicAdapter.play()
                        }, 500)
                    } else {
                        setEmpty()
                    }
                } else {
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter.addData(it.data.articleList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // For example, once page 1 returns rows, pageIndex becomes 2. An empty page leaves
                // it unchanged, so a later load-more asks for that same page again.
                if (it.data.articleList.isNotEmpty()) {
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


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes loadDynamicList clear and replace the whole list.
        pageIndex = 1
        loadDynamicList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        // Only the first matching row is removed. If that leaves no rows, the empty view is shown.
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.article.id == mHomeDynamicAdapter.data[i].id) {
                    mHomeDynamicAdapter.deleteDynamic(event.article, i)
                    if (mHomeDynamicAdapter.itemCount == 0) {
                        setEmpty()
                    }
                    break
                }
            }
        }
    }

    /**
     * 空数据
     */
    private fun setEmpty() {
        // Clears the data before attaching the empty view, and turns off load-more because nothing
        // follows an empty list.
        mHomeDynamicAdapter.replaceData(ArrayList())
        val emptyView = CustomEmptyView(getActivity())
        emptyView.setEmptyContent("你还没有发布过动态")
        val context = getActivity()
        emptyView.setEmptyImage(context?.getDrawable(R.mipmap.default_release))
        mHomeDynamicAdapter.setEmptyView(emptyView)
        vRefresh?.finishLoadMoreWithNoMoreData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mHomeDynamicAdapter.itemCount > 0) {
            // Unlike deleteDynamic, this loop does not break, so every row with the article's id
            // is updated.
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.article.id == mHomeDynamicAdapter.data[i].id) {
                    mHomeDynamicAdapter.likeDynamic(event.article, i)
                }
            }
        }
    }

    /**
     * 暂停播放
     */
    override fun onPause() {
        super.onPause()
        mHomeDynamicAdapter.pausePlay()
    }

    /**
     * 继续播放
     */
    override fun onResume() {
        super.onResume()
        mHomeDynamicAdapter.resumePlay()
    }

    override fun onDestroy() {
        // Unregisters and releases the adapter before super.onDestroy, which balances the register
        // call in createView.
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter.release()
        super.onDestroy()
    }
}
