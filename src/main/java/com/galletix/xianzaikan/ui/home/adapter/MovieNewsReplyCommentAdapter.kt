package com.galletix.xianzaikan.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Comment

/**
 * Replies to one comment of a news article, the comment itself in row 0; the like count toggles
 * the like through [MovieNewsReplyCommentLikeClickListener].
 */
class MovieNewsReplyCommentAdapter(layoutResId: Int) : BaseQuickAdapter<Comment, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Comment) {
        bindCommentRow(helper, item, helper.adapterPosition == 0)
        helper.getView<TextView>(R.id.vLikeNum).setOnClickListener(MovieNewsReplyCommentLikeClickListener(this, item, helper))
    }
}
