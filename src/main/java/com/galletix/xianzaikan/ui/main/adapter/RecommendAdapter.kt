package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 首页 每日推荐: poster and name of each film, with its exclusive badge; a card opens the film.
 */
class RecommendAdapter(
    val homeAdapter: HomeMainAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.setText(R.id.movieName, item.movieName)
        holder.getView<ImageView>(R.id.rankingImage).loadImageWithHolder(item.moviePoster, R.mipmap.day_default)
        showExclusive(holder, item)
        holder.setOnClickListener(R.id.rootCard) { ActivityUtils.goMovie(homeAdapter.context, item.movieId.toString()) }
    }
}

/** The exclusive badge shows the tag text of a film marked exclusiveBroadcast 1 that has one. */
internal fun showExclusive(holder: ViewHolder, item: MainObjectItemData) {
    if (item.exclusiveBroadcast == 1 && !item.soleTagIdStr.isNullOrEmpty()) {
        holder.setText(R.id.exclusiveBroadcast, item.soleTagIdStr)
        holder.setVisible(R.id.exclusiveBroadcast, true)
    } else {
        holder.setVisible(R.id.exclusiveBroadcast, false)
    }
}
