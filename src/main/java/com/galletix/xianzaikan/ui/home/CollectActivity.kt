/*
 * Builds a collection screen with a back button and a tab strip over five pages. Each page is a
 * CollectFragment created with its index from 0 to 4 and shown in a ViewPager, and the tabs are
 * labelled from the title array by position.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import kotlinx.android.synthetic.main.activity_collect.*

class CollectActivity : BaseActivity() {
    override fun layout(): Int {
        return R.layout.activity_collect
    }

    override fun createView() {
        titleText.text = "收藏"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        val title =
            arrayOf("短视频", "资讯", "榜单", "想看", "动态")
        val mListTab: MutableList<Fragment> = ArrayList()
        // The range 0..4 must stay in step with the five entries in title, because the tab layout
        // pairs each title with the page at the same position.
        for (index in 0..4) {
            mListTab.add(CollectFragment.newInstance(index))
        }

        val adapter = MainViewPagerAdapter(supportFragmentManager, mListTab)
        vViewPager.adapter = adapter
        // Setting the limit to the page count keeps all five fragments alive, so swiping between
        // tabs does not rebuild them.
        vViewPager.offscreenPageLimit = mListTab.size
        vTabLayout.setViewPager(vViewPager, title)
        vTabLayout.setSnapOnTabClick(true)
    }
}
