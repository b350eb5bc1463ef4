/*
 * Binds activity rows; each row shows the activity title and a cover image loaded from the item's
 * image value.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.LuckBean
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class LuckListAdapter(layoutId: Int) : BaseQuickAdapter<LuckBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: LuckBean) {
        helper.setText(R.id.v_title, item.actTitle)
        // default_cover_img is passed as the holder image alongside the actConfigImg source.
        helper.getView<ImageView>(R.id.v_cover).loadImageWithHolder(item.actConfigImg, R.mipmap.default_cover_img)
    }
}
