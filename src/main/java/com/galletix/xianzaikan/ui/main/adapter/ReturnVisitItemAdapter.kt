/*
 * Binds each MainObjectItemData row to one card. CommonAdapter calls convert for every row it
 * binds, and convert writes the film name, loads the poster with the day_default mipmap as holder
 * image, and sets the card's click.
 */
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
 * 云影院 回访: poster and name of each film shown again; a card opens the film.
 */
class ReturnVisitItemAdapter(
    val parentAdapter: HomeYunViewsAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.setText(R.id.movieName, item.movieName)
        holder.getView<ImageView>(R.id.rankingImage).loadImageWithHolder(item.moviePoster, R.mipmap.day_default)
        // The context is read from parentAdapter when the card is tapped, not taken from the
        // context this adapter was built with. movieId reaches goMovie as its toString text.
        holder.setOnClickListener(R.id.rootCard) { ActivityUtils.goMovie(parentAdapter.context, item.movieId.toString()) }
    }
}
