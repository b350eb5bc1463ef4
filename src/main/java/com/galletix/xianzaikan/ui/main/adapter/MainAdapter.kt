/*
 * Shows a scrolling list of movie cards followed by one extra footer row that reports paging
 * state. getItemCount adds one slot to the movie count, getItemViewType marks that last slot as
 * the footer, and onCreateViewHolder inflates the card or footer layout to match. onBindViewHolder
 * fills a card by purchase state, either play and progress controls or a price button, or fills
 * the footer from loadState. loadState is a public field read only at bind time, so a new value
 * shows once the footer row is bound again. Card clicks go to the ItemClickListener with the row
 * position and the clicked view.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.Movy
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.utils.Utils

/**
 * The list passed in is stored as data without copying, so later changes to that list become the
 * rows shown.
 */
class MainAdapter(context: Context, movies: MutableList<Movy>,
                  itemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every holder that
     * onCreateViewHolder inflates.
     */
    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    var context: Context?
    var data: MutableList<Movy>?
    var loadState: Int = STATE_LOADING_COMPLETE
    /**
     * Click handlers read this field when a click happens, so a listener set later through
     * setOnItemClickListener also applies to rows that are already bound.
     */
    private var itemClickListener: ItemClickListener? = itemClickListener

    companion object {
        /**
         * 首页资源类型
         */
        const val TYPE_NORMAL = 1
        /**
         * 更多数据
         */
        const val TYPE_LOADING_MORE = 2
        /**
         * 正在加载中
         */
        const val STATE_LOADING = 1
        /**
         * 加载完成
         */
        const val STATE_LOADING_COMPLETE = 2
    }

    init {
        this.data = movies
        this.context = context
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 当前item的分类
     */
    override fun getItemViewType(position: Int): Int {
        // With 3 movies itemCount is 4, so positions 0 to 2 are TYPE_NORMAL and position 3 is the
        // footer. With an empty list, position 0 is the footer.
        return if (position == itemCount - 1) {
            TYPE_LOADING_MORE
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * 创建Viewholder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_NORMAL gets the loading footer layout.
        return if (viewType == TYPE_NORMAL) {
            layoutInflater?.inflate(R.layout.item_card_main, parent, false)?.let { MainViewHolder(it) }!!
        } else {
            layoutInflater?.inflate(R.layout.item_loading_more, parent, false)?.let { LoadingMoreHolder(it) }!!
        }
    }

    /**
     * 全部数量
     */
    override fun getItemCount(): Int {
        // The extra slot is the footer, so the footer's index always equals data.size.
        return data?.size?.plus(1)!!
    }

    /**
     * 真实的列表长度
     */
    fun getRealLastPosition(): Int? {
        // Returns the movie count, which is also the footer's position. The last movie sits at one
        // less.
        return data?.size
    }


    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // Only the footer position equals data.size, so a card position is always a valid list
            // index here.
            val movy = data?.get(position)

            // Only isPurchase equal to 1 takes the purchased path. Any other value shows the
            // price.
            if (movy?.isPurchase == 1) {
                //已经购买了这剧
                holder.buyView.visibility = View.GONE
                holder.timeView.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
                holder.playView.visibility = View.VISIBLE
                // A watchProgress of 40 gives the text 观看进度40%.
                holder.progress.text = "观看进度" + movy.watchProgress.toString() + "%"

            } else {
                holder.buyView.visibility = View.VISIBLE
                // filmPrice is passed through ConvertUtils.RMBFen2Yuan before the 元购买 suffix is
                // added.
                holder.buyView.text = "${movy?.let { ConvertUtils.RMBFen2Yuan(it.filmPrice) }}元购买"
                holder.timeView.visibility = View.VISIBLE
                holder.progress.visibility = View.GONE
                holder.playView.visibility = View.GONE
            }

            //首页推荐海报
            holder.imageCover.loadImageWithHolder(movy?.posterUrl, R.mipmap.default_cover_img)
            //导演名
            holder.directorName.text = movy?.director
            //电影标题
            holder.movieTitle.text = movy?.movieName
            //简介
            holder.hint.text = movy?.shortDescription
            //电影时长
            holder.timeView.text = Utils.secondToTime(movy?.filmLength!!)

            // The score string is split at the dot into two halves. "8.5" gives "8" and "5", "9"
            // gives "9" and an empty right half, and a null score leaves both halves empty.
            var spiltRes = movy?.score?.split(".")
            //评分
            holder.leftNum.text = if (spiltRes?.get(0) != null) spiltRes?.get(0) else ""
            holder.rightNum.text = spiltRes?.getOrNull(1) ?: ""
            // Handlers are only attached if a listener exists at bind time.
            if (itemClickListener != null) {
                //item监听器
                holder.itemView.setOnClickListener {
                    if (itemClickListener!=null){
                        itemClickListener!!.onItemClick(position, it)
                    }else{
                        throw NullPointerException()
                    }
                }
                holder.playView.setOnClickListener {
                    if (itemClickListener!=null){
                        itemClickListener!!.onItemClick(position, it)
                    }else{
                        throw NullPointerException()
                    }
                }
                holder.progress.setOnClickListener {
                    if (itemClickListener!=null){
                        itemClickListener!!.onItemClick(position, it)
                    }else{
                        throw NullPointerException()
                    }
                }
                holder.buyView.setOnClickListener {
                    if (itemClickListener!=null){
                        itemClickListener!!.onItemClick(position, it)
                    }else{
                        throw NullPointerException()
                    }
                }
            }
        } else if (holder is LoadingMoreHolder) {
            // Any other loadState value leaves the footer views as they were last bound.
            when (loadState) {
                //加载中，请等待
                STATE_LOADING -> {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.VISIBLE
                    // Each bind in the loading state gives the spinner a new FadingCircle
                    // drawable.
                    val doubleBounce = FadingCircle()
                    holder.loadingView.indeterminateDrawable = doubleBounce
                    holder.loadingText.text = "正在加载..."
                }
                //已经全部加载完毕
                STATE_LOADING_COMPLETE -> {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.GONE
                    holder.loadingText.text = "已经没有数据了"
                }
            }
        }
    }

    /**
     * Each view is looked up once, when the holder is created, and then reused on every bind.
     */
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //首页推荐海报
        val imageCover: ImageView = itemView.findViewById(R.id.imageCover)
        //简介
        val hint: TextView = itemView.findViewById(R.id.hint)
        //电影标题
        val movieTitle: TextView = itemView.findViewById(R.id.movieTitle)
        //导演名
        val directorName: TextView = itemView.findViewById(R.id.directorName)
        //观看进度
        val progress: TextView = itemView.findViewById(R.id.progress)
        //播放按钮
        val playView: ImageView = itemView.findViewById(R.id.playView)
        //购买按钮
        val buyView: TextView = itemView.findViewById(R.id.buyView)
        //评分左半部分
        val leftNum: TextView = itemView.findViewById(R.id.leftNum)
        //评分右半部分
        val rightNum: TextView = itemView.findViewById(R.id.rightNum)
        //当前电影时长
        val timeView: TextView = itemView.findViewById(R.id.timeView)
    }

    /**
     * Holder for the single footer row: a spinner and a status text, both shown or hidden by
     * loadState.
     */
    class LoadingMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //        上拉时的加载更多界面
        /**
         * 加载更多loading圆圈
         */
        val loadingView = itemView.findViewById<SpinKitView>(R.id.progressBar)

        /**
         * 加载更多文本提示
         */
        val loadingText = itemView.findViewById<TextView>(R.id.loadingText)
    }

}
