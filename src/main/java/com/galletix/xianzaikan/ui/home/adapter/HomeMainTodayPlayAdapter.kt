/*
 * Binds one today's play card from a TodayPlayBean.Data: the cover poster, loaded with
 * R.mipmap.day_default as its holder image, the movie name and a short description.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.TodayPlayBean
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class HomeMainTodayPlayAdapter(layoutResId: Int) :
    BaseQuickAdapter<TodayPlayBean.Data, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TodayPlayBean.Data) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vImage), item.movieCoverPoster, R.mipmap.day_default)
        helper.setText(R.id.vMovieName, item.movieName)
        // The short description goes to the vDesc view.
        helper.setText(R.id.vDesc, item.shortDesc)
    }
}
