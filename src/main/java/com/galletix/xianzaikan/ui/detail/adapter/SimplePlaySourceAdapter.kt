/*
 * Binds each PlayLinkList row by loading its sourceImg into the iv_image view, with
 * detail_play_ic_default as the holder image; the row layout is whichever resource the caller
 * passes in.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.PlayLinkList
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class SimplePlaySourceAdapter(layoutResId: Int):
    BaseQuickAdapter<PlayLinkList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PlayLinkList) {
        val iv = helper.getView<ImageView>(R.id.iv_image)
        iv.loadImageWithHolder(item.sourceImg, R.mipmap.detail_play_ic_default)
    }

}
