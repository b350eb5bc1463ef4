/*
 * Binds cells for the fullscreen episode list. It uses the same label and tagType icon choice as
 * the detail list. The one difference is the light gray text for episodes that are not playing.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean
import com.cynorel.kotlin.frame.ext.loadImage

class FullscreenEpisodeAdapter(layoutId: Int) : BaseQuickAdapter<EpisodeBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: EpisodeBean) {

        // When attributes is 0, num is shown, so num 3 shows "3"; any other value shows title.
        if (item.attributes == 0)
            helper.setText(R.id.v_number, item.num.toString())
        else
            helper.setText(R.id.v_number, item.title)
        // A tagType outside 0 to 4 matches no branch and keeps this free icon.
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

        // currentPlay 1 shows the animated marker and red text. Any other value hides the marker
        // and resets the color, so recycled cells are cleared.
        if (item.currentPlay == 1) {
            helper.setVisible(R.id.v_status, true)
            helper.getView<ImageView>(R.id.v_status).loadImage(R.mipmap.tv_ic_state_animation)
            helper.setTextColor(R.id.v_number, Color.parseColor("#ED3331"))
        } else {
            helper.setVisible(R.id.v_status, false)
            helper.setTextColor(R.id.v_number, Color.parseColor("#DDDDDD"))
        }



    }
}
