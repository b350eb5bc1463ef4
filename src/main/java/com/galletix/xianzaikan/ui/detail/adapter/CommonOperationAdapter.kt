/*
 * Binds a list of operation labels, one string per row, and gives certain labels a different text
 * color.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R

class CommonOperationAdapter(layout: Int) : BaseQuickAdapter<String, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.vText, item)
        // Destructive operations are highlighted
        if (item == "删除" || item == "不再关注")
            // Matching is by exact string, so a label with extra spaces or other wording keeps the
            // default color.
            helper.setTextColor(
                R.id.vText,
                context.getColor(R.color.global)
            )
    }
}
