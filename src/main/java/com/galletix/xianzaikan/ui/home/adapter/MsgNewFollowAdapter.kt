/*
 * Shows each new-follower notice with avatar, nickname, text and time. The follow-back button
 * takes its look from the shared bindFollow, given the row's followUser value. Its tap goes to a
 * MsgNewFollowClickListener built with this adapter, the item and the holder.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UserLists
import com.ruffian.library.widget.RTextView

/**
 * 新增关注消息: who followed the user and when, with a follow-back button.
 */
class MsgNewFollowAdapter(layoutResId: Int) : BaseQuickAdapter<UserLists, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: UserLists) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.operationUserHeadImg, R.mipmap.head_default)
        helper.setText(R.id.vName, item.operationUserNick)
        helper.setText(R.id.vContent, item.description)
        helper.setText(R.id.vTime, item.createTimeShow)
        val vFollow = helper.getView<RTextView>(R.id.vFollow)
        // A new listener is set on every bind, so a recycled button acts on the item it now shows.
        bindFollow(vFollow, item.followUser)
        vFollow.setOnClickListener(MsgNewFollowClickListener(this, item, helper))
    }
}
