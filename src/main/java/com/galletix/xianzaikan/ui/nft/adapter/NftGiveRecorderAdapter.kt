/*
 * Binds transfer-record rows. Each row shows the type text with a leading icon chosen from that
 * text, the NFT name, a state label colored by state, the formatted creation time, and a shortened
 * transferDesc.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.nft.bean.NftGiveRecorderItem
import com.galletix.xianzaikan.utils.TimeFormatUtil

class NftGiveRecorderAdapter(layoutResId: Int) :
    BaseQuickAdapter<NftGiveRecorderItem, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NftGiveRecorderItem) {

        holder.setText(R.id.vTypeV, item.transferTypeStr)
        // Only the exact text 发起赠送 gets the give icon. Every other type string, including an empty
        // one, gets the accept icon.
        val dr =
            if (item.transferTypeStr == "发起赠送") ContextCompat.getDrawable(context, R.mipmap.give_list_ic_give)
            else ContextCompat.getDrawable(context, R.mipmap.give_list_ic_accept)
        holder.getView<TextView>(R.id.vTypeV).setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null)
        holder.setText(R.id.vTitleV, item.nftName)
        holder.setText(R.id.vState, item.stateStr)
        // State 1 is drawn blue, and all other states are drawn grey.
        if (item.state == 1)
            holder.setTextColor(R.id.vState, Color.parseColor("#347aff"))
        else
            holder.setTextColor(R.id.vState, Color.parseColor("#999999"))
        holder.setText(R.id.vDate, TimeFormatUtil.formatTime2(item.createTime))
        // Keeps the first 10 and last 4 characters of transferDesc, so a 42-character value shows
        // 14 characters around "...". With fewer than 10 characters, subSequence throws and the
        // catch shows the full text.
        try {
            val front = item.transferDesc.subSequence(0, 10)
            val end = item.transferDesc.subSequence(item.transferDesc.length - 4, item.transferDesc.length)
            holder.setText(R.id.vNftAddress, "$front...$end")
        } catch (e: Exception) {
            holder.setText(R.id.vNftAddress, item.transferDesc)
        }


    }
}
