/*
 * Displays one comment and its replies in a popup: the header shows the comment's avatar,
 * nickname, like count, text, reply count and time, and a list below shows each reply. The init
 * block fixes the order of setup. The layout is set first so findViewById works, then initView
 * binds every lateinit view and fills mData from commentReplyResp, and only after that are
 * listeners and header text set. Tapping a reply item opens a CommentPopup at the bottom that
 * answers that reply, passing on the same onCommitComment callback.
 */
package com.galletix.xianzaikan.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.detail.adapter.comment.CommentDetailAdpater
import com.galletix.xianzaikan.ui.detail.popup.CommentPopup
import com.sohu.cyan.android.sdk.entity.Comment
import com.sohu.cyan.android.sdk.http.response.CommentReplyResp

import java.text.SimpleDateFormat

import razerdp.basepopup.BasePopupWindow

class CommentDetailPopup(
    context: Context?,
    private var commentReplyResp: CommentReplyResp?,
    private val comment: Comment,
    private var onCommitComment: CommentPopup.OnCommitComment
) : BasePopupWindow(context),
    View.OnClickListener {
    private lateinit var adapter: CommentDetailAdpater


    /**
     * Backing list passed to CommentDetailAdpater; initView clears it before adding the replies,
     * so an earlier fill never leaves duplicates.
     */
    private val mData: MutableList<Comment> = mutableListOf()
    private lateinit var head: ImageView
    private lateinit var nick: TextView
    private lateinit var zan: TextView
    private lateinit var conent: TextView
    private lateinit var reply: TextView
    private lateinit var time: TextView
    private lateinit var replyCount: TextView
    private lateinit var diss: ImageView
    private lateinit var rv: RecyclerView
    /**
     * Replaced by a new popup on every reply tap.
     */
    private lateinit var commentPopup: CommentPopup

    init {
        setContentView(onCreateContentView())
        initView()
        initViewOptions()
        initDatas()
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_cmt_detail)
    }



    private fun initView() {
        mData.clear()
        // Requires commentReplyResp and its comments list to be non-null; otherwise the !! throws
        // and construction of the popup fails.
        mData.addAll(commentReplyResp?.comments!!)

        diss = findViewById(R.id.iv_diss)
        head = findViewById(R.id.iv_cmt_head)
        nick = findViewById(R.id.tv_cmt_nick)
        zan = findViewById(R.id.tv_zan)
        conent = findViewById(R.id.tv_cmt_conent)
        replyCount = findViewById(R.id.tv_reply_count)
        reply = findViewById(R.id.tv_cmt_reply)
        time = findViewById(R.id.tv_cmt_time)
        rv = findViewById(R.id.rv_cmt_detail)
        adapter = CommentDetailAdpater(R.layout.item_adapter_comment_detail, mData)
        // Tapping a reply opens a bottom popup to answer that comment
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val comment = adapter.data[position] as Comment
            // The new popup targets the tapped reply by its comment_id and shows that reply's
            // author nickname and text.
            commentPopup = CommentPopup(
                context, comment.passport.nickname,
                comment.content, comment.comment_id, onCommitComment
            )
            commentPopup.popupGravity = Gravity.BOTTOM
            commentPopup.showPopupWindow()
        }
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.notifyDataSetChanged()

    }

    private fun initViewOptions() {
        reply.setOnClickListener(this)
        diss.setOnClickListener(this)
    }


    private fun initDatas() {
        Glide
            .with(context)
            .load(comment.passport.img_url)
            .error(R.mipmap.head_default)
            .fallback(R.mipmap.head_default)
            .placeholder(R.mipmap.head_default)
            .into(head)

        nick.text = comment.passport.nickname
        zan.text = comment.support_count.toString()
        conent.text = comment.content
        // The count is wrapped in full-width parentheses, e.g. 3 becomes （3）.
        replyCount.text = "（"+comment.reply_count.toString()+"）"
        // The pattern gives a 24-hour timestamp in the device's default locale and time zone.
        time.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(comment.create_time)
        // The reply button is hidden when UserInfoConst.userID matches the author's isv_refer_id,
        // so users cannot reply to their own comment here.
        if (UserInfoConst.userID == comment.passport.isv_refer_id ){
            reply.visibility = View.GONE
        } else {
            reply.visibility = View.VISIBLE
        }

    }


    /**
     * Only the dismiss icon is handled here, and tapping it closes this popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_diss -> dismiss()
        }
    }
}
