/*
 * Shows the user's saved movie list in a swipe-to-refresh RecyclerView; tapping a row opens the
 * movie, and swiping a row reveals a cancel action. createView wires the adapter, the refresh
 * listener, the swipe menu creator and the menu click listener, then shows the spinner and posts
 * loadData after a short delay. loadData fetches a page through MainNetUtils and appends the
 * results to mData. The adapter reads mData directly, so the rows only change on screen after a
 * notify call. Both loading and cancelling switch between the empty view and the list, depending
 * on whether mData ends up empty.
 */
package com.galletix.xianzaikan.ui.list.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.MinePianDanItemData
import com.galletix.xianzaikan.bean.MinePianDanListBean
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.act_mine_piandan.*
import okhttp3.Call

/*
    我的 - 片单
 */
class PianDanActivity : BaseActivity() {

    /**
     * The adapter is built on this exact list instance, so it must be changed in place (clear,
     * addAll, remove) and never reassigned.
     */
    var mData: ArrayList<MinePianDanItemData> = ArrayList()
    private var mAdapter: CommonAdapter<MinePianDanItemData>? = null
    //下页
    var pageIndex = 1
    /**
     * Sent with pageIndex on every list request as the page size.
     */
    var pageSize = 20
    var hasNexPage = true

    override fun layout() = R.layout.act_mine_piandan

    override fun createView() {
        titleText.text = getString(R.string.act_piandan_title)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(mRefreshListener)
        //滑动菜单的创建者
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        //菜单的点击监听
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        // Each row is bound from mData by position, using the item_mine_piandan layout.
        mAdapter = object : CommonAdapter<MinePianDanItemData>(this, R.layout.item_mine_piandan, mData) {

            override fun convert(holder: ViewHolder, itemData: MinePianDanItemData, position: Int) {
                holder.setText(R.id.movieName, itemData.movieName)      //  电影名字
                // Joins the types and country with a bar, e.g. "Drama" and "China" give "Drama |
                // China".
                holder.setText(R.id.movieTypes, itemData.movieTypes + " | " + itemData.country)    //  类型
                holder.setText(R.id.shortDesc, itemData.shortDesc)  //  短描述
                val moviePoster = holder.getView<ImageView>(R.id.moviePoster)
                moviePoster.loadImage(itemData.moviePoster)
                holder.setOnClickListener(R.id.rootLayout, View.OnClickListener {
                    // ClickUtils.isFastClick gates the handler, so a tap it flags does nothing.
                    if (ClickUtils.isFastClick()) return@OnClickListener
                    // An item whose status is 2 only shows the movie_up toast and does not open
                    // the movie page.
                    if (2 == itemData.status) {
                        toastShow(getString(R.string.movie_up))
                    } else {
                        ActivityUtils.goMovie(this@PianDanActivity, itemData.movieId.toString())
                    }
                })
            }
        }
        mRecyclerView.adapter = mAdapter
        mRefreshLayout.isRefreshing = true
        // The spinner is turned on at once, but the first request starts only after 300 ms.
        Handler().postDelayed({ loadData() }, 300)
    }

    /**
     * 创建侧滑菜单
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _: SwipeMenu?, rightMenu: SwipeMenu, _: Int ->
        val width = activity?.let { dip2px(it, 70f) }
        // 添加右侧的，如果不添加，则右侧不会出现菜单。
        val deleteItem = SwipeMenuItem(activity)
                .setBackgroundColor(Color.RED)
                .setTextColor(Color.WHITE)
                .setText(getString(R.string.paindan_cancel))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(width!!)
        // Every row gets the same single red item on its right, so the click listener needs only
        // the adapter position, not a menu index.
        rightMenu.addMenuItem(deleteItem)// 添加菜单到右侧
    }

    /**
     * 侧滑菜单点击事件
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()
        // 这里是position就是Item在RecyclerView中的位置。
        val item = mData[adapterPosition]
        // The item is captured before the asynchronous call, so the success branch removes it by
        // identity rather than by index.
        AppointmentUtils.dianZan(
                item.movieId.toString(),
                "2",
                {
                    // Only code 0 removes the row; any other code leaves the list as it is and
                    // shows the server's message.
                    if (it.code == 0) {
                        toastShow(getString(R.string.piandan_cancel_toast))
                        // The adapter was built on this same mData list, so removing the
                        // clicked item drops that row once the adapter is notified.
                        mData.remove(item)
                        // Rebinds every row, which is enough to drop the removed one.
                        mAdapter!!.notifyDataSetChanged()
                        // mData has a non-null type, so in practice only the size decides;
                        // removing the last item hides the list and shows the empty view.
                        if (mData == null || mData.size <= 0) {
                            empty_view_layout.visibility = View.VISIBLE
                            mRefreshLayout.visibility = View.GONE
                        } else {
                            empty_view_layout.visibility = View.GONE
                            mRefreshLayout.visibility = View.VISIBLE
                        }
                    } else {
                        toastShow(it.msg.toString())
                    }
                },
                { _: Call, _: Exception ->
                    toastShow(getString(R.string.common_net_error))
                })
    }

    /**
     * Pull-to-refresh restarts from page 1, so the success path clears the list before adding.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        //从新从第一页开始加载
        pageIndex = 1
        hasNexPage = false
        loadData()
    }

    //  加载数据
    private fun loadData() {
        // Exceptions thrown while starting the request still stop the spinner, so it cannot stay
        // on.
        try {
            MainNetUtils
                    .getMinePianDanList(
                            pageIndex, pageSize,
                            { it: MinePianDanListBean ->
                                mRefreshLayout.isRefreshing = false
                                // A non-zero code only stops the spinner and keeps whatever mData
                                // already holds.
                                if (it.code == 0) {
                                    // On page 1 the old rows are cleared and the adapter notified
                                    // first, so the new page replaces the list instead of being
                                    // appended.
                                    if (1 == pageIndex) {
                                        // 判断 是否要刷新
                                        mData.clear()
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                    //每次刷新所有 总数据
                                    mData.addAll(it.data)
                                    // With zero items after the add, the empty view replaces the
                                    // refresh layout.
                                    if (mData == null || mData.size <= 0) {
                                        empty_view_layout.visibility = View.VISIBLE
                                        mRefreshLayout.visibility = View.GONE
                                    } else {
                                        empty_view_layout.visibility = View.GONE
                                        mRefreshLayout.visibility = View.VISIBLE
                                    }
                                }
                            },
                            { _: Call, _: Exception ->
                                mRefreshLayout.isRefreshing = false
                            })
        } catch (e: Exception) {
            // Same spinner reset as in the failure callback, for errors raised outside the
            // callbacks.
            mRefreshLayout.isRefreshing = false
        }

    }
}
