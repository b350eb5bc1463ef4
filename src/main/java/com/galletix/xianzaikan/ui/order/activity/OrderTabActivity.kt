/*
 * Shows the order screen: a title bar with a back button and a right-hand text action, above a
 * ViewPager of OrderFragment pages tied to a TabLayout. createView sets up the bar and then calls
 * handleData, which refills the shared fragments list and gives it to the nested pager adapter.
 * Tapping the right-hand text asks the server for a URL and, on success, opens it in
 * OrderWebViewActivity.
 */
package com.galletix.xianzaikan.ui.order.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.common.OrderWebViewActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.order.adapter.OrderTabAdapter
import com.galletix.xianzaikan.ui.order.fragment.OrderFragment
import com.google.android.material.tabs.TabLayout
import com.cynorel.kotlin.frame.base.FrameApplication
import kotlinx.android.synthetic.main.act_order_tab.*

class OrderTabActivity : BaseActivity(), TabLayout.OnTabSelectedListener {


    var fragments = ArrayList<Fragment>()

    // Supplies the titleText, backView, rightTextView, order_viewPager and order_tabLayout views
    // reached through the synthetic imports.
    override fun layout(): Int = R.layout.act_order_tab

    private val adapter by lazy {
        OrderTabAdapter(FrameApplication.getInstance())
    }

    override fun createView() {
        titleText.text = getString(R.string.act_order_title)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = getString(R.string.act_order_title_right)

        // The URL is fetched again on every tap and is not cached.
        rightTextView.setOnClickListener {
            getActivityOrderUrl()
        }

        handleData()
    }

    private fun getActivityOrderUrl() {
        try {
            // Only a response with code 0 and non-empty data opens the web view, with that data as
            // the "url" extra; on any other response or a failure nothing happens.
            MainNetUtils.getParameterData("ticket_order_list_url", success = {
                if (it.code == 0 && !TextUtils.isEmpty(it.data)) {
                    startActivity(Intent(this, OrderWebViewActivity::class.java).putExtra("url",  it.data))
                }
            }, failure = {_, _ ->
            })
        } catch (e: Exception) {
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    // Moves the pager to the chosen tab's index.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        order_viewPager.currentItem = tab!!.position
    }


    private fun handleData() {
        val titleList = mutableListOf(
                getString(R.string.order_tab_all),
                getString(R.string.order_tab_wait_pay),
                getString(R.string.order_tab_complete)
        )
        // Clearing first means a second call to handleData does not add pages on top of the
        // earlier ones.
        if (fragments.isNotEmpty()) fragments.clear()
        for (i in titleList.indices) {
            for (title in titleList) {
                fragments.add(i, OrderFragment().newInstance(0, i-1))
            }
        }
        order_viewPager.adapter = OrderTabPagerAdapter(this, supportFragmentManager, fragments)
        // With a limit of 3, all three pages stay alive, so changing tabs does not rebuild them.
        order_viewPager.offscreenPageLimit = 3
        // The tab labels come from the adapter's getPageTitle, which reads tabList.
        order_tabLayout.setupWithViewPager(order_viewPager)
    }


    // The page count and titles come from tabList, not from fragments, so fragments needs at least
    // tabList.size entries or getItem fails.
    class OrderTabPagerAdapter(activity: BaseActivity, fm: FragmentManager, val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

        var tabList = mutableListOf(
                activity.getString(R.string.order_tab_all),
                activity.getString(R.string.order_tab_wait_pay),
                activity.getString(R.string.order_tab_complete)
        )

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
}
