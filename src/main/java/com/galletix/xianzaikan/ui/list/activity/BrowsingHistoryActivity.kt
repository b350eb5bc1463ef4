/*
 * Shows browsing history in two tabs, one backed by HistoryWatchFragment and one by
 * HistoryInvitedFragment. layout() supplies the screen layout. createView sets a bold title and a
 * back arrow that closes the activity. It then fills parallel title and fragment lists and binds
 * them to the view pager and tab layout through HistoryTabPagerAdapter.
 */
package com.galletix.xianzaikan.ui.list.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.list.adapter.BrowsingHistoryAdapter
import com.galletix.xianzaikan.ui.user.fragment.HistoryInvitedFragment
import com.galletix.xianzaikan.ui.user.fragment.HistoryWatchFragment
import kotlinx.android.synthetic.main.act_browsing_history.*

class BrowsingHistoryActivity: BaseActivity() {


    override fun createView() {
        findViewById<TextView>(R.id.titleText).text = resources.getText(R.string.act_title_history)
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        // Titles and fragments are added in matching order, so index 0 is watch history and index
        // 1 is invited history.
        tabTitleList.add("观影")
        tabTitleList.add("约影")
        fragmentLlist.add(HistoryWatchFragment())
        fragmentLlist.add(HistoryInvitedFragment())

        order_viewPager.adapter = HistoryTabPagerAdapter(supportFragmentManager, fragmentLlist, tabTitleList)
        // A limit of 2 covers both tabs, so neither page's view is destroyed when switching.
        order_viewPager.offscreenPageLimit = 2
        // Tab labels are read from getPageTitle, so this must come after the adapter is set.
        order_tabLayout.setupWithViewPager(order_viewPager)
    }

    override fun layout(): Int {
        return R.layout.act_browsing_history
    }

    private var pageIndex = 1
    var adapter: BrowsingHistoryAdapter? = null
    var tabTitleList = ArrayList<String>()
    var fragmentLlist = ArrayList<Fragment>()

    class HistoryTabPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>, tabTitleList: ArrayList<String>) : FragmentPagerAdapter(fm) {

        private var tabList = tabTitleList

        override fun getItem(position: Int): Fragment {

            return fragments[position]
        }

        override fun getCount(): Int {

            // The count comes from the title list, so titles and fragments must stay the same
            // length or getItem goes out of range.
            return tabList.size
        }

        /**
         * 此方法用来显示tab上的名字
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }


    }
}
