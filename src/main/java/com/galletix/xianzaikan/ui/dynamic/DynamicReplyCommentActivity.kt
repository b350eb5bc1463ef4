/*
 * Shows one parent comment followed by its paged replies, and lets the user reply to, copy, delete
 * or report any entry. createView reads the parent comment and dynamic id from the intent bundle
 * and puts the parent into mCommentDatas at index 0. loadData then appends each page of replies to
 * that same list, which the adapter displays. Item taps open a bottom sheet of actions; replies go
 * through showInputDialog and then sendComment. A successful delete or send posts a
 * RefreshDynamicCommentEvent on EventBus.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.RefreshDynamicCommentEvent
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.ui.home.adapter.DynamicReplyCommentAdapter
import com.galletix.xianzaikan.ui.home.custom.CommentInputDialogFragment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.activity_dynamic_reply_comment.*

import org.greenrobot.eventbus.EventBus

class DynamicReplyCommentActivity : BaseActivity(), OnItemClickListener,
    OnLoadMoreListener, View.OnClickListener {
    lateinit var mDynamicReplyCommentAdapter: DynamicReplyCommentAdapter
    private var mParentComment: Comment? = null
    /**
     * Starts as "0" and is replaced in createView by the bundle's "id" string; the reply paths
     * read it with !!.
     */
    var mDynamicId: String? = "0"

    /**
     * Advances only after a page returns at least one reply, so a failed or empty load-more asks
     * for the same page again.
     */
    private var pageIndex = 1
    private var pageSize = 20
    /**
     * Index 0 always holds the parent comment, and onClick reads it from there. Pages after the
     * first only append here and notify the adapter, which relies on the adapter holding this list
     * after setNewData.
     */
    private var mCommentDatas = arrayListOf<Comment>()

    /**
     * Set on each successful send and used for a 3000 ms throttle. For example, a send at t=10000
     * followed by a tap on "回复" at t=12000 gives 2000 < 3000, so the tap is refused.
     */
    var mCommentTime: Long = 0

    override fun layout(): Int {
        return R.layout.activity_dynamic_reply_comment
    }

    override fun createView() {
        val bundle = intent.getBundleExtra("bundle_data")
        // The caller must put a Serializable Comment under "content" inside the "bundle_data"
        // bundle; this cast does not allow null.
        mParentComment = bundle.getSerializable("content") as Comment
        mDynamicId = bundle.getString("id")
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        titleText.text = "评论详情"
        vRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDynamicReplyCommentAdapter = DynamicReplyCommentAdapter(R.layout.item_comment_main_layout)
        vRecyclerView.adapter = mDynamicReplyCommentAdapter
        mDynamicReplyCommentAdapter.setOnItemClickListener(this)
        // Pull-to-refresh is off, so only load-more calls loadData after the first load.
        vRefresh.setEnableRefresh(false)
        vRefresh.setOnLoadMoreListener(this)
        // The parent is added before the first fetch so that it stays at position 0, with every
        // reply after it.
        mCommentDatas.add(mParentComment!!)
        loadData()
    }

    private fun loadData() {
        MainNetUtils.getDynamicReplyCommentList(mParentComment?.articleId.toString(),
            mParentComment?.id.toString(),
            pageIndex,
            pageSize,
            { response ->
                vRefresh.finishLoadMore()
                if (response.code == 0) {
                    // The send button gets its listener only after a successful response, so it
                    // does nothing until a page has loaded.
                    vSendComment.setOnClickListener(this)
                    if (1 == pageIndex) {
                        // An empty first page still hands over the list, which shows the parent
                        // alone, and then marks the list as having no more data.
                        if (response.data.replyCommentList.isNotEmpty()) {
                            mCommentDatas.addAll(response.data.replyCommentList)
                            mDynamicReplyCommentAdapter.setNewData(mCommentDatas)
                        } else {
                            mDynamicReplyCommentAdapter.setNewData(mCommentDatas)
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (response.data.replyCommentList.isNotEmpty()) {
                            mCommentDatas.addAll(response.data.replyCommentList)
                            mDynamicReplyCommentAdapter.notifyDataSetChanged()
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    if (response.data.replyCommentList.isNotEmpty()) {
                        pageIndex++
                    }
                    // loadData runs once per page, and the itemDecorationCount check keeps the
                    // decoration from being stacked more than once.
                    if (vRecyclerView != null && vRecyclerView.itemDecorationCount == 0 && mCommentDatas.isNotEmpty()) {
                        vRecyclerView?.addItemDecoration(CommentItemDecoration())
                    }
                } else {
                    vRefresh?.finishLoadMore()
                }
            }, { _, _ ->
                vRefresh?.finishLoadMore()
            })
    }

    /**
     * The actions depend on whether the tapped item's userId, as a string, matches
     * UserInfoConst.userID. The author's own comment gets copy and delete; anyone else's gets
     * reply, copy and report.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var mList = arrayListOf<String>()
        if (mDynamicReplyCommentAdapter.getItem(position).userId.toString() == UserInfoConst.userID) {
            mList.add("复制")
            mList.add("删除")
        } else {
            mList.add("回复")
            mList.add("复制")
            mList.add("举报")
        }
        MainDialogUtils.showBottomOperation(this, "",
            mList,
            object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    when (operation) {
                        "回复" -> {
                            if (System.currentTimeMillis() - mCommentTime < 3000) {
                                toastShow("亲，发表评论有些频繁哦～")
                                return
                            }
                            // The reply is sent against the tapped item's id, under mDynamicId.
                            showInputDialog(mDynamicReplyCommentAdapter.getItem(position).userNick,
                                mDynamicId!!,
                                mDynamicReplyCommentAdapter.getItem(position).id
                            )
                        }
                        "复制" -> {
                            copy(mDynamicReplyCommentAdapter.getItem(position).content)
                        }
                        "删除" -> {
                            // Deletion runs only after the user confirms in this dialog.
                            DialogUitl.Builder(this@DynamicReplyCommentActivity)
                                .setContent("确定要删除评论吗？")
                                .setCancelable(true)
                                .setConfrimString("确认")
                                .setCancelString("取消")
                                .setClickCallback(object : DialogUitl.SimpleCallback {
                                    override fun onConfirmClick(dialog: Dialog?, content: String?) {
                                        delete(mDynamicReplyCommentAdapter.getItem(position),
                                            position)
                                    }
                                }).build().show()

                        }
                        "举报" -> {
                            report()
                        }
                    }
                }

            })
    }

    /**
     * If the server accepts the delete and the comment is the parent node, the screen closes.
     * Otherwise the reply is removed from the list and its row is notified at the position
     * captured when it was tapped.
     */
    fun delete(it: Comment, position: Int) {
        MainNetUtils.deleteDynamicComment(it.id, { res ->
            if (res.code == 0) {
                EventBus.getDefault().post(RefreshDynamicCommentEvent())
                if (it.isParentNode) {
                    finish()
                } else {
                    mCommentDatas.remove(it)
                    mDynamicReplyCommentAdapter.notifyItemRemoved(position)
                }
            } else {
                toastShow(res.msg)
            }
        }, { _, _ ->
            toastShow("删除失败")
        })
    }

    fun copy(content: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", content)
        cm.setPrimaryClip(clipData)
        ToastUtil.show(getString(R.string.copy_success))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Fetches the report reasons and passes res.data to the report dialog. Picking a type shows
     * only a toast here, and a network failure produces no message.
     */
    fun report() {
        MainNetUtils.getIllegalList({ res ->
            if (res.code == 0) {
                MainDialogUtils.showReportDialog(this, res.data,
                    object : MainDialogUtils.OnReportListener {
                        override fun onReport(type: Int) {
                            toastShow("举报成功")
                        }

                    })
            } else {
                toastShow(res.msg)
            }
        }, { _, _ ->

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vSendComment -> {
                // The send button always replies to the parent at index 0, and refuses when the
                // current user wrote it.
                if(mCommentDatas[0].userId.toString() == UserInfoConst.userID){
                    toastShow("不能回复自己")
                    return
                }
                showInputDialog(mCommentDatas[0].userNick, mDynamicId!!,mCommentDatas[0].id)
            }
        }
    }

    //触发弹窗输入
    fun showInputDialog(name: String, id: String, commentId: Int) {
        // The listener captures id and commentId, so text typed in the dialog is sent against the
        // comment chosen when the dialog opened. The nickname reaches the fragment through its
        // arguments under "nickname".
        val commentDialog =
            CommentInputDialogFragment(object : CommentInputDialogFragment.OnSendCommentClickListener {
                override fun sendContent(content: String) {
                    sendComment(content, id, commentId)
                }
            })
        val bundle = Bundle()
        bundle.putString("nickname", name)
        commentDialog.arguments = bundle
        commentDialog.show(supportFragmentManager, "CommentInputDialogFragment")
    }

    /**
     * On success this stamps mCommentTime and inserts the new comment at adapter position 1,
     * directly under the parent, so the newest reply is listed first.
     */
    private fun sendComment(content: String, s: String, commentId: Int) {
        MainNetUtils.sendDynamicComment(s, commentId, content, { response ->
            if (response.code == 0) {
                mCommentTime = System.currentTimeMillis()
                mDynamicReplyCommentAdapter.addData(1, response.data.comment)
                mDynamicReplyCommentAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(RefreshDynamicCommentEvent())
            } else {
                toastShow(response.msg)
            }
        },
            { _, _ ->
                toastShow("发送失败")
            })
    }

    /**
     * Adds an 80 dp bottom offset to the last adapter item only. For example, with 5 items only
     * position 4 gets the offset, and the other rows keep their default spacing.
     */
    class CommentItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter!!.itemCount
            if (position == count - 1) {
                outRect.bottom = UIUtils.dp2px(80f)
            }
        }
    }
}
