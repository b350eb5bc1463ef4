/*
 * Shows one "today's play" movie in a vertical list, with the screen title taken from the intent's
 * "content" extra. createView sets up the title bar and the adapter, then calls loadData to fetch
 * the movie. Only a successful response turns on the share button, and a failed request or a movie
 * with no name shows an empty view instead. Tapping the item opens that movie by its id, and
 * sharing fetches the share text first while a loading dialog is shown.
 */
package com.galletix.xianzaikan.ui.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.TodayPlayBean
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeMainTodayPlayAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.activity_today_play.*

class TodayPlayActivity : BaseActivity(), OnItemClickListener, LoadingDialogManager {
    // Assigned in createView before loadData runs, so setEmpty and onItemClick depend on
    // createView having run first.
    lateinit var mHomeMainTodayPlayAdapter: HomeMainTodayPlayAdapter
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        titleText.text = intent.getStringExtra("content")
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.share)
        vRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mHomeMainTodayPlayAdapter = HomeMainTodayPlayAdapter(R.layout.item_movie_today_play)
        vRecyclerView.adapter = mHomeMainTodayPlayAdapter
        mHomeMainTodayPlayAdapter.setOnItemClickListener(this)
        loadData()
    }

    private fun loadData() {
        try {
            MainNetUtils.todayShowMovie({
                if (it.code == 0) {
                    // The share listener is attached only when the response code is 0, so after a
                    // failed load the share icon is visible but does nothing.
                    rightImage.setOnClickListener { goShare() }
                    if (it.data != null && !it.data.movieName.isNullOrEmpty()) {
                        // Each successful load appends to mData, so calling loadData again would
                        // add a duplicate entry.
                        mData.add(it.data)
                        mHomeMainTodayPlayAdapter.setNewData(mData)
                        // Returning here skips the setEmpty call below, which covers a null movie
                        // or one with an empty name.
                        return@todayShowMovie
                    }
                    setEmpty()
                } else
                    setEmpty()
            }, { call, e ->
                setEmpty()
            })
        } catch (e: Exception) {
            // An exception thrown while starting the request also falls back to the empty view.
            setEmpty()
        }
    }

    fun goShare() {
        try {
            showLoading(this)
            MainNetUtils.getTodayShowShareMsg({
                // Every path out of goShare, whether success, failure callback or exception, hides
                // the dialog that showLoading opened.
                hideLoading()
                if (it.code == 0) {
                    ShareUtils.handleShare(getActivity()!!, 5, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl)
                } else
                    toastShow("分享失败")
            }, { call, e ->
                hideLoading()
                toastShow("分享失败")
            })
        } catch (e: Exception) {
            hideLoading()
            toastShow("分享失败")
        }
    }

    fun setEmpty() {
        var mCustomEmptyView = CustomEmptyView(getActivity())
        mCustomEmptyView.setEmptyContent("暂无内容")
        mCustomEmptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_ic_myfilmlist))
        mHomeMainTodayPlayAdapter.setEmptyView(mCustomEmptyView)
    }

    override fun layout(): Int = R.layout.activity_today_play
    // This list backs the adapter after setNewData, so it holds the loaded movie.
    val mData = ArrayList<TodayPlayBean.Data>()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at the tapped position supplies the movieId, which is passed on as a string.
        ActivityUtils.goMovie(this, mHomeMainTodayPlayAdapter.getItem(position).movieId.toString())
    }
}
