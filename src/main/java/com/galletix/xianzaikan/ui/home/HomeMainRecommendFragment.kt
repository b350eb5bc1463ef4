/*
 * Builds a home recommend tab: a collapsing header holds a function icon row, a banner carousel, a
 * small-banner grid and a topic list, and below it sits a paged feed of dynamic articles whose
 * first item is a header of users to follow. lazyInit wires every list and the banner, registers
 * with EventBus and calls loadData. loadData sends three independent requests for header sections,
 * interest users and the first feed page, and their callbacks may return in any order.
 * Pull-to-refresh resets the page counter and reloads everything, while load-more fetches only the
 * next feed page. EventBus handlers keep follow, like, delete, collect and share state in step
 * with other screens, and lifecycle and visibility callbacks pause or resume feed playback, the
 * marquee and the banner.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.BannerX
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.Icon
import com.galletix.xianzaikan.bean.InterestEmptyEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.bean.Topic
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.custom.NoScrollLinearLayoutManager
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.live.activity.LiveMoreActivity
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeInterestAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRecommendBannerAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRecommendFunctionAdapter
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRecommendTopicAdapter
import com.galletix.xianzaikan.ui.home.adapter.ImageTitleAdapter
import com.galletix.xianzaikan.ui.home.adapter.RecommendNewsTextAdapter
import com.galletix.xianzaikan.ui.home.news.MovieNewsActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.main.utils.RecyclerGridDivider
import com.galletix.xianzaikan.ui.nft.activity.NftStoreActivity
import com.galletix.xianzaikan.ui.topic.HotTopicActivity
import com.galletix.xianzaikan.utils.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xj.marqueeview.base.MultiItemTypeAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import kotlinx.android.synthetic.main.home_fragment_main_recommend.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the marquee news view, for every quick adapter and for the
 * more-topics button, and as the refresh and load-more listener.
 */
class HomeMainRecommendFragment : BaseFragment(), MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener, OnItemClickListener, OnRefreshLoadMoreListener {

    private var mRankLeftId: Int = 0
    private var mRankRightId: Int = 0


    /**
     * These adapters are assigned only in lazyInit, so lifecycle methods and event handlers that
     * touch them rely on lazyInit having run first.
     */
    internal lateinit var mHomeMainRecommendFunctionAdapter: HomeMainRecommendFunctionAdapter
    internal lateinit var mHomeMainRecommendBannerAdapter: HomeMainRecommendBannerAdapter
    internal lateinit var mHomeMainRecommendTopicAdapter: HomeMainRecommendTopicAdapter
    private lateinit var mRecommendNewsTextAdapter: RecommendNewsTextAdapter
    private lateinit var mHomeInterestAdapter:HomeInterestAdapter
    private lateinit var mHomeDynamicAdapter: HomeDynamicAdapter

    /**
     * Holds the spacing decoration built from the last interest list, so loadData can remove it
     * before adding a new one rather than stacking offsets on each refresh.
     */
    private var mItemDecoration : HomeDynamicAdapter.SpacesItemDecoration ? = null

    /**
     * Both views come from the header inflated in lazyInit and stay null until then, which is why
     * they are reached through safe calls.
     */
    private var mInterestRecycler: RecyclerView? = null
    private var mInterestLayout: View? = null

    /**
     * One-based number of the next feed page to request. It advances only when a page returns
     * items and goes back to 1 on refresh. For example, after pages 1 and 2 return articles it is
     * 3, and an empty page 3 leaves it at 3.
     */
    private var pageIndex = 1
    private val pageSize = 20

    /**
     * Starts false and changes only from the second setUserVisibleHint call onward, so onResume
     * does not resume playback before a real visibility change.
     */
    private var mIsVisibleToUser = false

