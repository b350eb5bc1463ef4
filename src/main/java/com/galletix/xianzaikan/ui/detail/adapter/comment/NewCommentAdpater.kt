/*
 * Binds Cyan SDK comments into the rows of a BaseQuickAdapter with load-more support. Each row
 * shows the author's avatar, nickname, content, time and like count, plus up to two reply previews
 * and a view-all link. Taps on the reply, like, more and view-all controls go to an
 * OnNewCommentListener that is set through setOnNewCommentListener. When no listener is set, those
 * taps do nothing, apart from the not-logged-in toast.
 */
package com.galletix.xianzaikan.ui.detail.adapter.comment

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.cynorel.kotlin.frame.ext.toastShow
import com.sohu.cyan.android.sdk.entity.Comment

import java.text.SimpleDateFormat

class NewCommentAdpater(layoutResId: Int, data: MutableList<Comment>) :
    BaseQuickAdapter<Comment, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Null until setOnNewCommentListener is called, and every callback is reached through a safe
     * call, so an unset listener silently drops taps.
     */
    private var onNewCommecntListener: OnNewCommentListener? = null

    override fun convert(helper: BaseViewHolder, item: Comment) {
        // No locale or time zone is passed, so the device defaults decide how create_time is
        // rendered.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val time: String = sdf.format(item.create_time)
        // The reply view is hidden when the comment's passport matches the logged-in user's id.
        if (item.passport?.isv_refer_id == UserInfoConst.userID) {
            helper.setGone(R.id.tv_comment_reply, true)
        } else {
            helper.setGone(R.id.tv_comment_reply, false)
        }
        helper.setText(R.id.tv_comment_conent, item.content)
            .setText(R.id.tv_comment_nick, item.passport?.nickname)
            .setText(R.id.tv_comment_time, time)
            .setText(R.id.tv_zan, item.support_count.toString())
        // The comment block and the reply count are shown for every row, whatever the number of
        // previews.
        helper.setGone(R.id.ll_comment, false)
            .setText(R.id.tv_comment_count, item.reply_count.toString())
        // Exactly one reply fills only the first preview slot and hides the second, so comments
        // must hold at least one entry; e.g. reply_count 1 gives the link text 查看全部1条回复 >.
        if (item.reply_count == 1) {
            helper.setGone(R.id.ll_sub_comment, false).setGone(R.id.ll_sub_comment1, false)
                .setText(R.id.tv_nick1, item.comments.get(0).passport.nickname)
                .setText(R.id.tv_conent1, item.comments.get(0).content)
                .setGone(R.id.ll_sub_comment2, true)
                .setGone(R.id.tv_look_more, false)
                .setText(R.id.tv_look_more, "查看全部" + item.reply_count.toString() + "条回复 >")
        } else if (item.reply_count > 1) {
            // Two or more replies fill both slots from comments[0] and comments[1], so comments
            // needs at least two entries; e.g. reply_count 5 shows two previews and 查看全部5条回复 >.
            helper.setGone(R.id.ll_sub_comment, false).setGone(R.id.ll_sub_comment1, false)
                .setText(R.id.tv_nick1, item.comments.get(0).passport.nickname)
                .setText(R.id.tv_conent1, item.comments.get(0).content)
                .setGone(R.id.ll_sub_comment2, false)
                .setText(R.id.tv_nick2, item.comments.get(1).passport.nickname)
                .setText(R.id.tv_conent2, item.comments.get(1).content)
                .setGone(R.id.tv_look_more, false)
                .setText(R.id.tv_look_more, "查看全部" + item.reply_count.toString() + "条回复 >")
        } else {
            // A reply_count of zero or below hides the preview block and the view-all link.
            helper.setGone(R.id.ll_sub_comment, true).setGone(R.id.ll_sub_comment1, true)
                .setGone(R.id.ll_sub_comment2, true).setGone(R.id.tv_look_more, true)
        }
        // The avatar is circle-cropped, and head_default is shown while loading, when loading
        // fails, and when img_url is null.
        Glide.with(context)
            .load(item.passport?.img_url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.head_default)
            .fallback(R.mipmap.head_default)
            .placeholder(R.mipmap.head_default)
            .into(helper.getView<ImageView>(R.id.iv_comment_head))
        // 初始化组件
        addChildClickViewIds(
            R.id.tv_comment_reply,
            R.id.ll_zan,
            R.id.fl_more,
            R.id.tv_look_more
        )
        // The clicked comment and its like count are looked up by position, not taken from the
        // row bound here.
        setOnItemChildClickListener { adapter, view, i ->
            val comment = adapter.data[i] as Comment
            // i is the adapter position of the tapped row, and the comment passed to the listener
            // is the entry at that position.
            when (view.id) {
                R.id.ll_zan -> {
                    // The listener gets the row's like-count TextView, so it can change the shown
                    // count in place.
                    onNewCommecntListener?.onLikeToMethod(comment, adapter.getViewByPosition(i, R.id.tv_zan) as TextView)
                }
                R.id.fl_more -> {
                    onNewCommecntListener?.onShowMorePopup(comment)
                }
                R.id.tv_comment_reply -> {
                    // Replying needs a login; otherwise a toast asks the user to log in first and
                    // no callback runs.
                    if (UserInfoConst.isLogin()) {
                        onNewCommecntListener?.onShowReplyPopup(comment)
                    } else {
                        "登录后才能回复哦！".toastShow()
                    }
                }
                R.id.tv_look_more -> {
                    onNewCommecntListener?.onCmtReply(comment)
                }
            }
        }
    }

    /**
     * Passing null clears the listener.
     */
    fun setOnNewCommentListener(onNewCommentListener: OnNewCommentListener?) {
        this.onNewCommecntListener = onNewCommentListener
    }
}
