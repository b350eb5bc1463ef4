/*
 * A bottom-anchored dialog takes a comment of up to 200 characters and keeps a live count beside
 * it. On send it posts the text with the draw id and comment id that setVideoInfo stored. A
 * success reply carrying the created comment goes to the listener and closes the dialog. Any other
 * reply shows the server's message, and a failed request shows a fixed toast. setVideoInfo has to
 * be called before the send button is used, or postId stays empty and commentId stays -1.
 */
package com.galletix.xianzaikan.live.video.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.live.video.bean.VideoCommentBeanNew.Data.CommentList.Comment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtilsSendLuckCommentHeader
import com.valratra.library.core.EHttp

/**
 * The comment box of a lucky draw: sends the text as a comment on the draw (commentId -1) or as a
 * reply to the comment given in "videoCommnetBean", and hands the created comment back.
 * Recreated by the system (a rotation, a process restore), it has lost the host's listener and
 * closes at once.
 */
class LuckInputDialogFragment(private val listener: OnSendCommentClickListener? = null) : DialogFragment() {

    interface OnSendCommentClickListener {
        fun getComment(videoCommentBean: Comment)
    }

    /**
     * The reply of luckdraw/comment/save is parsed into this shape; only code 0 with a non-null
     * data counts as success.
     */
    private class SendAnswer(val code: Int, val msg: String?, val data: Comment?)

    private var postId = ""
    private var commentId = -1

    fun setVideoInfo(postId: String, commentId: Int) {
        this.postId = postId
        this.commentId = commentId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setContentView(R.layout.dialog_luck_comment_input)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        val input = dialog.findViewById<EditText>(R.id.input)
        val count = dialog.findViewById<TextView>(R.id.vTextCount)
        arguments?.getParcelable<Comment>("videoCommnetBean")?.let { input.hint = "回复 ${it.userNick}" }
        // The counter shows the length as typed, before trimming. So "ab " reads 3/200 while send
        // checks only the 2 trimmed characters.
        input.doAfterTextChanged { count.text = "${it?.length ?: 0}/$MAX_LENGTH" }
        dialog.findViewById<View>(R.id.v_close).setOnClickListener { dismiss() }
        // The text is trimmed first, so input made only of spaces counts as empty and is refused
        // with a toast.
        dialog.findViewById<View>(R.id.v_send).setOnClickListener { send(input.text.toString().trim()) }
        return dialog
    }

    private fun send(content: String) {
        if (content.isEmpty()) {
            ToastUtil.show("请输入评论内容")
            return
        }
        if (content.length > MAX_LENGTH) {
            ToastUtil.show("评论不能超过${MAX_LENGTH}字")
            return
        }
        EHttp {
            src = "luckdraw/comment/save"
            type = "POST"
            data = { "drawId"(postId); "commentId"("$commentId"); "content"(content) }
            header = MainNetUtilsSendLuckCommentHeader
        }.go<SendAnswer>({
            val comment = it.data
            if (it.code == 0 && comment != null) {
                listener?.getComment(comment)
                // The reply can arrive after the host has saved its state, when a plain dismiss
                // would throw; this call allows the state loss instead.
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show(it.msg)
            }
        }, { _, _ -> ToastUtil.show("评论失败") })
    }

    companion object {
        private const val MAX_LENGTH = 200
    }
}
