/*
 * Builds a home screen whose scrolling list carries a header with a banner, three shortcut labels,
 * two rank boards and live and replay sections, with a tab pager of MainTabItemFragment pages
 * below. The secondary constructor seeds mTabType, mRootData and mData. onCreateView inflates the
 * layout and binds every header view into the lateinit fields. onViewCreated then runs initData,
 * which sizes the header and calls addListener, requestTabListData, initRankData and initLiveData
 * in that order. Whether the app bar sits at the top is kept in isRefreshTop and broadcast as a
 * Boolean on the EventBus tag "main_head_switch_stage" from the offset listener, parseData, the
 * refresh boundary check and the "main_has_head_state" subscriber.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.HomeTabData
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.Movie
import com.galletix.xianzaikan.custom.HomeHeadBannerAdapter
import com.galletix.xianzaikan.custom.RectangleIndicator
import com.galletix.xianzaikan.custom.floatwindow.DimensionUtil
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.live.common.http.HttpCallback
import com.galletix.xianzaikan.live.common.utils.L
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.live.live.activity.LiveRecordPlayActivity
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil
import com.galletix.xianzaikan.live.main.http.MainHttpUtil
import com.galletix.xianzaikan.live.main.presenter.CheckLivePresenter
import com.galletix.xianzaikan.ui.appointment.CreateActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.home.adapter.HomeMainRecommendRankAdapter
import com.galletix.xianzaikan.ui.home.custom.OnTabSelectListener
import com.galletix.xianzaikan.ui.main.activity.MovieCheckListActivity
import com.galletix.xianzaikan.ui.main.adapter.HomeMainAdapter
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.main.bean.MainPageDataItem
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.rank.RankMoreActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import kotlin.math.abs

/**
 * Acts as the click listener for the header views and as the item click listener for both rank
 * adapters, and supplies loadingDialog through LoadingDialogManager; created with the no-arg
 * constructor, mTabType stays 0 and mRootData null.
 */
class MainFragment() : BaseFragment(), View.OnClickListener, LoadingDialogManager, OnItemClickListener {
    /**
     * These lateinit header views are assigned only in onCreateView, so any method touching them
     * must run after it or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mLiveRecordLayout: View
    lateinit var mLiveLayout: View
    lateinit var mLiveRecordRecycler: RecyclerView
    lateinit var mLiveRecycler: RecyclerView
    lateinit var mLiveRecordMore: View
    lateinit var mLiveMore: View
    private lateinit var vRankRightLayout: View
    private lateinit var vRankLeftLayout: View
    private lateinit var vRankLeftMore: View
    private lateinit var vRankRightMore: View
    private lateinit var vRankMore: View
    lateinit var vRankLeftBg: ImageView
    lateinit var vRankLeftTitle: TextView
    lateinit var vRankTitle: TextView
    lateinit var vRankLayout: View
    lateinit var vRankRightBg: ImageView
    lateinit var vRankRightTitle: TextView

    private lateinit var vRankRightRecycler: RecyclerView
    private lateinit var vRankLeftRecycler: RecyclerView

    /**
     * Adapter for the right rank board; onItemClick tells it apart from the left adapter by
     * comparing adapter instances.
     */
    private lateinit var mHomeMainRecommendRankAdapter2: HomeMainRecommendRankAdapter

    /**
     * Adapter for the left rank board, filled from billboardList[0] in initRankData.
     */
    private lateinit var mHomeMainRecommendRankAdapter: HomeMainRecommendRankAdapter

    /**
     * Board ids passed to goRankDetail; both stay 0 until a successful rank response stores them,
     * so a click before that passes 0.
     */
    private var mRankRightId = 0
    private var mRankLeftId = 0

    var refreshView: SmartRefreshLayout? = null
    var mRecyclerView: SwipeRecyclerView? = null

    var mToolBar: Toolbar? = null

    var mainTabLayout: SlidingTabLayout?=null
    var mViewPager: ViewPager?=null
    var mBannerLayout: FrameLayout? = null
    var mBannerLabelLayout: LinearLayout? = null
    var mHeaderView: View? = null
    var mHeaderLabelOne: ImageView? = null
    var mHeaderLabelTwo: ImageView? = null
    var mHeaderLabelThree: ImageView? = null
    private var mainAdapter: HomeMainAdapter? = null
    /**
     * The same list instance is handed to HomeMainAdapter in addListener and later pushed through
     * update(mData), so requestData and the secondary constructor clear and refill it in place
     * rather than assigning a new list.
     */
    var mData: ArrayList<MainObjectItem> = ArrayList()
    /**
     * True when the app bar is fully expanded (offset 0), and also forced true whenever the banner
     * is visible during parseData's delayed post or the refresh boundary check; the subscriber
     * re-sends this stored value.
     */
    private var isRefreshTop = true

