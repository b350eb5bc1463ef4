/*
 * Shows one prize-draw activity, loaded by the draw id passed in the intent, together with its
 * paged, two-level comment thread. createView wires the views and starts loadData(true), which
 * fills the prize, rule and status sections, starts a countdown while the draw time lies ahead,
 * and then fetches the first comment page. Joining the draw, posting a comment and the countdown
 * reaching zero each call loadData(false), so the header refreshes while the comment list is kept.
 * Comments are held as parent nodes whose replyCommentList points to replies, and each reply
 * points back through parentNodeBean; the adapter is told to insert or remove reply runs after
 * this tree changes. Sharing saves the share image on a background thread and hands the result to
 * a main-thread Handler that opens the share dialog.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LuckDetailBean
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.interfaces.OnItemClickListener
import com.galletix.xianzaikan.live.common.utils.L
import com.galletix.xianzaikan.live.common.utils.ScreenDimenUtil
import com.galletix.xianzaikan.live.common.utils.ToastUtil
import com.galletix.xianzaikan.live.video.bean.VideoCommentBeanNew
import com.galletix.xianzaikan.live.video.bean.VideoCommentBeanNew.Data.CommentList.Comment
import com.galletix.xianzaikan.live.video.dialog.LuckInputDialogFragment
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.adapter.LuckCommentAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.MyCountDownTimer
import com.galletix.xianzaikan.utils.TextViewLinesUtil
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.activity_luck_detail.*

import java.io.File
import java.util.ArrayList

class LuckDetailActivity : BaseActivity(), LoadingDialogManager, View.OnClickListener {
    /**
     * Defaults to -1 when the "drawId" extra is missing; it is read in createView before any
     * request is made.
     */
    private var drawId: Int = -1
    /**
     * Created on first use, so the dialog exists only once showLoading or hideLoading is first
     * called.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * 1-based page to request next; getCommentList raises it only when the server reports another
     * page, and nothing shown resets it to 1.
     */
    var mPageIndex: Int = 1
    /**
     * Number of top-level comments asked for per request.
     */
    var mPageSize: Int = 20

    /**
     * Top-level comments gathered over all fetched pages; the adapter is refreshed with this whole
     * list each time.
     */
    var mLuckComments: ArrayList<Comment> = arrayListOf()
    private var mTimer: MyCountDownTimer? = null

    private var mLuckCommentAdapter: LuckCommentAdapter? = null


    /**
     * Full rule text, kept so the expand/collapse toggle can set it again.
     */
    private var mActRuleDesc: String? = null
    /**
     * Line count of the full rule text at the measured width; it becomes maxLines when the rules
     * are expanded.
     */
    private var mNoOpenLineCount: Int = 0
    /**
     * Whether the rule text is currently expanded; it flips on each tap of vRuleMore.
     */
    private var isOpen = false

    override fun layout(): Int {
        //引入布局
        return R.layout.activity_luck_detail

    }


    /**
     * Order matters here: drawId must be read before loadData runs, and the adapter and its
     * listeners are attached before the first comment page can arrive.
     */
    override fun createView() {
        titleText.text = "活动详情"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        drawId = intent.getIntExtra("drawId", -1)

        vCommentRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // This manager replaces the one set just above; any exception thrown while laying out
        // children is logged and swallowed instead of propagating.
        vCommentRecyclerView.layoutManager = object : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    L.e("onLayoutChildren------>" + e.message)
                }
            }
        }
        mLuckCommentAdapter = LuckCommentAdapter(activity)
        vCommentRecyclerView.adapter = mLuckCommentAdapter

        // Tapping a comment opens the input dialog as a reply to that comment, using its id as the
        // comment id; tapping one's own comment only shows a toast.
        mLuckCommentAdapter?.setOnItemClickListener(object : OnItemClickListener<VideoCommentBeanNew.Data.CommentList.Comment> {
            override fun onItemClick(bean: VideoCommentBeanNew.Data.CommentList.Comment?, position: Int) {
                if (bean != null && bean.userId == UserInfoConst.userID.toInt()) {
                    ToastUtil.show("不能回复自己")
                    return
                }
                openCommentInputWindow(drawId.toString(), bean?.id!!, bean)
            }

        })
        mLuckCommentAdapter?.setActionListener(object : LuckCommentAdapter.ActionListener {
            override fun onExpandClicked(commentBean: VideoCommentBeanNew.Data.CommentList.Comment) {

                // Repeated taps within the ClickUtils window are ignored, so one expand does not
                // start several requests.
                if (ClickUtils.isFastClick()) {
                    return
                }
                var parentNodeBean = commentBean.parentNodeBean
                parentNodeBean?.let {
                    // Replies are fetched for the parent node of the tapped item, not for the item
                    // itself.
                    MainNetUtils.getLuckCommentReplyList(drawId.toString(), it.id.toString(), { videoCommentBeanNew ->
                        var replyCommentList = videoCommentBeanNew.getData().replyCommentList
                        // When the server returns more than one reply, the first is dropped and
                        // the rest are kept; for example, 5 replies leave items 1 to 4, while a
                        // single reply is kept whole.
                        replyCommentList =
                                if (videoCommentBeanNew.getData().replyCommentList.size > 1) {
                                    replyCommentList.subList(1, videoCommentBeanNew.getData().replyCommentList.size)
                                } else {
                                    videoCommentBeanNew.getData().replyCommentList
                                }

                        // Each fetched reply is linked back to the parent so later replies and
                        // collapses can find it.
                        for (comment in replyCommentList) {
                            comment.parentNodeBean = it
                        }
                        if (mLuckCommentAdapter != null) {
                            // The replies are appended to the parent's list before the adapter is
                            // asked to insert them after the tapped item.
                            it.replyCommentList.addAll(replyCommentList)
                            mLuckCommentAdapter?.insertReplyList(commentBean)
                        }
                    }, { call, e ->
                        ToastUtil.show("获取评论失败")
                    })
                }

            }

            override fun onCollapsedClicked(commentBean: VideoCommentBeanNew.Data.CommentList.Comment) {
                val parentNodeBean = commentBean.parentNodeBean
                parentNodeBean?.let {
                    val replyCommentList = it.replyCommentList
                    // Assumes the parent has at least one reply; the first reply serves as the
                    // anchor from which the adapter removes the reply rows after removeChild runs
                    // on the parent.
                    val comment = replyCommentList[0]
                    val size = replyCommentList.size
                    it.removeChild()
                    if (mLuckCommentAdapter != null) {
                        mLuckCommentAdapter?.removeReplyList(comment)
                    }
                }

            }
        })
        vRule.setOnClickListener(this)
        vSendComment.setOnClickListener(this)
        // The loading dialog stays up until the detail response or failure calls hideLoading.
        showLoading(this)
        loadData(true)
    }

    private fun loadData(needReloadComment: Boolean) {
        MainNetUtils.getLuckDetail(drawId, { luckDetailBean ->
            try {
                hideLoading()
                // A code of 0 means the detail is shown; any other code shows a toast and closes
                // the screen.
                if (luckDetailBean.code == 0) {
                    shareConfig(luckDetailBean)
                    vTitle.setText(luckDetailBean?.data?.luckDrawPrizeInfo?.ticketName)
                    vSubTitle.setText(luckDetailBean?.data?.actSubTitle)
                    // Reads as ticket type plus per-person prize count plus the sheet suffix; a
                    // missing part becomes an empty string.
                    vSubType.setText("${luckDetailBean?.data?.luckDrawPrizeInfo?.ticketType ?: ""}${luckDetailBean?.data?.luckDrawPrizeInfo?.peoplePrizeCount ?: ""}张")
                    vCover.loadImageWithHolder(luckDetailBean?.data?.luckDrawPrizeInfo?.prizeImg, R.mipmap.default_cover_img)
                    mActRuleDesc = luckDetailBean?.data?.actRuleDesc
                    vRuleContent.text = mActRuleDesc
                    // The width is the screen width minus 70dp; the same measurement decides below
                    // whether the text is cut to 3 lines.
                    mNoOpenLineCount = TextViewLinesUtil.getTextViewLines(vRuleContent, ScreenDimenUtil.getInstance().screenWdith - UIUtils.dp2px(70f))
                    // More than 3 lines collapses the text to 3 with an ellipsis and shows the
                    // toggle; 3 or fewer hide the toggle.
                    if (TextViewLinesUtil.getTextViewLines(vRuleContent, ScreenDimenUtil.getInstance().screenWdith - UIUtils.dp2px(70f)) > 3) {
                        vRuleContent.maxLines = 3
                        vRuleContent.ellipsize = TextUtils.TruncateAt.END
                        vRuleMore.visibility = View.VISIBLE
                        vRuleMore.setOnClickListener(this)
                    } else {
                        vRuleMore.visibility = View.GONE
                    }

                    // When userSignDraw equals "1" the status button area is shown; any other
                    // value, null included, leads to the countdown or the result view.
                    if (luckDetailBean?.data?.userSignDraw == "1") {
                        // Elvis binds tighter than the comparison, so a null actEndTime becomes 0
                        // and the draw counts as ended.
                        val timeLeftOut = System.currentTimeMillis() > luckDetailBean?.data?.actEndTime ?: 0
                        vStatusLayout.visibility = View.VISIBLE
                        vCountDownLayout.visibility = View.GONE
                        vLuckResultLayout.visibility = View.GONE
                        vTime.text = TimeFormatUtil.formatTime(
                                luckDetailBean?.data?.timingDrawTime ?: 0
                        )
                        if (timeLeftOut) {
                            vBtnStatus.text = "已结束"
                            vBtnStatus.isEnabled = false
                        } else {
                            vBtnStatus.text = luckDetailBean?.data?.drawButtonDesc
                            vBtnStatus.isEnabled = true
                            vBtnStatus.setOnClickListener {
                                // A participationConditions of 1, or an isComment of 1, lets the
                                // button join the draw at once; otherwise it scrolls to the
                                // comments and opens a top-level comment dialog.
                                if (luckDetailBean.data.participationConditions == 1) {
                                    signDraw()
                                } else if (luckDetailBean.data.isComment == 1) {
                                    signDraw()
                                } else {
                                    //准备评论
                                    vScrollView.smoothScrollBy(0, UIUtils.dp2px(680f))
                                    openCommentInputWindow(drawId.toString(), -1, null)
                                }
                            }
                        }
                    } else {
                        vStatusLayout.visibility = View.GONE
                        // Once the current time has passed timingDrawTime (0 when null) the result
                        // is shown; before that a countdown runs.
                        if (System.currentTimeMillis() > luckDetailBean?.data?.timingDrawTime ?: 0) {
                            vCountDownLayout.visibility = View.GONE
                            vLuckResultLayout.visibility = View.VISIBLE
                            // A winPrize of "0" takes the congratulation branch with a link to the
                            // record screen; any other value, or null, takes the consolation
                            // branch.
                            if (luckDetailBean?.data?.luckDrawPrizeUser?.winPrize == "0") {
                                //中奖
                                vSeeRecorder.visibility = View.VISIBLE
                                vResultName.text = "恭喜您"
                                vResultName.setTextColor(Color.parseColor("#FF464E"))
                                // The count is the number of comma-separated entries in exchange,
                                // so "a,b,c" gives 3; a null exchange leaves the count empty.
                                vResultContent.text = "获得${luckDetailBean?.data?.luckDrawPrizeInfo?.ticketType ?: ""}${luckDetailBean?.data?.luckDrawPrizeUser?.exchange?.split(",")?.size
                                        ?: ""}张"
                                vSeeRecorder.setOnClickListener {
                                    ActivityUtils.goLuckRecorder(activity, luckDetailBean)
                                }
                            } else {
                                vSeeRecorder.visibility = View.GONE
                                vResultName.text = "很遗憾"
                                vResultName.setTextColor(Color.parseColor("#333333"))
                                vResultContent.text = "您与电影票擦身而过"
                            }
                        } else {
                            vCountDownLayout.visibility = View.VISIBLE
                            vLuckResultLayout.visibility = View.GONE
                            // 开奖前倒计时
                            var countdown = luckDetailBean.data.timingDrawTime - System.currentTimeMillis()
                            initTimer(countdown)
                        }
                    }
                    // Only the first load asks for comments; later refreshes pass false so the
                    // fetched pages and paging state are kept.
                    if (needReloadComment) {
                        getCommentList(drawId.toString())
                    }

                } else {
                    toastShow("获取活动详情失败")
                    finish()
                }
            } catch (e: Exception) {
                // Even when building the header throws, the comments are still requested if this
                // was the first load.
                L.e("loadData------>" + e.message)
                if (needReloadComment) {
                    getCommentList(drawId.toString())
                }
            }
        }, { call, e ->
            hideLoading()
        })
    }

    private fun shareConfig(luckDetailBean: LuckDetailBean?) {
        // The share icon appears only when both the share image and the share URL are non-empty;
        // TextUtils.isEmpty treats null as empty, which is what the !! in the click handler below
        // relies on.
        if (!TextUtils.isEmpty(luckDetailBean?.data?.shareImg) && !TextUtils.isEmpty(luckDetailBean?.data?.shareUrl)) {
            rightImage.visibility = View.VISIBLE
            rightImage.setImageResource(R.mipmap.share)
            val logoUrl = luckDetailBean?.data?.shareImg
            val title = luckDetailBean?.data?.actTitle
            val describe = luckDetailBean?.data?.actSubTitle
            val shareUrl = luckDetailBean?.data?.shareUrl
            rightImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Values are captured when the detail loads, so a later tap shares that
                    // response's data.
                    handleShare(activity, logoUrl!!, title ?: "", describe ?: "", shareUrl!!)
                }
            })
        } else {
            rightImage.visibility = View.GONE

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vRule -> {
                // Scrolls down a fixed 580dp toward the rule section.
                vScrollView.smoothScrollBy(0, UIUtils.dp2px(580f))
            }
            R.id.vSendComment -> {
                openCommentInputWindow(drawId.toString(), -1, null)
            }
            R.id.vRuleMore -> {
                // Expanding uses the full line count measured in loadData; collapsing goes back to
                // 3 lines.
                isOpen = !isOpen
                if (isOpen) {
                    vRuleContent.maxLines = mNoOpenLineCount
                    vRuleContent.ellipsize = TextUtils.TruncateAt.END
                    vRuleContent.text = mActRuleDesc
                    vRuleMore.text = "收起"
                    vRuleMore.isSelected = true
                } else {
                    vRuleContent.maxLines = 3
                    vRuleContent.ellipsize = TextUtils.TruncateAt.END
                    vRuleContent.text = mActRuleDesc
                    vRuleMore.text = "更多"
                    vRuleMore.isSelected = false
                }
            }
            // vMore gets this listener only while the server reports another page, so each tap
            // loads the next page.
            R.id.vMore -> {
                showLoading(activity)
                getCommentList(drawId.toString())
            }
        }
    }

    /**
     * Any running timer is cancelled first, so repeated detail loads never leave two countdowns
     * updating the same views.
     */
    internal fun initTimer(countdown: Long) {
        mTimer?.cancelTimer()
        // Ticks once a second, and each tick writes hours, minutes and seconds into the three
        // clock views.
        mTimer = object : MyCountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val toClock3 = toClock3(millisUntilFinished)
                v_hour.setText(toClock3[0])
                v_minute.setText(toClock3[1])
                v_second.setText(toClock3[2])
            }

            override fun onFinish() {
                // Skips the refresh once mTimer has already been cleared, as onDestroy does;
                // otherwise the detail is reloaded so the result view replaces the countdown.
                if (null != mTimer) {
                    loadData(false)
                    mTimer!!.cancelTimer()
                    mTimer = null
                }
            }
        }
        mTimer?.start()
    }

    /**
     * On code 0 the header is reloaded to show the new state; the server's message is shown as a
     * toast whatever the code.
     */
    fun signDraw() {
        showLoading(activity)
        MainNetUtils.signDraw(drawId, { baseBean ->
            hideLoading()
            if (baseBean.code == 0) {
                loadData(false)
            }
            toastShow(baseBean.msg)
        }, { call, e ->
            toastShow("参与失败")
            hideLoading()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps ticks from writing to the views of a destroyed screen.
        mTimer?.let {
            it.cancelTimer()
            mTimer = null
        }
    }

    internal fun getCommentList(mPostId: String) {
        MainNetUtils.getLuckCommentList(mPostId, mPageIndex, mPageSize, { baseBean ->
            hideLoading()
            // Only a request for page 1 clears the gathered list; later pages are appended.
            if (mPageIndex == 1) {
                mLuckComments.clear()
            }
            if (baseBean.data.isHasNexPage) {
                mPageIndex++
                vMore.text = "加载更多"
                vMore.setOnClickListener(this)
            } else {
                vMore.text = "没有更多"
                vMore.setOnClickListener(null)
            }

            // Each entry becomes a parent node that holds its replies, and each reply is linked
            // back to that parent, forming the two-level tree the adapter reads.
            if (baseBean.data.commentList.isNotEmpty()) {
                for (list in baseBean.data.commentList) {
                    list.comment.isParentNode = true
                    list.comment.replyCommentList = list.replyCommentList
                    for (reply in list.comment.replyCommentList) {
                        reply.parentNodeBean = list.comment
                    }
                    mLuckComments.add(list.comment)
                }
            }
            mLuckCommentAdapter?.refreshData(mLuckComments)
            // An empty list hides the list and the load-more row and shows the empty view instead.
            if (mLuckComments.size == 0) {
                vCommentRecyclerView.visibility = View.GONE
                vCommentEmpty.visibility = View.VISIBLE
                vMore.visibility = View.GONE
            } else {
                vCommentRecyclerView.visibility = View.VISIBLE
                vCommentEmpty.visibility = View.GONE
                vMore.visibility = View.VISIBLE
            }
        }, { call, e ->
            hideLoading()
            ToastUtil.show("获取评论失败")
        })
    }

    /**
     * A commentId of -1 posts a top-level comment; any other id posts a reply to currentBean,
     * which must then be non-null.
     */
    internal fun openCommentInputWindow(mPostId: String, commentId: Int, currentBean: Comment?) {
        var dialogFragment = LuckInputDialogFragment(object : LuckInputDialogFragment.OnSendCommentClickListener {
            override fun getComment(videoCommentBean: Comment) {

                if (vCommentRecyclerView.visibility == View.INVISIBLE) vCommentRecyclerView.visibility = View.VISIBLE
                if (vCommentEmpty.visibility == View.VISIBLE) vCommentEmpty.visibility = View.GONE
                // The header is refreshed without comments so that state such as the join button
                // reflects the new comment.
                loadData(false)
                // When the adapter holds no items the list is fetched from the server instead of
                // being patched locally.
                if (null != mLuckCommentAdapter && mLuckCommentAdapter?.itemCount == 0) {
                    //第一次评论请求接口
                    getCommentList(mPostId)
                    return
                }
                if (commentId == -1) {
                    //父评论
                    mLuckCommentAdapter?.insertParentComment(videoCommentBean)
                } else {
                    //子评论
                    if (currentBean!!.isParentNode) {
                        currentBean.replyNum = currentBean.replyNum + 1
                        if (currentBean.replyCommentList == null || currentBean.replyCommentList.isEmpty()) {
                            currentBean.replyCommentList = ArrayList()
                        }
                        videoCommentBean.parentNodeBean = currentBean
                        currentBean.replyCommentList.add(videoCommentBean)
                    } else {
                        currentBean.parentNodeBean?.replyNum = currentBean.parentNodeBean?.replyNum!! + 1
                        if (currentBean.parentNodeBean?.replyCommentList == null || currentBean.parentNodeBean?.replyCommentList?.isEmpty()!!) {
                            currentBean.parentNodeBean?.replyCommentList = ArrayList()
                        }
                        videoCommentBean.parentNodeBean = currentBean.parentNodeBean
                        currentBean.parentNodeBean?.replyCommentList?.add(videoCommentBean)
                    }
                    // The adapter is told to insert the reply rows after the item that was
                    // answered.
                    mLuckCommentAdapter?.insertReplyList(currentBean)

                }
            }
        })
        dialogFragment.setVideoInfo(mPostId, commentId)
        val bundle = Bundle()
        // The answered comment, null for a top-level comment, goes to the dialog under the key
        // "videoCommnetBean".
        bundle.putParcelable("videoCommnetBean", currentBean)
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, "LuckInputDialogFragmentNew")
    }

    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        // The context must be a FragmentActivity, or the cast throws.
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }

    //通过Handler机制异步生成本地缓存图片并生成分享
    private fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        // A timestamped file name under the disk cache's shareData folder keeps separate shares
        // from overwriting each other.
        var path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // The Handler is built on the calling thread's Looper, so when called from the click
        // listener, handleMessage and toShare run on the main thread.
        @SuppressLint("HandlerLeak") val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // All four codes open the same share dialog; they differ only in whether path
                // still names the saved file (3000) or was set to "" before the message was sent
                // (1000, 2000, 4000).
                when (msg.what) {
                    1000 ->
                        //创建分享参数
                        toShare(context, path, title, description, actionUrl)
                    2000 ->
                        //创建分享参数
                        toShare(context, path, title, description, actionUrl)
                    3000 ->
                        if (path.isNotEmpty()) {
                            //创建分享参数
                            toShare(context, path, title, description, actionUrl)
                        } else {
                            //创建分享参数
                            toShare(context, path, title, description, actionUrl)
                        }
                    4000 ->
                        //创建分享参数
                        toShare(context, path, title, description, actionUrl)
                }
            }
        }

        //耗时操作放入子线程执行
        Thread(object : Runnable {
            // Glide's get() blocks until the image is loaded, which is why this runs on its own
            // thread; SIZE_ORIGINAL keeps the full resolution.
            override fun run() {
                try {
                    if (!TextUtils.isEmpty(imageLocalUrl)) {
                        //保存图片
                        val bitmap = Glide.with(context).asBitmap().load(imageLocalUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        if (null != bitmap) {
                            // A successful save sends 3000 with path intact; a failed save clears
                            // path and sends 2000.
                            if (CommonUtils.saveBitmap(File(path), bitmap)) {
                                //通知更新主线程的UI
                                saveHandler.sendEmptyMessage(3000)
                            } else {
                                path = ""
                                //通知更新主线程的UI
                                saveHandler.sendEmptyMessage(2000)
                            }
                        } else {
                            path = ""
                            //通知更新主线程的UI
                            saveHandler.sendEmptyMessage(4000)
                        }
                    } else {
                        path = ""
                        //通知更新主线程的UI
                        saveHandler.sendEmptyMessage(1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while loading or saving clears path and sends 2000, the same
                    // code as a failed save.
                    path = ""
                    //通知更新主线程的UI
                    saveHandler.sendEmptyMessage(2000)
                }
            }
        }).start()
    }

    /** The time left as two-digit hours, minutes and seconds: 3_725_000 ms gives 01, 02, 05. */
    private fun toClock3(millis: Long): Array<String> {
        // Hours are not wrapped at 24, so 90,000,000 ms gives 25, 00, 00.
        val seconds = millis / 1000
        return arrayOf(seconds / 3600, seconds % 3600 / 60, seconds % 60).map { String.format("%02d", it) }.toTypedArray()
    }
}
