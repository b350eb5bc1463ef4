/*
 * Shows a scrollable list of hot topics under a fixed-height header, loads it once from the
 * network when the view is built, and opens a topic's detail screen when a row is tapped.
 * createView sets up the toolbar, turns off refresh and load-more, attaches the adapter and
 * header, adds a scroll listener, then calls loadData. As the list scrolls, getScrollYDistance
 * estimates the offset and the listener fades the top bar to white. A failed, non-zero or empty
 * response shows an empty view instead of rows.
 */
package com.galletix.xianzaikan.ui.topic

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.home.adapter.HomeMainHotTopicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import kotlinx.android.synthetic.main.activity_hot_topic.*

class HotTopicActivity : BaseActivity(), OnItemClickListener {

    // Row heights keyed by adapter position. A height is stored only while that row is the first
    // visible child, and SparseIntArray returns 0 for missing keys, so rows that were never first
    // add nothing to the offset.
    private val mRecyclerItemHeight = SparseIntArray()

    private lateinit var mHomeMainHotTopicAdapter:HomeMainHotTopicAdapter

    override fun layout(): Int {
        return R.layout.activity_hot_topic
    }

    override fun createView() {
        topBar.setBackgroundColor(getColor(R.color.transparent))
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.btn_back_play)
        backView.setOnClickListener{
            finish()
        }

        vRefresh.setEnableRefresh(false)
        vRefresh.setEnableLoadMore(false)

        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        mHomeMainHotTopicAdapter = HomeMainHotTopicAdapter(R.layout.item_hot_topic, true)
        vRecyclerView.adapter = mHomeMainHotTopicAdapter

        val topView = layoutInflater.inflate(R.layout.header_hot_topic, null)
        // The header is fixed at 188dp, the same value that onScrolled subtracts from the header
        // height.
        topView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(188f))
        mHomeMainHotTopicAdapter.addHeaderView(topView)
        mHomeMainHotTopicAdapter.setOnItemClickListener(this)

        vRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollYDistance = getScrollYDistance()
                // Once the header is laid out at 188dp, this threshold is 0, so the bar starts to
                // fade as soon as the list has any offset.
                if (scrollYDistance > topView.height - UIUtils.dp2px(188f)) {
                    // Example: with a 500px header and a 250px offset, alpha is 0.5, so a = (255 *
                    // 0.5).toInt() = 127. Alpha is capped at 1, so a never exceeds 255.
                    var alpha = getScrollYDistance().toFloat() / topView.height.toFloat()
                    if (alpha > 1) {
                        alpha = 1f
                    }
                    val a = (255 * alpha).toInt()
                    topBar.setBackgroundColor(Color.argb(a, 255, 255, 255));
                    backView.setImageResource(R.mipmap.back_title)
                } else if (scrollYDistance <= topView.height - UIUtils.dp2px(188f)) {
                    topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    backView.setImageResource(R.mipmap.btn_back_play)
                }
            }
        })
        loadData()
    }

    private fun loadData() {
        try {
            MainNetUtils.getHotTopic({
                // Only code 0 is taken as success. Any other code, and the failure callback, show
                // the empty view.
                if (it.code == 0) {
                    val topicList = it.data.topicList
                    if (topicList != null && topicList.isNotEmpty()) {
                        mHomeMainHotTopicAdapter.setNewData(topicList)
                    } else {
                        setEmpty()
                    }
                } else {
                    setEmpty()
                }
            }, { call, exception ->
                setEmpty()
            })
        } catch (e: Exception) {
            // Catches exceptions thrown while the request is being started. Errors reported later
            // arrive through the failure lambda.
            setEmpty()
        }
    }

    private fun setEmpty() {
        val emptyView = CustomEmptyView(getActivity())
        emptyView.setEmptyContent("暂无话题")
        emptyView.setEmptyImage(getActivity()?.getDrawable(R.mipmap.default_topic))
        mHomeMainHotTopicAdapter.setEmptyView(emptyView)
    }

    /** Vertical scroll offset: cached heights of the items above the first visible one plus its hidden part. */
    fun getScrollYDistance(): Int {
        val position = (vRecyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        var itemHeight = 0
        val firstVisiableChildView: View? = vRecyclerView.layoutManager!!.getChildAt(0)!!
        if (firstVisiableChildView != null)  {
            itemHeight = firstVisiableChildView.height
            // Example: the first visible position is 2 with its top at -40, and the cached heights
            // for positions 0 and 1 are 300 and 120. The result is 40 + 300 + 120 = 460.
            var minus = -firstVisiableChildView.top
            mRecyclerItemHeight.put(position, itemHeight);
            for (i in 0 until position) {
                minus += mRecyclerItemHeight.get(i)
            }
            return minus
        }
        return itemHeight;
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail screen with the topic field of the adapter item at the clicked
        // position.
        ActivityUtils.goTopicDetail(this@HotTopicActivity, mHomeMainHotTopicAdapter.getItem(position).topic)
    }
}
