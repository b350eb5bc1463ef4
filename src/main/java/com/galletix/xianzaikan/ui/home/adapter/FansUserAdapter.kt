package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UserLists
import com.ruffian.library.widget.RTextView

/**
 * 粉丝列表: one row per follower, with a follow button that follows back or unfollows through
 * [FollowClickListener].
 */
class FansUserAdapter(layoutResId: Int) : BaseQuickAdapter<UserLists, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: UserLists) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.headImgUrl, R.mipmap.head_default)
        helper.setText(R.id.vName, item.userName)
        helper.setText(R.id.vContent, item.description)
        bindFollow(helper.getView(R.id.vFollow), item.followUser)
        helper.getView<RTextView>(R.id.vFollow).setOnClickListener(FollowClickListener(this, item, helper))
    }
}

/**
 * Follow button of the user lists. followUser 0: not followed, 2: the user follows me (follow
 * back), 1: followed, any other value: following each other. Selected draws the followed look.
 */
internal fun bindFollow(vFollow: RTextView, followUser: Int) {
    vFollow.text = when (followUser) {
        0 -> "关注"
        2 -> "回关"
        1 -> "已关注"
        else -> "互相关注"
    }
    vFollow.isSelected = followUser != 0 && followUser != 2
}
