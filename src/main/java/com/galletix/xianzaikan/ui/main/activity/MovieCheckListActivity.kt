/*
 * Shows a movie filter screen. It loads groups of filter conditions from the network, shows each
 * group as a horizontal row of choices, and fetches matching movies into a three-column grid
 * whenever a choice is tapped. createView sets up the toolbar and listeners, then initRecyclerView
 * builds the adapters before loadData fills them. mConditionListData is the shared state: tap
 * handlers change its isCheck flags in place, and searchResult and parseSelectValue both read it.
 * The summary text that parseSelectValue produces decides whether the hint bar appears when the
 * app bar collapses, and tapping that bar expands the app bar again.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.MovieConditionData
import com.galletix.xianzaikan.ui.user.bean.MovieConditionDataItem
import com.galletix.xianzaikan.ui.user.bean.MovieSearchItemModelList
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.json.JSONObject

/**
 * 电影筛选结果
 */
class MovieCheckListActivity : BaseActivity(), LoadingDialogManager, View.OnClickListener {

    /**
     * EXTRA_DATA is the intent key under which the caller passes the channel id as an Int.
     */
    companion object {
        val EXTRA_DATA = "data"
    }

    /**
     * The dialog is created lazily, on first access through the loading manager.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    //列表边距
    val itemDecoration = ChildItemDecoration(10)
    //筛选条件适配器
    lateinit var mConditionListDatAdapter: CommonAdapter<MovieConditionData>
    /**
     * The result grid adapter is assigned in initRecyclerView and refreshed from searchResult's
     * callbacks.
     */
    lateinit var mResultAdapter: CommonAdapter<MovieSearchItemModelList>
    //筛选条件数据
    var mConditionListData = ArrayList<MovieConditionData>()
    //筛选结果数据
    var mReusltData = ArrayList<MovieSearchItemModelList>()
    //传递过来的频道ID
    var mChannelId = 0

    /**
     * Reads the channel id from the intent, defaulting to 0 when it is absent, and returns the
     * screen's layout.
     */
    override fun layout(): Int {
        mChannelId = intent.getIntExtra(EXTRA_DATA, 0)
        return R.layout.act_movie_select_list
    }

