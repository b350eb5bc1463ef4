/*
 * Binds hot-comment rows: the comment itself, a preview of up to two replies with a see-all link,
 * and a circular avatar, and routes taps on reply, like, more and see-all to an
 * OnNewCommentListener. The listener is optional and stored through setOnNewCommentListener; with
 * none set, those taps do nothing except the login toast on reply.
 */
package com.galletix.xianzaikan.ui.detail.adapter.comment

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.cynorel.kotlin.frame.ext.toastShow
import com.sohu.cyan.android.sdk.entity.Comment
import java.text.SimpleDateFormat

class HotCommentAdpater(layoutResId: Int, data: MutableList<Comment>?) :
    BaseQuickAdapter<Comment, BaseViewHolder>(layoutResId, data) {

    /**
     * Receiver for the four child-click actions; null until setOnNewCommentListener is called, and
     * passing null clears it again.
     */
    private var onNewCommecntListener: OnNewCommentListener? = null

    fun setOnNewCommentListener(onNewCommentListener: OnNewCommentListener?) {
        this.onNewCommecntListener = onNewCommentListener
    }

    override fun convert(helper: BaseViewHolder, item: Comment) {

        val date_cmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.create_time)
        // Reply view is hidden on the current user's own comments, matched by isv_refer_id.
        if (item.passport?.isv_refer_id == UserInfoConst.userID) {
            helper.setGone(R.id.tv_comment_reply, true)
        } else {
            helper.setGone(R.id.tv_comment_reply, false);
        }
        helper.setText(R.id.tv_comment_conent, item.content)
            .setText(R.id.tv_comment_nick, item.passport?.nickname)
            .setText(R.id.tv_comment_time, date_cmt)
            .setText(R.id.tv_zan, item.support_count.toString())
        // ll_comment is always shown and tv_comment_count shows reply_count, whatever the number
        // of replies.
        helper.setGone(R.id.ll_comment, false).setText(R.id.tv_comment_count, item.reply_count.toString());
        // reply_count picks the preview: 1 fills only the first sub-comment from comments[0] and
        // hides the second; above 1 fills both from comments[0] and comments[1]; 0 or below hides
        // the whole preview block and the see-all link. For example, reply_count 5 shows two
        // previews and a link that names 5.
        if (item.reply_count == 1) {//只有一条评论回复
            helper.setGone(R.id.ll_sub_comment, false).setGone(R.id.ll_sub_comment1, false).setText(
                R.id.tv_nick1,
                item.comments[0].passport.nickname
            )
                .setText(R.id.tv_conent1, item.comments[0].content).setGone(R.id.ll_sub_comment2, true)
                .setGone(R.id.tv_look_more, false).setText(
                    R.id.tv_look_more, "查看全部" + item.reply_count.toString() + "条回复 >"
                );
        } else if (item.reply_count > 1//有两条以上回复
        ) {
            helper.setGone(R.id.ll_sub_comment, false).setGone(R.id.ll_sub_comment1, false).setText(
                R.id.tv_nick1,
                item.comments[0].passport.nickname
            )
                .setText(R.id.tv_conent1, item.comments[0].content)
                .setGone(R.id.ll_sub_comment2, false).setText(
                    R.id.tv_nick2,
                    item.comments[1].passport.nickname
                ).setText(R.id.tv_conent2, item.comments[1].content)
                .setGone(R.id.tv_look_more, false)
                .setText(R.id.tv_look_more, "查看全部" + item.reply_count + "条回复 >");
        } else {
            helper.setGone(R.id.ll_sub_comment, true).setGone(R.id.ll_sub_comment1, true)
                .setGone(R.id.ll_sub_comment2, true).setGone(R.id.tv_look_more, true);
        }
        Glide.with(context).load(item.passport?.img_url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.head_default).fallback(R.mipmap.head_default)
            .placeholder(R.mipmap.head_default).into(helper.getView<ImageView>(R.id.iv_comment_head));
        // All four ids are registered as child click views, so taps on them reach the item-child
        // click listener set below.
        addChildClickViewIds(R.id.tv_comment_reply, R.id.ll_zan, R.id.fl_more, R.id.tv_look_more)
        // The listener is set again on every bind, replacing the previous one; the tapped comment
        // and its like count are looked up by position.
        setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // Smart-casts the looked-up item to Comment for the listener calls below.
            item as Comment
            when (view.id) {
                R.id.tv_comment_reply -> {
                    // Replying needs a login; when logged out only the toast appears and the
                    // listener is not called.
                    if (UserInfoConst.isLogin()) {
                        onNewCommecntListener?.onShowReplyPopup(item)
                    } else {
                        "登录后才能回复哦！".toastShow()
                    }
                }
                R.id.ll_zan -> {
                    // Passes the row's tv_zan view along with the comment, so the listener
                    // receives the visible like-count view of that exact row.
                    onNewCommecntListener?.onLikeToMethod(item, adapter.getViewByPosition(position, R.id.tv_zan) as TextView)
                }
                R.id.fl_more -> {
                    onNewCommecntListener?.onShowMorePopup(item)
                }
                R.id.tv_look_more -> {
                    onNewCommecntListener?.onCmtReply(item)
                }
            }

        }
    }

}
