/*
 * Shows orders in four tabs: all, awaiting payment, completed and cancelled. One NftOrderFragment
 * is built for each title, passing its index. The fragments go into a view pager, and the tab
 * strip is bound to that pager with the same titles, so tab order and page order match.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.ui.nft.fragment.NftOrderFragment
import kotlinx.android.synthetic.main.activity_nft_order.*

import java.util.ArrayList

class NftOrderActivity : BaseActivity() {

    override fun layout(): Int = R.layout.activity_nft_order

    override fun createView() {
        titleText.text = "数字纪念品订单"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        //标题
        val fTitles = arrayOf("全部订单", "待支付", "已完成", "已取消")

        //分页列表
        val mFragmentList = ArrayList<Fragment>()
        // The loop index is both the page position and the value passed to newInstance, so
        // fragment i matches fTitles[i].
        for (i in fTitles.indices) {
            //分页的fragment
            mFragmentList.add(NftOrderFragment.newInstance(i))
        }

        //viewpager
        val mainViewPagerAdapter = MainViewPagerAdapter(supportFragmentManager, mFragmentList)
        vViewPager!!.adapter = mainViewPagerAdapter
        // The offscreen limit equals the page count, so every tab's fragment is kept alive once it
        // has been created.
        vViewPager!!.offscreenPageLimit = mFragmentList.size

        vTabLayout!!.setViewPager(vViewPager, fTitles)
        vTabLayout!!.setSnapOnTabClick(true)
    }
}
