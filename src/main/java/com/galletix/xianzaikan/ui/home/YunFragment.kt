/*
 * Builds a home tab screen: a vertical list filled from a network request, a horizontal strip of
 * lottery cards added as a list header, and a banner carousel in the fragment's layout.
 * onCreateView inflates the layout and calls lazyInit1, which wires pull-to-refresh, attaches the
 * adapter and header, hides the refresh layout and, after 500 ms, runs loadLotteryData, loadData
 * and loadBanner. Pull-to-refresh and the "tab_double_refresh" event for position 2 run the same
 * three loaders again. mData is the list state shared between loadData and the list adapter, and
 * onResume makes the hidden refresh layout visible again.
 */
package com.galletix.xianzaikan.ui.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.BannerData
import com.galletix.xianzaikan.bean.BannerListBean
import com.galletix.xianzaikan.bean.LuckBean
import com.galletix.xianzaikan.custom.BannerYunAdapter
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.ui.main.adapter.HomeYunViewsAdapter
import com.galletix.xianzaikan.ui.main.adapter.ItemClickListener
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.YunPageDataBean
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.BannerRouterUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import okhttp3.Call
import org.simple.eventbus.Subscriber

/**
 * Holds the views and list state that the three loaders update from their network callbacks.
 */
class YunFragment : BaseFragment() {
    /**
     * Nullable but read with !! by every loader, so loaders must not run before onCreateView has
     * assigned it.
     */
    var mRecyclerView: SwipeRecyclerView? = null
    private var mainAdapter: HomeYunViewsAdapter? = null
    var mRefreshLayout: SmartRefreshLayout? = null
    /**
     * The same list object is passed to every HomeYunViewsAdapter built here; loadData clears and
     * refills it in place rather than replacing it.
     */
    var mData: ArrayList<MainObjectItem> = ArrayList()

    /**
     * These lateinit views come from the header inflated in lazyInit1, so loadLotteryData only
     * works once lazyInit1 has run; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLotteryTitleLayout: View
    private lateinit var mLotteryTitle: TextView
    private lateinit var mLotteryMore: View
    private lateinit var mLotteryRecycler: RecyclerView
    /**
     * A single instance is kept so loadLotteryData can remove it before adding it again on each
     * refresh.
     */
    private lateinit var itemDecoration: ChildItemDecoration

