/*
 * Binds payment channel rows. Each row shows a selection circle driven by check, the channel name,
 * and an icon and balance line picked by channelCode. The balance text appears only for the
 * BALANCE channel.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.MoviePayChannel

class RechargeChannelAdapter(layoutResId: Int) :
    BaseQuickAdapter<MoviePayChannel, BaseViewHolder>(
        layoutResId
    ) {
    override fun convert(holder: BaseViewHolder, item: MoviePayChannel) {


        // check chooses between the filled and the empty circle image, and every bind sets one of
        // the two.
        when {
            item.check                         -> {

                holder.getView<ImageView>(R.id.vCheck).setImageResource(R.mipmap.pay_circle_sel)
            }
            else                               -> {
                holder.getView<ImageView>(R.id.vCheck).setImageResource(R.mipmap.pay_circle_nor)
            }
        }

        holder.setText(R.id.vChanelName, item.channelName)
        // Matching is exact and case-sensitive on the three codes. Any other code changes neither
        // vCover nor vBalance.
        when (item.channelCode) {
            "ALIPAYCASH" -> {
                holder.setImageResource(R.id.vCover, R.mipmap.pay_zhifubao)
                holder.getView<TextView>(R.id.vBalance).visibility = View.GONE
            }
            "WX_APP"     -> {
                holder.setImageResource(R.id.vCover, R.mipmap.pay_weixin)
                holder.getView<TextView>(R.id.vBalance).visibility = View.GONE
            }
            "BALANCE"    -> {
                holder.setImageResource(R.id.vCover, R.mipmap.pay_xianzaidian)
                holder.getView<TextView>(R.id.vBalance).visibility = View.VISIBLE
                // profitAmount is inserted unformatted, so 120 shows 余额120点.
                holder.setText(R.id.vBalance, "余额${item.profitAmount}点")
            }


        }


    }
}
