/*
 * Fills each album card with a movie's description, name and poster, shows an exclusive-broadcast
 * tag when it applies, and passes clicks to a HomeMainAlbumClickListener. The listener reaches
 * back through this adapter to homeAdapter's context and to dataItem's movieAlbumId, so both must
 * be set when the adapter is built.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 首页 影片专辑
 */
class HomeMainAlbumAdapter(
    val homeAdapter: HomeMainAdapter,
    val dataItem: MainObjectItem,
    val tempList: List<MainObjectItemData>,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) :
    CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {
    override fun convert(holderThemeItem: ViewHolder?, movieAlbumModelItem: MainObjectItemData?, positionOne: Int) {
        holderThemeItem?.setText(R.id.movieDesc, movieAlbumModelItem?.movieDescription) //影片描述
        holderThemeItem?.setText(R.id.movieTitle, movieAlbumModelItem?.movieName) //影片名字
        holderThemeItem?.getView<ImageView?>(R.id.rankingImage)
            ?.loadImageWithHolder(movieAlbumModelItem?.moviePoster, R.mipmap.day_default)   //影片海报
        // The tag appears only when exclusiveBroadcast is 1 and soleTagIdStr has text. Otherwise
        // it is hidden explicitly, because a recycled holder may still show the tag from an
        // earlier item.
        if (movieAlbumModelItem != null && movieAlbumModelItem.exclusiveBroadcast == 1 && !movieAlbumModelItem.soleTagIdStr.isNullOrEmpty()) {
            holderThemeItem?.setText(R.id.exclusiveBroadcast, movieAlbumModelItem.soleTagIdStr)//独播文案
            holderThemeItem?.setVisible(R.id.exclusiveBroadcast, true)
        } else {
            holderThemeItem?.setVisible(R.id.exclusiveBroadcast, false)
        }
        // The item may be null here, and in that case the listener matches no branch and does
        // nothing.
        holderThemeItem?.setOnClickListener(R.id.rootCard, HomeMainAlbumClickListener(this, movieAlbumModelItem))

    }



}
