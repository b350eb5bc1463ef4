/*
 * Each bind sets the code text and gives the copy button a listener that holds that row's code. A
 * tap puts the code on the system clipboard as plain text labelled "ticket" and confirms with a
 * toast. Nothing is kept between binds.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * The exchange codes a lucky draw gave: one code per row, with a button that copies it.
 */
class LuckTicketAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.vTicket, item)
        helper.getView<TextView>(R.id.vCopy).setOnClickListener {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("ticket", item))
            toastShow("复制成功")
        }
    }
}
