/*
 * Shows a pull-to-refresh screen with an optional image banner above a tab strip, where each tab
 * page is a child fragment for one video category. onCreateView binds the views and calls
 * lazyInit1, which wires the listeners and starts an automatic refresh. Each refresh posts the
 * "video_list_item_fragment_change" event, then requests the category list and the banner list.
 * The category result rebuilds the titles and fragments together and installs a new pager adapter;
 * an empty or failed result shows the empty layout. The banner result either shows and configures
 * the banner or hides its layout.
 */
package com.galletix.xianzaikan.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.BannerData
import com.galletix.xianzaikan.custom.BannerVideoAdapter
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.ui.home.custom.FragmentLazyStatePageAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.BannerUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import org.simple.eventbus.EventBus

/**
 *
 * 分类
 */
class VideoFragment : BaseFragment(), View.OnClickListener {

    var titleLayoutView:RelativeLayout? = null
    var refreshView:SmartRefreshLayout? = null
    var videoBannerLayout:RelativeLayout? = null
    var headBanner:Banner<BannerData,BannerVideoAdapter>? = null
    var indicator: CircleIndicator? = null

    var empty_layout:LinearLayout? = null

    var videoTabLayout:TabLayout? = null
    var viewPager:ViewPager? = null

    var app_bar:AppBarLayout? = null

    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private var tabTitleList: ArrayList<String> = ArrayList()

