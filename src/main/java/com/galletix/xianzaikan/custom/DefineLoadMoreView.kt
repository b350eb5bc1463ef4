/*
 * Carries out SwipeRecyclerView's LoadMoreView callbacks by switching its own visibility, the
 * spinner and the message text. It keeps the listener passed to onWaitToLoadMore so that a tap on
 * the footer can start the next load.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Footer of a SwipeRecyclerView that loads more: a spinner while loading, then a message
 * ("no data", "no more", an error, or "tap to load more").
 */
class DefineLoadMoreView(context: Context?) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar: ProgressBar
    private val message: TextView
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        // Stays hidden until the list reports a loading state.
        visibility = GONE
        // 12 dp of vertical padding, converted to pixels.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        LayoutInflater.from(context).inflate(R.layout.support_recycler_view_load_more, this)
        progressBar = findViewById(R.id.progress_bar)
        message = findViewById(R.id.tv_load_more_message)
        setOnClickListener(this)
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        message.visibility = VISIBLE
        message.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = VISIBLE
            progressBar.visibility = GONE
            message.visibility = VISIBLE
            message.text = if (dataEmpty) "暂无数据" else "没有更多了"
            // Dropping the listener makes later taps do nothing.
            loadMoreListener = null
        } else {
            // INVISIBLE, unlike GONE, keeps the footer's space in the list while it is hidden.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        // The stored listener is what onClick needs before a tap can start a load.
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        progressBar.visibility = GONE
        message.visibility = VISIBLE
        message.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        message.visibility = VISIBLE
        // A null errorMessage leaves the message empty. The listener is not cleared here, so one
        // kept from an earlier onWaitToLoadMore still lets a tap start a load.
        message.text = errorMessage
    }

    override fun onClick(v: View?) {
        // Only a footer waiting for a tap loads on click; while loading or finished it does nothing.
        if (loadMoreListener != null && progressBar.visibility != VISIBLE) {
            // onLoading shows the spinner first, so a second tap during the load fails the check
            // above.
            onLoading()
            loadMoreListener?.onLoadMore()
        }
    }
}
