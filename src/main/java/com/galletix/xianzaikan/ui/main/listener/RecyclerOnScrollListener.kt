/*
 * Calls onLoadMore when scrolling stops with the last item fully visible, but only if the latest
 * scroll step moved toward the end. onScrolled records the direction on every step, and
 * onScrollStateChanged reads it once the list is idle.
 */
package com.galletix.xianzaikan.ui.main.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    /**
     * 是否向上滑动
     */
    private var isSlidingUpward = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The cast requires a LinearLayoutManager or a subclass of it, such as GridLayoutManager.
        val manager = recyclerView.layoutManager as LinearLayoutManager?
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的ItemPosition
            val lastVisibleItem =
                manager!!.findLastCompletelyVisibleItemPosition()
            val totalItemCount = manager!!.getItemCount()
            // 判断是否滑动到了最后一个item，并且是向上滑动
            if (lastVisibleItem == totalItemCount - 1 && isSlidingUpward) {
                //加载更多
                onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 大于0表示正在向上滑动，小于等于0表示停止或向下滑动
        isSlidingUpward = dy > 0
    }

    /**
     * 加载更多回调
     */
    abstract fun onLoadMore()
}