    /**
     * The event is posted only when the fragment becomes hidden; becoming visible posts nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser){
            EventBus.getDefault().post(true,"video_list_item_fragment_change")
        }
    }

    /**
     * Every view must be bound before lazyInit1 runs, because it dereferences app_bar and
     * refreshView with !! and throws if the layout lacks those ids.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.home_fragment_video_new, container, false)
        titleLayoutView = rootView.findViewById(R.id.title_layout_view)
        titleLayoutView?.setOnClickListener(this)
        refreshView = rootView.findViewById(R.id.refreshView)
        videoBannerLayout = rootView.findViewById(R.id.videoBannerLayout)
        headBanner = rootView.findViewById(R.id.banner)
        indicator = rootView.findViewById(R.id.indicator)
        empty_layout = rootView.findViewById(R.id.empty_layout)
        videoTabLayout = rootView.findViewById(R.id.videoTabLayout)
        viewPager = rootView.findViewById(R.id.videoViewPager)
        app_bar = rootView.findViewById(R.id.app_bar)
        lazyInit1()
        return rootView
    }

    /**
     * Called from onCreateView rather than the empty lazyInit override, so setup and the first
     * load run each time the view is created. autoRefresh triggers onRefresh, which starts both
     * loads, and tapping the empty layout retries through the same path.
     */
    private fun lazyInit1() {
        app_bar!!.addOnOffsetChangedListener(offsetChangedListener)
        refreshView!!.setRefreshHeader(ClassicsHeader(activity))
        // Only loadData calls finishRefresh, so the refresh indicator ends with the category
        // result whatever the banner request does.
        refreshView!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                EventBus.getDefault().post(true,"video_list_item_fragment_change")
                loadData()
                loadVideoBanner()
            }
        })
        refreshView!!.setEnableNestedScroll(false)
        empty_layout?.setOnClickListener { refreshView?.autoRefresh() }
        refreshView?.autoRefresh()
    }

    override fun lazyInit() {
    }

    private var totalScrollRange = 0
    private var oldVerticalOffset = -1

    /**
     * Stores the scroll range on every call, but stores the offset only when it differs from the
     * previous one. An unchanged offset returns before that store.
     */
    private val offsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
            totalScrollRange = layout.totalScrollRange
            if (oldVerticalOffset == verticalOffset) {
                return
            }
            oldVerticalOffset = verticalOffset
        }
    }

    /**
     * Any other code, an empty list, the error callback or a thrown exception hides the banner
     * layout. Only code 0 with at least one item shows it, and a fresh adapter then replaces the
     * old one.
     */
    private fun loadVideoBanner(){
        try {
            MainNetUtils.getBannerList(1,{
                it->
                if (it.code==0&& it.data.isNotEmpty()){
                    videoBannerLayout?.visibility = View.VISIBLE
                    headBanner?.setAdapter(BannerVideoAdapter(it.data))
                    // Sizes are converted from dp to pixels and truncated to Int; for example,
                    // dp2px(5F) on a screen with density 3.0 gives 15. Slides advance every 3000
                    // ms, and indicator!! throws if the indicator view is missing.
                    headBanner?.setOrientation(Banner.HORIZONTAL)?.isAutoLoop(true)?.setLoopTime(3000)
                        ?.setIndicator(indicator!!, false)
                        ?.setIndicatorSelectedWidth(com.youth.banner.util.BannerUtils.dp2px(5F).toInt())
                        ?.setIndicatorNormalWidth(com.youth.banner.util.BannerUtils.dp2px(5F).toInt())
                        ?.setIndicatorSpace(com.youth.banner.util.BannerUtils.dp2px(7F).toInt())
                        ?.setIndicatorRadius(com.youth.banner.util.BannerUtils.dp2px(1F).toInt())
                        ?.setIndicatorSelectedColor(Color.parseColor("#b5b5b5"))
                        ?.setIndicatorNormalColor(Color.parseColor("#efefef"))
                    // The click is skipped when the fragment has no context, and any exception
                    // from goMovie is swallowed.
                    headBanner?.setOnBannerListener(object : OnBannerListener<BannerData> {
                        override fun OnBannerClick(data: BannerData, position: Int) {
                            try {
                                context?.let { BannerUtils.goMovie(it, data) }
                            }catch (e:Exception){}
                        }
                    })
                }else{
                    videoBannerLayout?.visibility = View.GONE
                }
            },{
                _,_->
                videoBannerLayout?.visibility = View.GONE
            })
        }catch (e:Exception){
            videoBannerLayout?.visibility = View.GONE
        }

    }

    private fun loadData(){
        try {
            MainNetUtils.getVideoTypeList({
                // Null data or an empty list falls through to the empty-state branch.
                if (it.code==0&&it.data!=null&&it.data.size>0){
                    empty_layout?.visibility = View.GONE
                    videoTabLayout?.visibility = View.VISIBLE
                    viewPager?.visibility = View.VISIBLE
                    // Both lists are cleared and refilled in one loop, so title i always belongs
                    // to fragment i. The new adapter then replaces any earlier pages.
                    tabTitleList.clear()
                    fragmentList.clear()
                    for (item in it.data){
                        tabTitleList.add(item.categoryName)
                        val videoItemFragment = VideoItemFragment()
                        val dataBundle = Bundle()
                        // Each page receives its category id under the key "data".
                        dataBundle.putInt("data",item.categoryId)
                        videoItemFragment.arguments=dataBundle
                        fragmentList.add(videoItemFragment)
                    }
                    viewPager?.adapter = FragmentLazyStatePageAdapter(childFragmentManager,fragmentList, tabTitleList)
                    // Keeps two pages on each side of the current page alive.
                    viewPager?.offscreenPageLimit = 2
                    videoTabLayout?.setupWithViewPager(viewPager)
                }else{
                    empty_layout?.visibility = View.VISIBLE
                    videoTabLayout?.visibility = View.GONE
                    viewPager?.visibility = View.GONE
                }
                // finishRefresh is also called on the error callback and the exception path, so
                // every outcome ends the refresh.
                refreshView?.finishRefresh()
            },{
                _,_->
                refreshView?.finishRefresh()
                empty_layout?.visibility = View.VISIBLE
                videoTabLayout?.visibility = View.GONE
                viewPager?.visibility = View.GONE
            })
        }catch (e:Exception){
            refreshView?.finishRefresh()
            empty_layout?.visibility = View.VISIBLE
            videoTabLayout?.visibility = View.GONE
            viewPager?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
    }

}
