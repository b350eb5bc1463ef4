/*
 * Binds each movie entry into a card that shows the horizontal poster, name, update text and
 * description. A tap on the card opens the movie page with the movie id. Taps for which
 * ClickUtils.isFastClick returns true are dropped before any navigation happens.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class MovieAdapter(private val homeAdapter: HomeMainAdapter, private val dataItem:MainObjectItem, context: Context, layoutId: Int, data: MutableList<MainObjectItemData>) :  CommonAdapter<MainObjectItemData>(context, layoutId, data) {
    override fun convert(holderItem: ViewHolder, movieAlbumModelItem: MainObjectItemData, position: Int) {
        val movieImage = holderItem.getView<ImageView>(R.id.vImage)
        loadImageWithHolder(movieImage, movieAlbumModelItem.horizontalPoster, R.mipmap.default_cover_img)
        holderItem.setText(R.id.movie_name, movieAlbumModelItem.movieName)
        // A null updateText is replaced by an empty string before it is set, so the update view
        // always receives a non-null value and a recycled card gets its text overwritten.
        var updateText=movieAlbumModelItem.updateText
        if (updateText==null){
            updateText=""
        }
        holderItem.setText(R.id.vUpdate, updateText)
        holderItem.setText(R.id.description, movieAlbumModelItem.movieDescription)
        holderItem.setOnClickListener(R.id.rootCard, View.OnClickListener {
            if (ClickUtils.isFastClick()) {
                return@OnClickListener
            }
            ActivityUtils.goMovie(mContext, movieAlbumModelItem.movieId.toString())
        })
    }
}
