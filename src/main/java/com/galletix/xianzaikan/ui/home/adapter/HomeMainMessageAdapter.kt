package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.MessageResponseLists
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

/**
 * Binds one message row; the layout is passed in by the caller and must contain every view id
 * looked up in convert.
 */
class HomeMainMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageResponseLists, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MessageResponseLists) {
        helper.setText(2131364423, item.title)
        helper.setText(R.id.vDesc, item.content)
        helper.setText(2131364576, item.createTimeStr)
        // The icon is loaded with R.mipmap.day_default as its holder image, as the other home
        // lists do.
        loadImageWithHolder(helper.getView<ImageView>(2131364373), item.iconUrl, R.mipmap.day_default)
    }
}
