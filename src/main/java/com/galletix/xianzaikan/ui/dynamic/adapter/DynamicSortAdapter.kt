/*
 * Fills RecyclerView rows from a list of Item values, inflating each row from the layout id given
 * to the constructor.
 */
package com.galletix.xianzaikan.ui.dynamic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.dynamic.bean.Item

class DynamicSortAdapter(layoutResId: Int) :BaseQuickAdapter<Item, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        // Each row shows only the item's tag name, not its id, sort or status.
        helper.setText(R.id.item_dynamic_sort_tv, item.tagName)

    }


}
