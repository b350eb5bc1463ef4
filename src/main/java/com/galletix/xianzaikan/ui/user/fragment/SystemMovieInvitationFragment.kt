/*
 * Lists the invitations the user has received, one page at a time. loadData requests
 * roomNewV3/invitedList for the current pageIndex and appends the rows to mData, which the adapter
 * draws. A pull-to-refresh and the load-more footer both call loadData and share pageIndex,
 * hasNexPage and mData: the refresh first resets pageIndex to 1, while load-more keeps the page
 * that the last successful load moved to. Tapping the button on an open row calls accept, which
 * opens the room only after the server accepts the invitation.
 */
package com.galletix.xianzaikan.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.SystemInvitedData
import com.galletix.xianzaikan.bean.SystemInvitedListInfo
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.valratra.library.core.EHttp
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 消息中心 → 约影邀请: the watch-together invitations the user received, page by page, with
 * pull-to-refresh and a load-more footer. An invitation still open (invitationStatus 0) can be
 * accepted, which enters its room; the others are marked as expired.
 */
class SystemMovieInvitationFragment : Fragment() {
    private var rootView: View? = null
    private var mRecyclerView: SwipeRecyclerView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mAdapter: CommonAdapter<SystemInvitedData>? = null
    private val mData: ArrayList<SystemInvitedData> = arrayListOf()
    private var hasNexPage = false
    private var pageIndex = 1
    private var pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept, so when the fragment's view is created again the same rows
        // come back without createView or a new first load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_message_movie_invited, container, false)
            mRefreshLayout = rootView?.findViewById(R.id.m_refreshLayout)
            mRecyclerView = rootView?.findViewById(R.id.m_recyclerView)
            createView()
        }
        return rootView
    }

    private fun createView() {
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRefreshLayout?.setOnRefreshListener {
            pageIndex = 1
            hasNexPage = false
            loadData()
        }
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        val loadMoreView = DefineLoadMoreView(activity)
        mRecyclerView?.addFooterView(loadMoreView)
        mRecyclerView?.setLoadMoreView(loadMoreView)
        mRecyclerView?.setLoadMoreListener { loadData() }
        mAdapter = object : CommonAdapter<SystemInvitedData>(activity, R.layout.item_message_movie_invited_new, mData) {
            override fun convert(holder: ViewHolder, data: SystemInvitedData, position: Int) {
                holder.getView<ImageView>(R.id.avatar).loadCircleImage(data.fromUser.headImgUrl, R.mipmap.detail_default_head)
                holder.setText(R.id.name, data.fromUser.nick)
                holder.setText(R.id.desc, if (data.desc.isNullOrEmpty()) "邀请你一起看《${data.movieRoom.movieName}》" else data.desc)
                holder.setText(R.id.time, data.createTime)
                // invitationStatus 0 shows only the go button and any other value shows only the
                // expired mark, so each row shows exactly one of the two.
                val open = data.invitationStatus == 0
                holder.setVisible(R.id.goMovie, open)
                holder.setVisible(R.id.overdue, !open)
                holder.setOnClickListener(R.id.goMovie) {
                    // A tap is dropped when ClickUtils.isFastClick() reports it, so a quick double
                    // tap sends one accept request, not two.
                    if (!ClickUtils.isFastClick()) accept(data)
                }
            }
        }
        mRecyclerView?.adapter = mAdapter
        // The first load is started directly rather than through the refresh listener, so the
        // spinner has to be switched on by hand here.
        mRefreshLayout?.isRefreshing = true
        loadData()
    }

    /** Accepts the invitation, then enters its room. */
    private fun accept(data: SystemInvitedData) {
        val roomId = data.movieRoom.roomId
        // The room opens only on code 0. Any other code shows the server's msg, and a failed
        // request does nothing.
        MainNetUtils.acceptInvited(roomId, {
            if (it.code == 0) {
                ActivityUtils.goAppointmentRoomNew(activity, roomId)
            } else {
                toastShow(it.msg.toString())
            }
        }, { _, _ -> })
    }

    private fun loadData() {
        // This remembers which page this request asked for, so the answer can be checked against
        // pageIndex when it arrives.
        val requestPage = pageIndex
        EHttp {
            src = "roomNewV3/invitedList"
            type = "GET"
            data = {
                "pageIndex"("$pageIndex")
                "pageSize"("$pageSize")
            }
        }.go<SystemInvitedListInfo>({
            // An answer for a page that is no longer current is dropped. For example, page 3 is
            // loading when a refresh sets pageIndex to 1; whichever answer comes first, page 3's
            // rows are never appended after the reset.
            if (requestPage != pageIndex) return@go
            mRefreshLayout?.isRefreshing = false
            if (it.code == 0) {
                // Only the first page clears the list, so a refresh replaces the rows while later
                // pages add to them.
                if (1 == pageIndex) mData.clear()
                mData.addAll(it.data.roomInvitations)
                mAdapter?.notifyDataSetChanged()
                hasNexPage = it.data.hasNexPage
                // pageIndex moves on only after a successful page, so after an error the next
                // load-more asks for the same page again.
                pageIndex++
                mRecyclerView?.loadMoreFinish(mData.isEmpty(), hasNexPage)
            } else {
                toastShow(it.msg.toString())
                // After an error from the server, the footer keeps the hasNexPage value from the
                // last good page.
                mRecyclerView?.loadMoreFinish(mData.isEmpty(), hasNexPage)
            }
        }, { _, _ ->
            mRefreshLayout?.isRefreshing = false
            // getString needs the fragment to be attached, so a failure that arrives after it has
            // left only stops the spinner.
            if (!isAdded) return@go
            mRecyclerView?.loadMoreError(1, getString(R.string.recycler_custom_load_error))
        })
    }
}
