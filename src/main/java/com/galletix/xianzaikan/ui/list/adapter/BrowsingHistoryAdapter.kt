/*
 * Shows a list of play records followed by one extra footer row that reflects the loading state.
 * getItemCount reports one more than the data size, and getItemViewType makes the last position
 * the footer. onCreateViewHolder inflates a record row or the footer by type, and onBindViewHolder
 * fills it. For example, 3 records give a count of 4: positions 0 to 2 are records and position 3
 * is the footer. Callers change data or loadState and must notify the adapter for the rows to
 * redraw.
 */
package com.galletix.xianzaikan.ui.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.PlayRecord
import com.galletix.xianzaikan.ui.order.adapter.OnItemClickListener
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.utils.Utils
import com.tencent.liteav.demo.play.utils.TCTimeUtils

/**
 * RecyclerView 分页加载更多数据，的 recyclerView 的 适配器
 */
class BrowsingHistoryAdapter(context: Context?, movies: List<PlayRecord>) : RecyclerView.Adapter<ViewHolder?>() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Filled from the constructor list; if it is replaced later, the adapter must be notified.
     */
    var data: List<PlayRecord>?
    var context: Context?
    var loadState = STATE_LOADING_COMPLETE
    private var itemClickListener: OnItemClickListener<PlayRecord>? = null
    /**
     * The listener is attached during binding, so only rows bound after this call respond to
     * clicks.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener<PlayRecord>) {
        this.itemClickListener = itemClickListener
    }

    companion object {
        /*数据状态*/
        const val STATE_LOADING = 1 // 加载中
        const val STATE_LOADING_COMPLETE = 2 // 加载完成
        /*条目类型*/
        const val TYPE_NORMAL = 1//普通条目
        const val TYPE_LOADING_MORE = 2//加载更多条目
    }

    /**
     * The footer is always the last position; with empty data the count is 1 and position 0 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) TYPE_LOADING_MORE else TYPE_NORMAL
    }

    /**
     * Any view type other than TYPE_NORMAL gets the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = if (viewType == TYPE_NORMAL) {
            layoutInflater?.inflate(R.layout.item_browsing_history, parent, false)?.let { BrowsingHistoryViewHolder(it) }!!
        } else {
            // 底部的加载提示的 item 条目
            layoutInflater?.inflate(R.layout.item_loading_more, parent, false)?.let { LoadingMoreHolder(it) }!!
        }
        return holder
    }

    /**
     * For example, 5 records give 6 rows, the last of which is the footer.
     */
    override fun getItemCount(): Int {
        // 加 1 是表示底部多一个 加载更多的进度条
        return data?.size?.plus(1)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is BrowsingHistoryViewHolder) {
            val data = this.data
            // The position indexes data directly because the footer comes after all records.
            val trailer = data?.get(position);
            // 显示电影名 称
            holder.tv_movie_name.text = trailer?.movieName;
            // 显示电影 海报
            holder.iv_movie.loadImageWithHolder(trailer?.moviePoster, R.mipmap.day_default)
            // 观看的时间 秒 -》 转换函数时间格式
            holder.tv_time.text = trailer?.watchSeconds?.let { TCTimeUtils.formattedTime(it) }
            // 播放进度
            holder.progress_bar.progress = trailer?.watchProgress?.toInt()!!
            // 常用的工具类，秒 -》 转换函数
            holder.tv_movie_time.text = Utils.secondToTime(trailer.movieLength)
            // 评分
            holder.movieFen.text = trailer.star.toString()
            // 类型
            holder.tv_movie_type.text = trailer.movieTypes
            if (itemClickListener != null) {
                // The handler keeps this bind's record and position and passes both to
                // onItemClick.
                val itemData = trailer;
                holder.itemView.setOnClickListener { v ->
                    if (itemData != null) {
                        itemClickListener!!.onItemClick(position, v, itemData)
                    }
                }
            }
        } else if (holder is LoadingMoreHolder) {
            // While loading, both the spinner and the text show, and the spinner gets a
            // FadingCircle drawable.
            if (loadState == STATE_LOADING) {
                holder.loadingText.visibility = View.VISIBLE
                holder.loadingView.visibility = View.VISIBLE
                holder.loadingView.setIndeterminateDrawable(FadingCircle())
                //正在加载（在 RecyclerView 的 底部，显示“正在加载”的提示）
                holder.loadingText.text = "正在加载..."
            } else if (loadState == STATE_LOADING_COMPLETE) {
                // Once loading is complete, the spinner is removed from the layout with GONE and
                // only the no-more-data text remains.
                holder.loadingText.visibility = View.VISIBLE
                holder.loadingView.visibility = View.GONE
                //已经没有数据了（在 RecyclerView 的 底部，显示“已经没有数据了”的提示）
                holder.loadingText.text = "已经没有数据了"
            }
        }
    }


    /**
     * Looks up the record row's views once per inflated view so that binding can reuse them.
     */
    class BrowsingHistoryViewHolder(itemView: View) : ViewHolder(itemView) {
        val iv_movie: ImageView = itemView.findViewById(R.id.iv_movie)
        val tv_movie_name: TextView = itemView.findViewById(R.id.tv_movie_name)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
        var progress_bar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        var tv_movie_time: TextView = itemView.findViewById(R.id.tv_movie_time)
        var movieFen: TextView = itemView.findViewById(R.id.movieFen)
        var tv_movie_type: TextView = itemView.findViewById(R.id.tv_movie_type)
    }

    /**
     * Holds the spinner and text from item_loading_more.
     */
    class LoadingMoreHolder(itemView: View) : ViewHolder(itemView) {
        val loadingView = itemView.findViewById<SpinKitView>(R.id.progressBar)
        val loadingText = itemView.findViewById<TextView>(R.id.loadingText)
    }

    /**
     * 构造函数
     */
    init {
        // This one inflater serves both row types.
        this.layoutInflater = LayoutInflater.from(context)
        this.context = context
        this.data = movies

    }
}
