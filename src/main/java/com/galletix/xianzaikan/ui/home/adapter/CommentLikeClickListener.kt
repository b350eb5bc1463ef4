/*
 * Click handler for a comment's like button in DynamicCommentAdapter. It sends a like or unlike
 * request for the comment. Only when the server answers code 0 does it flip the item's flag and
 * count and redraw that row. Other codes toast the server message.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 评论点赞
 */
internal class CommentLikeClickListener(private val adapter: DynamicCommentAdapter,
                                        private val item: Comment,
                                        private val helper: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
//        1表示点赞  2表示取消点赞
        val flag = if (item.zanNumberFlag != 1) "2" else "1"
        // The failure callback does nothing, so a failed request leaves the item and row
        // unchanged.
        MainNetUtils.dynamicCommentLike(item.id.toString(), flag, {
            if (it.code == 0) {
                if (item.zanNumberFlag == 1) {
                    item.zanNumberFlag = 2
                    item.zanNumber = item.zanNumber + 1
                } else {
                    item.zanNumberFlag = 1
                    item.zanNumber = item.zanNumber - 1
                }
                adapter.notifyItemChanged(helper.adapterPosition)
            } else {
                it.msg.toastShow()
            }
        }, { _, _ ->

        })
    }
}
