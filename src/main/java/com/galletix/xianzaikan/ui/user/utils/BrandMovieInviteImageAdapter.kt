/*
 * Binds each String item to a row of the given layout by passing it to loadImage on that row's
 * v_image view.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.loadImage

/**
 * layoutResId must name a layout that holds an ImageView with id v_image.
 */
class BrandMovieInviteImageAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.run {
            val image: ImageView = getView(R.id.v_image)
            image.loadImage(item)
        }
    }
}
