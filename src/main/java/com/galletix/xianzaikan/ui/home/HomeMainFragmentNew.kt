/*
 * Hosts the home screen's four pages (video, follow, recommend, square) in a ViewPager bound to a
 * tab strip, opening on the recommend page. lazyInit builds the page list, adapter and tab binding
 * and registers for greenrobot EventBus events. Every page change, whether from a swipe, a tab tap
 * or a ChangePageEvent, reaches updateTabView through onPageSelected; it restyles the title bar
 * and tells HomeActivity to update its bottom bar. mSelectPosition tracks the visible page so a
 * double-tap refresh event reloads only that list page. onResume and onPause post
 * VideoFragmentLifeEvent, and onDestroy removes the EventBus registration made in lazyInit.
 */
package com.galletix.xianzaikan.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.ChangePageEvent
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.video.event.VideoFragmentLifeEvent
import com.galletix.xianzaikan.ui.detail.popup.NewUserDynamicPopup
import com.galletix.xianzaikan.ui.user.bean.NewUserReceiveTicketEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.utils.StatusBarUtil
import kotlinx.android.synthetic.main.home_fragment_main_main_new.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.simple.eventbus.Subscriber

class HomeMainFragmentNew : BaseFragment(), View.OnClickListener {
    private var fragmentAdapter: MainViewPagerAdapter? = null
    private var titleHeight = 0
    /**
     * Page order here must match the ITEM_MAIN_* indices, because the refresh handler casts
     * adapter items by those indices.
     */
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Starts at 2 (ITEM_MAIN_RECOMMEND) to match the first page selected in lazyInit.
     */
    private var mSelectPosition = 2

    companion object {
        var ITEM_MAIN_TIKTOK = 0
        var ITEM_MAIN_FOLLOW = 1
        var ITEM_MAIN_RECOMMEND = 2
        var ITEM_MAIN_SQUARE = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.home_fragment_main_main_new, container, false)
    }

    override fun lazyInit() {
        EventBus.getDefault().register(this)
        vSendDynamic.setOnClickListener(this)
        vSearch.setOnClickListener(this)
        // Four tab titles, one per fragment, in the same order as fragmentList.
        val mTabNames = arrayOf("\u770b\u770b","\u5173\u6ce8","\u63a8\u8350","\u5e7f\u573a")
        fragmentList.add(VideoTiktokItemFragmentNew())
        fragmentList.add(HomeMainFollowFragment())
        fragmentList.add(HomeMainRecommendFragment())
        fragmentList.add(HomeMainSquareParentFragment())

        fragmentAdapter = MainViewPagerAdapter(childFragmentManager, fragmentList)
        vViewPager.adapter = fragmentAdapter
        // A limit equal to the page count (4) keeps every page's fragment loaded, so switching
        // tabs never rebuilds one.
        vViewPager.offscreenPageLimit = fragmentList.size
        // The listener is added before setCurrentItem below so that selecting the first page also
        // runs updateTabView.
        vViewPager.addOnPageChangeListener(onPageChangeListener)

        homeTabLayout.setViewPager(vViewPager, mTabNames)
        //可点击
        homeTabLayout.setSnapOnTabClick(true)
        //添加点击监听
        homeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)

            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Status bar height plus a 44dp title bar, used as top padding for every page except the
        // full-screen video page.
        titleHeight = StatusBarUtil.getStatusBarHeight(requireActivity()) + UIUtils.dp2px(44f)
        vViewPager.setCurrentItem(2,false)
    }

    /**
     * Restyles the title area for the selected page. Position 0 gets white text and no content
     * padding so the video fills the screen; other pages get dark text and titleHeight padding.
     * The selected title is drawn 20sp bold and the rest 15sp normal.
     */
    private fun updateTabView(position: Int) {
        try {

            //更新每个tab的style
            val tabCount = homeTabLayout.tabCount
            // runOnUiThread runs the block at once when already on the main thread, so a failure
            // inside it, such as the HomeActivity cast, is swallowed by the catch; a block posted
            // from another thread runs outside the try.
            requireActivity().runOnUiThread {
                (activity as HomeActivity).changeBottomBarUi(position)
                //全屏展示内容，不需要占位高度
                if (position == 0) {
                    homeTabLayout.setTextSelectColor(activity?.getColor(R.color.white)!!)
                    homeTabLayout.setTextUnselectColor(activity?.getColor(R.color.white)!!)
                    vContentLayout.setPadding(0,0,0,0)
                    vSearch.setImageResource(R.mipmap.nav_ic_search_white)
                }
                else{
                    homeTabLayout.setTextSelectColor(activity?.getColor(R.color.c_111111)!!)
                    homeTabLayout.setTextUnselectColor(activity?.getColor(R.color.c_111111)!!)
                    vContentLayout.setPadding(0,titleHeight,0,0)
                    vSearch.setImageResource(R.mipmap.nav_ic_search_black)
                }
                for (i in 0 until tabCount) {
                    val titleView = homeTabLayout.getTitleView(i)
                    if (i == position) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vSendDynamic -> ActivityUtils.goDynamicActivity(
                requireActivity(),
                "",
                ""
            )
            R.id.vSearch -> startActivityExt(HomeSearchActivity::class.java)
        }
    }

    /**
     * Called on the main thread when a NewUserReceiveTicketEvent is posted. It shows a popup that
     * outside touches cannot dismiss, placed 50dp below the status bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNewUserPop(event: NewUserReceiveTicketEvent) {
        val popup = NewUserDynamicPopup(requireActivity())
        popup.setOutSideDismiss(false)
        popup.setPopupFadeEnable(true)
        popup.setOffsetY(StatusBarUtil.getStatusBarHeight(requireActivity())+UIUtils.dp2px(50f))
        popup.showPopupWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePage(changeEvent: ChangePageEvent) {
        // Jumps without animation; the page listener then restyles the tabs.
        vViewPager.setCurrentItem(changeEvent.position, false)
    }

    //ViewPager的滚动监听
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            mSelectPosition = position
            updateTabView(position)
        }

    }

    override fun onResume() {
        super.onResume()
        // Posts false on resume and true on pause, so subscribers can follow whether this screen
        // is in the foreground.
        EventBus.getDefault().post(VideoFragmentLifeEvent(false))
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(VideoFragmentLifeEvent(true))

    }



    /**
     * Handles the tab_double_refresh event. Only position 0 continues, and it refreshes the
     * visible page unless that page is the video page. Each cast assumes getItem returns the
     * fragment at that index of fragmentList.
     */
    @Subscriber(tag = "tab_double_refresh")
    fun onRefreshUserInfoState(position: Int) {
        //是否在首页
        if (position != 0) {
            return
        }
        //视频页面不刷新数据
        if (mSelectPosition == ITEM_MAIN_TIKTOK) {
            return
        } else if (mSelectPosition == ITEM_MAIN_FOLLOW) {
            (fragmentAdapter?.getItem(mSelectPosition) as HomeMainFollowFragment).refreshData()
        } else if (mSelectPosition == ITEM_MAIN_RECOMMEND) {
            (fragmentAdapter?.getItem(mSelectPosition) as HomeMainRecommendFragment).refreshData()
        }else if (mSelectPosition == ITEM_MAIN_SQUARE) {
            (fragmentAdapter?.getItem(mSelectPosition) as HomeMainSquareParentFragment).refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in lazyInit.
        EventBus.getDefault().unregister(this)
    }

}