    // The first visibility callback arrives before the views are set up
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.home_fragment_main_recommend, container, false)
    }

    /**
     * Sets up every view and adapter before the first loadData call, because the load callbacks
     * write straight into these adapters and views.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this)
        // Posting defers the work until the view is laid out, when the CoordinatorLayout has
        // attached the app bar's behavior. The cast to AppBarLayout.Behavior needs that behavior
        // to be present, and the callback always lets the app bar be dragged.
        requireView().findViewById<AppBarLayout>(R.id.v_appbar).post {
            val appbarLayout = requireView().findViewById<AppBarLayout>(R.id.v_appbar)
            val layoutParams = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            (behavior as AppBarLayout.Behavior).setDragCallback(object: AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }


        // Five columns is only the starting span count, and loadData swaps in a manager whose span
        // count equals the number of icons returned.
        vTopRecycler.layoutManager = GridLayoutManager(activity,5)
        mHomeMainRecommendFunctionAdapter = HomeMainRecommendFunctionAdapter(R.layout.item_main_recommend_function)
        vTopRecycler.adapter = mHomeMainRecommendFunctionAdapter
        mHomeMainRecommendFunctionAdapter.setOnItemClickListener(this)

        // Horizontal carousel with 10dp rounded corners that loops automatically every 5000 ms,
        // with a circle indicator aligned right and given 8dp right and 12dp bottom margins.
        vBanner.setOrientation(Banner.HORIZONTAL).setBannerRound(BannerUtils.dp2px(10f).toFloat()).isAutoLoop(true).setLoopTime(5000).setIndicator(CircleIndicator(activity))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerUtils.dp2px(8f).toInt(),
                    BannerUtils.dp2px(12f).toInt()
                )
            ).setIndicatorGravity(IndicatorConfig.Direction.RIGHT)


        // Three-column grid for the small banners, with a 5dp divider between cells.
        vBannerRecycler.layoutManager = GridLayoutManager(activity,3)
        mHomeMainRecommendBannerAdapter = HomeMainRecommendBannerAdapter(R.layout.item_home_recommend_banner)
        vBannerRecycler.adapter = mHomeMainRecommendBannerAdapter
        val space = UIUtils.dp2px(5F)
        vBannerRecycler.addItemDecoration(RecyclerGridDivider(space))
        mHomeMainRecommendBannerAdapter.setOnItemClickListener(this)

        vTopicRecycler.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        mHomeMainRecommendTopicAdapter = HomeMainRecommendTopicAdapter(R.layout.item_home_recommend_topic)
        vTopicRecycler.adapter = mHomeMainRecommendTopicAdapter
        mHomeMainRecommendTopicAdapter.setOnItemClickListener(this)

        // Change animations are turned off right after this line, so partial updates such as the
        // "follow" and "share" payloads redraw an item in place without a cross-fade.
        vDynamicRecyclerView.layoutManager = NoScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        (vDynamicRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(true)
        vDynamicRecyclerView.adapter = mHomeDynamicAdapter

        // The header is inflated with no parent and its root starts GONE, while loadData and
        // interestEmpty later toggle the inner interest layout. Because it is added as a header,
        // every article's adapter position is its data index plus one, which is why the event
        // handlers notify i + 1.
        val headerInterest = layoutInflater.inflate(R.layout.header_interested_layout, null)
        val layoutView = headerInterest.findViewById<View>(R.id.vRootView)
        layoutView.visibility = View.GONE
        mInterestRecycler = headerInterest.findViewById(R.id.vInterestRecyclerView)
        (mInterestRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mInterestLayout = headerInterest.findViewById(R.id.vInterestLayout)
        mInterestRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mHomeInterestAdapter = HomeInterestAdapter(R.layout.item_interest_layout,true)
        // This page name must equal the string that interestEmpty compares, so that only
        // empty-interest events from this page hide the header.
        mHomeInterestAdapter.setPageName("HomeMainRecommendFragment")
        mInterestRecycler?.adapter = mHomeInterestAdapter
        mHomeDynamicAdapter.addHeaderView(headerInterest)
        mHomeInterestAdapter.setOnItemClickListener(this)



        vTopicMore.setOnClickListener(this)

        vRefresh.setOnRefreshLoadMoreListener(this)


        loadData()
    }

    /**
     * The header sections, interest users and feed are fetched separately, so one request failing
     * does not blank the others.
     */
    private fun loadData() {
        // Both refresh and load-more indicators are stopped here as well as in the feed callback,
        // whichever response arrives first.
        MainNetUtils.getRecommendData({
            vRefresh.finishRefresh()
            vRefresh.finishLoadMore()
            if (it.code == 0) {
                // Any exception while binding the sections is caught and dropped, leaving each
                // section in whatever state it had reached.
                try {
                    // The coordinator content is made visible only after a response with code 0.
                    v_coordinatorLayout.visibility = View.VISIBLE

                    if (!it.data.iconList.isNullOrEmpty()) {
                        vTopRecycler.visibility = View.VISIBLE
                        // The span count equals the icon count, so every icon fits in a single
                        // row. For example, 4 icons give 4 equal columns.
                        vTopRecycler.layoutManager = GridLayoutManager(activity,it.data.iconList.size)
                        mHomeMainRecommendFunctionAdapter.setNewData(it.data.iconList as MutableList<Icon>)
                    }else{
                        vTopRecycler.visibility = View.GONE
                    }

                    // A new ImageTitleAdapter replaces the banner's adapter on every load, so the
                    // click listener has to be attached to that new adapter each time.
                    if (!it.data.banner?.bannerList.isNullOrEmpty()){
                        vBanner.visibility = View.VISIBLE
                        (vBanner as Banner<BannerX, ImageTitleAdapter>).setAdapter(ImageTitleAdapter(it.data.banner.bannerList))
                        (vBanner.adapter as ImageTitleAdapter).setOnBannerListener(object : OnBannerListener<BannerX> {
                            override fun OnBannerClick(data: BannerX?, position: Int) {
                                // A click hands the clicked BannerX to the shared banner router,
                                // the same one the small-banner grid uses.
                                ActivityUtils.goHomeRecommendBannerClick(activity!!,data!!)
                            }
                        })
                    }else{
                        vBanner.visibility = View.GONE
                    }

                    if (!it.data.banner?.smallBannerList.isNullOrEmpty()){
                        vBannerRecycler.visibility = View.VISIBLE
                        mHomeMainRecommendBannerAdapter.setNewData(it.data.banner.smallBannerList as MutableList<BannerX>)
                    }else{
                        vBannerRecycler.visibility = View.GONE
                    }


                    // The topic section is shown only with a non-empty list, and its title comes
                    // from the same response object.
                    if (!it.data.recommendTopic?.topicList.isNullOrEmpty()){
                        vTopicLayout.visibility = View.VISIBLE
                        vTopicTitle.text = it.data.recommendTopic.title
                        mHomeMainRecommendTopicAdapter.setNewData(it.data.recommendTopic.topicList as MutableList<Topic>)
                    }else{
                        vTopicLayout.visibility = View.GONE
                    }

                } catch (e: Exception) {
                }

            } else {
                // A non-zero code leaves the sections as they were and only shows a failure toast.
                toastShow("加载失败")
            }
        }) { _, _ ->
        }

        // The interest header is hidden on a non-zero code, an empty list and a request failure
        // alike, so it only shows with at least one user.
        MainNetUtils.loadInterestData({
            if (it.code == 0) {
                if (!it.data.isNullOrEmpty()) {
                    mInterestLayout?.visibility = View.VISIBLE
                    mHomeInterestAdapter.setNewData(it.data)
                    // The old decoration must go first because SpacesItemDecoration is built from
                    // the list it decorates, and a stale one would add a second set of offsets.
                    if (null != mItemDecoration) {
                        mInterestRecycler?.removeItemDecoration(mItemDecoration!!)
                    }
                    mItemDecoration = HomeDynamicAdapter.SpacesItemDecoration(it.data)
                    mItemDecoration?.let { itemDecoration -> mInterestRecycler?.addItemDecoration(itemDecoration) }
                } else {
                    mInterestLayout?.visibility = View.GONE
                }
            } else {
                mInterestLayout?.visibility = View.GONE
            }
        }) { _, _ ->
            mInterestLayout?.visibility = View.GONE
        }

        // Uses the current pageIndex, which onRefresh has already reset to 1 before calling
        // loadData.
        loadDynamicList()
    }

    /**
     * Loads one feed page of pageSize items and either replaces or appends it, depending on
     * whether pageIndex is 1.
     */
    private fun loadDynamicList() {
        MainNetUtils.getRecommendDynamicList(pageIndex, pageSize, {
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
            if (it.code == 0) {
                // On the first page the adapter is cleared before new data is set, so a refresh
                // never mixes old and new articles. An empty first page marks the list as having
                // no more data.
                if (1 == pageIndex) {
                    mHomeDynamicAdapter.clearData()
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter.setNewData(it.data.articleList as MutableList<Article>)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (it.data.articleList.isNotEmpty()) {
                        mHomeDynamicAdapter.addData(it.data.articleList)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Counting only non-empty pages means a load-more after an empty or failed
                // response asks for the same page again.
                if (it.data.articleList.isNotEmpty()) {
                    pageIndex++
                }

            } else {
                // A non-zero code only stops the indicators, so pageIndex and the shown list stay
                // unchanged.
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            }

        }, { _, _ ->
            vRefresh?.finishRefresh()
            vRefresh?.finishLoadMore()
        })
    }

    /**
     * Opens the news detail for the marquee item at the clicked position, using that item's id.
     */
    override fun onItemClick(position: Int, view: View?) {
        ActivityUtils.goMovieNewsDetail(context,mRecommendNewsTextAdapter.getItem(position)!!.id)
    }

    /**
     * The marquee and banner are stopped only when their layouts are visible, and feed playback is
     * always paused when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (vNewsLayout.visibility == View.VISIBLE){
            if (vNewsView.isFlipping) vNewsView.stopFlipping()
        }

        if (vBanner.visibility == View.VISIBLE){
            vBanner.stop()
        }

        mHomeDynamicAdapter.pausePlay()
    }

    /**
     * Restarts the marquee and banner if they are visible, but resumes feed playback only when the
     * fragment was last reported visible to the user.
     */
    override fun onResume() {
        super.onResume()
        if (vNewsLayout.visibility == View.VISIBLE){
            if (!vNewsView.isFlipping) vNewsView.startFlipping()
        }
        if (vBanner.visibility == View.VISIBLE){
            vBanner.start()
        }
        if (mIsVisibleToUser){
            mHomeDynamicAdapter.resumePlay()
        }

    }

    /**
     * The first call is ignored. Later calls record visibility and pause or resume feed playback,
     * so hiding the tab in a pager stops media even while the fragment stays resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        mIsVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            mHomeDynamicAdapter.resumePlay()
        } else {
            mHomeDynamicAdapter.pausePlay()
        }

    }

    /**
     * Only the more-topics button is handled, and it opens the hot topic list.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.vTopicMore->{
                startActivityExt(HotTopicActivity::class.java)
            }
        }
    }

    /**
     * Routes a click by which adapter raised it, so each list needs its own comparison branch
     * here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mHomeMainRecommendFunctionAdapter){
            val moduleType = mHomeMainRecommendFunctionAdapter.getItem(position)!!.moduleType
            // Module types 1 to 5 open a screen with the item's value as "content", and type 5
            // also passes its h5Link as "url". Types 10 and 11 open fixed screens, types 12 and 13
            // both open h5Link externally, and any other type is ignored.
            when(moduleType){
                //独家影视
                1 -> startActivity(Intent(activity, ExclusiveFilmActivity::class.java).putExtra("content",mHomeMainRecommendFunctionAdapter.getItem(position)!!.value))
                //影视直播
                2 -> startActivity(Intent(activity, LiveMoreActivity::class.java).putExtra("content",mHomeMainRecommendFunctionAdapter.getItem(position)!!.value))
                //今日热播
                3 -> startActivity(Intent(activity, TodayPlayActivity::class.java).putExtra("content",mHomeMainRecommendFunctionAdapter.getItem(position)!!.value))
                //影视资讯
                4 -> startActivity(Intent(activity, MovieNewsActivity::class.java).putExtra("content",mHomeMainRecommendFunctionAdapter.getItem(position)!!.value))
                //栏目秀场
                5 -> startActivity(Intent(activity, SectionShowsActivity::class.java).putExtra("url",mHomeMainRecommendFunctionAdapter.getItem(position)!!.h5Link).putExtra("content",mHomeMainRecommendFunctionAdapter.getItem(position)!!.value))
                // 盲盒
                10 -> startActivityExt(BlindBoxActivity::class.java)
                //NFT
                11 -> startActivityExt(NftStoreActivity::class.java)
                12 -> goH5OutLink(mHomeMainRecommendFunctionAdapter.getItem(position)!!.h5Link)
                //h5链接
                13 -> goH5OutLink(mHomeMainRecommendFunctionAdapter.getItem(position)!!.h5Link)
            }
        }else if(adapter == mHomeInterestAdapter){
            // Interest items have no header before them, so position indexes their data directly.
            ActivityUtils.goUserDetail(activity!!,mHomeInterestAdapter.getItem(position)!!.userId)
        }else if (adapter == mHomeMainRecommendBannerAdapter){
            ActivityUtils.goHomeRecommendBannerClick(activity!!,mHomeMainRecommendBannerAdapter.getItem(position)!!)
        }else if(adapter == mHomeMainRecommendTopicAdapter){
            ActivityUtils.goTopicDetail(activity!!,mHomeMainRecommendTopicAdapter.getItem(position)!!.topic)
        }
    }

    /**
     * Sends an implicit VIEW intent for the URL so another app handles it. Nothing starts if the
     * fragment has no context.
     */
    private fun goH5OutLink(url:String){
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        context?.startActivity(intent)
    }

    /**
     * 收到关注用户状态改变的广播后刷新关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent) {
        // In the interest list a data index is also the adapter position, so notifyItemChanged
        // uses i. Every match is updated, since the loop does not stop at the first.
        mHomeInterestAdapter.apply {
            if (itemCount != 0) {
                for (i in 0 until data.size) {
                    if (followEvent.userId == data[i].userId) {
                        data[i].followUser = followEvent.followUser
                        notifyItemChanged(i, "follow")
                    }
                }
            }
        }
        // The feed test is itemCount > 1 because the header counts as one item, and positions are
        // shifted by one for it. An author can appear on several articles, so every matching item
        // is updated.
        mHomeDynamicAdapter.apply {
            if (itemCount > 1) {
                for (i in 0 until data.size) {
                    if (followEvent.userId == data[i].userId) {
                        data[i].followUser = followEvent.followUser
                        notifyItemChanged(i + 1, "follow")
                    }
                }
            }
        }

    }

    /**
     * 收到删除广播后删除指定动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        // Passes the header-shifted position along with the event's article to the adapter's own
        // deleteDynamic.
        mHomeDynamicAdapter.apply {
            if (itemCount > 1) {
                for (i in 0 until data.size) {
                    if (event.article.id == data[i].id) {
                        deleteDynamic(event.article, i + 1)
                    }
                }
            }
        }
    }

    /**
     * 收到动态点赞后更新动态点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent) {
        // Same id lookup and header offset as delete, but the adapter's likeDynamic applies the
        // new like state.
        mHomeDynamicAdapter.apply {
            if (itemCount > 1) {
                for (i in 0 until data.size) {
                    if (event.article.id == data[i].id) {
                        likeDynamic(event.article, i + 1)
                    }
                }
            }
        }
    }

    /**
     * 收到收藏动态广播后修改收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent) {
        // Only the data field changes here and no item is notified, so a visible item shows the
        // new collect state the next time it is bound.
        mHomeDynamicAdapter.apply {
            if (itemCount > 1) {
                for (i in 0 until data.size) {
                    if (event.id == data[i].id) {
                        data[i].isCollection = event.isCollection
                    }
                }
            }
        }
    }

    /**
     * 收到分享动态广播后更新分享数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent) {
        // Writes the new share count and sends a "share" payload, so only that part of the item is
        // rebound.
        mHomeDynamicAdapter.apply {
            if (itemCount > 1) {
                for (i in 0 until data.size) {
                    if (event.id == data[i].id) {
                        data[i].shareNumber = event.shareNum
                        notifyItemChanged(i + 1, "share")
                    }
                }
            }
        }
    }

    /**
     * Hides the interest header only when the event names this page, which is set through
     * setPageName in lazyInit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun interestEmpty(event: InterestEmptyEvent) {
        if (event.pageName == "HomeMainRecommendFragment") {
            mInterestLayout?.visibility = View.GONE
        }
    }

    /**
     * Resetting pageIndex first makes loadDynamicList treat the response as a fresh first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    /**
     * Fetches the page that pageIndex currently names, without touching the header sections.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }

    /**
     * Fully expands the app bar by setting its offset to 0, scrolls the feed to the top, then
     * starts an automatic refresh, which leads to onRefresh through the listener set in lazyInit.
     */
    fun refreshData() {
        val appbarLayout = requireView().findViewById<AppBarLayout>(R.id.v_appbar)
        val layoutParams = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }

        requireView().findViewById<RecyclerView>(R.id.vDynamicRecyclerView).scrollToPosition(0)
        requireView().findViewById<SmartRefreshLayout>(R.id.vRefresh).autoRefresh()

    }

    /**
     * Unregisters from EventBus before releasing the feed adapter, so no event handler can reach
     * the adapter after release.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter.release()
        super.onDestroy()
    }

}
