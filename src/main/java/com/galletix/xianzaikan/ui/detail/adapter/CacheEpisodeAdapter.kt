/*
 * Binds episode cells that show each episode's label and one state icon chosen from its tagType.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean

class CacheEpisodeAdapter(layoutId: Int) : BaseQuickAdapter<EpisodeBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: EpisodeBean) {

        // When attributes is 0, the episode number is shown, so num 12 shows "12"; any other value
        // shows title instead.
        if (item.attributes == 0)
            helper.setText(R.id.v_number, item.num.toString())
        else
            helper.setText(R.id.v_number, item.title)
        // Starts at the free icon, so a tagType outside 0 to 4, which no branch matches, still
        // gets that icon.
        var image = R.mipmap.tv_ic_state_free

        when (item.tagType) {
            0 -> {
                image = R.mipmap.tv_ic_state_free
            }
            1 -> {
                image = R.mipmap.tv_ic_state_play
            }
            2 -> {
                image = R.mipmap.tv_ic_state_pay
            }
            3 -> {
                image = R.mipmap.tv_ic_state_notice
            }
            4 -> {
                image = R.mipmap.tv_ic_state_speed
            }

        }

        helper.setImageResource(R.id.v_type, image)
    }
}
