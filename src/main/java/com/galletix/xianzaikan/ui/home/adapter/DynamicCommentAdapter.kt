package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NumUtil

/**
 * Comments of a post: a top-level comment (type 0) is followed by its replies (type 1), shown
 * indented with the "more replies" line when the comment has more than one reply.
 */
class DynamicCommentAdapter : BaseMultiItemQuickAdapter<Comment, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_comment_main_layout)
        addItemType(1, R.layout.item_comment_child_layout)
    }

    override fun convert(helper: BaseViewHolder, item: Comment) {
        if (item.isParentNode) {
            bindCommentRow(helper, item, false)
            helper.getView<TextView>(R.id.vLikeNum).setOnClickListener(CommentLikeClickListener(this, item, helper))
        } else {
            bindReplyRow(helper, item)
        }
    }
}

/**
 * One comment in item_comment_main_layout: author, time, text (a reply names whom it answers),
 * like count drawn selected when zanNumberFlag is 2 (liked). The line under the row is shown
 * below the comment that opens a reply list.
 */
internal fun bindCommentRow(helper: BaseViewHolder, item: Comment, isHead: Boolean) {
    loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.headImgUrl, R.mipmap.head_default)
    helper.setText(R.id.vName, item.userNick)
    helper.setText(R.id.vTime, item.createTimeDesc)
    helper.setText(R.id.vContent, if (!isHead && !item.replyUserName.isNullOrEmpty()) "回复 ${item.replyUserName}：${item.content}" else item.content)
    val vLikeNum = helper.getView<TextView>(R.id.vLikeNum)
    vLikeNum.text = NumUtil.format(item.zanNumber)
    vLikeNum.isSelected = item.zanNumberFlag == 2
    helper.getView<View>(R.id.vLine).visibility = if (isHead) View.VISIBLE else View.GONE
    val goUser = View.OnClickListener { ActivityUtils.goUserDetail(it.context, item.userId) }
    helper.getView<View>(R.id.vIcon).setOnClickListener(goUser)
    helper.getView<View>(R.id.vName).setOnClickListener(goUser)
}

/**
 * One reply under its comment in item_comment_child_layout: "name：text", and "查看全部N条回复"
 * when the comment has more replies than the one shown.
 */
internal fun bindReplyRow(helper: BaseViewHolder, item: Comment) {
    helper.setText(R.id.vChildContent, "${item.userNick}：${item.content}")
    val vMore = helper.getView<TextView>(R.id.vMore)
    if (item.isShowMore) {
        vMore.visibility = View.VISIBLE
        vMore.text = "查看全部${item.parentComment?.replyNum ?: 0}条回复"
    } else {
        vMore.visibility = View.GONE
    }
}
