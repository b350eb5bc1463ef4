/*
 * Binds a numbered list of text entries, with one content string per row.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.Data

class ColdKnowledgeAdapter(layoutId: Int) : BaseQuickAdapter<Data, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: Data) {
        // Numbers are 1-based from the row's adapter position, so the first row shows "1".
        helper.setText(R.id.v_position, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.v_content, item.content)
    }
}
