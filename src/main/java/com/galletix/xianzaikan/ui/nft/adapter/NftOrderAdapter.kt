/*
 * Binds each order Item to its row. Money fields are turned into text through
 * ConvertUtils.RMBFen2YuanNew, and payStatus decides whether the pay button shows.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.Item
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 数字纪念品订单: one order per row (cover, name, unit price, count, total, status). An unpaid
 * order (payStatus 0) shows its pay button.
 */
class NftOrderAdapter(layoutId: Int) : BaseQuickAdapter<Item, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.getView<RoundedImageView>(R.id.vImage).loadImageWithHolder(item.coverImg, R.mipmap.day_default)
        holder.setText(R.id.vTitle, item.goodsName)
        // Both the unit price and the total go through the same conversion. The total is the
        // server's orderAmount and is not worked out from price and count.
        holder.setText(R.id.vPrice, "￥${ConvertUtils.RMBFen2YuanNew(item.goodsUnitPrice.toString())}")
        holder.setText(R.id.vCount, "x${item.goodsNumber}")
        holder.setText(R.id.vTotalPrice, "合计：￥${ConvertUtils.RMBFen2YuanNew(item.orderAmount.toString())}")
        holder.setText(R.id.vStatus, item.orderStatusStr)
        // setGone with true hides the button, so every payStatus except 0 hides it.
        holder.setGone(R.id.vPay, item.payStatus != 0)
    }
}
