/*
 * Binds one banner card from a BannerX: the cover image, loaded with R.mipmap.day_default as its
 * holder image, a title and a subtitle.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BannerX
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class HomeMainRecommendBannerAdapter(layoutResId: Int) :
    BaseQuickAdapter<BannerX, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BannerX) {
        loadImageWithHolder(
            helper.getView<ImageView>(R.id.vImage),
            item.coverImage,
            R.mipmap.day_default
        )
        helper.setText(R.id.vTitle, item.title)
        // The subtitle is shown in the vDesc view.
        helper.setText(R.id.vDesc, item.subtitle)
    }
}
