/*
 * Binds one ranking list. Each entry shows its title, poster, star score and an exclusive tag when
 * flagged, and a tap opens the ranking movie page with the movie id and name. Positions 0 to 2 get
 * a rank badge image; all later positions hide the badge.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 单个排行榜adapter
 */
class RankAdapter(private val homeAdapter: HomeMainAdapter, private val dataItem: MainObjectItem, context: Context?, layoutId: Int, data: MutableList<MainObjectItemData>) :
        CommonAdapter<MainObjectItemData>(context, layoutId, data) {
    override fun convert(holderRank: ViewHolder, rankDataItem: MainObjectItemData, position: Int) {
        holderRank.setText(R.id.movieTitle, rankDataItem.movieName)
       val rankImage = holderRank.getView<View>(R.id.rankingImage)
        loadImageWithHolder(rankImage as ImageView, rankDataItem.moviePoster, R.mipmap.day_default)
        holderRank.setText(R.id.movieFen, rankDataItem.star.toString())
        // Only the flag decides visibility here; the tag text itself is not checked. Any value
        // other than 1 hides the tag.
        if (rankDataItem.exclusiveBroadcast == 1) {
            holderRank.setText(R.id.exclusiveBroadcast, rankDataItem.soleTagIdStr)
            holderRank.setVisible(R.id.exclusiveBroadcast, true)
        } else {
            holderRank.setVisible(R.id.exclusiveBroadcast, false)
        }
        holderRank.setOnClickListener(R.id.rootCard) {
            ActivityUtils.goXZPHMovie(homeAdapter.context, rankDataItem.movieId.toString(), rankDataItem.movieName)
        }
        // position is the adapter position passed to convert, so positions 0, 1 and 2 get the one,
        // two and three badges. Every other position hides the badge, which also clears a badge
        // left on a recycled view.
        when (position) {
            0 -> {
                holderRank.getView<ImageView>(R.id.lable).setImageResource(R.mipmap.icon_lable_one)
                holderRank.setVisible(R.id.lable, true)
            }
            1 -> {
                holderRank.getView<ImageView>(R.id.lable).setImageResource(R.mipmap.icon_lable_two)
                holderRank.setVisible(R.id.lable, true)
            }
            2 -> {
                holderRank.getView<ImageView>(R.id.lable).setImageResource(R.mipmap.icon_lable_three)
                holderRank.setVisible(R.id.lable, true)
            }
            else -> {
                holderRank.setVisible(R.id.lable, false)
            }
        }
    }
}
