/*
 * Runs a search screen with two panes: a default pane of saved history chips and hot topics, and a
 * result pane with a two-tab pager whose fragments get the query as a SearchDataEvent posted on
 * EventBus. History is kept in SharedPreferences as one comma-joined string, newest first and
 * capped at ten. Submitting from the keyboard adds the query to it, saves, reloads the chips, then
 * switches to results. Emptying the field posts an empty event and returns to the default pane.
 * createView must run first, since it sets the lateinit adapters that the other methods use.
 */
package com.galletix.xianzaikan.ui.home

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.bean.SearchDataEvent
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.ui.home.adapter.SearchFlowAdapter
import com.galletix.xianzaikan.ui.home.adapter.SearchHotTopicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import kotlinx.android.synthetic.main.activity_home_search.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 *  功能 :搜索
 */
class HomeSearchActivity : BaseActivity(), TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
    OnItemClickListener {

    /**
     * Lazy, so it is built on first use with this activity as the context.
     */
    private val sharedPreferences by lazy {
        SharedPreferencesUtils(this)
    }

    override fun layout(): Int = R.layout.activity_home_search
    override fun createView() {
        vSearch.addTextChangedListener(this)
        vSearch.setOnEditorActionListener(this)
        vClear.setOnClickListener(this)
        vCancel.setOnClickListener(this)
        vDelete.setOnClickListener(this)
        vSearch.requestFocus()
        KeyBoardUtil.showKeyboard(this, vSearch)
        val mLayoutManager = FlowLayoutManager()
        // FlowLayoutManager wraps the history chips across rows, with 5dp spacing from the
        // decoration.
        vHistoryRecycler.addItemDecoration(SpaceItemDecoration(UIUtils.dp2px(5f)))
        vHistoryRecycler.layoutManager = mLayoutManager
        mSearchFlowAdapter = SearchFlowAdapter(R.layout.item_search_flow_layout)
        vHistoryRecycler.adapter = mSearchFlowAdapter
        mSearchFlowAdapter.setOnItemClickListener(this)
        // Must come after the adapter is assigned above, because historyData writes into
        // mSearchFlowAdapter.
        historyData()

        mSearchHotTopicAdapter = SearchHotTopicAdapter(R.layout.item_search_hot_topic_layouot)
        vHotRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        vHotRecycler.adapter = mSearchHotTopicAdapter
        mSearchHotTopicAdapter.setOnItemClickListener(this)
        loadData()

        // Titles go by index, so their order has to match the fragment order in fragLists.
        val arrayFruit = Array(2) { "用户" }
        arrayFruit[0] = "用户"
        arrayFruit[1] = "动态"

        val fragLists = ArrayList<Fragment>().apply {
            add(SearchUserFragment())
            add(SearchDynamicFragment())
        }

        val myPagerAdapter = MainViewPagerAdapter(supportFragmentManager, fragLists)
        vViewPager!!.adapter = myPagerAdapter
        // The limit equals the page count (2), so both pages are created up front and kept when
        // the user switches tabs.
        vViewPager!!.offscreenPageLimit = fragLists.size
        vTabLayout!!.setViewPager(vViewPager, arrayFruit)
        vTabLayout!!.setSnapOnTabClick(true)

    }


    /**
     * 搜索历史记录
     */
    private fun historyData() {
        // A stored empty string means no history and hides the section; the !! throws if the
        // preference returns null.
        val record = sharedPreferences.searchHistoryData!!
        if (record.isNotEmpty()) {
            vSearchTitle.visibility = View.VISIBLE
            vHistoryRecycler.visibility = View.VISIBLE
            // Splitting rebuilds the list from the saved string, so "b,a" gives [b, a] with b the
            // newest.
            mSearchHistoryData = ArrayList(record.split(","))
            // The first load sets the adapter's data, and later loads replace it.
            if (mSearchFlowAdapter.data.isEmpty()) {
                mSearchFlowAdapter.setNewData(mSearchHistoryData)
            } else {
                mSearchFlowAdapter.replaceData(mSearchHistoryData!!)
            }
        } else {
            vSearchTitle.visibility = View.GONE
            vHistoryRecycler.visibility = View.GONE
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        try {
            // On success the hot section is shown only when code is 0 and topicList has items;
            // otherwise it is hidden. The failure callback only ends any refresh or load-more on
            // vRefresh and leaves the sections as they are.
            MainNetUtils.getHotTopic({ it ->

                if (it.code == 0) {
                    if (it.data.topicList.isNullOrEmpty()) {
                        vHotTitle.visibility = View.GONE
                        vHotRecycler.visibility = View.GONE
                    } else {
                        vHotTitle.visibility = View.VISIBLE
                        vHotRecycler.visibility = View.VISIBLE
                        mSearchHotTopicAdapter.setNewData(it.data.topicList as MutableList<HotTopic>)
                    }
                } else {
                    vHotTitle.visibility = View.GONE
                    vHotRecycler.visibility = View.GONE
                }
            }, { call, e ->
                vRefresh?.finishRefresh()
                vRefresh?.finishLoadMore()
            })
        } catch (e: Exception) {
            vHotTitle.visibility = View.GONE
            vHotRecycler.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Text of length 0 hides the clear button, shows the default pane, moves to the first tab
     * without animation and posts an empty SearchDataEvent.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.length == 0) {
            vClear.visibility = View.GONE
        } else {
            vClear.visibility = View.VISIBLE
        }
        if (s?.length == 0) {
            vDefaultLayout.visibility = View.VISIBLE
            vResultLayout.visibility = View.INVISIBLE
            vViewPager.setCurrentItem(0, false)
            EventBus.getDefault().post(SearchDataEvent(""))
        }
    }

    private lateinit var mSearchFlowAdapter: SearchFlowAdapter
    private lateinit var mSearchHotTopicAdapter: SearchHotTopicAdapter
    private var mSearchHistoryData: MutableList<String>? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vClear -> {
                // Emptying the field fires onTextChanged with length 0, which does the reset.
                vSearch.setText("")
            }
            R.id.vCancel -> {
                finish()
            }
            R.id.vDelete -> {
                DialogUitl.showSimpleDialog(this,
                    "确定要清空搜索历史吗？", object : DialogUitl.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {
                            // Confirming clears both the saved string and the in-memory list, then
                            // hides the history section.
                            sharedPreferences.searchHistoryData = ""
                            mSearchHistoryData?.clear()
                            mSearchFlowAdapter.replaceData(mSearchHistoryData!!)
                            vSearchTitle.visibility = View.GONE
                            vHistoryRecycler.visibility = View.GONE

                        }
                    })

            }
        }
    }

    /**
     * Always returns true, so the action is consumed. An empty query is ignored.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (vSearch.text.toString().isEmpty()) {
                return true
            }

            if (mSearchHistoryData == null) {
                mSearchHistoryData = ArrayList()
            }
            // The newest query goes first, and a repeated query is added again rather than moved.
            // With 10 entries the add makes 11, and removeAt(10) drops the oldest to get back to
            // 10. A single removal is enough because the list never holds more than ten before the
            // add.
            mSearchHistoryData?.add(0, vSearch.text.toString())
            if (mSearchHistoryData?.size!! > 10) {
                mSearchHistoryData?.removeAt(10)
            }
            sharedPreferences.searchHistoryData = mSearchHistoryData?.joinToString(",")
            // Rereads the saved string, which rebuilds mSearchHistoryData and the chips.
            historyData()
            searchData()
        }
        return true
    }

    /**
     * Checks which adapter fired. A history chip refills the field, puts the cursor at the end and
     * searches without changing the history; a hot topic opens its detail page.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mSearchFlowAdapter) {
            vSearch.setText(mSearchFlowAdapter.getItem(position))
            vSearch.setSelection(vSearch.text.toString().length)
            searchData()
        } else if (adapter == mSearchHotTopicAdapter) {
            ActivityUtils.goTopicDetail(this, mSearchHotTopicAdapter.getItem(position).topic)
        }
    }

    /**
     * Swaps to the result pane, hides the keyboard and posts the current text for the pager
     * fragments.
     */
    private fun searchData() {
        vDefaultLayout.visibility = View.INVISIBLE
        vResultLayout.visibility = View.VISIBLE
        KeyBoardUtil.hideInput(this)
        EventBus.getDefault().post(SearchDataEvent(vSearch.text.toString()))
    }


    /**
     * Hides the keyboard before the activity leaves the foreground.
     */
    override fun onPause() {
        KeyBoardUtil.hideInput(this)

        super.onPause()
    }

    override fun onDestroy() {
        KeyBoardUtil.hideInput(this)
        super.onDestroy()
    }

}
