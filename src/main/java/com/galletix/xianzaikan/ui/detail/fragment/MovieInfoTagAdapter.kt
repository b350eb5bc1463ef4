/*
 * Binds each string in the data given to BaseQuickAdapter into the row's v_tag text view. The rows
 * come from that list, not from mTagData.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R

class MovieInfoTagAdapter(private val mTagData: List<String>, layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.v_tag, item)
    }
}
