/*
 * Binds each album entry into a card with its poster, title and an optional exclusive tag, and
 * sends a tap on the card to one of several detail screens. The screen is chosen first by
 * movieUsefulness and then by hallType. The parent HomeMainAdapter supplies the context used to
 * start each screen, and dataItem supplies the album id that is passed along with the movie.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class AlbumAdapter(private val homeAdapter: HomeMainAdapter, private val dataItem:MainObjectItem,context: Context, layoutId: Int, data: MutableList<MainObjectItemData>) :  CommonAdapter<MainObjectItemData>(context, layoutId, data) {
    override fun convert(holderItem: ViewHolder, movieAlbumModelItem: MainObjectItemData, position: Int) {
        val movieImage = holderItem.getView<View>(R.id.rankingImage)
        loadImageWithHolder(movieImage as ImageView, movieAlbumModelItem.moviePoster,R.mipmap.day_default)
        holderItem.setText(R.id.movieTitle, movieAlbumModelItem.movieName)
        // The tag shows only when the flag equals 1 and the tag text is non-empty. The else branch
        // hides it, so a recycled holder does not keep a tag from an earlier item.
        if (movieAlbumModelItem.exclusiveBroadcast == 1 && !TextUtils.isEmpty(movieAlbumModelItem.soleTagIdStr)) {
            holderItem.setText(R.id.exclusiveBroadcast, movieAlbumModelItem.soleTagIdStr)
            holderItem.setVisible(R.id.exclusiveBroadcast, true)
        } else {
            holderItem.setVisible(R.id.exclusiveBroadcast, false)
        }
        holderItem.setOnClickListener(R.id.rootCard) {
            // A movieUsefulness of 1 opens the album page with the movie id, the movie name and
            // the parent's movieAlbumId. Any other value falls through to routing by hallType.
            if (1 == movieAlbumModelItem.movieUsefulness) {
                ActivityUtils.goAlbum(homeAdapter.context, movieAlbumModelItem.movieId.toString(), movieAlbumModelItem.movieName, dataItem.movieAlbumId.toString())
            } else {
                // hallType 1 and 3 share one screen, and 4 and 5 share another. Any hallType not
                // handled here leaves the tap with no effect.
                if (1 == movieAlbumModelItem.hallType || 3 == movieAlbumModelItem.hallType) {
                    ActivityUtils.goYunDetails(homeAdapter.context,movieAlbumModelItem.screenHallId.toString(), movieAlbumModelItem.screenHallUrl)
                } else if (2 == movieAlbumModelItem.hallType) {//大师课
                    ActivityUtils.goDSKDetails(homeAdapter.context, movieAlbumModelItem.screenHallId.toString(), movieAlbumModelItem.screenHallUrl)
                } else if (4 == movieAlbumModelItem.hallType || 5 == movieAlbumModelItem.hallType) {
                    ActivityUtils.goZYDetails(homeAdapter.context, movieAlbumModelItem.screenHallId.toString(), movieAlbumModelItem.screenHallUrl)
                }
            }
        }
    }
}
