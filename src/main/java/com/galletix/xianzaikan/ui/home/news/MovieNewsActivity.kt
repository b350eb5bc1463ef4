/*
 * Shows a movie news screen whose title comes from the launching intent and whose tabs are fetched
 * from the server. A back icon finishes the activity. Once the tab list arrives, each tab gets one
 * MovieNewsFragment in a ViewPager, bound to a SlidingTabLayout that shows the tab names. A
 * loading dialog covers the fetch.
 */
package com.galletix.xianzaikan.ui.home.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.flyco.tablayout.SlidingTabLayout

/**
 *
 * 电影资讯
 *
 */
class MovieNewsActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Built on first access rather than when the activity is constructed.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        // The title is read from the "content" extra; with no such extra the text is set to null,
        // which shows as empty.
        findViewById<TextView>(R.id.titleText).text = intent.getStringExtra("content")
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        loadTabData()

    }

    override fun layout() = R.layout.activity_movie_news

    /// 加载类型
    private fun loadTabData(){
        // The loading dialog stays up until the success or failed callback hides it.
        showLoading(this@MovieNewsActivity)
        // On success, offscreenPageLimit is set to the tab count, so every tab page stays created
        // once it has been visited. On failure the pager gets no adapter and the screen has no
        // tabs.
        MainNetUtils.newsTabList(success = {

            this.hideLoading()
            val tabs = arrayListOf<String>()
            val fragments = arrayListOf<Fragment>()

            it.data.forEach { tab ->
                tabs.add(tab.tabName)
                // The tab id is passed as a string. Names and fragments are added in the same
                // loop, so the title at index i labels the fragment at index i.
                fragments.add(MovieNewsFragment.newInstance(tab.tabId.toString()))
            }

            findViewById<ViewPager>(R.id.vViewPager)!!.adapter = MainViewPagerAdapter(supportFragmentManager, fragments)
            findViewById<ViewPager>(R.id.vViewPager)!!.offscreenPageLimit = fragments.size
            findViewById<SlidingTabLayout>(R.id.vTabLayout)!!.setViewPager(findViewById<ViewPager>(R.id.vViewPager), tabs.toTypedArray())
            findViewById<SlidingTabLayout>(R.id.vTabLayout)!!.setSnapOnTabClick(true)

        },failed = {  _, _ ->
            this.hideLoading()
        })
    }

}
