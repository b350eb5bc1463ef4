/*
 * Each bind trims the URL and loads it into vImage, passing icon_square_default as the placeholder
 * picture.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

/**
 * The film's stills, one picture URL per cell.
 */
class OutsidePosterAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.vImage).loadImageWithHolder(item.trim(), R.mipmap.icon_square_default)
    }
}