    /**
     * AppBarLayout offsets are 0 or negative, so -1 never matches a real offset and the very first
     * callback always posts.
     */
    private var oldVerticalOffset = -1
    /**
     * Posts only when the offset differs from the previous callback; for offsets 0, -40, -40, -60
     * it posts true, false, nothing, false.
     */
    private val offsetChangedListener = object: AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if(oldVerticalOffset!=verticalOffset){
                //原始偏移量
                val totalScrollRange: Int = appBarLayout.totalScrollRange
                //当前百分比，范围0-1，值越小变化速度越快
                val currentScrollPercent = 1.0f * abs(verticalOffset) / totalScrollRange
                // Any offset other than exactly 0, even -1 px, counts as scrolled away from the
                // top.
                isRefreshTop = verticalOffset==0
                EventBus.getDefault().post(isRefreshTop, "main_head_switch_stage");
            }
            // Stored after the comparison on every callback, so the next call compares against
            // this one.
            oldVerticalOffset=verticalOffset
        }
    }

    private var fragmentAdapter: MainViewPagerAdapter?=null
    private var fragmentList: ArrayList<Fragment>? = null

    /**
     * Does nothing while mData is empty. Otherwise it fills the banner only when the head object
     * has modelType 8 and a non-empty dataModel, then always pushes mData to the list adapter and,
     * 300 ms later, posts the header state. Every exception is caught here, so a failure while
     * setting up the banner also skips the adapter update.
     */
    private fun parseData() {
        try {
            if (mData.size > 0) {
                if (mRootData != null && mRootData!!.headObjects != null) {
                    if (mRootData!!.headObjects.modelType == 8) {
                        if (mRootData!!.headObjects.dataModel.size > 0) {
                            var banner = mHeaderView!!.findViewById<Banner<MainObjectItemData, HomeHeadBannerAdapter>>(R.id.banner)
                            var indicator = (mHeaderView!!.findViewById<RectangleIndicator>(R.id.indicator))
                            // addAll copies only references, so stamping tabLayoutType with
                            // mTabType below also changes the items held in mRootData.
                            var dataModel = ArrayList<MainObjectItemData>()
                            dataModel.addAll(mRootData!!.headObjects.dataModel)
                            for (i in 0 until dataModel.size) {
                                dataModel[i].tabLayoutType = mTabType
                            }
                            // A new HomeHeadBannerAdapter is built over the copied list on each
                            // call, replacing whatever the banner showed before.
                            banner.setAdapter(HomeHeadBannerAdapter(dataModel))
                            var width = DimensionUtil.getScreenWidth(context) - BannerUtils.dp2px(7f)
                            if (dataModel.size == 1) {
                                width -= BannerUtils.dp2px(8f)
                            }
                            if (dataModel.size == 2) {
                                width -= BannerUtils.dp2px(8f)
                            }
                            // The context is cast to HomeActivity so the banner follows that
                            // activity's lifecycle; the banner loops every 3000 ms, and the
                            // indicator sizes are converted from dp.
                            banner.addBannerLifecycleObserver((context as HomeActivity))
                                    .setOrientation(Banner.HORIZONTAL).setLoopTime(3000).setIntercept(false).setTouchSlop(20)
                                    .setIndicator(indicator, false)
                                    .setIndicatorSelectedWidth(BannerUtils.dp2px(10f).toInt())
                                    .setIndicatorHeight(BannerUtils.dp2px(4f).toInt())
                                    .setIndicatorNormalWidth(BannerUtils.dp2px(4f).toInt())
                                    .setIndicatorSpace(BannerUtils.dp2px(5f).toInt())
                                    .setIndicatorRadius(BannerUtils.dp2px(2f).toInt())
                                    .setIndicatorSelectedColor(Color.parseColor("#666666"))
                                    .setIndicatorNormalColor(Color.parseColor("#CCCCCC"))

                            // Ignores rapid repeat taps through ClickUtils, then passes the tapped
                            // item to ActivityUtils.goHomeHeadBannerClick with this fragment's
                            // context.
                            banner.setOnBannerListener { data, position ->
                                if (ClickUtils.isFastClick()) {
                                    return@setOnBannerListener
                                }
                                var tempData = (data as MainObjectItemData)
                                tempData.targetType
                                ActivityUtils.goHomeHeadBannerClick(context, tempData)
                            }
                            banner.addOnPageChangeListener(object : OnPageChangeListener {
                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                }

                                override fun onPageSelected(position: Int) {
                                }

                                override fun onPageScrollStateChanged(state: Int) {
                                }
                            })
                        }
                    }
                }
                // Runs whether or not the banner block above ran, as long as mData has items.
                mainAdapter!!.update(mData)

                // Handler() binds to the calling thread's looper. After 300 ms the state is read
                // from banner visibility: visible posts true and also resets isRefreshTop, gone
                // posts false and leaves isRefreshTop unchanged.
                Handler().postDelayed({
                    if (mBannerLayout!!.visibility == View.VISIBLE) {
                        isRefreshTop = true
                        EventBus.getDefault().post(true, "main_head_switch_stage");
                    } else {
                        EventBus.getDefault().post(false, "main_head_switch_stage");
                    }
                }, 300)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The adapter must exist over mData before parseData runs, since parseData calls
     * mainAdapter!!.update. requireView works here because initData is called from onViewCreated
     * after the view exists.
     */
    private fun addListener() {
        mRecyclerView!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mainAdapter= HomeMainAdapter(requireContext(),mData)
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar)
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        mRecyclerView?.adapter=mainAdapter
        parseData()

        // Pulling down calls requestData, which is what ends the refresh indicator on every path.
        refreshView!!.setRefreshHeader(ClassicsHeader(activity))
        refreshView!!.setOnRefreshListener {
            requestData()
        }
        // Nested scrolling is turned off for the refresh layout.
        refreshView!!.setEnableNestedScroll(false)

        // canRefresh is consulted whenever the layout checks whether a pull may start a refresh.
        // As a side effect it posts true while the banner is visible, then leaves the decision to
        // the default boundary rule.
        refreshView!!.setScrollBoundaryDecider(object : SimpleBoundaryDecider() {
            override fun canRefresh(content: View): Boolean {
                if (mBannerLayout!!.visibility == View.VISIBLE) {
                    isRefreshTop = true
                    EventBus.getDefault().post(true, "main_head_switch_stage");
                }
                return super.canRefresh(content)
            }
        })

    }

    /**
     * Routes clicks from the header labels, the rank board areas and the two live "more" buttons
     * bound in onCreateView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Logged-in users open CreateActivity directly; otherwise a login dialog is shown
            // carrying LoginExtraData typed NEXT_PAGE_CREATE_APPOINTMENT.
            R.id.labelOne -> {
                if (UserInfoConst.isLogin()) {
                    startActivityExt(CreateActivity::class.java)
                } else {
                    var dualog = LoginDialogFragment()
                    var dataTemp = LoginExtraData()
                    dataTemp.type = LoginUtils.NEXT_PAGE_CREATE_APPOINTMENT
                    dualog.setData(dataTemp)
                    dualog.show(requireActivity().supportFragmentManager, "login")
                }
            }
            R.id.labelTwo -> {
                ActivityUtils.goHomeHeadMore(activity)
            }
            R.id.labelThree -> {
                startActivity(Intent(activity,MovieCheckListActivity::class.java))
            }
            R.id.vRankMore->{
                startActivityExt(RankMoreActivity::class.java)
            }
            // The board layout and its "more" button open the same detail page, using the id
            // stored by initRankData.
            R.id.vRankLeftLayout, R.id.vRankLeftMore -> {
                ActivityUtils.goRankDetail(activity, mRankLeftId)
            }
            R.id.vRankRightLayout, R.id.vRankRightMore -> {
                ActivityUtils.goRankDetail(activity, mRankRightId)
            }
            // Index 0 here pairs with the live section and 1 with the replay section, the same
            // split getLiveData uses.
            R.id.live_select_more_layout -> {
                ActivityUtils.goLiveMore(activity, 0);
            }
            R.id.live_record_select_more_layout -> {
                ActivityUtils.goLiveMore(activity, 1);
            }
        }
    }

    /**
     * On code 0, mRootData becomes the first element of the response list and mData is refilled
     * from its objects before parseData runs. finishRefresh is called on every path: success with
     * any code, the failure callback or a thrown exception.
     */
    private fun requestData() {
        try {
            MainNetUtils.requestMainDataNew(
                    { respData ->
                        if (respData.code == 0) {
                            // Only the first entry of respData.data is read; any later entries are
                            // ignored.
                            mRootData = respData.data[0]
                            mData.clear()
                            mData.addAll(respData.data[0].objects)
                            parseData()
                        }
                        refreshView!!.finishRefresh()
                    },
                    { code, message ->
                        refreshView!!.finishRefresh()
                    }

            )
        } catch (e: Exception) {
            refreshView!!.finishRefresh()
        }
    }

    /**
     * A successful response with data rebuilds the pager. A non-zero code, null data, the failure
     * callback or an exception all call noNetRefreshData on the parent, which must be a
     * HomeMainFragment for the cast to succeed.
     */
    private fun requestTabListData() {
        try {
            MainNetUtils.getHomeTabList(
                    { respData ->
                        if (respData.code == 0 && respData.data != null) {
                            // The tab list is replaced rather than appended, so repeated calls do
                            // not duplicate tabs.
                            mHomeTabData.clear()
                            mHomeTabData.addAll(respData.data)
                            initViewpager()
                        }else{
                            (parentFragment as HomeMainFragment).noNetRefreshData()
                        }
                    },
                    { code, message ->
                        (parentFragment as HomeMainFragment).noNetRefreshData()
                    }

            )
        } catch (e: Exception) {
            (parentFragment as HomeMainFragment).noNetRefreshData()
        }
    }



    /**
     * The header views were bound in onCreateView, so initData can size them now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * The header is sized by two choices: tab 0 or not, and banner data present or not. For tab 0
     * without a banner the margin is 79 dp and the toolbar 79 dp; with a banner the banner is 533
     * dp and the margin 5 dp. Other tabs use 132 dp, 581 dp and a 122 dp toolbar. The four setup
     * calls after the try run even if sizing throws.
     */
    fun initData() {
        try {
            if (mTabType == 0) {
                // Without mRootData from the secondary constructor, the header is laid out as
                // having no banner.
                if (mRootData?.headObjects == null || mRootData!!.headObjects.dataModel == null || mRootData!!.headObjects.dataModel.size <= 0) {
                    mBannerLayout!!.visibility = View.GONE
                    EventBus.getDefault().post(false, "main_head_switch_stage");

                    // Edits the existing LinearLayout params object of the label row in place, so
                    // the header row must sit inside a LinearLayout.
                    val params: LinearLayout.LayoutParams = mBannerLabelLayout!!.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = dip2px(requireActivity(), 79f)
                } else {
                    mBannerLayout!!.visibility = View.VISIBLE
                    mBannerLayout!!.layoutParams.height = dip2px(requireActivity(), 533f)
                    val params: LinearLayout.LayoutParams = mBannerLabelLayout!!.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = dip2px(requireActivity(), 5f)
                }
                // Toolbar height matches the no-banner top margin for this tab type (79 dp), which
                // differs from the 122 dp used for other tabs.
                mToolBar!!.layoutParams.height = dip2px(requireActivity(), 79f)
            } else {
                if (mRootData?.headObjects == null || mRootData!!.headObjects.dataModel == null || mRootData!!.headObjects.dataModel.size <= 0) {
                    mBannerLayout!!.visibility = View.GONE
                    EventBus.getDefault().post(false, "main_head_switch_stage");

                    val params: LinearLayout.LayoutParams = mBannerLabelLayout!!.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = dip2px(requireActivity(), 132f)
                } else {
                    mBannerLayout!!.visibility = View.VISIBLE
                    mBannerLayout!!.layoutParams.height = dip2px(requireActivity(), 581f)
                    val params: LinearLayout.LayoutParams = mBannerLabelLayout!!.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = dip2px(requireActivity(), 5f)
                }
                mToolBar!!.layoutParams.height = dip2px(requireActivity(), 122f)
            }
        } catch (e: Exception) {
            L.e("initData: ${e.message}")
        }
        // addListener must come first so mainAdapter exists; the three loaders that follow only
        // start network requests.
        addListener()
        requestTabListData()
        initRankData()
        initLiveData();
    }

    /**
     * Both rank lists get vertical managers and report item clicks to this fragment. The response
     * fills the left board from billboardList[0] and the right from billboardList[1]. The whole
     * rank block is hidden on a non-zero code, null data, a null or empty list, the failure
     * callback, or any exception while filling it.
     */
    private fun initRankData() {
        vRankLeftRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mHomeMainRecommendRankAdapter = HomeMainRecommendRankAdapter(R.layout.item_main_recommend_rank);
        vRankLeftRecycler.adapter = mHomeMainRecommendRankAdapter;
        mHomeMainRecommendRankAdapter.setOnItemClickListener(this);

        vRankRightRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mHomeMainRecommendRankAdapter2 = HomeMainRecommendRankAdapter(R.layout.item_main_recommend_rank);
        vRankRightRecycler.adapter = mHomeMainRecommendRankAdapter2;
        mHomeMainRecommendRankAdapter2.setOnItemClickListener(this);

        MainNetUtils.loadRankData(
                { respData ->
                    try {
                        if (respData.code == 0 && respData.data != null) {
                            if (respData.data.billboardList != null && !respData.data.billboardList.isEmpty()) {
                                vRankLayout.visibility = View.VISIBLE
                                // When the server title is null a fixed default title is shown
                                // instead.
                                vRankTitle.text = if (respData.data.title != null) respData.data.title else "推荐榜单"
                                vRankLeftTitle.text = respData.data.billboardList[0].billboardName
                                loadImage(vRankLeftBg, respData.data.billboardList[0].image)
                                mHomeMainRecommendRankAdapter.setNewData(respData.data.billboardList[0].movieList as MutableList<Movie>)
                                vRankRightTitle.text = respData.data.billboardList[1].billboardName
                                loadImage(vRankRightBg, respData.data.billboardList[1].image)
                                mHomeMainRecommendRankAdapter2.setNewData(respData.data.billboardList[1].movieList as MutableList<Movie>)
                                // The ids are stored after the views are filled, so an exception
                                // earlier in this block leaves the previous ids in place.
                                mRankLeftId = respData.data.billboardList[0].id
                                mRankRightId = respData.data.billboardList[1].id
                            } else {
                                vRankLayout.visibility = View.GONE
                            }
                        } else {
                            vRankLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        vRankLayout.visibility = View.GONE
                    }
                }, { code, message ->
            vRankLayout.visibility = View.GONE
        })
    }

    /**
     * Only horizontal layout managers are set on both live lists; whether each section is shown is
     * decided by the two getLiveData calls.
     */
    private fun initLiveData() {
        val manager = LinearLayoutManager(activity);
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mLiveRecycler.layoutManager=manager
        val manager1 = LinearLayoutManager(activity);
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        mLiveRecordRecycler.layoutManager=manager1

        getLiveData(0)
        getLiveData(1)

    }

    /**
     * Position 0 queries the current hot list and toggles mLiveLayout; any other value queries
     * replays and toggles mLiveRecordLayout. A section is shown only when code is 0 and info has
     * at least one entry. Only onSuccess is overridden, so on error no visibility change is made
     * here.
     */
    fun getLiveData(position: Int) {
        if(position==0){
            MainHttpUtil.getHotMovieNow(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0 && info.isNotEmpty()) {
                        mLiveLayout.visibility = View.VISIBLE
                    } else {
                        mLiveLayout.visibility = View.GONE
                    }
                }
            })
        }else{
            MainHttpUtil.getLiveMovieRecordNow(object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    if (code == 0 && info.isNotEmpty()) {
                        mLiveRecordLayout.visibility = View.VISIBLE
                    } else {
                        mLiveRecordLayout.visibility = View.GONE
                    }
                }
            })
        }
    }

    //记录直播回放
    fun forwardLiveRecord(recordId: String, fileId: String) {
        // loadingDialog is dismissed on both success and error, although this method never shows
        // it. On success info[0] is parsed as JSON and its movieUrlList string as an array. With
        // entries A and B, B's movieUrl is opened in LiveRecordPlayActivity, because index 1 is
        // read. A missing list or a non-zero code shows msg as a toast.
        LiveHttpUtil.getAliCdnRecord(recordId, fileId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                loadingDialog.dismiss()
                if (code == 0 && info[0].length > 0) {
                    val jsonObject = JSON.parseObject(info[0])
                    if (jsonObject.getString("movieUrlList") != null) {
                        val jsonArray = JSON.parseArray(jsonObject.getString("movieUrlList"))
                        val o = jsonArray[1] as JSONObject
                        val movieUrl = o.getString("movieUrl")
                        L.e("直播回放的url--->$movieUrl")
                        LiveRecordPlayActivity.forward(activity, movieUrl)
                    } else {
                        ToastUtil.show(msg)
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onError() {
                super.onError()
                loadingDialog.dismiss()
            }
        })
    }


    /**
     * Inflates the fragment layout and a separate header layout, attaches the header to the list,
     * binds every header view and wires their clicks to onClick. All later setup depends on these
     * assignments.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.home_fragment_main, container, false)

        refreshView = view.findViewById<SmartRefreshLayout>(R.id.refreshView)
        mRecyclerView = view.findViewById<SwipeRecyclerView>(R.id.mRecyclerViewMain)

        mViewPager = view.findViewById<ViewPager>(R.id.mMainViewPager)
        mainTabLayout = view.findViewById<SlidingTabLayout>(R.id.mainTabLayout)

        mToolBar = view.findViewById<Toolbar>(R.id.toolbar)

        // Passing container with attachToRoot false only supplies layout params; the header is
        // attached through addHeaderView below.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.item_main_head_view_new, container, false)
        // Removing before adding keeps a single copy of this header instance in the list.
        mRecyclerView!!.removeHeaderView(mHeaderView)
        mRecyclerView!!.addHeaderView(mHeaderView)

        mBannerLayout = mHeaderView!!.findViewById<FrameLayout>(R.id.banner_layout);
        mBannerLabelLayout = mHeaderView!!.findViewById<LinearLayout>(R.id.bannerLabelLayout);
        mHeaderLabelOne = mHeaderView!!.findViewById<ImageView>(R.id.labelOne);
        mHeaderLabelTwo = mHeaderView!!.findViewById<ImageView>(R.id.labelTwo);
        mHeaderLabelThree = mHeaderView!!.findViewById<ImageView>(R.id.labelThree);

        vRankLayout = mHeaderView!!.findViewById(R.id.vRankLayout)
        vRankTitle = mHeaderView!!.findViewById(R.id.vRankTitle)
        vRankLeftTitle = mHeaderView!!.findViewById(R.id.vRankLeftTitle)
        vRankLeftBg = mHeaderView!!.findViewById(R.id.vRankLeftBg)
        vRankRightTitle = mHeaderView!!.findViewById(R.id.vRankRightTitle)
        vRankRightBg = mHeaderView!!.findViewById(R.id.vRankRightBg)
        vRankMore = mHeaderView!!.findViewById(R.id.vRankMore)
        vRankLeftMore = mHeaderView!!.findViewById(R.id.vRankLeftMore)
        vRankRightMore = mHeaderView!!.findViewById(R.id.vRankRightMore)
        vRankLeftLayout = mHeaderView!!.findViewById(R.id.vRankLeftLayout)
        vRankRightLayout = mHeaderView!!.findViewById(R.id.vRankRightLayout)
        vRankLeftRecycler = mHeaderView!!.findViewById(R.id.vRankLeftRecycler)
        vRankRightRecycler = mHeaderView!!.findViewById(R.id.vRankRightRecycler)

        mLiveLayout = mHeaderView!!.findViewById<View>(R.id.v_live_layout)
        mLiveRecycler = mHeaderView!!.findViewById(R.id.v_live_recycler)
        mLiveRecordLayout = mHeaderView!!.findViewById(R.id.v_live_record_layout)
        mLiveRecordRecycler = mHeaderView!!.findViewById(R.id.v_live_record_recycler)
        mLiveMore = mHeaderView!!.findViewById(R.id.live_select_more_layout)
        mLiveRecordMore = mHeaderView!!.findViewById(R.id.live_record_select_more_layout)

        mHeaderLabelOne!!.setOnClickListener(this)
        mHeaderLabelTwo!!.setOnClickListener(this)
        mHeaderLabelThree!!.setOnClickListener(this)

        mLiveMore.setOnClickListener(this)
        mLiveRecordMore.setOnClickListener(this)
        vRankMore.setOnClickListener(this)
        vRankLeftMore.setOnClickListener(this)
        vRankRightMore.setOnClickListener(this)
        vRankLeftLayout.setOnClickListener(this)
        vRankRightLayout.setOnClickListener(this)
        return view
    }

    /**
     * Answers each "main_has_head_state" event by re-posting the stored isRefreshTop, but only
     * while the banner is visible; the isTop argument does not affect the reply.
     */
    @Subscriber(tag = "main_has_head_state")
    fun getRecyclerViewTop(isTop: Boolean) {
        try {
            if (mBannerLayout != null) {
                if (mBannerLayout!!.visibility == View.VISIBLE) {
                    EventBus.getDefault().post(isRefreshTop, "main_head_switch_stage");
                }
            }
        } catch (e: Exception) {
        }
    }



    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Created on first access with requireContext, so it must not be read before the fragment is
     * attached.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private var mCheckLivePresenter: CheckLivePresenter? = null
    /**
     * The presenter is created on the first call with the current activity and reused afterwards;
     * only liveBean is passed on.
     */
    fun watchLive(liveBean: LiveBean, key: String?, position: Int) {
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = CheckLivePresenter(requireActivity())
        }
        mCheckLivePresenter!!.watchLive(liveBean)
    }


    /**
     * Stops both the refresh and the load-more indicators without requesting data.
     */
    fun refreshReset() {
        refreshView!!.finishRefresh()
        refreshView!!.finishLoadMore()
    }

    /**
     * Snaps the app bar back to fully expanded by zeroing its behavior offset, scrolls the list to
     * the first item, then autoRefresh starts a pull, whose listener calls requestData.
     * requireView means this must run while the view exists.
     */
    fun refreshData(){
            val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar)
            val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                if(behavior.topAndBottomOffset!=0){
                    behavior.topAndBottomOffset = 0
                }
            }
            mRecyclerView?.scrollToPosition(0)

        refreshView?.autoRefresh()
    }


    /**
     * Any row in a board opens that board's detail page; the position is not used. Rapid repeat
     * taps are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick()) return
        if (adapter == mHomeMainRecommendRankAdapter) {
            ActivityUtils.goRankDetail(activity, mRankLeftId)
        } else if (adapter == mHomeMainRecommendRankAdapter2) {
            ActivityUtils.goRankDetail(activity, mRankRightId)
        }
    }

    private var totalScrollRange = 0

    /**
     * Reuses fragmentList and builds one MainTabItemFragment per tab, with ss holding the tab
     * names in the same order so titles line up with pages. A new adapter is set on each call, and
     * offscreenPageLimit 2 keeps up to two pages on each side of the current one.
     */
    private fun initViewpager(){
        if(fragmentList==null){
            fragmentList = ArrayList();
        }else{
            fragmentList!!.clear()
        }
        val ss:Array<String?> = arrayOfNulls(mHomeTabData.size)
        for (i in mHomeTabData.indices) {
            var data = mHomeTabData.get(i)
            fragmentList!!.add(MainTabItemFragment (data));
            ss[i] = data.tabName
        }

        fragmentAdapter = MainViewPagerAdapter(childFragmentManager,fragmentList);
        mViewPager!!.adapter=fragmentAdapter
        mViewPager!!.offscreenPageLimit = 2
        mViewPager!!.addOnPageChangeListener(onPageChangeListener)
        // The tab strip takes its titles from ss rather than from the adapter.
        mainTabLayout!!.setViewPager(mViewPager,ss)

    }

    /**
     * Filled only by requestTabListData; initViewpager reads it to build pages and titles.
     */
    private var mHomeTabData = ArrayList<HomeTabData>()
    private var mTempDat = ArrayList<String>()
    private val onTabSelectListener: OnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {

        }

        override fun onTabReselect(position: Int) {
        }
    }
    /**
     * 0 selects the first set of header sizes in initData; any other value selects the second set.
     */
    var mTabType=0
    /**
     * Replaced by each successful requestData; parseData reads its headObjects for the banner.
     */
    var mRootData: MainPageDataItem? = null
    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {

        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        override fun onPageScrollStateChanged(state: Int) {

        }

    }
    /**
     * Seeds the tab type, the page data and mData before any view exists, so initData can size the
     * header and parseData has items to show once the view is created.
     */
    constructor(tempTabType: Int, data: MainPageDataItem) : this() {
        mTabType = tempTabType
        mRootData = data
        mData.clear()
        mData.addAll(data.objects)
    }

    override fun lazyInit() {

    }
}
