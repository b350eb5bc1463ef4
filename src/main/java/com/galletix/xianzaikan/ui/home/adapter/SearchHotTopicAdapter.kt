/*
 * Binds a ranked list of hot search topics: each row shows its 1-based rank, the topic text and a
 * hot count formatted by NumUtil. The rank is coloured by position.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.utils.NumUtil

class SearchHotTopicAdapter(layoutResId: Int) : BaseQuickAdapter<HotTopic, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: HotTopic) {
        // Adds one to the adapter position, so the first row reads "1".
        helper.setText(R.id.vNum, (helper.adapterPosition + 1).toString())


        // The first three positions each get their own fixed colour for the rank number, and all
        // later positions share one colour.
        when(helper.adapterPosition){
            0->{
                helper.getView<TextView>(R.id.vNum).setTextColor(Color.parseColor("#ED3331"))
            }
            1->{
                helper.getView<TextView>(R.id.vNum).setTextColor(Color.parseColor("#FF7400"))
            }
            2->{
                helper.getView<TextView>(R.id.vNum).setTextColor(Color.parseColor("#FFAE00"))
            }
            else->{
                helper.getView<TextView>(R.id.vNum).setTextColor(Color.parseColor("#888888"))
            }
        }

        helper.setText(R.id.vOther, item.topic)
        // hotNum goes through NumUtil.format before it is shown.
        helper.setText(R.id.vHotCount, NumUtil.format(item.hotNum))
    }
}
