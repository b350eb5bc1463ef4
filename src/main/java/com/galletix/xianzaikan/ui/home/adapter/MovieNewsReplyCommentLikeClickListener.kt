/*
 * Handles a tap on a reply comment's like control. It sends the opposite like flag through
 * MainNetUtils.newsCommentLike and, on code 0, flips the flag and count on the Comment and redraws
 * the row; other codes show the response message. A change to the row at position 0 is also posted
 * on EventBus.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.MovieNewsLikeEvent
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

internal class MovieNewsReplyCommentLikeClickListener(
    private val adapter: MovieNewsReplyCommentAdapter,
    private val item: Comment,
    private val helper: BaseViewHolder) :View.OnClickListener{
    override fun onClick(v: View) {
        var zanNumberFlag: Int
        // Flag 1 is sent as 2 and any other value as 1.
        if(item.zanNumberFlag == 1){
            zanNumberFlag = 2
        }else{
            zanNumberFlag = 1
        }
        MainNetUtils.newsCommentLike(item.id.toString(),zanNumberFlag.toString(),{
            if(it.code == 0){
                // Toggle the local like flag and adjust the count
                if(item.zanNumberFlag == 1){
                    item.zanNumberFlag = 2
                    // Moving to flag 1 takes one away, so flag 2 with count 3 becomes flag 1 with
                    // count 2.
                    item.zanNumber = item.zanNumber +1
                }else{
                    item.zanNumberFlag = 1
                    item.zanNumber = item.zanNumber -1
                }
                adapter.notifyItemChanged(helper.adapterPosition)
                // Only a row at position 0, read after the response, posts a MovieNewsLikeEvent
                // with the new flag, the count and the comment id for EventBus subscribers.
                if(helper.adapterPosition == 0){
                    EventBus.getDefault().post(MovieNewsLikeEvent(item.zanNumberFlag, item.zanNumber,item.id))
                }
            }else{
                toastShow(it.msg)
            }
        },{ call, exception -> })
    }

}
