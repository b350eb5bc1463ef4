/*
 * Popup with one action on a comment: delete when the comment's passport isv_refer_id equals the
 * given userId, otherwise report. init makes this choice once and stores it in isSelf. onClick
 * then sends the action button to delete() or report(). Each of these passes the comment id and
 * sign to CommentUtils. After a successful delete, the listener set through setOnMoreListener is
 * asked to refresh.
 */
package com.galletix.xianzaikan.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.utils.CommentUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.sohu.cyan.android.sdk.entity.Comment
import razerdp.basepopup.BasePopupWindow

class CommentMorePopu(context: Context, var comment: Comment?, userId: String?, private val sign: String) : BasePopupWindow(context), View.OnClickListener {

    private var onMoreListener: OnMoreListener? = null

    private var deleteTv: TextView? = null
    private var cancelTv: TextView? = null
    /**
     * Decides both the button label and which request the button sends, so the two always agree.
     */
    private var isSelf: Boolean = false

    interface OnMoreListener{
        fun onRefrsh()
    }

    init {
        setContentView(onCreateContentView())
        deleteTv = findViewById(R.id.tv_mcp_delete)
        cancelTv = findViewById(R.id.tv_mcp_cancel)

        // If comment or its passport is null, the left side is null, so a null userId also counts
        // as the user's own comment.
        if (comment?.passport?.isv_refer_id == userId){
            deleteTv?.text = "删除"
            isSelf = true
        }else{
            deleteTv?.text = "举报该评论"
            isSelf = false
        }
        deleteTv?.setOnClickListener(this)
        cancelTv?.setOnClickListener(this)
    }

    fun onCreateContentView(): View  = createPopupById(R.layout.popup_comment_more)

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_mcp_cancel -> {
                dismiss()
            }
            R.id.tv_mcp_delete -> {
                if (isSelf){
                    delete()
                }else{
                    report()
                }
            }
        }
    }

    /**
     *     举报评论
     */
    private fun report() {
        CommentUtils.reportComment(
            comment?.comment_id.toString(),
            "YOUR_CYAN_CLIENT_ID",
            sign,
            {
                // error_code is read as an Int. Only 0 and 10093 show a toast, but every response
                // reaches dismiss().
                if (it.error_code.toInt() == 0){
                    toastShow("举报成功")
                }else if (it.error_code.toInt() == 10093){
                    toastShow("您已删除过该条举报")
                }
                dismiss()
            },   //举报评论成功的回调
            { it1, it2 ->
                toastShow("举报")
                // The failure callback shows a toast and logs, but does not dismiss, so the popup
                // stays open.
                Log.d("举报 报错了" + it2.message)
            }    //举报评论失败的回调
        )
    }

    /**
     *  删除评论
     */
    private fun delete() {
        CommentUtils.deleteComment(
            comment?.comment_id.toString(),
            "YOUR_CYAN_CLIENT_ID",
            sign,
            {
                if (it.error_code.toInt() == 0){
                    toastShow("删除成功")
                    // Refresh is requested only for code 0, and nothing happens if
                    // setOnMoreListener was never called.
                    onMoreListener?.onRefrsh()
                }else if (it.error_code.toInt() == 10093){
                    toastShow("您已删除过该条评论")
                }

                Log.d("删除成功的方法 + :"+it.error_code)
                dismiss()
            },   //删除评论成功的回调
            { it1, it2 ->
                toastShow("删除失败")
                Log.d("删除报错了" + it2.message)
            }    //删除评论失败的回调
        )
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the popup.
     */
    fun setOnMoreListener(onMoreListener: OnMoreListener):CommentMorePopu{
        this.onMoreListener = onMoreListener
        return this
    }
}
