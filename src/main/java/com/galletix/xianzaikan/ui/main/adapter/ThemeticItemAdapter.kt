/*
 * convert, called by CommonAdapter for each row, writes movieName and movieDescription and loads
 * moviePoster with day_default as holder image. It then runs showExclusive on the holder and item
 * and installs the rootCard click, which picks the page to open.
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
 * 云影院 主题专辑: poster, name and description of each entry. An album film opens the album; a
 * hall opens its page by hall type (1 and 3 cloud hall, 2 class hall, 4 and 5 exhibition).
 */
class ThemeticItemAdapter(
    val parentAdapter: HomeYunViewsAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.setText(R.id.movieTitle, item.movieName)
        holder.setText(R.id.movieDesc, item.movieDescription)
        holder.getView<ImageView>(R.id.rankingImage).loadImageWithHolder(item.moviePoster, R.mipmap.day_default)
        showExclusive(holder, item)
        holder.setOnClickListener(R.id.rootCard) {
            val context = parentAdapter.context
            val hallId = item.screenHallId.toString()
            // Branches are tried top to bottom and the first match wins. An item with
            // movieUsefulness 1 and hallType 2 opens the album, not the class hall. A hallType of
            // 0 or 6, with movieUsefulness other than 1, matches no branch, so the tap does
            // nothing.
            when {
                // The album id comes from dataItem, the section this adapter was built for, while
                // the film id and name come from the tapped item.
                item.movieUsefulness == 1 ->
                    ActivityUtils.goAlbum(context, item.movieId.toString(), item.movieName, dataItem.movieAlbumId.toString())
                item.hallType == 1 || item.hallType == 3 -> ActivityUtils.goYunDetails(context, hallId, item.screenHallUrl)
                item.hallType == 2 -> ActivityUtils.goDSKDetails(context, hallId, item.screenHallUrl)
                item.hallType == 4 || item.hallType == 5 -> ActivityUtils.goZYDetails(context, hallId, item.screenHallUrl)
            }
        }
    }
}
