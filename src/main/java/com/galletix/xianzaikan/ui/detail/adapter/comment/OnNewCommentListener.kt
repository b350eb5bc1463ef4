package com.galletix.xianzaikan.ui.detail.adapter.comment

import android.widget.TextView

import com.sohu.cyan.android.sdk.entity.Comment

/**
 * 电影详情界面 评论组件
 */

interface OnNewCommentListener {

    /**
     * 点赞
     */
    fun onLikeToMethod(comment: Comment, tv: TextView)

    /**
     * 更多弹窗
     */
    fun onShowMorePopup(comment: Comment)

    /**
     * 回复评论
     */
    fun onShowReplyPopup(comment: Comment)

    /**
     * 查看全部回复
     */
    fun onCmtReply(comment: Comment)

}
