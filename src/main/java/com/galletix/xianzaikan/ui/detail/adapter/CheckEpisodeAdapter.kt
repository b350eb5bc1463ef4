/*
 * Binds episode-number cells for a pick list, where check decides whether a cell can be chosen at
 * all and select decides whether it is chosen now.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.CheckEpisode
import com.ruffian.library.widget.RTextView

class CheckEpisodeAdapter(layoutId: Int) : BaseQuickAdapter<CheckEpisode, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: CheckEpisode) {

        helper.setText(R.id.v_number, item.num.toString())

        // Only check == 1 enables the number view. Every branch sets all three selection states,
        // so a recycled cell keeps nothing from its last item.
        if (item.check == 1) {
            helper.getView<RTextView>(R.id.v_number).isEnabled = true
            if (item.select == 1) {
                helper.getView<View>(R.id.v_movie_select).isSelected = true
                helper.getView<View>(R.id.v_number).isSelected = true
                helper.setVisible(R.id.v_select, true)
            } else {
                helper.getView<View>(R.id.v_movie_select).isSelected = false
                helper.getView<View>(R.id.v_number).isSelected = false
                helper.setVisible(R.id.v_select, false)
            }
        } else {
            // A cell that cannot be chosen is disabled and shown unselected, even when its select
            // is 1.
            helper.getView<RTextView>(R.id.v_number).isEnabled = false
            helper.setVisible(R.id.v_select, false)
            helper.getView<View>(R.id.v_movie_select).isSelected = false
            helper.getView<View>(R.id.v_number).isSelected = false
        }

    }
}
