/*
 * Fills each row of the given layout from a CarryGoodsLinkItem, showing its title in v_name and
 * loading its img into the v_image ImageView.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.CarryGoodsLinkItem
import com.cynorel.kotlin.frame.ext.loadImage

/**
 * 周边商品adapter
 */
class BuyDialogGoodsAdapter(layoutResId: Int) : BaseQuickAdapter<CarryGoodsLinkItem, BaseViewHolder>(layoutResId) {
    /**
     * The row layout must provide both a v_name text view and a v_image ImageView.
     */
    override fun convert(helper: BaseViewHolder, item: CarryGoodsLinkItem) {
        helper.setText(R.id.v_name, item.title)
        helper.run {
            getView<ImageView>(R.id.v_image).loadImage(item.img)
        }
    }
}
