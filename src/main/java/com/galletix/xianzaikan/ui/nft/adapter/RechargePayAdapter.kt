/*
 * Binds payment channel rows with a selection circle driven by check, the channel name, and an
 * icon picked by channelCode. Unlike RechargeChannelAdapter, it has no balance line and no BALANCE
 * case.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RechargeChannelData

class RechargePayAdapter(layoutResId: Int) :
    BaseQuickAdapter<RechargeChannelData, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(holder: BaseViewHolder, item: RechargeChannelData) {


        // Selected rows show pay_circle_sel, and all others show pay_circle_nor.
        when {
            item.check                         -> {

                holder.getView<ImageView>(R.id.vCheck).setImageResource(R.mipmap.pay_circle_sel)
            }
            else                               -> {
                holder.getView<ImageView>(R.id.vCheck).setImageResource(R.mipmap.pay_circle_nor)
            }
        }

        holder.setText(R.id.vChanelName, item.channelName)
        // Only ALIPAYCASH and WX_APP set vCover. Other codes leave the icon untouched by this
        // bind.
        when (item.channelCode) {
            "ALIPAYCASH" -> {
                holder.setImageResource(R.id.vCover, R.mipmap.pay_zhifubao)
            }
            "WX_APP"     -> {
                holder.setImageResource(R.id.vCover, R.mipmap.pay_weixin)
            }


        }


    }
}
