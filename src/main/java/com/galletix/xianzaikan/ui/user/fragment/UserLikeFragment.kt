/*
 * Shows a paged list of the articles a given user has liked, inside a tab that is set up lazily,
 * and keeps item state and video playback in step with the rest of the app. lazyInit registers
 * with EventBus, makes load-more call loadDynamicList and fetches page 1. Each successful
 * non-empty page moves pageIndex on, so the next load-more asks for the following page. EventBus
 * handlers patch the matching items when follow, delete, like, collect or share events arrive,
 * while visibility and lifecycle callbacks pause, resume or start playback through the adapter.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_user_like.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserLikeFragment : BaseFragment(), OnLoadMoreListener {


    /**
     * The first setUserVisibleHint call is swallowed while this is true, so that call neither sets
     * mIsVisibleToUser nor starts playback.
     */
    private var isFirstLoad = true

    // 是否显示中
    private var mIsVisibleToUser: Boolean = false
    private val pageSize = 20
    /**
     * One-based page number. Page 1 replaces the list and any later page is appended.
     */
    private var pageIndex = 1
    private var mHomeDynamicAdapter: HomeDynamicAdapter? = null
    /**
     * Filled in onCreate from the "uid" argument. It is sent as mUid.toString(), so a missing
     * argument becomes the text "null".
     */
    private var mUid: String? = null

    companion object {

        @JvmStatic
        fun newInstance(uid: String) = UserLikeFragment().apply {
            arguments = Bundle().apply {
                putString("uid", uid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { mUid = it.getString("uid") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_like, container, false)
    }

    override fun lazyInit() {
        EventBus.getDefault().register(this)
        // Pull-to-refresh is off, so load-more is the only way to fetch pages after the first.
        vRefresh.setEnableRefresh(false)
        vRecyclerView.layoutManager = NoScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(false)
        vRecyclerView.adapter = mHomeDynamicAdapter
        vRefresh.setOnLoadMoreListener(this)
        loadDynamicList()
    }

    // 加载动态列表
    private fun loadDynamicList() {
        // The first lambda handles a server response. The second handles a failed request, ignores
        // both its arguments, and ends load-more as failed.
        MainNetUtils.getUserLikeDynamicList(mUid.toString(), pageIndex, pageSize, {
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // On the first page the list is cleared first, then filled or given an empty view.
                if (1 == pageIndex) {
                    mHomeDynamicAdapter?.clearData()
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.setNewData(it.data.articleList as MutableList<Article>)
                        // Scrolling to the top and playback wait 500 ms and run only if the tab is
                        // currently marked visible.
                        vRecyclerView?.postDelayed({
                            if ( mHomeDynamicAdapter!= null) {
                                if (mIsVisibleToUser) // 当前fragment处于可见状态
                                {
                                    mHomeDynamicAdapter?.scrollToTop()
                                    mHomeDynamicAdapter?.play()
                                }
                            }
                        }, 500)
                    } else {
                        mHomeDynamicAdapter?.replaceData(ArrayList())
                        val emptyView = CustomEmptyView(activity as Context)
                        val params = LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                        params.topMargin = UIUtils.dp2px(50f)
                        emptyView.layoutParams = params
                        // Compares the shown uid with the logged-in user's id to choose between
                        // the two empty messages.
                        if (mUid.toString() == UserInfoConst.userID) {
                            emptyView.setEmptyContent("你还没有赞过的内容")
                        } else {
                            emptyView.setEmptyContent("暂无内容")
                        }
                        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_like))
                        mHomeDynamicAdapter?.setEmptyView(emptyView)
                        // Marks that no data remains, so load-more stops asking for pages.
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter?.addData(it.data.articleList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }

                // The page only advances when items came back. For example, page 1 with 20 items
                // sets pageIndex to 2, while an empty page leaves it unchanged.
                if (it.data.articleList.isNotEmpty()) {
                    pageIndex += 1
                }
            } else {
                // A non-zero code only ends the loading indicator and keeps the same page for the
                // next try.
                vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            vRefresh?.finishLoadMore(false)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // Checks every item, so each article by the followed user is updated and rebound with the
        // "follow" payload.
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (followEvent.userId == mHomeDynamicAdapter!!.data[i].userId) {
                    mHomeDynamicAdapter!!.data[i].followUser = followEvent.followUser
                    mHomeDynamicAdapter!!.notifyItemChanged(i, "follow")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                // Matches by article id and passes the event article and its position to the
                // adapter, which does the removal.
                if (event.article.id == mHomeDynamicAdapter!!.data[i].id) {
                    mHomeDynamicAdapter!!.deleteDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                // Matching is by article id, and the adapter applies the liked state at that
                // position.
                if (event.article.id == mHomeDynamicAdapter!!.data[i].id) {
                    mHomeDynamicAdapter!!.likeDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (event.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Only the data flag changes and no redraw is asked for, so the new state
                    // shows the next time the row is bound.
                    mHomeDynamicAdapter!!.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        if (mHomeDynamicAdapter!!.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter!!.data.size) {
                if (event.id == mHomeDynamicAdapter!!.data[i].id) {
                    // Copies the new share count and rebinds only the share part of the row.
                    mHomeDynamicAdapter!!.data[i].shareNumber = event.shareNum
                    mHomeDynamicAdapter!!.notifyItemChanged(i, "share")
                }
            }
        }
    }

    /***
     * fragment 切换时的生命周期
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // When shown, playback resumes if the adapter's playView reports mFirstFrame; otherwise,
        // or with no playView, play is called. When hidden, playback is paused.
        super.setUserVisibleHint(isVisibleToUser)
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }

        // 可见状态
        mIsVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (mHomeDynamicAdapter != null) {
                if (mHomeDynamicAdapter?.playView != null) {
                    if (mHomeDynamicAdapter?.playView!!.mFirstFrame) {
                        mHomeDynamicAdapter?.resumePlay()
                    } else {
                        mHomeDynamicAdapter?.play()
                    }
                } else {
                    mHomeDynamicAdapter?.play()
                }
            }
        } else {
            if (mHomeDynamicAdapter != null) {
                mHomeDynamicAdapter?.pausePlay()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the fragment is in the background. onResume resumes it.
        mHomeDynamicAdapter?.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mHomeDynamicAdapter?.resumePlay()
    }

    override fun onDestroy() {
        // Balances the register call in lazyInit, then releases the adapter's playback before the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter?.release()
        super.onDestroy()
    }
}
