/*
 * Hosts a user tab and a topic tab, each a fragment in a ViewPager tied to the tab bar. When a
 * FollowTabLayoutEvent arrives, the matching tab title is rewritten with a count. The EventBus
 * registration made in createView is released in onDestroy.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View

import androidx.fragment.app.Fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.FollowTabLayoutEvent
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.ui.topic.FollowTopicFragment
import com.galletix.xianzaikan.ui.topic.FollowUserFragment

import kotlinx.android.synthetic.main.activity_my_follow.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFollowActivity : BaseActivity() {

    override fun layout() = R.layout.activity_my_follow

    override fun createView() {
        EventBus.getDefault().register(this)
        titleText.text = "关注"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        // The titles follow the order of mFragList: index 0 is the user fragment and index 1 is
        // the topic fragment. changeTabLayout relies on position 0 being the user tab.
        val titles = arrayOf("用户", "话题")
        val mFragList = arrayListOf<Fragment>()
        mFragList.add(FollowUserFragment())
        mFragList.add(FollowTopicFragment())
        val adapter = MainViewPagerAdapter(supportFragmentManager, mFragList)
        vViewPager.adapter = adapter
        // The limit equals the page count of 2, so the other fragment stays alive while it is
        // off-screen.
        vViewPager.offscreenPageLimit = mFragList.size
        vTabLayout.setViewPager(vViewPager, titles)
        vTabLayout.setSnapOnTabClick(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTabLayout(followTabLayoutEvent: FollowTabLayoutEvent) {
        try {
            // Position 0 gets the user prefix and any other position gets the topic prefix, so
            // position 1 with count 5 shows "话题 5". Any exception thrown here is swallowed, and
            // the titles stay as they were.
            val title = vTabLayout.getTitleView(followTabLayoutEvent.position)
            if (followTabLayoutEvent.position == 0) {
                title.text = "用户 ${followTabLayoutEvent.count}"
            } else {
                title.text = "话题 ${followTabLayoutEvent.count}"
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
