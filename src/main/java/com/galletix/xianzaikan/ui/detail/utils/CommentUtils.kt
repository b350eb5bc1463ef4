/*
 * Sends two comment actions as POST requests through the EHttp builder. Each sets the same base
 * URL and its own path, fills form fields from the caller's comment id, client id and access
 * token, and passes back either a parsed CommentBean or the failing Call and Exception through the
 * caller's callbacks. The two methods share no state, so they can be called in any order.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.CommentBean
import com.valratra.library.core.EHttp
import okhttp3.Call

object CommentUtils {

    /**
     * 删除评论接口
     */
    fun deleteComment(cmtId: String, clientId: String, accessToken: String,
                             success: ((CommentBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        EHttp {
            baseUrl = "https://changyan.sohu.com/api/2/"
            src = "comment/delete"
            type = "POST"
            // Besides the caller's values, delete always sends a fixed platform value of "2".
            data = { //数据
                "cmt_id"(cmtId)
                "platform"("2")
                "client_id"(clientId)
                "access_token"(accessToken)
            }
        }.go<CommentBean>(success, failed)
    }

    /**
     * 举报评论接口
     */
    fun reportComment(cmtId: String, clientId: String, accessToken: String,
                      success: ((CommentBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        EHttp {
            baseUrl = "https://changyan.sohu.com/api/2/"
            src = "comment/report"
            type = "POST"
            // Report always sends a fixed reason of "1", so every report carries the same reason.
            data = { //数据
                "cmt_id"(cmtId)
                "reason"("1")
                "client_id"(clientId)
                "access_token"(accessToken)
            }
        }.go<CommentBean>(success, failed)
    }
}