    /**
     * initRecyclerView runs before loadData because loadData's success callback notifies
     * mConditionListDatAdapter, which is lateinit and assigned in initRecyclerView.
     */
    override fun createView() {
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_movie_all_movies)
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD

        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.icon_home_main_search_black)
        findViewById<ImageView>(R.id.rightImage).setOnClickListener {
            startActivityExt(SearchActivity::class.java)
        }

        findViewById<LinearLayout>(R.id.selectHintLayout).setOnClickListener(this)
        // App bar scroll offsets drive offsetChangedListener, which shows or hides the selection
        // hint bar.
        findViewById<AppBarLayout>(R.id.appBar)!!.addOnOffsetChangedListener(offsetChangedListener)

        initRecyclerView()
        loadData()
    }

    //整个范围高度
    internal var totalScrollRange = 0
    private var oldVerticalOffset = -1

    /**
     * verticalOffset is 0 when the app bar is fully expanded and minus totalScrollRange when fully
     * collapsed. For example, with a range of 300, an offset of -300 counts as collapsed, and the
     * hint bar shows only if the summary text is non-empty. Any other offset hides the bar.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        totalScrollRange = appBarLayout.totalScrollRange
        Log.d("$totalScrollRange----------$verticalOffset")
        if (totalScrollRange == Math.abs(verticalOffset)) {
            runOnUiThread {
                val selectHintText = findViewById<TextView>(R.id.selectHintText)
                if (TextUtils.isEmpty(selectHintText.text)) {
                    findViewById<LinearLayout>(R.id.selectHintLayout).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.selectHintLayout).visibility = View.VISIBLE
                }
            }
        } else {
            // Hides the bar only when it is visible, so scrolling does not post a runnable for
            // every offset change.
            if (findViewById<LinearLayout>(R.id.selectHintLayout).visibility == View.VISIBLE) {
                runOnUiThread {
                    findViewById<LinearLayout>(R.id.selectHintLayout).visibility = View.GONE
                }
            }
        }
    }

    private fun initRecyclerView() {
        try {

            findViewById<RecyclerView>(R.id.recyclerCondition).layoutManager = LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false)

            // The outer adapter binds one row per condition group, and each row holds its own
            // horizontal RecyclerView of choices.
            mConditionListDatAdapter = object : CommonAdapter<MovieConditionData>(this, R.layout.item_movie_all_condition_view, mConditionListData) {
                override fun convert(holder: ViewHolder, movieConditionData: MovieConditionData?, position: Int) {

                    val recyclerItemCondition = holder.getView<RecyclerView>(R.id.recyclerViewItemCondition)
                    recyclerItemCondition.layoutManager = LinearLayoutManager(this@MovieCheckListActivity, LinearLayoutManager.HORIZONTAL, false)

                    // itemDecoration is one shared instance. Removing it before adding it again
                    // means a rebound row keeps one copy, instead of its spacing growing with each
                    // bind.
                    recyclerItemCondition.removeItemDecoration(itemDecoration)
                    recyclerItemCondition.addItemDecoration(itemDecoration)

                    // A new inner adapter over the group's itemList is created on every bind of
                    // the outer row.
                    recyclerItemCondition.adapter = object : CommonAdapter<MovieConditionDataItem>(this@MovieCheckListActivity,
                            R.layout.item_movie_all_condition_view_item, movieConditionData?.itemList) {
                        override fun convert(holderItem: ViewHolder, movieConditionDataItem: MovieConditionDataItem, positionItem: Int) {
                            try {
                                holderItem.setText(R.id.name, movieConditionDataItem.name)

                                // An isCheck of "1" marks the selected choice, which is drawn in
                                // red bold with the selected background.
                                if (movieConditionDataItem.isCheck == "1") {
                                    holderItem.setTextColor(R.id.name, Color.parseColor("#ED3331"))
                                    holderItem.setBackgroundRes(R.id.name, R.drawable.bg_movie_all_condition_view_item_select)
                                    holderItem.setTypeface(Typeface.DEFAULT_BOLD, R.id.name)
                                } else {
                                    holderItem.setTextColor(R.id.name, Color.parseColor("#111111"))
                                    holderItem.setBackgroundRes(R.id.name, R.drawable.bg_movie_all_condition_view_item_unselect)
                                    holderItem.setTypeface(Typeface.DEFAULT, R.id.name)
                                }
                                // Selection is single per group. The handler clears every isCheck
                                // in the group at the outer position, then marks the tapped
                                // choice. Example: with choices A, B and C and A checked, tapping
                                // C leaves A and B at "0" and sets C to "1".
                                holderItem.setOnClickListener(R.id.name) {

                                    val data = mConditionListData[position]
                                    for (index in data.itemList.indices) {
                                        data.itemList[index].isCheck = "0"
                                    }

                                    mConditionListData[position].itemList[positionItem].isCheck = "1"
                                    // Only this inner row is redrawn. The outer list stays as it
                                    // is.
                                    recyclerItemCondition.adapter?.notifyDataSetChanged()

                                    // Fetches results for the new selection, then rebuilds the
                                    // summary text from the same flags.
                                    searchResult()
                                    parseSelectValue()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            findViewById<RecyclerView>(R.id.recyclerCondition).adapter = mConditionListDatAdapter

            // Results appear in a grid three columns wide.
            findViewById<RecyclerView>(R.id.recyclerResult).layoutManager = GridLayoutManager(this,3)
            mResultAdapter = object : CommonAdapter<MovieSearchItemModelList>(this, R.layout.item_movie_condition_result, mReusltData) {
                override fun convert(holderResult: ViewHolder, movieSearchItemModelList: MovieSearchItemModelList?, position: Int) {
                    holderResult.setText(R.id.movieName, movieSearchItemModelList?.movieName)
                    val moviePoster = holderResult.getView<ImageView>(R.id.pic)
                    loadImageWithHolder(moviePoster, movieSearchItemModelList?.moviePoster, R.mipmap.day_default)

                    // The badge appears only when exclusiveBroadcast is 1 and soleTagIdStr is
                    // non-empty, and it shows that string.
                    if (movieSearchItemModelList?.exclusiveBroadcast == 1 && !TextUtils.isEmpty(movieSearchItemModelList?.soleTagIdStr)) {
                        holderResult.setVisible(R.id.exclusiveBroadcast, true)
                        holderResult.setText(R.id.exclusiveBroadcast, movieSearchItemModelList?.soleTagIdStr)
                    } else {
                        holderResult.setVisible(R.id.exclusiveBroadcast, false)
                    }

                    // Tapping the name view opens the movie through ActivityUtils.goMovie, with
                    // movieId passed as a string.
                    holderResult.setOnClickListener(R.id.name) {
                        ActivityUtils.goMovie(this@MovieCheckListActivity, movieSearchItemModelList?.movieId.toString())
                    }
                }
            }
            findViewById<RecyclerView>(R.id.recyclerResult).adapter = mResultAdapter

            // At this point the condition list is still empty, so the summary text is set to an
            // empty string.
            parseSelectValue()
        } catch (e: Exception) {
        }
    }

    /**
     * 解析显示结果
     */
    internal fun parseSelectValue() {
        // Joins the names of choices that are both checked and have isShow "1", using " · " as the
        // separator. Example: "Action" and "2020" give "Action · 2020 · ", which is trimmed to
        // "Action · 2020". A choice that is checked but not shown still affects the search but not
        // the summary.
        try {
            var selectValue = ""
            if (mConditionListData.size > 0) {
                for (data in mConditionListData) {
                    if (data.itemList.size > 0){
                        for (item in data.itemList) {
                            if (item.isCheck == "1" && item.isShow == "1") {
                                selectValue += "${item?.name} · "
                            }
                        }
                    }
                }
            }
            // Removes the trailing separator, whose length is 3 characters.
            if (selectValue.endsWith(" · ")) {
                selectValue = selectValue.substring(0, selectValue.length - 3)
            }
            // When no choice qualifies, the text stays empty, which keeps the hint bar hidden
            // after the app bar collapses.
            findViewById<TextView>(R.id.selectHintText).text = selectValue
        } catch (e: Exception) {
        }
    }

    /**
     * 根据条件去查结果
     */
    internal fun searchResult() {
        try {
            // Builds one JSON field per group, using the group's key and the value of its checked
            // choice. If a group has several checked choices, put keeps the last one.
            val objResult = JSONObject()
            for (data in mConditionListData) {
                if (data.itemList.size > 0){
                    for (index in data.itemList.indices){
                        if (data.itemList[index].isCheck.equals("1")){
                            objResult.put(data.key, data.itemList[index].value)
                        }
                    }
                }
            }
            // sourceChannel is added after the groups, so it overrides any group that uses the
            // same key.
            objResult.put("sourceChannel", mChannelId.toString())
            val json = objResult.toString()
            // Requests page 1 with 50 items. No later pages are requested from this screen.
            MainNetUtils.requestMovieSelectSearchResult(mChannelId, json, 1, 50,{
                // A code of 0 replaces the results and switches between the empty view and the
                // grid, depending on whether any movies came back.
                if (it.code==0){
                    mReusltData.clear()
                    mReusltData.addAll(it.data.movieSearchItemModelList)
                    mResultAdapter.notifyDataSetChanged()
                    if (mReusltData.isNotEmpty()){
                        findViewById<CustomEmptyView>(R.id.v_empty_view).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerResult).visibility = View.VISIBLE
                    }else{
                        findViewById<CustomEmptyView>(R.id.v_empty_view).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerResult).visibility = View.GONE
                    }
                }else{
                    // Any other code shows the server's message and leaves the current results
                    // unchanged.
                    toastShow(it.msg)
                }
            },{call, t ->
                mReusltData.clear()
                // On a network failure the results are cleared and the grid refreshed, but the
                // visibility of the empty view is left as it was.
                mResultAdapter.notifyDataSetChanged()
                toastShow(getString(R.string.common_net_error))
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the loading dialog and fetches the condition groups. On success it replaces the list,
     * then runs the first search and summary using the isCheck defaults the server supplied.
     */
    private fun loadData() {
        try {
            showLoading(this)

            MainNetUtils.requestMovieSearchItem({
                hideLoading()
                if (it.code==0){
                    mConditionListData.clear()
                    mConditionListData.addAll(it.data)
                    mConditionListDatAdapter.notifyDataSetChanged()

                    searchResult()
                    parseSelectValue()
                }else{
                    // A non-zero code shows the generic network error, while the failure callback
                    // only hides the dialog.
                    toastShow(getString(R.string.common_net_error))
                }
            },{call, t ->
                hideLoading()
            })
        } catch (e: Exception) {
            // An exception thrown while starting the request hides the dialog, shows the network
            // error and closes the screen.
            hideLoading()
            toastShow(getString(R.string.common_net_error))
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selectHintLayout -> {
                // Scrolls the grid to its top and sets the app bar behavior's offset to 0, which
                // fully expands it so the conditions are visible again. The offset listener then
                // hides the hint bar, because the offset no longer equals the scroll range.
                findViewById<RecyclerView>(R.id.recyclerResult).scrollToPosition(0)
                val appBarLayout = findViewById<AppBarLayout>(R.id.appBar)
                val params = appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams
                // The cast is unchecked, and the is-check below limits the offset change to
                // AppBarLayout.Behavior.
                val behavior = params.behavior as CoordinatorLayout.Behavior<View>
                if (behavior is AppBarLayout.Behavior) {
                    val top = behavior.topAndBottomOffset
                    if (top != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
            }
        }
    }
}
