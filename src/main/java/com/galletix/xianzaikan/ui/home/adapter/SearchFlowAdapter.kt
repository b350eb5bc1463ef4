/*
 * Shows each stored search word exactly as given in its label's vTitle, one label per string in
 * the list.
 */
package com.galletix.xianzaikan.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R

/**
 * 搜索历史: one label per earlier search word.
 */
class SearchFlowAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.vTitle, item)
    }
}
