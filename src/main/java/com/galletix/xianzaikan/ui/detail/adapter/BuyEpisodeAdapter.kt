/*
 * Binds purchase-panel rows in a list where one row at a time is highlighted. setSelect only
 * stores a position, and convert compares each row's adapter position with it, so rows already on
 * screen keep their look until they are bound again.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.CurrentPanel

class BuyEpisodeAdapter(layoutId: Int) : BaseQuickAdapter<CurrentPanel, BaseViewHolder>(layoutId) {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * setSelect is called.
     */
    private var select = 0

    fun setSelect(position: Int) {
        select = position
    }

    override fun convert(helper: BaseViewHolder, item: CurrentPanel) {

        if (select == helper.adapterPosition) {
            helper.getView<View>(R.id.v_movie_select).isSelected = true
            helper.getView<View>(R.id.v_title).isSelected = true
            helper.getView<View>(R.id.v_money).isSelected = true
            helper.setVisible(R.id.v_image, true)
        } else {
            helper.getView<View>(R.id.v_movie_select).isSelected = false
            helper.getView<View>(R.id.v_title).isSelected = false
            helper.getView<View>(R.id.v_money).isSelected = false
            helper.setVisible(R.id.v_image, false)
        }
        helper.setText(R.id.v_title, item.payPanelName)
        helper.setText(R.id.v_money, item.amountStr)
    }

}
