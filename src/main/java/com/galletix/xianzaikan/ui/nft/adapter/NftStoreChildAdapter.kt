/*
 * Binds a goods item as a cover image, with a default placeholder, plus a price label.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import java.math.BigDecimal

class NftStoreChildAdapter(layoutResId:Int): BaseQuickAdapter<NftGoodsData,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NftGoodsData) {
        holder.getView<ImageView>(R.id.vImage).loadImageWithHolder(item.coverImage,holderResId = R.mipmap.day_default)
        // The price is divided by 100 and rounded half-even to two places. For example, 1999
        // becomes 19.989999… as a double, which rounds to ￥19.99.
        holder.setText(R.id.vPrice,"￥${BigDecimal(item.price/100.0).setScale(2,BigDecimal.ROUND_HALF_EVEN)}")

    }
}
