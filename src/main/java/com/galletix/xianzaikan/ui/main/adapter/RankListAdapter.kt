/*
 * Lists ranked movies with one row per item and no footer row. Each row shows the title and the
 * poster, and its rating bar is set from rankSort. Tapping a row opens that movie through
 * ActivityUtils.goMovie, using its id as a string and the context kept from the constructor.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieRankItemModel
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

/**
 * The given list is stored as data by reference, so later changes to it become the rows.
 */
class RankListAdapter(context: Context, data: MutableList<MovieRankItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    var context: Context?
    var data: MutableList<MovieRankItemModel>?
    var loadState: Int = 2

    init {
        this.data = data
        this.context = context
    }


    /**
     * 创建Viewholder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return layoutInflater?.inflate(R.layout.item_ranking_list, parent, false)?.let { RankSubHolder(it) }!!
    }

    /**
     * 榜单列表数量
     */
    override fun getItemCount(): Int {
        // The count is exactly the list size, with no extra footer slot as MainAdapter has.
        return data?.size!!
    }


    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click handler captures datum, so a tap opens the movie that was bound at this
        // position.
        var datum = data?.get(position)
        if (holder is RankSubHolder) {
                //电影标题
                holder.movieTitle?.text = datum?.movieName

                //海报
                 holder.rankingImage?.loadImageWithHolder(datum?.moviePoster, R.mipmap.day_default)

                //评分
                holder.ratingBar?.progress = datum?.rankSort!!

            holder.itemView.setOnClickListener {
                var movieId = datum!!.movieId.toString()
                var intent = Intent()
                // Navigation happens only when context is non-null. The movie id is converted to a
                // string first.
                context?.let { ActivityUtils.goMovie(it, movieId) }
            }
        }
    }

/**
 * 榜单下的电影项
 *
 * @param itemView View
 */
class RankSubHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //评分条
    var ratingBar: RatingBar? = itemView.findViewById(R.id.ratingBar)

    //海报
    var rankingImage: ImageView? = itemView.findViewById(R.id.rankingImage)

    //电影标题
    var movieTitle: TextView? = itemView.findViewById(R.id.movieTitle)
}

}