    val itemClickListener: ItemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int, view: View) {

        }

    }

    /**
     * Requests the banner list with the argument 2. The failure callback and the catch do nothing,
     * so on error the banner area keeps whatever visibility and content it had before.
     */
    private fun loadBanner() {
        try {
            MainNetUtils.getBannerList(2, { bannerListBean: BannerListBean ->
                if (view == null) return@getBannerList
                if (bannerListBean.code == 0 && !bannerListBean.data.isEmpty()) {
                    // The banner area is shown only for code 0 with a non-empty list. Otherwise it
                    // is set to GONE. Nothing is updated if the fragment has no view when the
                    // result arrives.
                    requireView().findViewById<FrameLayout>(R.id.v_banner_layout).visibility =
                        View.VISIBLE
                    // A new BannerYunAdapter is built over the returned list on each successful
                    // load, replacing the previous pages.
                    requireView().findViewById<Banner<BannerData, BannerYunAdapter>>(R.id.headBanner)
                        ?.setAdapter(BannerYunAdapter(bannerListBean.data))
                    // The carousel scrolls horizontally and advances every 3000 ms. Indicator
                    // sizes are given in dp and converted to pixels, then truncated by toInt. The
                    // indicator lookup uses !!, so a layout without indicatorYun throws a
                    // NullPointerException here.
                    requireView().findViewById<Banner<BannerData, BannerYunAdapter>>(R.id.headBanner)
                        ?.setOrientation(Banner.HORIZONTAL)
                        ?.isAutoLoop(true)
                        ?.setLoopTime(3000)
                        ?.setIndicator(requireView().findViewById<CircleIndicator>(R.id.indicatorYun)!!, false)
                        ?.setIndicatorSelectedWidth(BannerUtils.dp2px(5f).toInt())
                        ?.setIndicatorNormalWidth(BannerUtils.dp2px(5f).toInt())
                        ?.setIndicatorSpace(BannerUtils.dp2px(7f).toInt())
                        ?.setIndicatorRadius(BannerUtils.dp2px(1f).toInt())
                        ?.setIndicatorSelectedColor(Color.parseColor("#b5b5b5"))
                        ?.setIndicatorNormalColor(Color.parseColor("#efefef"))
                    requireView().findViewById<Banner<BannerData, BannerYunAdapter>>(R.id.headBanner)
                        ?.setOnBannerListener(object :
                            OnBannerListener<BannerData> {
                            // A tap passes the tapped BannerData to BannerRouterUtils.goMovie. The
                            // tap is ignored when the fragment has no context, and any exception
                            // from routing is swallowed.
                            override fun OnBannerClick(tData: BannerData, i: Int) {
                                try {
                                    context?.let { it1 ->
                                        BannerRouterUtils.goMovie(
                                            it1,
                                            tData
                                        )
                                    }
                                } catch (e: Exception) {
                                }
                            }

                        })
                } else {
                    // Hides the whole banner frame for a non-zero code or an empty list, so no
                    // empty carousel takes up space.
                    requireView().findViewById<FrameLayout>(R.id.v_banner_layout).visibility =
                        View.GONE
                }

            }, { call: Call, exception: Exception ->
            })
        } catch (t: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.home_fragment_yun, container, false)
        mRefreshLayout = view.findViewById(R.id.mRefreshLayout)
        mRecyclerView = view.findViewById(R.id.swipeRecyclerView)
        // Runs before the view is returned, so the refresh layout, adapter and lottery header all
        // exist before the delayed loaders fire.
        lazyInit1()
        return view
    }

    override fun lazyInit() {

    }

    fun lazyInit1() {
        // Created once here and reused by every lottery refresh.
        itemDecoration = ChildItemDecoration(10)

        mRefreshLayout!!.setRefreshHeader(ClassicsHeader(activity))
        mRefreshLayout!!.setOnRefreshListener(object : OnRefreshListener {

            // Runs all three loaders. Only loadData calls finishRefresh, so the header spins until
            // the list request ends, whatever the lottery and banner requests do.
            override fun onRefresh(it: RefreshLayout) {
                loadLotteryData()
                loadData()
                loadBanner()
            }

        })
        mRefreshLayout!!.setEnableNestedScroll(false)
        // activity!! is safe to read at this point only because onCreateView runs while the
        // fragment is attached; this first adapter shows an empty mData until loadData fills it.
        mainAdapter = HomeYunViewsAdapter(activity!!, mData)
        //设置列表
        mRecyclerView!!.setLayoutManager(LinearLayoutManager(context))
        mRecyclerView!!.setAdapter(mainAdapter)

        // The header holds the lottery title row, the "more" link and the horizontal card list;
        // its views are kept in the lateinit fields for loadLotteryData.
        val headView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_luck_list_horizontal, null)
        mLotteryTitleLayout = headView.findViewById<View>(R.id.title_layout)
        mLotteryTitle = headView.findViewById<TextView>(R.id.itemTitle)
        mLotteryMore = headView.findViewById<View>(R.id.select_more_layout)
        mLotteryRecycler = headView.findViewById<RecyclerView>(R.id.horizontalScrollView)
        mRecyclerView!!.addHeaderView(headView)
        // Kept invisible until onResume sets it visible, so the half-built list is not shown while
        // the view is being set up.
        mRefreshLayout!!.setVisibility(View.INVISIBLE)
        // Posts to the handler of the calling thread, which is the main thread for onCreateView,
        // so the loaders start 500 ms after the view is created.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                loadLotteryData()
                loadData()
                loadBanner()
            }
        }, 500)
    }

    private fun loadData() {
        try {
            MainNetUtils.getHomeYunListNew({ yunBean: YunPageDataBean ->
                // The refresh header is finished here for any code. The failure
                // callback and the catch below finish it on the other paths.
                mRefreshLayout!!.finishRefresh()
                // Any code other than 0 leaves mData and the adapter unchanged, so the previous
                // list stays on screen.
                if (yunBean.code == 0) {
                    // Clearing before addAll makes each successful load replace the list rather
                    // than append to it.
                    mData.clear()
                    mData.addAll(yunBean.data.modelData)
                    // When the appointment list has entries, one item with type 888 carrying the
                    // section's titleName is added, followed by one item per entry. An entry's
                    // type is 100 plus its cardStyle for cardStyle 1 to 6, and any other cardStyle
                    // is skipped. For example, cardStyles [1, 4, 9] add items of type 888, 101 and
                    // 104.
                    if (!yunBean.data.appointmentList.dataModel.isEmpty()) {
                        // The first constructor argument is the type value and the second the
                        // entry; this header item carries no entry, and its title is set
                        // afterwards.
                        val appointItem = MainObjectItem(
                            888,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ArrayList(),
                            0,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        appointItem.titleName = yunBean.data.appointmentList.titleName
                        mData.add(appointItem)

                        yunBean.data.appointmentList.dataModel.forEach {
                            when (it.cardStyle) {
                                1 -> {
                                    mData.add(
                                        MainObjectItem(
                                            101,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                2 -> {
                                    mData.add(
                                        MainObjectItem(
                                            102,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                3 -> {
                                    mData.add(
                                        MainObjectItem(
                                            103,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                4 -> {
                                    mData.add(
                                        MainObjectItem(
                                            104,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                5 -> {
                                    mData.add(
                                        MainObjectItem(
                                            105,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                6 -> {
                                    mData.add(
                                        MainObjectItem(
                                            106,
                                            it,
                                            null,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            0,
                                            0,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // If the fragment has lost its activity, mData has already been refilled, but
                    // no new adapter is built, since HomeYunViewsAdapter needs a non-null
                    // activity.
                    if (activity == null) return@getHomeYunListNew
                    // A fresh adapter and layout manager are installed over the refilled mData on
                    // each successful load.
                    mainAdapter = HomeYunViewsAdapter(activity!!, mData)
                    mRecyclerView!!.setLayoutManager(LinearLayoutManager(context))
                    mRecyclerView!!.setAdapter(mainAdapter)
                }
            }) { _, _ -> mRefreshLayout!!.finishRefresh() }
        } catch (t: Exception) {
            // Covers a request call that throws before either callback runs, so the refresh header
            // does not keep spinning.
            mRefreshLayout!!.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reveals the refresh layout that lazyInit1 hid; after the first resume it stays visible.
        mRefreshLayout!!.setVisibility(View.VISIBLE)
    }

    /**
     * Receives the event-bus event with this tag. Only position 2 acts on it: the list scrolls to
     * the top, then autoRefresh starts the refresh, which reaches the onRefresh listener set in
     * lazyInit1 and its three loaders.
     */
    @Subscriber(tag = "tab_double_refresh")
    fun onRefreshUserInfoState(position: Int) {
        if (position == 2){
            mRecyclerView?.scrollToPosition(0)
            mRefreshLayout?.autoRefresh()
        }
    }

    /**
     * 刷新监听。
     */
    private val mRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        object : SwipeRefreshLayout.OnRefreshListener {
            // Reloads only the list and the banner, leaving the lottery strip as it is.
            override fun onRefresh() {
                loadData()
                loadBanner()
            }
        }

    /**
     * 加载更多监听。
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener =
        object : SwipeRecyclerView.LoadMoreListener {
            // Because loadData clears mData before refilling it, a load-more here replaces the
            // list with the first result set rather than appending a page.
            override fun onLoadMore() {
                loadData()
            }
        }

    /**
     * The lottery strip is shown only for code 0 with a non-empty dataModel. A non-zero code, an
     * empty list, an exception while binding, or a failed request all set the title row and card
     * list to GONE. This loader never finishes the refresh header.
     */
    private fun loadLotteryData() {
        MainNetUtils.getHomeLuckList({ it ->
            try {
                if (it.code == 0 ) {
                    val dataList = it.data.dataModel
                    if (dataList.isNotEmpty()) {
                        mLotteryTitle.text = it.data.titleName
                        // The "more" link is shown only when isShowMore equals "0". Any other
                        // value makes it INVISIBLE, so it still takes up its space in the title
                        // row.
                        if (it.data.isShowMore == "0") {
                            mLotteryMore.visibility = View.VISIBLE
                            mLotteryMore.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    ActivityUtils.goLuckList(activity)
                                }

                            })
                        } else {
                            mLotteryMore.visibility = View.INVISIBLE
                        }
                        // A new layout manager and adapter are set on every successful load, so
                        // the cards always show the latest dataModel.
                        mLotteryRecycler.layoutManager = LinearLayoutManager(
                            context, LinearLayoutManager.HORIZONTAL, false
                        )
                        mLotteryRecycler.adapter =
                            object : CommonAdapter<LuckBean>(
                                context,
                                R.layout.item_movie_temetic_item_yun_item,
                                it.data.dataModel
                            ) {
                                // Binds each card's title and image, using default_cover_img as
                                // the placeholder, and opens the detail screen for that card's id
                                // when rootCard is tapped.
                                override fun convert(holder: ViewHolder, luckBean: LuckBean, position: Int) {
                                    holder.setText(R.id.movieTitle, luckBean.actTitle)
                                    holder.getView<ImageView>(R.id.rankingImage).loadImageWithHolder(
                                        luckBean.actConfigImg,
                                        R.mipmap.default_cover_img
                                    )
                                    holder.setOnClickListener(R.id.rootCard, object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                ActivityUtils.goLuckDetail(activity, luckBean.id)
                                            }

                                        })
                                }
                            }

                        mLotteryTitleLayout.visibility = View.VISIBLE
                        mLotteryRecycler.visibility = View.VISIBLE
                        // Removing the decoration first keeps it attached once, so repeated
                        // refreshes do not add it again and stack the spacing.
                        mLotteryRecycler.removeItemDecoration(itemDecoration)
                        mLotteryRecycler.addItemDecoration(itemDecoration)
                    } else {
                        mLotteryTitleLayout.visibility = View.GONE
                        mLotteryRecycler.visibility = View.GONE
                    }
                } else {
                    //获取失败 处理异常
                    mLotteryTitleLayout.visibility = View.GONE
                    mLotteryRecycler.visibility = View.GONE
                }
            } catch (t: Exception) {
                // Any exception while binding hides the strip instead of leaving it half-filled.
                mLotteryTitleLayout.visibility = View.GONE
                mLotteryRecycler.visibility = View.GONE
            }

        }) { call, exception ->
            //获取失败 处理异常
            mLotteryTitleLayout.visibility = View.GONE
            mLotteryRecycler.visibility = View.GONE
        }
    }
}
