/*
 * Serializable comment record for a multi-item list adapter, where parentComment optionally nests
 * another Comment and has no default, so callers must pass it, even as null.
 */
package com.galletix.xianzaikan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class Comment(
        val content: String,
        val createTimeDesc: String,
        val headImgUrl: String,
        val id: Int,
        val informationId: Int,
        val articleId: Int,
        val parentId: Int,
        val reply: Int,
        val replyNum: Int,
        val replyUserId: String,
        val replyUserName: String,
        val userId: Int,
        val userNick: String,
        var zanNumber: Int,
        var zanNumberFlag: Int,
        var isParentNode: Boolean = false,
        var isShowMore: Boolean = false,
        var parentComment: Comment?
):Serializable,MultiItemEntity{
    /**
     * Recomputed on every read from isParentNode, so toggling that var switches the layout type:
     * true gives 0, false gives 1.
     */
    override val itemType: Int
        get() = if (isParentNode){
            0
        }else{
            1
        }

}
