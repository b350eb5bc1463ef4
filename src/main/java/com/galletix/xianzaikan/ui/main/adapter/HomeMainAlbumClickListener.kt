/*
 * Routes a click on an album card to a destination screen chosen from the item's fields, turning
 * ids into strings with "" + value. The when tests run in order, so movieUsefulness 1 takes
 * precedence over any hallType. A null item or a hallType outside 1 to 5 leads nowhere.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils

/**
 * 首页 影片专辑
 */
class HomeMainAlbumClickListener(val convertAdapter: HomeMainAlbumAdapter, val movieAlbumModelItem: MainObjectItemData?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            // A true safe-call comparison proves the item non-null, which lets the branch body use
            // it without ?.
            movieAlbumModelItem?.movieUsefulness == 1 -> {
                //影片专辑
                ActivityUtils.goAlbum(
                    convertAdapter.homeAdapter.context,
                    "" + movieAlbumModelItem.movieId,
                    movieAlbumModelItem.movieName,
                    "" + convertAdapter.dataItem.movieAlbumId
                )

            }
            // Each hall branch passes screenHallId and screenHallUrl, and only the album branch
            // above also needs the section's movieAlbumId.
            movieAlbumModelItem?.hallType == 1 || movieAlbumModelItem?.hallType == 3  -> {
                ActivityUtils.goYunDetails(
                    convertAdapter.homeAdapter.context,
                    "" + movieAlbumModelItem.screenHallId,
                    movieAlbumModelItem.screenHallUrl
                )
            }
            movieAlbumModelItem?.hallType == 2 -> {
                ActivityUtils.goDSKDetails(
                    convertAdapter.homeAdapter.context,
                    "" + movieAlbumModelItem.screenHallId,
                    movieAlbumModelItem.screenHallUrl
                )
            }
            movieAlbumModelItem?.hallType == 4 || movieAlbumModelItem?.hallType == 5  -> {
                ActivityUtils.goZYDetails(
                    convertAdapter.homeAdapter.context,
                    "" + movieAlbumModelItem.screenHallId,
                    movieAlbumModelItem.screenHallUrl
                )
            }
        }

    }


}
