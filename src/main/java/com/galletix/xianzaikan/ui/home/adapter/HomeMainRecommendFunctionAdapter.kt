/*
 * Binds one shortcut entry of the recommend page from an Icon, showing its image with its value
 * text as the label.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Icon
import com.cynorel.kotlin.frame.ext.loadImage

class HomeMainRecommendFunctionAdapter(layoutResId: Int) :
    BaseQuickAdapter<Icon, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Icon) {
        // The image goes through loadImage, which takes no holder image here.
        loadImage(helper.getView<ImageView>(R.id.vImage), item.image)
        helper.setText(R.id.vTitle, item.value)
    }
}
