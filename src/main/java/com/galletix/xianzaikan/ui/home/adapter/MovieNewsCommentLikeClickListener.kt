/*
 * Handles a tap on a news comment's like control. It sends the opposite of the comment's current
 * like flag to MainNetUtils.newsCommentLike; on code 0 it changes the flag and count on the shared
 * Comment in place and redraws that row, and on any other code it shows the response message.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow

internal class MovieNewsCommentLikeClickListener(
    private val adapter: MovieNewsCommentAdapter,
    private val item: Comment,
    private val helper: BaseViewHolder) :View.OnClickListener{
    override fun onClick(v: View) {
        var zanNumberFlag: Int
        // Flag 1 is sent as 2 and any other value as 1, so the request asks for the other state.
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
                    // Going to flag 2 adds one and going to flag 1 takes one away, so flag 1 with
                    // count 5 becomes flag 2 with count 6.
                    item.zanNumber = item.zanNumber +1
                }else{
                    item.zanNumberFlag = 1
                    item.zanNumber = item.zanNumber -1
                }
                // adapterPosition is read when the response arrives, so the redraw targets the row
                // where the item is then.
                adapter.notifyItemChanged(helper.adapterPosition)
            }else{
                toastShow(it.msg)
            }
        },{ call, exception -> })
    }

}
