/*
 * Builds a tab bar and swipeable pages of video categories. When the view is created, it wires up
 * the tab and page listeners and then fetches the category list. It creates one
 * VideoTiktokItemFragment per category and passes that category's id under the "data" key. The
 * tabs and pager are shown only when the fetch returns code 0 with a non-empty list; otherwise
 * both are hidden. Tapping a tab and swiping a page both go through updateTabView, which bolds the
 * current title. Resume posts VideoFragmentLifeEvent(false) and pause posts
 * VideoFragmentLifeEvent(true).
 */
package com.galletix.xianzaikan.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.VideoTypeListBean
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.live.video.event.VideoFragmentLifeEvent
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class VideoTiktokFragment : BaseFragment() {

    /**
     * Reused across loads and cleared before each refill, so pages from an earlier fetch are not
     * kept beside the new ones.
     */
    private var fragmentList = arrayListOf<Fragment>()

    private var fragmentAdapter: MainViewPagerAdapter? = null
    var videoTabLayout: SlidingTabLayout? = null
    var viewPager: ViewPager? = null


    /**
     * Sends the request and does all view work in its callbacks; only an exception thrown while
     * starting the request reaches the catch below.
     */
    private fun loadData() {
        try {
            MainNetUtils.getVideoTypeList(
                success = { bean: VideoTypeListBean ->
                    if (bean.code == 0 && bean.data.isNotEmpty()) {
                        videoTabLayout?.visibility = View.VISIBLE
                        viewPager?.visibility=View.VISIBLE
                        val size = bean.data.size
                        // Titles use the same indexes as fragmentList. For example, three
                        // categories give three titles and three pages, at positions 0 to 2.
                        val ss = arrayOfNulls<String>(size)
                        fragmentList.clear()
                        bean.data.forEachIndexed { index, videoTypeListItem ->
                            ss[index] = videoTypeListItem.categoryName
                            val fragment =
                                VideoTiktokItemFragment()
                            val bundle = Bundle()
                            bundle.putInt("data", videoTypeListItem.categoryId)
                            fragment.arguments = bundle
                            fragmentList.add(fragment)
                        }
                        fragmentAdapter =
                            MainViewPagerAdapter(childFragmentManager, fragmentList)
                        this.viewPager!!.adapter = fragmentAdapter
                        // A limit equal to the category count keeps every page alive. With 5
                        // categories, no page is destroyed and recreated while swiping.
                        viewPager!!.offscreenPageLimit = size
                        videoTabLayout!!.setViewPager(viewPager, ss)
                        // The first page appears without any tap or swipe, so its title is bolded
                        // here.
                        updateTabView(0)
                    } else {
                        videoTabLayout?.visibility = View.GONE
                        viewPager?.visibility=View.GONE
                    }


                },
                failure = { _: Call, _ ->
                    videoTabLayout?.visibility = View.GONE
                    viewPager?.visibility=View.GONE
                })
        } catch (e: Exception) {
            // A failure to even start the request is treated like a failed fetch.
            videoTabLayout?.visibility = View.GONE
            viewPager?.visibility=View.GONE

        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.home_fragment_video_tiktok,
            container , false
        )
        videoTabLayout = view.findViewById<SlidingTabLayout>(R.id.videoTabLayout)
        viewPager = view.findViewById<ViewPager>(R.id.videoViewPager)
        // The listeners are attached before loadData runs, so the tabs its callback builds already
        // report selections.
        lazyInit1()
        return view
    }

    /**
     * Left empty; setup runs eagerly from onCreateView through lazyInit1.
     */
    override fun lazyInit() {

    }


    private fun lazyInit1() {
        // The same object serves both the library's OnTabSelectListener and the app's own
        // interface of that name.
        videoTabLayout!!.setOnTabSelectListener(object :
            com.galletix.xianzaikan.ui.home.custom.OnTabSelectListener,
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Swipes keep the bold title in step with the page, just as tab taps do.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        loadData()
    }


    /**
     * Reads the tab count now, then on the UI thread bolds the title at position and sets the
     * others to normal. Any exception is swallowed, including the one from activity!! when the
     * fragment is detached, so a late call simply does nothing.
     */
    private fun updateTabView(position: Int) {
        try {
            val tabCount = videoTabLayout!!.tabCount
            activity!!.runOnUiThread {
                for (i in 0 until tabCount) {
                    val tv =
                        videoTabLayout!!.getTitleView(i)
                    if (i == position) {
                        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Posted with false while this screen is in the foreground.
        EventBus.getDefault().post(VideoFragmentLifeEvent(false))
    }
    override fun onPause() {
        super.onPause()
        // Posted with true once the screen leaves the foreground.
        EventBus.getDefault().post(VideoFragmentLifeEvent(true))
    }
}
