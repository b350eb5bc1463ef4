/*
 * Shows an asset screen with a title bar, a back button, a link to a records screen and three
 * tabbed pages in a view pager. It also shows the address carried by a CkbAddressEvent and lets
 * the user copy it. The activity joins the default EventBus in createView and leaves it in
 * onDestroy, so events arrive only between those two calls.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

import androidx.fragment.app.Fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.CkbAddressEvent
import com.galletix.xianzaikan.ui.nft.fragment.NftPropertyFragment
import com.galletix.xianzaikan.ui.nft.fragment.NftPropertyReceiveFragment
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_nft_property.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftPropertyActivity : BaseActivity() {


    override fun layout(): Int {
        return R.layout.activity_nft_property
    }

    override fun createView() {

        // Registering must happen before any event is posted, or the address is not shown.
        EventBus.getDefault().register(this)

        titleText.text = "数字纪念品资产"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "赠送记录"
        rightTextView.setOnClickListener {
            ActivityUtils.goNftRecorderActivity(this)
        }


        val titles = arrayOf("盲盒","购买","获赠")

        val mFragments = mutableListOf<Fragment>()
        for (i in titles.indices) {
            // Positions 0 and 1 get NftPropertyFragment.newInstance with their own tab index, and
            // position 2 gets the receive fragment, so the fragments line up with the titles by
            // position.
            if (i != 2) {
                mFragments.add(
                    NftPropertyFragment.newInstance(i)
                )
            } else {
                // the received tab has its own fragment
                mFragments.add(NftPropertyReceiveFragment())
            }
        }

        val mAdapter = MainViewPagerAdapter(supportFragmentManager, mFragments)
        vViewPager!!.adapter = mAdapter
        // With the limit equal to the page count (3), every page stays alive and is not rebuilt on
        // swipe.
        vViewPager!!.offscreenPageLimit = mFragments.size
        vTabLayout!!.setViewPager(vViewPager, titles)
        vTabLayout!!.setSnapOnTabClick(true)

    }


    /**
     * MAIN delivery lets the handler touch views even if the event is posted from a background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateCkbAddress(ckbAddressEvent: CkbAddressEvent) {

        // only the first address received is shown
        if (vAddress.text.isEmpty()) {
            vAddress.text = ckbAddressEvent.userCkbAddress

            // The listener keeps this event's address, so copying matches the displayed text even
            // if later events arrive.
            vCopy.setOnClickListener {

                val cm = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("", ckbAddressEvent.userCkbAddress))
                "复制成功".toastShow()

            }

        }


    }


    override fun onDestroy() {
        // Unregistering here stops the bus from keeping and calling a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
