/*
 * Shows one user's posts, chosen by the "uid" argument, as a paged RecyclerView list that can load
 * more but has pull-to-refresh turned off. newInstance puts the uid into the arguments and
 * onCreate reads it back. lazyInit registers with EventBus, builds the adapter and asks for the
 * first page; loadDynamicList then grows pageIndex after each page that has items. The EventBus
 * handlers run on the main thread and patch matching rows when follow, delete, like, collect or
 * share events arrive. Visibility and lifecycle callbacks start, pause, resume and release
 * playback through the adapter.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.SimpleItemAnimator

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.fragment_user_dynamic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserDynamicFragment : BaseFragment(), OnLoadMoreListener {
    /**
     * Filled from arguments in onCreate. loadDynamicList sends mUid.toString(), so a missing
     * argument goes out as the text "null".
     */
    private var mUid: String? = null
    private val pageSize = 20
    /**
     * The 1-based page to request next. Page 1 replaces the list and later pages append to it. It
     * only grows when a response has items, so an empty page is asked for again on the next
     * load-more.
     */
    var pageIndex = 1
    private var mHomeDynamicAdapter: HomeDynamicAdapter? = null
    /**
     * Holds the last value passed to setUserVisibleHint. The delayed auto-play after the first
     * page checks it before starting playback.
     */
    private var mIsVisibleToUser = false;

    override fun lazyInit() {
        // onDestroy unregisters this again.
        EventBus.getDefault().register(this)
        vRefresh.setEnableRefresh(false)
        // 1 is LinearLayoutManager.VERTICAL, so the list runs top to bottom and is not reversed.
        vRecyclerView.layoutManager = NoScrollLinearLayoutManager(context, 1, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(false)
        vRecyclerView.adapter = mHomeDynamicAdapter
        vRefresh.setOnLoadMoreListener(this)
        loadDynamicList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written by newInstance.
            mUid = it.getString("uid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_dynamic, container, false)
    }

    private fun loadDynamicList() {
        // The first lambda handles a response and the second handles a failed call. Views are
        // reached with safe calls because the reply can arrive after the view is gone, when
        // synthetic view lookups give null.
        MainNetUtils.getUserDynamicList(mUid.toString(), pageIndex, pageSize, {
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // For page 1 the adapter is cleared first, so a reload never keeps stale rows.
                if (1 == pageIndex) {
                    mHomeDynamicAdapter?.clearData()
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.setNewData(it.data.articleList as MutableList<Article>)
                        // After 500 ms, the list scrolls to the top and playback starts, but only
                        // if the fragment is still visible to the user.
                        vRecyclerView?.postDelayed({
                            if (mHomeDynamicAdapter != null && mIsVisibleToUser) {
                                mHomeDynamicAdapter?.scrollToTop()
                                mHomeDynamicAdapter?.play()
                            }
                        }, 500)
                    } else {
                        // An empty first page puts in an empty list and a CustomEmptyView with a
                        // 50dp top margin.
                        mHomeDynamicAdapter?.replaceData(ArrayList())
                        //添加空样式
                        val emptyView = CustomEmptyView(activity)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin = UIUtils.dp2px(50f)
                        emptyView.layoutParams = layoutParams
                        // On the logged-in user's own profile the own-posts message is shown; for
                        // anyone else a generic message is shown.
                        if (mUid.toString() == UserInfoConst.userID) {
                            emptyView.setEmptyContent("你还没有发布过动态")
                        } else {
                            emptyView.setEmptyContent("暂无内容")
                        }
                        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_release))
                        mHomeDynamicAdapter?.setEmptyView(emptyView)
                        // Marking no more data stops further load-more calls for this empty list.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.addData(it.data.articleList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // For example, page 1 with 20 items sets pageIndex to 2. If page 2 then comes back
                // empty, pageIndex stays 2 and the footer shows no more data.
                if (it.data.articleList.isNotEmpty()) {
                    pageIndex += 1
                }
            } else {
                // A non-zero code only ends the load animation; pageIndex is left unchanged.
                vRefresh?.finishLoadMore()
            }
        }, { call, e ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // Every row whose author matches is updated, so all posts by a newly followed user change
        // together. The "follow" payload lets the adapter rebind just that part of the row.
        val adapter = mHomeDynamicAdapter!!
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.data.size) {
                if (followEvent.userId == adapter.data[i].userId) {
                    adapter.data[i].followUser = followEvent.followUser
                    adapter.notifyItemChanged(i, "follow")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        val adapter = mHomeDynamicAdapter!!
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.data.size) {
                if (event.article.id == adapter.data[i].id) {
                    // The adapter gets both the article and its index to remove the row.
                    adapter.deleteDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        val adapter = mHomeDynamicAdapter!!
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.data.size) {
                if (event.article.id == adapter.data[i].id) {
                    // The adapter's likeDynamic receives the new article state and the index of
                    // the matching row.
                    adapter.likeDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        val adapter = mHomeDynamicAdapter!!
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.data.size) {
                if (event.id == adapter.data[i].id) {
                    // Only the data is changed here and nothing is notified, so the new value
                    // shows up the next time the row is bound.
                    adapter.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        val adapter = mHomeDynamicAdapter!!
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.data.size) {
                val data = adapter.data
                if (event.id == data[i].id) {
                    // The count is copied from the event and the row is refreshed with the "share"
                    // payload.
                    adapter.data[i].shareNumber = event.shareNum
                    adapter.notifyItemChanged(i, "share")
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // A null playView makes the check false, so play() is called. Only a player whose
            // first frame has already been drawn is resumed.
            if (!(mHomeDynamicAdapter?.playView?.mFirstFrame == true)) {
                mHomeDynamicAdapter?.play()
            } else {
                mHomeDynamicAdapter?.resumePlay()
            }
        } else {
            // Hiding the fragment pauses the video.
            mHomeDynamicAdapter?.pausePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        mHomeDynamicAdapter?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mHomeDynamicAdapter?.resumePlay()
    }

    override fun onDestroy() {
        // Unregistering comes before release so that no event handler touches the adapter after it
        // is released.
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter?.release()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: String) =
            UserDynamicFragment().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                }
            }
    }
}
