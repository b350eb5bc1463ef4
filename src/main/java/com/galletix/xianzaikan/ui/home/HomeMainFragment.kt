/*
 * Runs the home screen: a pager of page fragments built from main-page data fetched over the
 * network, with a tab strip and a top bar that switch between a transparent, white-text look and a
 * white, dark-text look. Control starts in onViewCreated, which calls initData; initData checks
 * connectivity and requests the data, and on success fills mRootData and calls updateView to
 * rebuild fragments, adapter, tabs and bar style. EventBus subscribers re-fetch the data, switch
 * the bar style, refresh the red point or ask MainFragment to refresh. mIsTop and mSelectPosition
 * are shared between the styling methods and the page and tab listeners.
 */
package com.galletix.xianzaikan.ui.home

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.live.common.utils.ProcessResultUtil
import com.galletix.xianzaikan.live.live.LiveConfig
import com.galletix.xianzaikan.live.live.activity.LiveAnchorActivity
import com.galletix.xianzaikan.ui.appointment.CreateActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.activity.MovieCheckListActivity
import com.galletix.xianzaikan.ui.main.bean.MainData
import com.galletix.xianzaikan.ui.main.bean.MainPageDataItem
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.cynorel.kotlin.frame.utils.StatusBarUtil

import kotlinx.android.synthetic.main.home_fragment_main_main.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 主页fragment
 */
class HomeMainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Created once and then cleared on each rebuild in updateView, so the same list instance backs
     * every adapter.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    private var fragmentAdapter: ViewPagerAdapter? = null
    var mData: MainData? = null
    /**
     * Assigned near the end of initData; the start-live click uses it to ask for permissions.
     */
    private lateinit var mProcessResultUtil: ProcessResultUtil
    /**
     * Index of the selected page, set by both the tab listener and the page listener, so
     * updateTabLayoutUI can bold the right tab again.
     */
    private var mSelectPosition = 0
    /**
     * The page-0 fragment from the latest updateView, which refreshReset and the
     * tab_double_refresh event act on.
     */
    var mMainFragment: MainFragment? = null

    /**
     * Left empty; setup runs from onViewCreated through initData.
     */
    override fun lazyInit() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        return inflater.inflate(R.layout.home_fragment_main_main, container, false)
    }

    /**
     * Called on every updateView, so the listeners are set again on each rebuild.
     */
    fun initClick(){
        homeYueYing.setOnClickListener(this)
        homeSearch.setOnClickListener(this)
        startLive.setOnClickListener(this)
        topLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Drops a click that comes too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.homeYueYing -> {
                // A logged-out user gets a login dialog tagged NEXT_PAGE_CREATE_APPOINTMENT; the
                // start-live branch below shows the same dialog without a type.
                if (UserInfoConst.isLogin()) {
                    startActivityExt(CreateActivity::class.java)
                } else {
                    val dialog = LoginDialogFragment()
                    val extra = LoginExtraData()
                    extra.type = LoginUtils.NEXT_PAGE_CREATE_APPOINTMENT
                    dialog.data = extra
                    dialog.show(activity!!.supportFragmentManager, "login")
                }
            }
            R.id.homeSearch -> {
                startActivityExt(MovieCheckListActivity::class.java)
            }
            R.id.startLive -> {
                if (UserInfoConst.isLogin()) {
                    // Hands the four permissions and mStartLiveRunnable to ProcessResultUtil.
                    mProcessResultUtil.requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.CAMERA
                                    , Manifest.permission.RECORD_AUDIO)
                            ,mStartLiveRunnable)
                } else {
                    val dialog = LoginDialogFragment()
                    val extra = LoginExtraData()
                    dialog.data = extra
                    dialog.show(activity!!.supportFragmentManager, "login")
                }
            }
        }
    }
    private val mStartLiveRunnable = Runnable{
        LiveAnchorActivity.forward(activity, 1, LiveConfig.getDefaultKsyConfig(), 0)
    }

    /**
     * Applies the same white style as the false branch of updateTabLayoutUI, but it neither bolds
     * the tabs again nor changes mIsTop; the page listener uses it for every page except 0.
     */
    fun updateTabLayoutUINew(){
        try {
            topLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            homeTitle.setImageResource(R.mipmap.icon_home_main_title_black)

            homeSearch.setImageResource(R.mipmap.nav_ic_search_black)
            startLive.setImageResource(R.mipmap.nav_ic_live_black)

            homeTabLayout.setBackgroundColor(resources.getColor(R.color.white))
            homeTabLayout.setTextSelectColor(Color.parseColor("#111111"))
            homeTabLayout.setTextUnselectColor(Color.parseColor("#666666"))
            homeTabLayout.setIndicatorColor(Color.parseColor("#DE2828"))
        } catch (e: Exception) {

        }
    }

    /**
     * Records which style the bar shows, so switchTopStage can skip events that would not change
     * it.
     */
    var mIsTop: Boolean = true

    /**
     * True makes the bar and tabs transparent with white text and icons, false makes them white
     * with dark text and a red indicator. The selected tab is then bolded again, and any
     * exception, such as views that are not yet there, is swallowed.
     */
    fun updateTabLayoutUI(isTop: Boolean) {
        try {
            if (isTop) {
                topLayout.setBackgroundColor(resources.getColor(R.color.transparent))
                homeTitle.setImageResource(R.mipmap.icon_home_main_title_white)

                homeSearch.setImageResource(R.mipmap.nav_ic_search_white)
                startLive.setImageResource(R.mipmap.nav_ic_live_white)

                homeTabLayout.setBackgroundColor(resources.getColor(R.color.transparent))
                homeTabLayout.setTextSelectColor(Color.parseColor("#FFFFFF"))
                homeTabLayout.setTextUnselectColor(Color.parseColor("#FFFFFF"))
                homeTabLayout.setIndicatorColor(Color.parseColor("#FFFFFF"))
            } else {
                topLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                homeTitle.setImageResource(R.mipmap.icon_home_main_title_black)

                homeSearch.setImageResource(R.mipmap.nav_ic_search_black)
                startLive.setImageResource(R.mipmap.nav_ic_live_black)

                homeTabLayout.setBackgroundColor(resources.getColor(R.color.white))
                homeTabLayout.setTextSelectColor(Color.parseColor("#111111"))
                homeTabLayout.setTextUnselectColor(Color.parseColor("#666666"))
                homeTabLayout.setIndicatorColor(Color.parseColor("#DE2828"))
            }
            updateTabView(mSelectPosition)
        } catch (e: Exception) {

        }
    }
    /**
     * Page descriptors from the latest successful response; cleared when the device is offline.
     */
    private var mRootData = ArrayList<MainPageDataItem>()

    /**
     * With one item, the tab strip is hidden and only MainFragment(0, item) is shown. With
     * several, each item gets a tab titled with its pageName: the first becomes MainFragment(1,
     * item) and the rest HomeMainContentFragment(url). For example, three items give titles [a, b,
     * c] and pages [MainFragment, content, content].
     */
    fun updateView() {
        try {
            topLayout.setVisibility(View.VISIBLE)
            initClick()
            // One title slot per page; a single page gets an empty title because its tab strip is
            // hidden.
            var ss = arrayOfNulls<String>(mRootData.size)
            if (fragmentList == null)
                fragmentList = ArrayList<Fragment>()
            else
                fragmentList!!.clear()
            if (1 == mRootData.size) {
                homeTabLayout.setVisibility(View.GONE)
                ss[0] = ""
                var dataItem1 = mRootData.get(0)
                mMainFragment = MainFragment(0, dataItem1)
                fragmentList!!.add(mMainFragment!!)
            } else {
                homeTabLayout.setVisibility(View.VISIBLE)
                for (index in mRootData.indices) {
                    var dataItemNew = mRootData.get(index) as MainPageDataItem?
                    ss[index] = dataItemNew!!.pageName

                    if (index == 0) {
                        mMainFragment = MainFragment(1, dataItemNew)
                        fragmentList!!.add(mMainFragment!!)
                    } else {
                        fragmentList!!.add(HomeMainContentFragment(dataItemNew!!.url))
                    }
                }
            }
            // A new adapter is built over childFragmentManager on every rebuild.
            fragmentAdapter = ViewPagerAdapter(childFragmentManager, fragmentList as List<Fragment>)
            mHomMainViewPager.setAdapter(fragmentAdapter)
            // Removing the listener first keeps repeated updateView calls from stacking duplicate
            // listeners.
            mHomMainViewPager.removeOnPageChangeListener(onPageChangeListener)
            mHomMainViewPager.addOnPageChangeListener(onPageChangeListener)
            homeTabLayout.setViewPager(mHomMainViewPager, ss)
            homeTabLayout.setSnapOnTabClick(true)

            homeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(pos: Int) {
                    mSelectPosition = pos
                    updateTabView(pos)
                }
                override fun onTabReselect(p0: Int) {

                }
            })

            // Both branches test the same thing: the transparent style is used only when the first
            // page has a non-empty headObjects.dataModel.
            if (1 == mRootData.size) {
                if (mRootData[0].headObjects != null && mRootData[0].headObjects.dataModel != null && mRootData[0].headObjects.dataModel.size > 0) {
                    updateTabLayoutUI(true)
                } else {
                    updateTabLayoutUI(false)
                }
            } else {
                if (mRootData[0].headObjects != null && mRootData[0].headObjects.dataModel != null && mRootData[0].headObjects.dataModel.size > 0) {
                    updateTabLayoutUI(true)
                } else {
                    updateTabLayoutUI(false)
                }
            }

            // Keeps mIsTop in line with the style just applied, so later main_head_switch_stage
            // events compare against what is shown.
            mIsTop = mRootData[0].headObjects != null && mRootData[0].headObjects.dataModel != null && mRootData[0].headObjects.dataModel.size > 0

            // Resets the page-0 fragment after it has been put back into the pager.
            if (mMainFragment != null) {
                mMainFragment!!.refreshReset()
            }
        } catch (e: Exception) {

        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        }
        // On page 0, mIsTop is forced to false, so a following switchTopStage(true) is not skipped
        // by its equality check. Padding is also cleared so the content sits under the bar. Other
        // pages get the white style and top padding equal to the status bar plus 87dp: for
        // example, 72px plus 87dp at 3x density gives 72 + 261 = 333px.
        override fun onPageSelected(p0: Int) {
            mSelectPosition = p0
            if (0 == p0) {
                mIsTop = false
                EventBus.getDefault().post(true, "main_has_head_state")
                mHomMainViewPager.setPadding(0, 0, 0, 0)
            } else {
                updateTabLayoutUINew()
                mHomMainViewPager.setPadding(0, StatusBarUtil.getStatusBarHeight(activity!!) + dip2px(activity!!, 87f), 0, 0)
            }
        }
        override fun onPageScrollStateChanged(p0: Int) {
        }
    }

    /**
     * Bolds the tab at pos and sets every other tab to normal, running on the UI thread; a missing
     * activity throws and is swallowed.
     */
    private fun updateTabView(pos: Int) {
        try {
            val tabCount = homeTabLayout.getTabCount()
            activity!!.runOnUiThread {
                for (index in 0 until tabCount) {
                    var mTabHolder = homeTabLayout.getTitleView(index)
                    if (index == pos) {
                        mTabHolder.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        mTabHolder.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The layout views exist from this point, so the data load starts here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Sets the no-network state first, then makes an asynchronous request. A response with code 0
     * and non-empty data replaces mRootData and rebuilds; any other result or a failure checks
     * connectivity again. The red-point count is fetched as well.
     */
    fun initData() {
        try {
            noNetRefreshData()

            MainNetUtils.requestMainDataNew({
                if (it.code == 0 && !it.data.isEmpty()) {
                    mRootData.clear()
                    mRootData.addAll(it.data as Collection<MainPageDataItem>)
                    updateView()
                } else {
                    noNetRefreshData()
                }
            }, { call, e ->
                noNetRefreshData()
            })

            getYueyingRedPoint()

            mProcessResultUtil = ProcessResultUtil(activity)
        } catch (e: Exception) {
            noNetRefreshData()
        }
    }

    /**
     * Returns at once if the fragment has no activity. When online, it only shows the pager and
     * bar and does not fetch. When offline, it clears mRootData, hides the content and shows a
     * retry button that calls initData again once the network is available, or else shows a toast.
     */
    fun noNetRefreshData() {
        if (NetWorkUtil.isAvailable(activity ?: return)) {
            vNoNetLayout.setVisibility(View.GONE)
            mHomMainViewPager.setVisibility(View.VISIBLE)
            topLayout.setVisibility(View.VISIBLE)
        } else {
            mRootData.clear()
            mHomMainViewPager.setVisibility(View.INVISIBLE)
            topLayout.setVisibility(View.INVISIBLE)
            vNoNetLayout.setVisibility(View.VISIBLE)

            vRefreshBtn.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (NetWorkUtil.isAvailable(activity!!)) {
                        initData()
                    } else {
                        toastShow("请检查网络是否可用~")
                    }
                }
            })
        }
    }

    /**
     * Returns the stored instances as they are. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the current page reaches RESUMED and the others stay at STARTED.
     */
    class ViewPagerAdapter(fm: FragmentManager?, val mlist: List<Fragment>) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return mlist[position]
        }
        override fun getCount(): Int {
            return mlist.size
        }
    }

    /**
     * Restyles only when the posted state differs from mIsTop.
     */
    @Subscriber(tag = "main_head_switch_stage")
    fun switchTopStage(tempIsTop: Boolean) {
        if (mIsTop != tempIsTop) {
            mIsTop = tempIsTop
            updateTabLayoutUI(tempIsTop)
        }
    }

    /**
     * The argument is ignored; the event always triggers a new count request.
     */
    @Subscriber(tag = "refresh_yueying_redpoint")
    fun refreshYueYingRedPoint(refresh: Boolean) {
        getYueyingRedPoint()
    }

    /**
     * After a 500 ms delay, it fetches the unread invite count: above zero shows redPoint, zero or
     * less makes it INVISIBLE. A non-zero code or a failure leaves it unchanged, and the null
     * check covers a view that has already gone.
     */
    private fun getYueyingRedPoint() {
        var mHandler = Handler()
        mHandler.postDelayed({
            MainNetUtils.unReadInvitedCount({
                if (it.code == 0) {
                    var count = it.data
                    if (redPoint != null) {
                        if (count > 0) {
                            redPoint.setVisibility(View.VISIBLE)
                        } else {
                            redPoint.setVisibility(View.INVISIBLE)
                        }
                    }
                }
            }, { call, e ->

            })
        }, 500)
    }

    /**
     * Same result handling as initData, but without the first connectivity check or the red-point
     * fetch; the clear argument is not read.
     */
    @Subscriber(tag = "notify_slide_refresh")
    fun refreshSlideMainData(clear: Boolean) {
        try {
            MainNetUtils.requestMainDataNew({
                if (it.code == 0 && !it.data.isEmpty()) {
                    mRootData.clear()
                    mRootData.addAll(it.data as Collection<MainPageDataItem>)
                    updateView()
                } else {
                    noNetRefreshData()
                }
            }, { call, e ->
                noNetRefreshData()
            })
        } catch (e: Exception) {
            noNetRefreshData()
        }
    }

    /**
     * Only position 1 makes MainFragment reload; any other position is ignored.
     */
    @Subscriber(tag = "tab_double_refresh")
    fun onRefreshUserInfoState(position: Int) {
        if (position == 1) {
            if (mMainFragment != null) {
                mMainFragment!!.refreshData()
            }
        }
    }
}
