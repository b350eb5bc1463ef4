package com.galletix.xianzaikan.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Comment

/**
 * 评论详情: the comment answered (row 0) and its replies; the like count toggles the like through
 * [ReplyCommentLikeClickListener].
 */
class DynamicReplyCommentAdapter(layoutResId: Int) : BaseQuickAdapter<Comment, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Comment) {
        bindCommentRow(helper, item, helper.adapterPosition == 0)
        helper.getView<TextView>(R.id.vLikeNum).setOnClickListener(ReplyCommentLikeClickListener(this, item, helper))
    }
}
