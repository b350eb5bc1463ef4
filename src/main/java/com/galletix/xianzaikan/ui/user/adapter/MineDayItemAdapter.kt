/*
 * Shows a list of daily pictures from MineDayDetail items and turns the row at the last index into
 * a loading footer. getItemViewType gives the footer type to position itemCount - 1, and
 * createItemHolder builds a picture holder or a footer holder from that type. The footer reads the
 * adapter's loadState each time it is bound. So the item at the last index is never drawn as a
 * picture, and a caller changes the footer by setting loadState and then rebinding that row.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.bean.MineDayDetail
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage

class MineDayItemAdapter(context: Context) : AbsAdapter<MineDayDetail>(context) {
    companion object {
        const val MINE_DAY_TYPE_NORMAL = 1 // 普通布局类型
        const val MINE_DAY_TYPE_LOADING_MORE = 2 // 加载更多的布局类型
        const val MINE_DAY_STATE_LOADING = 3 // 正在加载
        const val MINE_DAY_STATE_LOADING_COMPLETE = 4 // 加载完毕
    }
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var context: Context = context
    /**
     * Read by the footer holder on each bind. bindView reacts only to the two MINE_DAY_STATE
     * values, so the default 2 leaves the footer views as they were.
     */
    var loadState: Int = MINE_DAY_TYPE_LOADING_MORE

    override fun createItemHolder(viewType: Int): ItemHolder<MineDayDetail> {
        if (viewType == MINE_DAY_TYPE_NORMAL) {
            return MineDayViewHolder(mContext)
        } else {
            // The holder starts with loadState and reads the adapter's current one on each bind.
            return MineDayLoadHolder(mContext, loadState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 items, positions 0 to 3 are pictures and 4 is the footer; with a single item,
        // position 0 is the footer and no picture shows.
        return if (position == itemCount - 1) MINE_DAY_TYPE_LOADING_MORE else MINE_DAY_TYPE_NORMAL
    }

    class MineDayViewHolder(var context: Context) : ItemHolder<MineDayDetail>(context) {
        private lateinit var iv_movie: ImageView

        override fun init() {
            super.init()
            iv_movie = itemView.findViewById(R.id.mine_day_item_image)
        }

        override fun bindView(movie: MineDayDetail?, position: Int) {
            iv_movie.loadRoundImage(movie?.dailyPictureUrl, 16, R.mipmap.day_default)
        }

        override fun getLayoutId(): Int = R.layout.item_mine_day

    }

    class MineDayLoadHolder(var context: Context, var loadState: Int) : ItemHolder<MineDayDetail>(context) {
        private lateinit var loadingView: SpinKitView
        private lateinit var loadingText: TextView

        override fun init() {
            super.init()
            loadingView = itemView.findViewById(R.id.progressBar)
            loadingText = itemView.findViewById(R.id.loadingText)
        }

        override fun bindView(movie: MineDayDetail?, position: Int) {
            // Reading the adapter's value here, rather than the constructor argument, lets a
            // recycled footer holder follow loadState changes made after it was created; the cast
            // needs the holder to belong to a MineDayItemAdapter.
            loadState = (adapter as MineDayItemAdapter).loadState
            if (loadState == MINE_DAY_STATE_LOADING) {
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.VISIBLE
                // A fresh FadingCircle drawable is set on every bind in the loading state, and
                // both states clear the text.
                loadingView.indeterminateDrawable = FadingCircle()
                loadingText.text = ""
            } else if(loadState == MINE_DAY_STATE_LOADING_COMPLETE){
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                loadingText.text = ""
            }
        }

        override fun getLayoutId(): Int = R.layout.item_loading_more

    }

    override fun getItemCount(): Int {
        // An empty list gives 0 rows and so no footer; a null list makes !! throw a
        // NullPointerException.
        return getData()?.size!!
    }

    /**
     * Same number as getItemCount, but null rather than an exception when there is no data.
     */
    fun getRealLastPosition(): Int? {
        return getData()?.size
    }

}
