/*
 * Opens the Douban movie screen for the clicked ranking entry, passing its movieId as a string,
 * its movieName and the section's movieScoreRankId read from the adapter's dataItem.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils

/**
 * 首页 豆瓣评分榜
 */
class HomeMainDoubanRankClickListener(
    val convertAdapter: HomeMainDoubanRankAdapter,
    val movieScoreRankModelList: MainObjectItemData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityUtils.goBeanPasterMovie(
            convertAdapter?.homeAdapter?.context,
            "" + movieScoreRankModelList?.movieId,
            movieScoreRankModelList?.movieName,
            convertAdapter.dataItem.movieScoreRankId
        )
    }

}
