/*
 * Binds gallery cells, each loading one image from its item into v_image.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.Image
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class MovieGalleryAdapter(layoutId: Int) :
    BaseQuickAdapter<Image, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: Image) {
        // icon_square_default is passed as the holder image for this load.
        helper.getView<ImageView>(R.id.v_image).loadImageWithHolder(item.image,R.mipmap.icon_square_default)

    }
}
