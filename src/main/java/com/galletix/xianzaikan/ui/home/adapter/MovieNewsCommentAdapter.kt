package com.galletix.xianzaikan.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Comment

/**
 * Comments of a news article, laid out like the comments of a post: a top-level comment (type 0)
 * followed by its replies (type 1).
 */
class MovieNewsCommentAdapter : BaseMultiItemQuickAdapter<Comment, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_comment_main_layout)
        addItemType(1, R.layout.item_comment_child_layout)
    }

    override fun convert(helper: BaseViewHolder, item: Comment) {
        if (item.isParentNode) {
            bindCommentRow(helper, item, false)
            helper.getView<TextView>(R.id.vLikeNum).setOnClickListener(MovieNewsCommentLikeClickListener(this, item, helper))
        } else {
            bindReplyRow(helper, item)
        }
    }
}
