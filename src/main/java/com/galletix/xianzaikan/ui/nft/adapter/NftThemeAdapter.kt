/*
 * Binds a goods card with a cover, name, mediaText, rare text, style tag, limited-count label,
 * price and sold-out badge. The price uses the same two-place rounding as the store grid but has
 * no currency sign.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import java.math.BigDecimal

class NftThemeAdapter(layoutResId: Int) : BaseQuickAdapter<NftGoodsData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NftGoodsData) {


        holder.getView<ImageView>(R.id.vCover)
            .loadImageWithHolder(item.coverImage, holderResId = R.mipmap.day_default)
        holder.setText(R.id.vTitleV, item.name)
        holder.setText(R.id.vArtist, item.mediaText)
        holder.setText(R.id.vArtist, item.mediaText)
        holder.setText(R.id.vRareV, item.rare)
        holder.setText(R.id.vTagV, ConvertUtils.nftStyle(item.style))
        // buyUnit is placed inside the 限量…份 template, so 500 gives 限量500份.
        holder.setText(R.id.vPartCount, "限量${item.buyUnit}份")
        // The price is divided by 100 and rounded half-even to two places. A price of 5 shows
        // 0.05, and 1999 shows 19.99.
        holder.setText(R.id.vPrice, BigDecimal(item.price / 100.0).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString())
        // The badge is visible only when surplusNumber is exactly 0.
        holder.setVisible(R.id.vSellOut, item.surplusNumber == 0)//已售罄 展示
    }
}
