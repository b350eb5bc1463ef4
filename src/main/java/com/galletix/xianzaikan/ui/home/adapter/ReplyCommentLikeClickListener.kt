/*
 * Click handler for a reply's like button in DynamicReplyCommentAdapter. It sends the same like
 * request with the reply's id. Flag and count change only on code 0, other codes toast the
 * message, and failures leave the row untouched.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.DynamicLikeEvent
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

/**
 * 回复点赞
 */
internal class ReplyCommentLikeClickListener(private val adapter: DynamicReplyCommentAdapter,
                                             private val item: Comment,
                                             private val helper: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
//        1表示点赞  2表示取消点赞
        val flag = if (item.zanNumberFlag != 1) "2" else "1"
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
                // Only the row at adapter position 0 broadcasts its new flag, count and id as a
                // DynamicLikeEvent. This is read after the row has been redrawn.
                if (helper.adapterPosition == 0) {
                    EventBus.getDefault().post(DynamicLikeEvent(item.zanNumberFlag, item.zanNumber, item.id))
                }
            } else {
                it.msg.toastShow()
            }
        }, { _, _ ->

        })
    }
}
