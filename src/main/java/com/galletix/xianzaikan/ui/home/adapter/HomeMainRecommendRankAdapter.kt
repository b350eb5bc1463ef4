/*
 * Binds one movie name in a numbered list, with the number taken from the row's position.
 */
package com.galletix.xianzaikan.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Movie

class HomeMainRecommendRankAdapter(layoutResId: Int) :
        BaseQuickAdapter<Movie, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Movie) {
        // The number counts from one, so position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.vNum, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.vDesc, item.movieName)
    }
}
