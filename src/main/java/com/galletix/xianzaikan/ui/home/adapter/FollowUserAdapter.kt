/*
 * Binds rows of UserLists with the same button look as the followers list, through bindFollow; the
 * user's own row is found by comparing the row's userId, turned into text, with
 * UserInfoConst.userID.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.UserLists
import com.ruffian.library.widget.RTextView

/**
 * 关注/搜索用户列表: one row per user; the follow button is hidden on the user's own row.
 */
class FollowUserAdapter(layoutResId: Int) : BaseQuickAdapter<UserLists, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: UserLists) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.headImgUrl, R.mipmap.head_default)
        helper.setText(R.id.vName, item.userName)
        helper.setText(R.id.vContent, item.description)
        val vFollow = helper.getView<RTextView>(R.id.vFollow)
        // Both branches set the button's visibility, since a recycled holder may come from either
        // kind of row.
        if (item.userId.toString() == UserInfoConst.userID) {
            // INVISIBLE keeps the button's space so the row's text lines up with the other rows.
            vFollow.visibility = View.INVISIBLE
        } else {
            vFollow.visibility = View.VISIBLE
            bindFollow(vFollow, item.followUser)
            vFollow.setOnClickListener(FollowUserClickListener(this, item, helper))
        }
    }
}
