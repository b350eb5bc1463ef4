/*
 * Binds each NftPropertyItem into a list row. The row shows a cover image with a default
 * placeholder, the item's name, code and rare text, a style tag, and a sending marker.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.NftPropertyItem
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class NftBuyAdapter(layoutResId: Int) :
    BaseQuickAdapter<NftPropertyItem, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NftPropertyItem) {


        holder.getView<ImageView>(R.id.vCover)
            .loadImageWithHolder(item.coverImage, holderResId = R.mipmap.day_default)
        // vSending shows only when transferState is exactly 1. Any other value hides it, so a
        // reused row never keeps the marker from an earlier item.
        holder.setVisible(R.id.vSending, item.transferState == 1)
        holder.setText(R.id.vTitleV, item.name)
        holder.setText(R.id.vNum, item.code)
        holder.setText(R.id.vRareV, item.rare)

        // The raw style value goes through ConvertUtils.nftStyle to get the tag text.
        holder.setText(R.id.vTagV, ConvertUtils.nftStyle(item.style))

    }

}
