/*
 * Binds exclusive film items into rows showing the cover poster, with a default image as
 * placeholder, plus the film name and short description; it holds no state of its own.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.ExclusiveFilmItem
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class HomeMainExclusiveFilmAdapter(layoutResId: Int) : BaseQuickAdapter<ExclusiveFilmItem, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ExclusiveFilmItem) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vItemImg), item.movieCoverPoster, R.mipmap.day_default)
        helper.setText(R.id.vMovieName, item.movieName)
        helper.setText(R.id.vInfo, item.shortDesc)
    }
}
