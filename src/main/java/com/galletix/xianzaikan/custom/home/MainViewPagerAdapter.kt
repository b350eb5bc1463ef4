package com.galletix.xianzaikan.custom.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment, in the order given; the titles come from the tab layout that shows them.
 */
class MainViewPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>?) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0
}
