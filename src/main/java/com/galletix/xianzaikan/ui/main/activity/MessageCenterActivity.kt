/*
 * Shows a two-tab message screen whose tabs hold an invitation fragment and a system message
 * fragment, with a back button in the title bar that closes the activity. Tab titles and fragments
 * are kept in two lists that pair up by index. The adapter takes its page count from the titles
 * list and its pages from the fragments list, and the TabLayout reads its tab labels from that
 * adapter.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.fragment.SystemMessageFragment
import com.galletix.xianzaikan.ui.user.fragment.SystemMovieInvitationFragment
import kotlinx.android.synthetic.main.act_message_center.*

/**
 * 消息中心
 */
class MessageCenterActivity : BaseActivity() {

    var tabTitleList = arrayListOf<String>()
    var fragmentLlist = arrayListOf<Fragment>()

    // The page count comes from the titles list, but getItem indexes the fragments list, so the
    // fragments list must be at least as long as the titles list.
    class MessageTabPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>, tabTitleList: ArrayList<String>) : FragmentPagerAdapter(fm) {
        private var tabList = tabTitleList
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return tabList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }
    }

    override fun layout(): Int {
        return R.layout.act_message_center
    }

    override fun createView() {
        titleText.text = getString(R.string.act_message_title)

        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        // The order of adds sets the pairing: index 0 is the invitation tab and index 1 is the
        // system message tab, matching the fragment order below.
        tabTitleList.add(getString(R.string.message_tab_invite_title))
        tabTitleList.add(getString(R.string.message_tab_sys_title))

        fragmentLlist.add(SystemMovieInvitationFragment())
        fragmentLlist.add(SystemMessageFragment())

        order_viewPager.adapter = MessageTabPagerAdapter(supportFragmentManager, fragmentLlist,tabTitleList)
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        order_viewPager.offscreenPageLimit = 2
        // setupWithViewPager builds tabs from the adapter's page titles, so the adapter has to be
        // set first.
        order_tabLayout.setupWithViewPager(order_viewPager)

    }

}
