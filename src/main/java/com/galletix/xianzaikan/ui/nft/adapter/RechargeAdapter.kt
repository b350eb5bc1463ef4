/*
 * Binds recharge options. The option whose check flag is set is drawn as selected, and every
 * option shows its name and its price divided by 100.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RechargeTypeData
import java.math.BigDecimal

class RechargeAdapter(layoutResId: Int) :
    BaseQuickAdapter<RechargeTypeData, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: RechargeTypeData) {
        // Both branches set both views, so a reused row always matches its own item's check flag.
        // vFlag uses GONE, so it gives up its space when unselected.
        if (item.check) {
            holder.getView<View>(R.id.vParent).isSelected = true
            holder.getView<View>(R.id.vFlag).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.vParent).isSelected = false
            holder.getView<View>(R.id.vFlag).visibility = View.GONE
        }
        holder.setText(R.id.vCoin, item.name)
        holder.setText(R.id.vPrice, "￥${BigDecimal(item.price / 100.0).setScale(2, BigDecimal.ROUND_HALF_EVEN)}")

    }
}
