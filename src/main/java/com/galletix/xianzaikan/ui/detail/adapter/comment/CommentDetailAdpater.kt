/*
 * Binds comment-detail rows from a Comment entity: reply-button visibility, nickname, like count,
 * content, formatted creation time and avatar. The reply button is registered as a child click
 * view so an item-child click listener on this adapter can handle its taps.
 */
package com.galletix.xianzaikan.ui.detail.adapter.comment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.sohu.cyan.android.sdk.entity.Comment
import java.text.SimpleDateFormat

class CommentDetailAdpater(layoutResId: Int, data: MutableList<Comment>?) : BaseQuickAdapter<Comment, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Comment) {
        // The reply view is hidden when the commenter's isv_refer_id equals the current userID;
        // both branches set it because rows are recycled.
        if (item.passport?.isv_refer_id == UserInfoConst.userID) {
            helper.setGone(R.id.tv_cmtd_reply, true)
        } else {
            helper.setGone(R.id.tv_cmtd_reply, false)
        }
        // Nickname and avatar URL are read through passport?., so a comment without a passport
        // gets a null name and the head_default fallback image.
        helper.setText(R.id.tv_cmtd_nick, item.passport?.nickname)
            .setText(R.id.tv_zan, item.support_count.toString())
            .setText(R.id.tv_cmtd_conent, item.content)
            .setText(R.id.tv_cmtd_time, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.create_time))
        Glide.with(context).load(item.passport?.img_url).error(R.mipmap.head_default).placeholder(R.mipmap.head_default)
            .fallback(R.mipmap.head_default)
            .into(helper.getView<ImageView>(R.id.iv_cmtd_head))
        // Marks tv_cmtd_reply as a child click view so its taps go to the adapter's item-child
        // click listener instead of being ignored.
        addChildClickViewIds(R.id.tv_cmtd_reply)
    }

}
