/*
 * Binds each blocked UserLists entry to a row with an avatar, the userName and an unblock button.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UserLists
import com.cynorel.kotlin.frame.ext.loadCircleImage
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 黑名单: the users the current user blocked, each with a button that unblocks them.
 */
class BlackListAdapter(layoutId: Int) : BaseQuickAdapter<UserLists, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: UserLists) {
        holder.getView<CircleImageView>(R.id.vIcon).loadCircleImage(item.headImgUrl, R.mipmap.detail_default_head)
        holder.setText(R.id.vName, item.userName)
        // Each bind sets a new listener that holds this adapter, the item and the holder, so it
        // acts on the row as it is currently bound.
        holder.getView<TextView>(R.id.vDelete).setOnClickListener(BlackListRemoveClickListener(this, item, holder))
    }
}
