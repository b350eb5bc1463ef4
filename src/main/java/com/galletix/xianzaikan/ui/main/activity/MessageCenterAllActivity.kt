/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. loadData requests
 * page pageIndex. On success it clears the list when that page is 1, appends the returned items
 * and moves pageIndex forward. Pull-to-refresh resets pageIndex to 1 before loading, while
 * load-more reuses the already advanced index. After every response or error, showEmpty switches
 * between the empty view and the list. Tapping a row opens a different screen depending on
 * notifyType.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.main.bean.SysMessageBean
import com.galletix.xianzaikan.ui.main.bean.SystemNotifyDetail
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_message_center_all.*

/**
 * 消息
 */

class MessageCenterAllActivity : BaseActivity() {

    // This is the same list instance handed to the adapter, so loadData changes it in place and
    // then notifies the adapter.
    private var mData = arrayListOf<SystemNotifyDetail>()
    private var mAdapter: CommonAdapter<SystemNotifyDetail>? = null
    private var hasNexPage = false
    // Holds the next page to request. It starts at 1 and goes up by one only after a response with
    // code 0.
    private var pageIndex = 1
    // Overwritten by the pageSize in each successful response, so later requests use the server's
    // value.
    private var pageSize = 10
    private var totalCount = 0

    // These accessors read and write the same paging fields loadData uses. Setting pageIndex, for
    // example, changes which page the next load requests.
    fun getMData() = mData
    fun setMData(value: ArrayList<SystemNotifyDetail>){mData = value}
    fun getHasNexPage() = hasNexPage
    fun setHasNexPage(value: Boolean){hasNexPage = value}
    fun getPageIndex() = pageIndex
    fun setPageIndex(value: Int){pageIndex = value}
    fun getPageSize() = pageSize
    fun setPageSize(value: Int){pageSize = value}
    fun getTotalCount() = totalCount
    fun setTotalCount(value: Int){totalCount = value}

    override fun layout(): Int {
        return R.layout.activity_message_center_all
    }

    override fun createView() {
        titleText.text = "消息"

        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRefreshLayout?.setOnRefreshListener(mRefreshListener)

        //recyclerView实现
        mRecyclerView?.layoutManager = LinearLayoutManager(getActivity())

        // One view serves as both the list footer and the load-more indicator. Reaching it fires
        // mLoadMoreListener.
        val footerView = DefineLoadMoreView(getActivity())
        mRecyclerView?.addFooterView(footerView)
        mRecyclerView?.setLoadMoreView(footerView)
        mRecyclerView?.setLoadMoreListener(mLoadMoreListener)

        mAdapter = object :
            CommonAdapter<SystemNotifyDetail>(getActivity(), R.layout.item_message_sys_new, mData) {
            // Binds the date, title and description. notifyType then picks the icon and category
            // label: 4 is featured activity, 3 is movie recommendation, 2 is viewing activity and
            // 1 is system notice. Any other value sets neither.
            protected override fun convert(holder: ViewHolder, data: SystemNotifyDetail?, position: Int) {
                try {
                    holder?.setText(R.id.dateText, data?.createTime)
                    holder?.setText(R.id.tip, data?.title)
                    holder?.setText(R.id.descText, data?.description)
                    val type = data?.notifyType
                    when(type){
                        4 -> {
                            holder?.setImageResource(R.id.msgIcon, R.mipmap.info_ic_activity)
                            holder?.setText(R.id.msgTitle,"精彩活动")
                        }
                        3 -> {
                            holder?.setImageResource(R.id.msgIcon, R.mipmap.info_list_ic_film)
                            holder?.setText(R.id.msgTitle,"电影推荐")
                        }
                        2 -> {
                            holder?.setImageResource(R.id.msgIcon, R.mipmap.info_list_ic_activity)
                            holder?.setText(R.id.msgTitle,"观影活动")
                        }
                        1 -> {
                            holder?.setImageResource(R.id.msgIcon, R.mipmap.info_list_ic_system)
                            holder?.setText(R.id.msgTitle,"系统通知")
                        }
                    }

                    // Type 4 opens the luck detail for movieId and type 3 opens the movie page
                    // with movieId as text. Type 2 opens CommonWebActivity with the title and
                    // h5Url extras. Type 1 and other types do nothing on tap.
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            when(data?.notifyType){
                                4 -> {
                                    ActivityUtils.goLuckDetail(this@MessageCenterAllActivity, data.movieId)
                                }
                                3 -> {
                                    ActivityUtils.goMovie(this@MessageCenterAllActivity, data.movieId.toString())
                                }
                                2 -> {
                                    val intent = Intent()
                                    intent.setClass(this@MessageCenterAllActivity, CommonWebActivity::class.java)
                                    intent?.putExtra("title", data.title)
                                    intent?.putExtra("url", data.h5Url)
                                    startActivity(intent)
                                }
                            }
                        }
                    })
                }catch (e:Exception){

                }
            }
        }
        mRecyclerView?.setAdapter(mAdapter)

        // The spinner shows at once, and the first request starts 300 ms after being posted on the
        // list view.
        mRefreshLayout?.isRefreshing = true
        mRecyclerView?.postDelayed(Runnable { loadData() }, 300)
    }

    private fun loadData() {
        try {
            MainNetUtils.requestSysMsg(pageIndex, pageSize,{ it:SysMessageBean ->

                mRefreshLayout?.isRefreshing = false
                // Code 0 means success. Example: with pageIndex 1, the list is cleared, the page
                // is appended and pageIndex becomes 2, so the next load-more asks for page 2.
                if(it.code == 0){
                    if (1 == pageIndex) {
                        if(mData != null){
                            mData!!.clear()
                        }
                        if (mAdapter != null) {
                            mAdapter!!.notifyDataSetChanged()
                        }
                    }

                    mData.addAll(it.data.systemNotifyDetailList!!)
                    mAdapter?.notifyDataSetChanged()

                    hasNexPage = it.data.hasNexPage
                    pageIndex = pageIndex + 1
                    pageSize = it.data.pageSize
                    totalCount = it.data.totalCount
                    // Reports to the footer whether the list is empty and whether the server said
                    // more pages exist.
                    mRecyclerView?.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
                }else{
                    toastShow(it.msg.toString())
                    mData!!.clear()
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }

                    mRecyclerView?.loadMoreFinish(mData == null || mData.size == 0, hasNexPage)
                }
                showEmpty()

            },{ _, _ ->
                mRefreshLayout?.isRefreshing = false
                mRecyclerView?.loadMoreError(1, getString(R.string.recycler_custom_load_error))
                showEmpty()

            })
        }catch (e:Exception){
            mRefreshLayout?.isRefreshing = false
            mRecyclerView?.loadMoreError(1, getString(R.string.recycler_custom_load_error))
            showEmpty()
        }
    }

    // Whenever the list is empty, the whole refresh layout is hidden behind the empty view.
    private fun showEmpty() {
        if (mData != null && mData.size > 0) {
            empty_view_layout.visibility = View.GONE
            mRefreshLayout.visibility = View.VISIBLE
        } else {
            empty_view_layout.visibility = View.VISIBLE
            mRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * 下拉刷新
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            // Resetting to page 1 makes loadData clear the old items before adding the fresh ones.
            pageIndex = 1
            hasNexPage = false
            loadData()
    }

    /**
     * 加载更多
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // No reset happens here, so the next page after the last successful one is requested.
        loadData()
    }
}
