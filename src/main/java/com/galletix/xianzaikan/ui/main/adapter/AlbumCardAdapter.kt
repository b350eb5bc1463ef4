/*
 * Binds each item of an album section into a card with a description, a title, a poster and an
 * optional exclusive-broadcast tag, and routes a tap on the card to an album or one of three
 * detail screens. Each item comes from the list passed to CommonAdapter. The album id used for
 * navigation comes from the section-level dataItem, and the navigation context comes from
 * homeAdapter. All three must therefore describe the same section.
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

class AlbumCardAdapter(
    private val homeAdapter: HomeYunViewsAdapter,
    private val dataItem: MainObjectItem,
    context: Context,
    layoutId: Int,
    datas: MutableList<MainObjectItemData>
) :
    CommonAdapter<MainObjectItemData>(context, layoutId, datas) {
    override fun convert(
        holderThemeItem: ViewHolder,
        movieAlbumModelItem: MainObjectItemData,
        positionOne: Int
    ) {
        holderThemeItem.setText(
            R.id.movieDesc,
            movieAlbumModelItem.movieDescription
        )
        holderThemeItem.setText(
            R.id.movieTitle,
            movieAlbumModelItem.movieName
        )
        holderThemeItem.getView<ImageView>(R.id.rankingImage)?.let {
            it.loadImageWithHolder(movieAlbumModelItem.moviePoster, R.mipmap.day_default)
        }

        // The tag appears only when the flag equals 1 and the tag text is non-empty. Every other
        // case hides it explicitly, because a recycled holder may still show the tag from an
        // earlier item.
        if (1 == movieAlbumModelItem.exclusiveBroadcast && !TextUtils.isEmpty(movieAlbumModelItem.soleTagIdStr)) {
            holderThemeItem.setText(R.id.exclusiveBroadcast, movieAlbumModelItem.soleTagIdStr)
            holderThemeItem.setVisible(R.id.exclusiveBroadcast, true)
        } else {
            holderThemeItem.setVisible(R.id.exclusiveBroadcast, false)
        }


        holderThemeItem.setOnClickListener(
            R.id.rootCard,
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The branch order matters: a movieUsefulness of 1 opens the album even if
                    // hallType is set. Otherwise hallType 1 or 3 opens the Yun screen, 2 opens the
                    // DSK screen, 4 or 5 opens the ZY screen, and any other hallType makes the tap
                    // do nothing. No login check is made here.
                    if (1 == movieAlbumModelItem.movieUsefulness) {
                        // The album id comes from the enclosing section dataItem, not from the
                        // tapped card.
                        ActivityUtils.goAlbum(
                            homeAdapter.context,
                            movieAlbumModelItem.movieId.toString(),
                            movieAlbumModelItem.movieName,
                            dataItem.movieAlbumId.toString(),
                        )
                    } else if (1 == movieAlbumModelItem.hallType ||
                        3 == movieAlbumModelItem.hallType
                    ) {
                        ActivityUtils.goYunDetails(
                            homeAdapter.context,
                            movieAlbumModelItem.screenHallId.toString(),
                            movieAlbumModelItem.screenHallUrl
                        )
                    } else if (2 == movieAlbumModelItem.hallType) {
                        ActivityUtils.goDSKDetails(
                            homeAdapter.context,
                            movieAlbumModelItem.screenHallId.toString(),
                            movieAlbumModelItem.screenHallUrl
                        )
                    } else if (4 == movieAlbumModelItem.hallType || 5 == movieAlbumModelItem.hallType) {
                        ActivityUtils.goZYDetails(
                            homeAdapter.context,
                            movieAlbumModelItem.screenHallId.toString(),
                            movieAlbumModelItem.screenHallUrl
                        )
                    }
                }
            })
    }
}
