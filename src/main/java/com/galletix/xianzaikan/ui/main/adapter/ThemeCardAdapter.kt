/*
 * Binds each item of a theme section into a card with a title, a description and a poster, and
 * routes a tap to an album or to one of three hall detail screens. Items come from the list given
 * to CommonAdapter. The album id comes from the section dataItem and the navigation context from
 * homeAdapter.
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
 * 云放映的主题
 */
class ThemeCardAdapter(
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
        position: Int
    ) {
        // The movieTitle view receives movieDescription, and movieDesc receives movieName.
        holderThemeItem.setText(
            R.id.movieTitle,
            movieAlbumModelItem.movieDescription
        )
        holderThemeItem.setText(
            R.id.movieDesc,
            movieAlbumModelItem.movieName
        )
        holderThemeItem.getView<ImageView>(R.id.rankingImage)?.let {
            it.loadImageWithHolder(movieAlbumModelItem.moviePoster, R.mipmap.day_default)
        }
        // No login check is made here. The branches are tried in order, so a movieUsefulness of 1
        // wins over any hallType, and a hallType outside 1 to 5 makes the tap do nothing.
        holderThemeItem.setOnClickListener(
            R.id.rootCard,
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // 如果影院有用，进专辑
                    // 否则按影院类型跳转对应详情页
                    if (1 == movieAlbumModelItem.movieUsefulness) {
                        // The album id is taken from the enclosing section dataItem, while the
                        // movie id and name come from the tapped item.
                        ActivityUtils.goAlbum(
                            homeAdapter.context,
                            movieAlbumModelItem.movieId.toString(),
                            movieAlbumModelItem.movieName,
                            dataItem.movieAlbumId.toString()
                        )
                    } else if (1 == movieAlbumModelItem.hallType ||
                        3 == movieAlbumModelItem.hallType
                    ) {
                        // hallType 1 and 3 share the Yun screen. This call passes screenHallId,
                        // not the movieScreeningHallId that the screening-hall cards use.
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
