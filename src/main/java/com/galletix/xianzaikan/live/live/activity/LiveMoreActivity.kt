/*
 * Shows a two-tab screen, with live and playback lists in a ViewPager. The screen title comes from
 * the intent extra "content" and the first tab from "position". The start-live button checks
 * login: a logged-in user goes through ProcessResultUtil.requestPermissions with storage, camera
 * and audio permissions, along with mStartLiveRunnable. Anyone else gets a login dialog.
 * mProcessResultUtil is set at the end of createView, so createView must finish before any click
 * is handled.
 */
package com.galletix.xianzaikan.live.live.activity

import android.Manifest
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.live.common.utils.ProcessResultUtil
import com.galletix.xianzaikan.live.live.LiveConfig
import com.galletix.xianzaikan.live.live.fragment.LiveMoreLiveFragment
import com.galletix.xianzaikan.live.live.fragment.LiveMorePlayBackFragment
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.activity_live_more.*

class LiveMoreActivity : BaseActivity(), View.OnClickListener {

    // Handed to requestPermissions as the action tied to the permission request. It opens
    // LiveAnchorActivity with the default Ksy config.
    private val mStartLiveRunnable = Runnable {
        LiveAnchorActivity.forward(activity, 1, LiveConfig.getDefaultKsyConfig(), 0)
    }
    private lateinit var mProcessResultUtil: ProcessResultUtil

    override fun layout(): Int = R.layout.activity_live_more
    override fun createView() {

        titleText.text = intent.getStringExtra("content")
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        // 默认显示为 0-直播 1-精彩回放

        val position: Int = intent.getIntExtra("position", 0)
        // Titles and fragments are matched by index, so index 0 is the live list and index 1 is
        // playback. Reordering one list without the other mislabels the tabs.
        var mTitles = arrayOf("直播", "精彩回放")
        var mFragments = arrayListOf<Fragment>(LiveMoreLiveFragment(), LiveMorePlayBackFragment())
        v_viewpager.adapter =
            MainViewPagerAdapter(supportFragmentManager, mFragments)
        // A limit equal to the page count (2) keeps both fragments alive when the user switches
        // tabs.
        v_viewpager.offscreenPageLimit = mFragments.size
        homeTabLayout.setViewPager(
            v_viewpager,
            mTitles
        )
        homeTabLayout.setSnapOnTabClick(true)
        // 设置默认 tab
        v_viewpager.currentItem = position
        // The pager and the tab bar both get the position so they start on the same tab.
        homeTabLayout.currentTab = position
        homeTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vStartLive.setOnClickListener(this)
        // onClick reads this field, so it must stay assigned inside createView.
        mProcessResultUtil = ProcessResultUtil(this)
    }


    // 更新导航栏的文本属性
    private fun updateTabView(position: Int) {
        // Styles the chosen tab at 22sp bold and every other tab at 15sp normal. For example,
        // position 1 with two tabs gives tab 0 15sp normal and tab 1 22sp bold. Any exception is
        // caught with no effect.
        try {
            // A null tab layout gives a count of 0, so the loop styles nothing.
            val count: Int = homeTabLayout?.tabCount ?: 0
            // The text views are changed on the UI thread through runOnUiThread.
            activity!!.runOnUiThread {
                for (i in 0 until count) {
                    val tab: TextView = homeTabLayout?.getTitleView(i)!!
                    if (i == position) {
                        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f)
                        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    } else {
                        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                        tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The permission request only starts for a logged-in user.
            R.id.vStartLive -> if (UserInfoConst.isLogin()) {
                mProcessResultUtil.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ), mStartLiveRunnable
                )
            } else {
                // A logged-out user gets the login dialog under the tag "login" with a new
                // LoginExtraData, and no permissions are requested.
                val loginDialogFragment = LoginDialogFragment()
                loginDialogFragment.setData(LoginExtraData())
                loginDialogFragment.show(supportFragmentManager, "login")
            }
        }
    }
}
