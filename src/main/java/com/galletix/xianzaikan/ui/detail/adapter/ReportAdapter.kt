/*
 * Binds IllegalListData entries to one RTextView per row, showing the item name and setting the
 * view's selected state from the item.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.IllegalListData
import com.ruffian.library.widget.RTextView

class ReportAdapter(layoutId: Int) :BaseQuickAdapter<IllegalListData, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: IllegalListData) {
        helper.setText(R.id.vText,item.name)
        val view=helper.getView<RTextView>(R.id.vText)
        // Any nonzero value counts as selected; writing it on every bind also clears the state on
        // recycled rows.
        view.isSelected=item.selected!=0
    }
}
