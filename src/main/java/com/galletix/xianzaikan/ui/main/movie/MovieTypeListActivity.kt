/*
 * Shows movie categories as swipeable tabs. The category type comes from the launching intent and
 * is sent in a network request. When a non-empty list comes back, initView builds one AFragment
 * per category inside a ViewPager linked to a TabLayout. mData is filled only by that request
 * callback, so initView must run after it, because it reads mData to build tab titles, fragments
 * and the starting tab. Tab text styles are switched by reaching into the TabLayout's child views
 * whenever the selection changes.
 */
package com.galletix.xianzaikan.ui.main.movie

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.activity.MovieCheckListActivity
import com.galletix.xianzaikan.ui.main.bean.MovieTabData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.android.material.tabs.TabLayout
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_movie_type_list.*

class MovieTypeListActivity : BaseActivity(), LoadingDialogManager {
    /**
     * 加载框
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    // Read from the launching intent in layout() and passed as the parameter of the category list
    // request in loadData.
    var mTabType = ""
    // Holds the categories from the server; it is empty until the request succeeds.
    var mData = arrayListOf<MovieTabData>()

    companion object {
        const val EXTRA_TYPE ="type"
    }

    override fun layout(): Int {
        mTabType = intent.getStringExtra(EXTRA_TYPE)
        return R.layout.activity_movie_type_list
    }

    override fun createView() {
        titleText.text = getString(R.string.act_title_movie_tab_list)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        rightTextView.visibility = View.VISIBLE
        rightTextView.text = getString(R.string.act_select_list_all_video)
        rightTextView.setOnClickListener {
            startActivity(Intent(this, MovieCheckListActivity::class.java))
        }

        loadData()
    }


    private var tabTitleList = arrayListOf<String>()
    private var fragmentLlist = arrayListOf<Fragment>()

    private fun initView() {
        // With an empty list, no adapter or tabs are created.
        if (mData.size > 0) {
            var current = 0
            for (i in 0 until mData.size) {
                tabTitleList.add(mData[i].tabName)
                val fg = AFragment()
                val bundle = Bundle()
                bundle.putSerializable("data", mData[i])
                fg.arguments = bundle
                fragmentLlist.add(fg)
                // The last category whose isCheck is "0" becomes the starting page. For example,
                // if indexes 1 and 3 match, current ends as 3; if none match, the first tab is
                // shown.
                if (mData[i].isCheck == "0") {
                    current = i
                }
            }
            order_viewPager.adapter = MessageTabPagerAdapter(supportFragmentManager, fragmentLlist, tabTitleList)
            // Keeps every page alive. With 5 categories the limit is 5, so swiping never destroys
            // a fragment.
            order_viewPager.offscreenPageLimit = mData.size
            order_viewPager.currentItem = current
            // Creates the tabs from the adapter's page titles, so the adapter must be set first.
            order_tabLayout.setupWithViewPager(order_viewPager)
            order_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // The first child of TabLayout is taken as the strip of tab views, and each
                    // tab's second child as its text view.
                    val mTabLayout = order_tabLayout.getChildAt(0) as LinearLayout
                    val mTextView = (mTabLayout.getChildAt(tab!!.position) as LinearLayout).getChildAt(1) as TextView
                    mTextView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val mTabLayout = order_tabLayout.getChildAt(0) as LinearLayout
                    val mTextView = (mTabLayout.getChildAt(tab!!.position) as LinearLayout).getChildAt(1) as TextView
                    // Unselected tabs get UnTabLayoutTextStyle; selected and reselected tabs get
                    // TabLayoutTextStyle.
                    mTextView.setTextAppearance(getActivity(), R.style.UnTabLayoutTextStyle)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val mTabLayout = order_tabLayout.getChildAt(0) as LinearLayout
                    val mTextView = (mTabLayout.getChildAt(tab!!.position) as LinearLayout).getChildAt(1) as TextView
                    mTextView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle)
                }
            })
            // The listener was added after the starting tab was already selected, so that tab's
            // style is set here directly.
            val mTabLayout = order_tabLayout.getChildAt(0) as LinearLayout
            val mTextView = (mTabLayout.getChildAt(current) as LinearLayout).getChildAt(1) as TextView
            mTextView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle)
        }
    }

    /**
     * 加载影片分类列表
     */
    private fun loadData() {
        try {
            // The dialog is hidden on success, on failure, and if the request call itself throws.
            showLoading(this)
            MainNetUtils.requestMovieTypeList(mTabType, {
                hideLoading()
                // Tabs are built only when the code is zero and the list is non-empty; otherwise
                // the server message is shown and the screen stays empty.
                if (it.code == 0 && it.data != null && it.data.size > 0) {
                    mData.addAll(it.data)
                    initView()
                } else {
                    toastShow(it.msg as String)
                }
            }, { _, _ ->
                hideLoading()
            })
        } catch (e: Exception) {
            hideLoading()
        }
    }


    // Gives pages from the two parallel lists built in initView. The count comes from the title
    // list, so both lists must have the same length and order.
    class MessageTabPagerAdapter(fm: FragmentManager, fragments: ArrayList<Fragment>,
                                 tabTitleList: ArrayList<String>) : FragmentPagerAdapter(fm) {
        private val fragments: ArrayList<Fragment> = fragments
        private var tabList: ArrayList<String> = tabTitleList

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = tabList.size

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }
    }
}
