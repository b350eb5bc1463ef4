/*
 * Binding only trims the award text before showing it, so whitespace around an entry never reaches
 * the row.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R

/**
 * One award of the film per row.
 */
class OutsideAwardAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.vTitle, item.trim())
    }
}
