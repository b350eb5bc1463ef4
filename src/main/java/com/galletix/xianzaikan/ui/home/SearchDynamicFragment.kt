/*
 * Shows paged search results for dynamics in a list and keeps the rows in step with events posted
 * on EventBus. A SearchDataEvent sets the keyword and restarts at page 1. Pull-to-refresh also
 * restarts at page 1, while load-more asks for the next page, and loadData merges each response
 * into HomeDynamicAdapter. Follow, delete, like, collect and share events update matching rows in
 * place. Playback is started, paused or resumed from setUserVisibleHint, onPause and onResume,
 * which share the mIsVisibleToUser and isFirstLoad flags.
 */
package com.galletix.xianzaikan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.SearchDataEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_search_dynamic.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchDynamicFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private var mKeyWord = ""
    /**
     * The next page to request; it starts at 1 and loadData moves it forward only after a
     * non-empty page.
     */
    private var pageIndex = 1
    private val pageSize = 20
    private lateinit var mHomeDynamicAdapter: HomeDynamicAdapter
    /**
     * Stays false until setUserVisibleHint runs past the call it skips; it gates autoplay after
     * page 1 loads and playback in onResume.
     */
    private var mIsVisibleToUser = false

    /**
     * While true, the next setUserVisibleHint call only clears this flag. searchKeyword sets it
     * back to true when the keyword is empty.
     */
    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_dynamic, container, false)
    }

    /**
     * Event registration happens here, so no event reaches the handlers before this runs. The cast
     * assumes the list's item animator is a SimpleItemAnimator. Turning off change animations
     * makes partial updates such as notifyItemChanged(i, "follow") redraw a row without a
     * cross-fade.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this)
        view!!.vRecyclerView.layoutManager = NoScrollLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        (view!!.vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mHomeDynamicAdapter = HomeDynamicAdapter(false)
        view!!.vRecyclerView.adapter = mHomeDynamicAdapter

        // This fragment takes both the refresh and the load-more callbacks.
        view!!.vRefresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Requests page pageIndex (20 items) for mKeyWord. The success callback returns early if the
     * fragment's view has gone while the request was in flight, and it stops both indicators
     * before handling the result.
     */
    private fun loadData() {
        MainNetUtils.getSearchDynamicList(mKeyWord, pageIndex, pageSize, {
            if (view == null) return@getSearchDynamicList
            view!!.vRefresh?.finishRefresh()
            view!!.vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // Page 1 replaces the list. For example, a refresh that returns 20 items clears
                // the old rows, shows the new ones, then after 500 ms scrolls to the top and
                // plays. An empty page 1 shows the empty view and turns off further load-more.
                if (1 == pageIndex) {
                    mHomeDynamicAdapter?.clearData()
                    if (it.data.list.isNotEmpty()) {
                        mHomeDynamicAdapter?.setNewData(it.data.list as MutableList<Article>)
                        // Visibility is checked again when the delay ends, because the user may
                        // have switched away during those 500 ms.
                        view!!.vRecyclerView?.postDelayed({
                            if (this::mHomeDynamicAdapter.isInitialized && mIsVisibleToUser) {
                                mHomeDynamicAdapter.scrollToTop()
                                mHomeDynamicAdapter.play()
                            }
                        }, 500)
                    } else {
                        mHomeDynamicAdapter?.replaceData(ArrayList())
                        val emptyView = CustomEmptyView(activity)
                        emptyView.setEmptyContent("暂无搜索结果")
                        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_search))
                        mHomeDynamicAdapter?.setEmptyView(emptyView)
                        view!!.vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Later pages are appended; an empty one marks the end of the results.
                    if (it.data.list.isNotEmpty()) {
                        mHomeDynamicAdapter?.addData(it.data.list)
                    } else {
                        view!!.vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // A full first page moves pageIndex from 1 to 2. An empty page leaves it
                // unchanged, so the next request asks for the same page.
                if (it.data.list.isNotEmpty()) {
                    pageIndex += 1
                }
            } else {
                // A non-zero code leaves the list as it is and only stops the indicators.
                view!!.vRefresh?.finishRefresh()
                view!!.vRefresh?.finishLoadMore()
            }
        }, { _, _ ->
            view?.vRefresh?.finishRefresh()
            // Safe calls are used here because the view may already be destroyed when the error
            // arrives.
            view?.vRefresh?.finishLoadMore()
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchKeyword(searchDataEvent: SearchDataEvent) {
        // The keyword is stored even when it is empty. In that case playback pauses and
        // isFirstLoad is reset, but nothing is loaded, so the old rows stay on screen.
        mKeyWord = searchDataEvent.keyword
        if (this::mHomeDynamicAdapter.isInitialized) {
            mHomeDynamicAdapter?.pausePlay()
        }
        if (mKeyWord == "") {
            isFirstLoad = true
            return
        }
        pageIndex = 1
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // Every row is scanned, so each row by the same user gets the new follow state.
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (followEvent.userId == mHomeDynamicAdapter.data[i].userId) {
                    mHomeDynamicAdapter.data[i].followUser = followEvent.followUser
                    mHomeDynamicAdapter.notifyItemChanged(i, "follow")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.article.id == mHomeDynamicAdapter.data[i].id) {
                    mHomeDynamicAdapter.deleteDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.article.id == mHomeDynamicAdapter.data[i].id) {
                    mHomeDynamicAdapter.likeDynamic(event.article, i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.id == mHomeDynamicAdapter.data[i].id) {
                    // Only the row's data changes here; no notify call redraws it.
                    mHomeDynamicAdapter.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        if (mHomeDynamicAdapter.itemCount > 0) {
            for (i in 0 until mHomeDynamicAdapter.data.size) {
                if (event.id == mHomeDynamicAdapter.data[i].id) {
                    // The "share" payload lets the adapter redraw just the share count.
                    mHomeDynamicAdapter.data[i].shareNumber = event.shareNum
                    mHomeDynamicAdapter.notifyItemChanged(i, "share")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::mHomeDynamicAdapter.isInitialized) {
            mHomeDynamicAdapter?.pausePlay()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the tab was last reported as visible.
        if (this::mHomeDynamicAdapter.isInitialized && mIsVisibleToUser) {
            mHomeDynamicAdapter?.resumePlay()
        }
    }

    override fun onDestroy() {
        // Unregistering first means no event handler touches the adapter after it is released.
        EventBus.getDefault().unregister(this)
        if (this::mHomeDynamicAdapter.isInitialized) {
            mHomeDynamicAdapter?.release()
        }
        super.onDestroy()
    }

    /**
     * Skips its first call. After that, becoming visible starts playback when there is no playView
     * or its first frame hasn't rendered yet, and otherwise resumes it; becoming hidden pauses it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        mIsVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (this::mHomeDynamicAdapter.isInitialized) {
                if (null == mHomeDynamicAdapter?.playView || !mHomeDynamicAdapter?.playView!!.mFirstFrame) {
                    mHomeDynamicAdapter?.play()
                } else {
                    if (this::mHomeDynamicAdapter.isInitialized) {
                        mHomeDynamicAdapter?.resumePlay()
                    }
                }
            }
        } else {
            if (this::mHomeDynamicAdapter.isInitialized) {
                // 脱离视线暂停播放
                mHomeDynamicAdapter?.pausePlay()
            }
        }
    }
}
