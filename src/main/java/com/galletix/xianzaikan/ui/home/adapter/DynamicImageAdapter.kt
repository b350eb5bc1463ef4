package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.galletix.xianzaikan.R

/**
 * The images of one post, by url, in the order of the post's image list.
 */
class DynamicImageAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.vImage).loadRoundImage(item, R.mipmap.img_review_default)
    }
}
