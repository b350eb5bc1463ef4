/*
 * Fills one message row from a MessageResponseLists with title, content and time text, an unread
 * marker and an icon.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.MessageResponseLists
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

/**
 * Binds one row of the messages tab (item_home_message_layout); the red point shows while the
 * row has unread messages.
 */
class HomeMainMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageResponseLists, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MessageResponseLists) {
        helper.setText(R.id.vName, item.title)
        helper.setText(R.id.vContent, item.content)
        helper.setText(R.id.vTime, item.createTimeStr)
        // BaseViewHolder.setVisible hides with INVISIBLE, so the point keeps its space in the row;
        // a count of zero or below hides it.
        helper.setVisible(R.id.vRedPoint, item.unReadCount > 0)
        // The icon goes through loadImageWithHolder with R.mipmap.day_default as its holder image.
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.iconUrl, R.mipmap.day_default)
    }
}
