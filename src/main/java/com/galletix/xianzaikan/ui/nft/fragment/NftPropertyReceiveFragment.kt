/*
 * Builds two tabs from mTitles, each holding a NftPropertyReceiveChildFragment created with its
 * tab index as position, so tab 0 and tab 1 load different query types. The fragments go into a
 * MainViewPagerAdapter on the child fragment manager, and the tab layout is bound to the pager.
 */
package com.galletix.xianzaikan.ui.nft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter

import kotlinx.android.synthetic.main.fragment_nft_property_receive.*

class NftPropertyReceiveFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nft_property_receive, container, false)
    }

    override fun lazyInit() {
        val mTitles = arrayOf("商品","盲盒")
        val mFragments: MutableList<Fragment> =  arrayListOf()
        for (position in mTitles.indices){
            val mCollectActiveFragment = NftPropertyReceiveChildFragment.newInstance(position)
            mFragments.add(mCollectActiveFragment)
        }
        val mPagerAdapter = MainViewPagerAdapter(childFragmentManager, mFragments)
        vViewPager.adapter = mPagerAdapter
        // With the limit equal to the number of pages, both child fragments stay alive while the
        // user switches between tabs.
        vViewPager.offscreenPageLimit = mFragments.size
        vTabLayout.setViewPager(vViewPager, mTitles)
        vTabLayout.setSnapOnTabClick(true)
    }
}
