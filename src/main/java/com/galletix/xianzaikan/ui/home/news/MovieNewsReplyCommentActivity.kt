/*
 * Shows one news comment with its replies in a paged list, and lets the user reply to, copy,
 * delete or report entries. createView reads the parent comment and news id from the intent, puts
 * the parent first in the list and calls loadData, which fetches reply pages and appends them;
 * onLoadMore repeats the fetch with the advanced page index. Item taps open an action sheet whose
 * choices lead to copy, delete, report or showInputDialog, while the send button replies to the
 * parent. Successful sends and deletes post RefreshMovieNewsEvent on the default EventBus.
 */
package com.galletix.xianzaikan.ui.home.news

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.RefreshMovieNewsEvent
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.ui.home.adapter.MovieNewsReplyCommentAdapter
import com.galletix.xianzaikan.ui.home.custom.CommentInputDialogFragment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

class MovieNewsReplyCommentActivity : BaseActivity(), OnItemClickListener, OnLoadMoreListener,
    View.OnClickListener {
    lateinit var mMovieNewsReplyCommentAdapter: MovieNewsReplyCommentAdapter
    /**
     * Root of the thread; it is also kept at index 0 of mCommentDatas, which onClick relies on.
     */
    private var mParentComment: Comment? = null                    //父评论
    /**
     * Passed as informationId when sending replies; loadData uses the parent comment's
     * informationId instead.
     */
    var mNewsId: String? = "0"                   //新闻id
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page, so an empty
     * or failed fetch requests the same page again on the next load-more.
     */
    private var pageIndex = 1                   //页数
    private var pageSize = 20                   //每页条数
    /**
     * Time in milliseconds of the last successful send. The starting value of 0 lets the first
     * reply pass the 3000 ms check in onItemClick.
     */
    var mCommentTime: Long = 0L         //最后评论时间
    /**
     * Backing list for the adapter: the parent first, then replies in load order.
     */
    private var mCommentDatas: ArrayList<Comment> = arrayListOf()    //评论数据


    override fun createView() {
        //获取评论父对象
        val sBundle = intent.getBundleExtra("bundle_data")
        // The cast and the later !! assume the caller put a Comment under "content" inside the
        // "bundle_data" extra; a missing bundle or value throws here.
        mParentComment = sBundle.getSerializable("content") as Comment
        mNewsId = sBundle.getString("id")
        findViewById<ImageView>(R.id.backView)
            .setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.backView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        findViewById<TextView>(R.id.titleText).text =
            "评论详情"
        // Change animations are turned off below, so item updates redraw without the change
        // cross-fade.
        findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (findViewById<RecyclerView>(R.id.vRecyclerView).itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        mMovieNewsReplyCommentAdapter =
            MovieNewsReplyCommentAdapter(R.layout.item_comment_main_layout)
        findViewById<RecyclerView>(R.id.vRecyclerView)
            .adapter = mMovieNewsReplyCommentAdapter
        mMovieNewsReplyCommentAdapter.setOnItemClickListener(this)
        // Pull-to-refresh is disabled, so only load-more at the bottom fetches data, through
        // onLoadMore.
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnLoadMoreListener(this)
        // The parent is added before the first fetch, so page 1 shows it above its replies even
        // when no replies come back.
        mCommentDatas.add(mParentComment!!)
        loadData()
    }

    private fun loadData() {
        // Replies are looked up by the parent's informationId and id, not by mNewsId.
        MainNetUtils.getNewsReplyCommentList(mParentComment?.informationId.toString(),
            mParentComment?.id.toString(),
            pageIndex, pageSize,
            { data ->
                findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMore()
                if (data.code == 0) {
                    // The send button becomes active only after the first successful response;
                    // until then tapping it does nothing.
                    findViewById<RTextView>(R.id.vSendComment).setOnClickListener(this)
                    // Page 1 hands the whole list to the adapter with setNewData. Later pages
                    // append to the same list and only call notifyDataSetChanged.
                    if (1 == pageIndex) {
                        if (data.data.replyCommentList.isNotEmpty()) {
                            mCommentDatas.addAll(data.data.replyCommentList)
                            mMovieNewsReplyCommentAdapter?.run {
                                setNewData(mCommentDatas)
                            }
                        } else {
                            mMovieNewsReplyCommentAdapter?.run {
                                setNewData(mCommentDatas)
                            }
                            // An empty first page means the thread holds only the parent, so
                            // load-more is closed.
                            findViewById<SmartRefreshLayout>(R.id.vRefresh)
                                ?.finishLoadMoreWithNoMoreData()

                        }
                    } else {
                        if (data.data.replyCommentList.isNotEmpty()) {
                            mCommentDatas.addAll(data.data.replyCommentList)
                            mMovieNewsReplyCommentAdapter?.run {
                                notifyDataSetChanged()
                            }
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.vRefresh)
                                ?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Example: with pageSize 20, a full first page moves pageIndex to 2, while an
                    // empty page leaves it unchanged.
                    if (data.data.replyCommentList.isNotEmpty()) {
                        pageIndex += 1
                    }

                    // The decoration count check keeps repeated loads from stacking further 80dp
                    // bottom gaps.
                    if (findViewById<RecyclerView>(R.id.vRecyclerView)?.itemDecorationCount == 0 && mCommentDatas.isNotEmpty()) {
                        findViewById<RecyclerView>(R.id.vRecyclerView)?.addItemDecoration(
                            CommentItemDecoration()
                        )
                    }
                } else {
                    // A non-zero code still stops the load-more spinner. Nothing is added and
                    // pageIndex stays the same.
                    findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
                }
            },
            { call, error ->
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()

            })
    }

    /**
     * Adds 80dp of space below whichever child is currently the adapter's last item. For example,
     * with 21 items only position 20 gets the gap.
     */
    class CommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position: Int = parent.getChildAdapterPosition(view)
            val count = parent.adapter!!.itemCount
            //最后一项，底部多空80dp
            if (position == count - 1) {
                outRect.bottom = UIUtils.dp2px(80f)
            }
        }
    }

    /**
     * Builds the action sheet from who owns the tapped item. Own comments get copy and delete, and
     * others get reply, copy and report. The userId is compared as a string with
     * UserInfoConst.userID.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val actions: ArrayList<String> = arrayListOf()
        if (mMovieNewsReplyCommentAdapter.getItem(position).userId.toString() == UserInfoConst.userID) {
            actions.add("复制")
            actions.add("删除")
        } else {
            actions.add("回复")
            actions.add("复制")
            actions.add("举报")
        }

        MainDialogUtils.showBottomOperation(this, "", actions,
            object : MainDialogUtils.OnOperationListener {
                override fun onOperation(action: String) {
                    when (action) {
                        "复制" -> {
                            copy(mMovieNewsReplyCommentAdapter.getItem(position).content)
                        }
                        "删除" -> {
                            // Deletion runs only after the user confirms in this dialog, using the
                            // position captured from the tap.
                            DialogUitl.Builder(this@MovieNewsReplyCommentActivity)
                                .setContent("确定要删除评论吗？").setCancelable(true)
                                .setConfrimString("确认").setCancelString("取消")
                                .setClickCallback(object : DialogUitl.SimpleCallback {
                                    override fun onConfirmClick(dialog: Dialog, content: String) {
                                        delete(
                                            mMovieNewsReplyCommentAdapter.getItem(position),
                                            position
                                        )
                                    }
                                }).build().show()
                            return
                        }
                        "举报" -> {
                            report()
                        }
                        "回复" -> {
                            // Example: after a send at 10000 ms, a reply at 12500 ms is only 2500
                            // ms later and is refused, while one at 13000 ms goes through. Only
                            // this reply path checks the interval.
                            var currentTime = System.currentTimeMillis()
                            if (currentTime - mCommentTime < 3000) {
                                toastShow("亲，发表评论有些频繁哦～")
                                return
                            }
                            // Replying to a reply passes that item's id as commentId, while
                            // informationId is mNewsId.
                            showInputDialog(
                                mMovieNewsReplyCommentAdapter.getItem(position).userNick,
                                mNewsId!!, mMovieNewsReplyCommentAdapter.getItem(position).id
                            )

                        }
                    }
                }
            })
    }

    /**
     * Deletes on the server and updates locally only on code 0. Deleting the parent closes the
     * screen; any other item is removed from mCommentDatas and from the adapter at the tapped
     * position. The error callback does nothing.
     */
    fun delete(comment: Comment, position: Int) {
        MainNetUtils.deleteNewsComment(comment.id, { it ->
            if (it.code == 0) {
                EventBus.getDefault().post(RefreshMovieNewsEvent())
                if (comment.isParentNode) {
                    finish()
                } else {
                    mCommentDatas?.remove(comment)
                    mMovieNewsReplyCommentAdapter?.notifyItemRemoved(position)
                }

            } else {
                toastShow(it.msg)
            }
        }, { call, error ->

        })
    }

    /**
     * Places content on the system clipboard as plain text labeled "text", then shows the
     * copy-success toast.
     */
    fun copy(content: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content))
        ToastUtil.show(getString(R.string.copy_success))
    }

    /**
     * Fetches the page at the current pageIndex, which loadData advanced after the last non-empty
     * page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * 举报
     */
    fun report() {
        // Fetches the report categories and shows them in a dialog, and picking one shows a
        // success toast. On a non-zero code the server message is shown instead.
        MainNetUtils.getIllegalList({ it ->
            if (it.code == 0) {
                MainDialogUtils.showReportDialog(
                    this,
                    it.data,
                    object : MainDialogUtils.OnReportListener {
                        override fun onReport(type: Int) {
                            toastShow("举报成功")
                        }
                    })
            } else {
                toastShow(it.msg)
            }
        }, { call: Call, e: Exception ->
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vSendComment -> {
                // Index 0 is always the parent comment, so the send button replies to the thread
                // root and refuses when the parent belongs to the current user.
                if (mCommentDatas[0].userId.toString() == UserInfoConst.userID) {
                    toastShow("不能回复自己")
                    return
                }
                showInputDialog(mCommentDatas[0].userNick, mNewsId!!, mCommentDatas[0].id)
            }
        }
    }

    /**
     * The dialog receives the target nickname through its arguments. The typed text comes back in
     * sendContent and is sent with the informationId and commentId given here.
     */
    fun showInputDialog(name:String,informationId:String,commentId:Int) {
        val commentInputDialogFragment =
            CommentInputDialogFragment(object : CommentInputDialogFragment.OnSendCommentClickListener {
                override fun sendContent(txt: String) {
                    sendComment(txt, informationId, commentId)
                }

            })
        var bundle = Bundle()
        bundle.putString("nickname", name)
        commentInputDialogFragment.arguments = bundle
        commentInputDialogFragment.show(supportFragmentManager, "CommentInputDialogFragment")
    }

    /**
     * 发送评论
     */
    private fun sendComment(name: String,informationId:String,commentId:Int ) {
        // The text arrives in the parameter called name and is sent as the reply body under
        // commentId.
        MainNetUtils.sendNewsComment(informationId, commentId, name, { it ->
            if (it.code == 0) {
                // Stamps mCommentTime for the 3000 ms reply check. The new comment is inserted at
                // adapter position 1, directly under the parent, rather than after the loaded
                // pages.
                mCommentTime = System.currentTimeMillis()
                mMovieNewsReplyCommentAdapter.addData(1, it.data.comment)
                mMovieNewsReplyCommentAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(RefreshMovieNewsEvent())
            } else {
                toastShow(it.msg)
            }
        }, { call, error ->

        })
    }

    /**
     * Supplies the layout resource for this screen.
     */
    override fun layout(): Int {
        return R.layout.activity_movie_news_reply_comment
    }

}
