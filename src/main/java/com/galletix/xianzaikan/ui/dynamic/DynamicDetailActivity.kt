/*
 * Shows one dynamic post in detail, with an optional video player above a paged comment list in
 * which each top-level comment is followed by its replies. createView reads the post id from the
 * intent, wires the views and calls loadData, which requests the post detail and the first comment
 * page in parallel. Likes, shares, follows and new comments go through MainNetUtils, update the
 * local counts, and post EventBus events so other screens can stay in step. Incoming events
 * refresh comment likes or reload the list. TXVodPlayer playback is coordinated with taps and the
 * activity lifecycle through the mStart, mUserPaused, mBack and mDestoryed flags, and fullScreen
 * switches orientation and hides the surrounding views.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.DynamicLikeEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.RefreshDynamicCommentEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.custom.ItemDecoration
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.DynamicCommentAdapter
import com.galletix.xianzaikan.ui.home.custom.CommentInputDialogFragment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NumUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlinx.android.synthetic.main.activity_dynamic_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean

class DynamicDetailActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager, ITXVodPlayListener, OnItemClickListener,
    OnLoadMoreListener, SeekBar.OnSeekBarChangeListener {

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Post id, read from the "id" extra in createView and sent with every detail, comment, like
     * and share request.
     */
    private lateinit var mId: String
    var mPosition = -1
    var fromAct: String? = null
    /**
     * Time in milliseconds of the last successful comment send. onClick compares against it to
     * allow at most one new comment every 3 seconds.
     */
    private var mCommentTime: Long = 0
    var mDynamicDetailData: Article? = null
    /**
     * Total comment count from the server. sendComment increments it locally so the "评论 N" title
     * can update without a reload.
     */
    private var mCommentCount = 0

    var mVodPlayer: TXVodPlayer? = null
    private var mVodPlayConfig: TXVodPlayConfig? = null
    private var mAppBarChildAt: View? = null
    private lateinit var mAppBarParams: AppBarLayout.LayoutParams
    /**
     * Video length in milliseconds, taken from each PLAY_EVT_PLAY_PROGRESS event and used to turn
     * seek bar percentages into seconds.
     */
    private var mVideoDuration: Int? = 0

    var mCoverW = 0f
    var mCoverH = 0f
    /**
     * True while fullScreen(true) is in effect, so the next fullscreen tap or back press leaves
     * landscape instead of entering it.
     */
    private var mIsFull = false

    /**
     * Set in onPause and cleared in onResume. Player events arriving while this is true pause
     * playback instead of showing the video.
     */
    private var mBack = false

    /**
     * True while the video is playing. nvVideoPause reads it to decide whether a tap pauses or
     * resumes.
     */
    private var mStart = false

    /**
     * Records an explicit pause by the user, so onResume does not restart a video the user
     * stopped.
     */
    private var mUserPaused = false

    private var mFirstFrame = false
    /**
     * Set by doDestroy. A first-frame or play-begin event that arrives afterwards tears the player
     * down again instead of showing video.
     */
    private var mDestoryed = false

    override fun layout() = R.layout.activity_dynamic_detail

    override fun createView() {
        // Registration must stay paired with the unregister in onDestroy, since refreshLikeData
        // and refreshList are subscribers on this activity.
        EventBus.getDefault().register(this)
        // The "id" extra is required; the !! throws if the starting intent omits it.
        mId = intent.getStringExtra("id")!!
        mPosition = intent.getIntExtra("position", -1)
        fromAct = intent.getStringExtra("activity_name")
        titleText.text = "详情"
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.back_title)
        backView.setOnClickListener {
            finish()
        }
        vRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDynamicCommentAdapter = DynamicCommentAdapter()
        vRecyclerView.adapter = mDynamicCommentAdapter
        mDynamicCommentAdapter.setOnItemClickListener(this)
        vRefresh.setOnLoadMoreListener(this)
        vRefresh.setEnableRefresh(false)
        vIcon.setOnClickListener(this)
        iv_fullscreen.setOnClickListener(this)
        vVideoContainer.setOnClickListener(this)
        vLittlePause.setOnClickListener(this)
        seekBarProgress.setOnSeekBarChangeListener(this)
        // The first child of the app bar and its LayoutParams are cached so fullScreen can switch
        // the scroll flags between pinned and collapsing.
        val childAt = findViewById<AppBarLayout>(R.id.v_appbar).getChildAt(0)
        mAppBarChildAt = childAt
        mAppBarParams = childAt?.layoutParams as AppBarLayout.LayoutParams
        // Runs last so every listener and the adapter exist before any network callback can touch
        // them.
        loadData()
    }

    /**
     * Each loading override forwards explicitly to LoadingDialogManager's implementation.
     */
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, isShowBg: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, isShowBg)
    }

    /**
     * The loading dialog covers only the detail request. The comment list is requested at the same
     * time and reports through vRefresh.
     */
    private fun loadData() {
        showLoading(this)
        MainNetUtils.getDynamicDetail(
            mId,
            LoadDataCallback(this),
            LoadDataErrorCallback(this)
        )
        loadCommentList()
    }

    /**
     * Sets the status banner from tips: 0 hides it, 1 shows a recommended notice, and 2 (under
     * review) or 3 (taken down) show a warning and hide the bottom action bar and the right image.
     * A null or any other value leaves the views unchanged.
     */
    fun showTopStatus() {
        when (mDynamicDetailData?.tips) {
            0 -> {
                vDynamicStatusLayout.visibility = View.GONE
                vBottomLayout.visibility = View.VISIBLE
                rightImage.visibility = View.VISIBLE
            }
            1 -> {
                vDynamicStatusLayout.visibility = View.VISIBLE
                vDynamicStatusLayout.setBackgroundColor(Color.parseColor("#EDF4FF"))
                vStatus.text = "该动态已被选入推荐列表"
                vStatus.setTextColor(Color.parseColor("#518AE1"))
                vStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.remind_ic_notice),
                    null,
                    null,
                    null
                )
                vBottomLayout.visibility = View.VISIBLE
                rightImage.visibility = View.VISIBLE
            }
            2 -> {
                vDynamicStatusLayout.visibility = View.VISIBLE
                vDynamicStatusLayout.setBackgroundColor(Color.parseColor("#FFF6F6"))
                vStatus.text = "动态审核中，请等待审核结果"
                vStatus.setTextColor(Color.parseColor("#FF4B49"))
                vStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.remind_ic_warning),
                    null,
                    null,
                    null
                )
                vBottomLayout.visibility = View.GONE
                rightImage.visibility = View.GONE
            }
            3 -> {
                vDynamicStatusLayout.visibility = View.VISIBLE
                vDynamicStatusLayout.setBackgroundColor(Color.parseColor("#FFF6F6"))
                vStatus.text = "该动态已下架"
                vStatus.setTextColor(Color.parseColor("#FF4B49"))
                vStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.mipmap.remind_ic_warning),
                    null,
                    null,
                    null
                )
                vBottomLayout.visibility = View.GONE
                rightImage.visibility = View.GONE
            }
        }
    }

    val gridDecoration: ItemDecoration =
        ItemDecoration(MovieApplication.getContext(), 0, 5f, 5f)

    /**
     * Sizes the video card from the cover aspect ratio. Height starts at 320dp and width follows
     * the ratio. Only landscape covers are capped at screen width minus 30dp, with the height
     * shrunk to match. Example with 320dp = 960px and screen 1080px (cap 990px): a 1920x1080 cover
     * gives width 1706, which is capped to 990 with height 1080/1920*990 = 556. A 720x1280 cover
     * stays 540x960. mCoverW and mCoverH must be set first.
     */
    fun smallVideoView() {
        // Returns silently when the layout has no video container.
        findViewById<CardView>(R.id.vVideoContainer) ?: return
        //视频封面宽高
        //判断容器能否占满宽度
        var tagetH = mDp320
        var tagetW = (mDp320 * mCoverW / mCoverH).toInt()
        if (mCoverW > mCoverH) {
            if (tagetW > mMaxW) {
                tagetH = (mCoverH / mCoverW * mMaxW).toInt()
                tagetW = mMaxW
            }
        }
        val lp = vVideoContainer.layoutParams
        lp.width = tagetW
        lp.height = tagetH
        vVideoContainer.requestLayout()

        // The container is made visible only once its size is set, so it never shows at the
        // layout's default size first.
        if (vVideoContainer.visibility != View.VISIBLE) {
            vVideoContainer.visibility = View.VISIBLE
        }

    }

    /**
     * These initializers run when the activity is constructed, before createView, even though they
     * sit below smallVideoView in the file.
     */
    private val mDp320 = UIUtils.dp2px(320f)
    private val mMaxW = UIUtils.getScreenWidth() - UIUtils.dp2px(30f)

    /**
     * Comment pages are 1-based with 20 items each. pageIndex advances only after a page that
     * returned comments.
     */
    private var pageIndex = 1
    private var pageSize = 20

    /**
     * Makes the first occurrence of each topic in viewStr a blue, non-underlined link that opens
     * that topic's detail page. Topics not found are skipped. An empty topic string returns at
     * once and leaves the later topics plain. The same SpannableString is changed and returned.
     */
    fun topicHigh(spanString: SpannableString, viewStr: String, list: ArrayList<String>): SpannableString {
        for (i in list.indices) {
            val text = list[i]
            spanString.run {
                val startIndex = viewStr.indexOf(text)
                if(startIndex >= 0) {
                    val span: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            ActivityUtils.goTopicDetail(this@DynamicDetailActivity, text)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            //                                设置颜色
                            ds.color = Color.parseColor("#518AE1")
                            //                                取消下滑线
                            ds.isUnderlineText = false
                        }
                    }
                    val endIndex = startIndex + text.length
                    if(startIndex == endIndex){
                        return spanString
                    }
                    setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spanString
    }

    /**
     * Flat list backing the comment adapter, in the order: top-level comment, its replies, next
     * top-level comment.
     */
    private var mCommentDatas = arrayListOf<Comment>()

    /**
     * Loads page pageIndex. On the first page, the list is rebuilt or the empty view is shown. On
     * later pages, the flattened page is appended. Each reply gets its parentComment and shows a
     * "more" entry when the parent's replyNum is above 1. A non-zero code or a network error only
     * ends the load-more spinner.
     */
    private fun loadCommentList() {
        MainNetUtils.getDynamicCommentList(mId, pageIndex, pageSize,

            { rsp ->
                vRefresh.finishLoadMore()
                if (rsp.code != 0) {
                    vRefresh?.finishLoadMore()
                    return@getDynamicCommentList
                }
                // The action bar click listeners are attached only after the first successful
                // comment response, so taps do nothing before that.
                vSendComment.setOnClickListener(this)
                vCommentLayout.setOnClickListener(this)
                vLikeLayout.setOnClickListener(this)
                vShareLayout.setOnClickListener(this)
                vCommentTitle?.visibility = View.VISIBLE
                mCommentCount = rsp.data.commentCount
                vCommentTitle?.text = "评论 ${rsp.data.commentCount}"
                if (1 == pageIndex) {
                    mCommentDatas.clear()
                    if (rsp.data.commentList.isNotEmpty()) {
                        rsp.data.commentList.forEach {
                            //一级评论
                            it.comment.isParentNode = true
                            mCommentDatas.add(it.comment)
                            if (!it.replyCommentList.isNullOrEmpty()) {
                                it.replyCommentList.forEach { replyComment ->
                                    replyComment.isParentNode = false
                                    replyComment.parentComment = it.comment
                                    if (it.comment.replyNum > 1)
                                        replyComment.isShowMore = true
                                    else
                                        replyComment.isShowMore = false
                                    mCommentDatas.add(replyComment)
                                }
                            }
                        }
                        // The first fill uses setNewData. Later page-1 reloads, such as one from
                        // refreshList, replace the adapter's contents instead.
                        if (mDynamicCommentAdapter.data.isEmpty()) {
                            mDynamicCommentAdapter?.setNewData(mCommentDatas)
                        } else {
                            mDynamicCommentAdapter?.replaceData(mCommentDatas)
                        }
                    } else {
                        // With no comments, the adapter is cleared, the empty view gets a 50dp top
                        // margin, and load-more is marked finished.
                        mDynamicCommentAdapter?.replaceData(arrayListOf())
                        val emptyView = CustomEmptyView(activity)
                        emptyView.setEmptyContent("快来发表第一条评论吧")
                        emptyView.setEmptyImage(
                            ContextCompat.getDrawable(
                                activity,
                                R.mipmap.default_comment
                            )
                        )
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.topMargin = UIUtils.dp2px(50f)
                        emptyView.layoutParams = params
                        mDynamicCommentAdapter?.setEmptyView(emptyView)
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (rsp.data.commentList.isNotEmpty()) {
                        val pageDatas = arrayListOf<Comment>()
                        rsp.data.commentList.forEach {
                            //一级评论
                            it.comment.isParentNode = true
                            pageDatas.add(it.comment)
                            if (!it.replyCommentList.isNullOrEmpty()) {
                                it.replyCommentList.forEach { replyComment ->
                                    replyComment.isParentNode = false
                                    replyComment.parentComment = it.comment
                                    if (it.comment.replyNum > 1)
                                        replyComment.isShowMore = true
                                    else
                                        replyComment.isShowMore = false
                                    pageDatas.add(replyComment)
                                }
                            }
                        }
                        // When the adapter holds mCommentDatas itself, addData already grows that
                        // list, so addAll is skipped to keep each comment from being added twice.
                        if (mDynamicCommentAdapter.data !== mCommentDatas) {
                            mCommentDatas.addAll(pageDatas)
                        }
                        mDynamicCommentAdapter?.addData(pageDatas)
                    } else {
                        vRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                if (rsp.data.commentList.isNotEmpty())
                    pageIndex++

                if (vRecyclerView?.itemDecorationCount == 0 && mCommentDatas.isNotEmpty()) {
                    vRecyclerView?.addItemDecoration(CommentItemDecoration())
                }
            },
            { call, t -> vRefresh?.finishLoadMore() }
        )
    }

    /**
     * Adds 80dp of space below the last item in the list and leaves the other items unchanged.
     */
    class CommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            if (itemPosition == parent.adapter!!.itemCount - 1) {
                outRect.bottom = UIUtils.dp2px(80f)
            }
        }
    }

    /**
     * Hides the follow button with INVISIBLE, which keeps its space, when the post is the current
     * user's. Otherwise, followUser 0 shows "关注" unselected, and any other value, or missing data,
     * shows the selected "已关注" state.
     */
    fun followUpdate() {
        if (mDynamicDetailData?.userId.toString() == UserInfoConst.userID) {
            vFollow.visibility = View.INVISIBLE
        } else {
            vFollow.visibility = View.VISIBLE
            vFollow.setOnClickListener(this)
            if (mDynamicDetailData != null && mDynamicDetailData!!.followUser == 0) {
                vFollow.isSelected = false
                vFollow.text = "关注"
            } else {
                vFollow.isSelected = true
                vFollow.text = "已关注"
            }
        }
    }

    /**
     * Creates the player at most once. It caches under VIDEO_PATH/txcache, takes cache size,
     * render mode and hardware decoding from SuperPlayerGlobalConfig, reports events to this
     * activity and starts playing as soon as a URL is given.
     */
    fun initVodPlayer() {
        if (mVodPlayer != null) return
        mVodPlayer = TXVodPlayer(this)
        val sharConfig = SuperPlayerGlobalConfig.getInstance()
        mVodPlayConfig = TXVodPlayConfig()
        mVodPlayConfig?.cacheFolderPath =
            CommonAppConfig.VIDEO_PATH + "/txcache"
        mVodPlayConfig?.maxCacheItems = sharConfig.maxCacheItem
        mVodPlayer?.setConfig(mVodPlayConfig)
        mVodPlayer?.renderMode = sharConfig.renderMode
        mVodPlayer?.setVodListener(this)
        mVodPlayer?.enableHardwareDecode(sharConfig.enableHWAcceleration)
        mVodPlayer?.isAutoPlay = true
        mVodPlayer?.setPlayerView(vPlayView)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_fullscreen -> {
                //全屏
                fullScreen(!mIsFull)
            }
            R.id.vVideoContainer -> {
                nvVideoPause()
            }
            R.id.vSendComment -> {
                // Blocks a new comment within 3000 ms of the last successful one. A failed send
                // does not reset the timer.
                if (System.currentTimeMillis() - mCommentTime < 3 * 1000) {
                    "亲，发表评论有些频繁哦～".toastShow()
                    return
                }
                showInputDialog()
            }
            R.id.vCommentLayout -> {
                if (mCommentDatas != null && mCommentDatas!!.isNotEmpty()) {
                    vRecyclerView.smoothScrollToPosition(0)
                }
            }
            R.id.vLikeLayout -> {
                goLike()
            }
            R.id.vShareLayout -> {
                goShare()
            }
            R.id.vIcon -> {
                // Throws if the detail has not loaded yet, because of the !! on userId.
                ActivityUtils.goUserDetail(this, mDynamicDetailData?.userId!!)
            }
            R.id.vFollow -> {
                followOperation()
            }
            R.id.vLittlePause -> {
                nvVideoPause()
            }
        }
    }

    /**
     * Toggles between pause and resume based on mStart, and swaps the overlay and the small button
     * icon to match. mUserPaused records the choice so onResume keeps a paused video paused.
     */
    private fun nvVideoPause() {
        if (mStart) {
            mVodPlayer?.pause()
            vPause.visibility = View.VISIBLE
            vLittlePause.setImageResource(R.mipmap.ic_vod_play_normal)
            mStart = false
            mUserPaused = true
        } else {
            mVodPlayer?.resume()
            vPause.visibility = View.GONE
            vLittlePause.setImageResource(R.mipmap.ic_vod_pause_normal)

            mStart = true
            mUserPaused = false
        }
    }

    /**
     * Asks the server for share content. On success it raises the local share count by one,
     * updates the label, posts ShareDynamicEvent with the new count and opens the share sheet. A
     * non-zero code, a network error or an exception shows "分享失败" and hides the loading dialog.
     */
    private fun goShare() {
        try {
            showLoading(this)
            MainNetUtils.getDynamicShareMsg(mId, {
                hideLoading()
                if (it.code != 0) {
                    "分享失败".toastShow()
                    return@getDynamicShareMsg
                }
                // Example: shareNumber 4 becomes 5 before the share sheet opens, whether or not
                // the user completes the share.
                mDynamicDetailData?.shareNumber = mDynamicDetailData?.shareNumber!! + 1
                vShareCount.text = NumUtil.format(mDynamicDetailData?.shareNumber!!)
                EventBus.getDefault().post(ShareDynamicEvent(mId, mDynamicDetailData?.shareNumber!!))
                ShareUtils.handleShare(
                    activity, 6, it.data.logoUrl, it.data.title,
                    it.data.describe, it.data.shareUrl
                )
            },
                { call, e ->
                    hideLoading()
                    "分享失败".toastShow()
                })
        } catch (e: Exception) {
            hideLoading()
            "分享失败".toastShow()
        }
    }

    /**
     * The request sends the current flag. A flag of 1 likes the post, and on success the flag
     * becomes 2 and the count rises. Any other value, including missing data, unlikes the post,
     * and on success the flag becomes 1 and the count falls. Example: flag 1 with 10 likes becomes
     * flag 2 with 11. The updated Article is posted as JSON so list screens can sync.
     */
    private fun goLike() {
        showLoading(this)
        //当前动态已点赞 则 取消点赞 否则 点赞
        val zanNumberFlag = if (mDynamicDetailData?.zanNumberFlag == 1) 1 else 2
        MainNetUtils.dynamicLike(mId, zanNumberFlag.toString(),
            callback = { rsp ->
                hideLoading()
                if (rsp.code == 0) {
                    if (zanNumberFlag == 1) { //则 点赞
                        mDynamicDetailData?.zanNumberFlag = 2
                        mDynamicDetailData?.zanNumber =
                            mDynamicDetailData?.zanNumber!! + 1
                        vLike.setImageResource(R.mipmap.list_ic_like_sel)
                    } else {
                        mDynamicDetailData?.zanNumberFlag = 1
                        mDynamicDetailData?.zanNumber =
                            mDynamicDetailData?.zanNumber!! - 1
                        vLike.setImageResource(R.mipmap.list_ic_like_nor)
                    }
                    vLikeCount.text = NumUtil.format(mDynamicDetailData!!.zanNumber)
                    EventBus.getDefault().post(LikeDynamicEvent(mDynamicDetailData.jsonFromJavaBean(Article::class.java)))
                } else {
                    rsp.msg.toastShow()
                }
            },
            errorCallback = GoLikeErrorCallback
        )
    }

    /**
     * 输入评论
     */
    private fun showInputDialog() {
        // The dialog hands the typed text to sendComment. The 3-second throttle is checked before
        // the dialog opens, not when the text is sent.
        CommentInputDialogFragment(
            object : CommentInputDialogFragment.OnSendCommentClickListener {
                override fun sendContent(content: String) {
                    sendComment(content)
                }
            }
        ).show(supportFragmentManager, "CommentInputDialogFragment")
    }

    /**
     * 发表一级评论
     */
    private fun sendComment(content: String) {
        // The -1 argument sends the comment as top-level. On success the new comment is put at the
        // top of the list, the title count goes up by one and the throttle timer restarts. A
        // non-zero code shows the server message.
        MainNetUtils.sendDynamicComment(mId, -1, content,
            callback = { rsp ->
                if (rsp.code == 0) {
                    mCommentTime = System.currentTimeMillis()
                    vCommentTitle?.text = "评论 ${++mCommentCount}"
                    rsp.data.comment.isParentNode = true
                    mDynamicCommentAdapter.addData(0, rsp.data.comment)
                    mDynamicCommentAdapter.notifyDataSetChanged()
                    if (mCommentDatas != null && mCommentDatas!!.isNotEmpty()) {
                        vRecyclerView.smoothScrollToPosition(0)
                    }
                } else {
                    rsp.msg.toastShow()
                }
            },
            errorCallback = SendCommentErrorCallback
        )
    }

    /**
     * 评论列表对象
     */
    private lateinit var mDynamicCommentAdapter: DynamicCommentAdapter


    /**
     * Builds the bottom menu. Another user's post offers collect or uncollect (chosen by
     * isCollection 0) plus report, and the user's own post offers only delete.
     * OperationDialogListener handles the chosen entry.
     */
    fun operationDialog() {
        //列表
        val data = arrayListOf<String>()
        if (mDynamicDetailData?.userId.toString() != UserInfoConst.userID) {
            if (mDynamicDetailData != null && mDynamicDetailData!!.isCollection == 0) {
                data.add("收藏")
                data.add("举报")

            } else {
                data.add("取消收藏")
                data.add("举报")
            }
        } else {
            data.add("删除")
        }
        MainDialogUtils.showBottomOperation(
            this, "",
            data, OperationDialogListener(this)
        )
    }

    /**
     * Applies a like change made elsewhere to the matching top-level comment. Replies are never
     * matched, and the list is redrawn for each match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLikeData(dynamicLikeEvent: DynamicLikeEvent) {
        mCommentDatas.forEachIndexed { index, article ->
            if (article.isParentNode && article.id == dynamicLikeEvent.commentId) {
                mCommentDatas[index].zanNumberFlag =
                    dynamicLikeEvent.zanNumberFlag
                mCommentDatas[index].zanNumber = dynamicLikeEvent.zanNum
                mDynamicCommentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reloads from page 1, which replaces the current list rather than appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshData: RefreshDynamicCommentEvent) {
        pageIndex = 1
        loadCommentList()
    }

    /**
     * 关注
     */
    private fun followOperation() {
        if (mDynamicDetailData != null && mDynamicDetailData!!.followUser == 0) {
            showLoading(this)
            MainNetUtils.followUser(mDynamicDetailData?.userId.toString(),
                callback = { rsp ->
                    hideLoading()
                    if (rsp.code == 0) {
                        mDynamicDetailData?.followUser = 1
                        followUpdate()
                        EventBus.getDefault()
                            .post(FollowEvent(mDynamicDetailData!!.userId, 1))
                    } else {
                        rsp.msg.toastShow()
                    }
                },
                errorCallback = FollowOperationErrorCallback
            )
        } else {
            MainDialogUtils.showBottomOperation(this,
                "确定不再关注吗？", arrayListOf("不再关注"),
                FollowOperationListener(this)
            )
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

    }

    /**
     * The first frame and play-begin events check mDestoryed first, so a player that finishes
     * loading after teardown is stopped again. They then check mBack, so a video that starts while
     * the activity is in the background is paused instead of shown. PLAY_EVT_PLAY_END seeks to 0
     * and resumes, so the video loops.
     */
    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        when (event) {
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME    -> {
                if (mDestoryed) {
                    doDestroy()
                    return
                }
                mFirstFrame = true
                if (mBack) {
                    mVodPlayer?.pause()
                    return
                }
                vCover?.visibility = View.GONE
                vPause?.visibility = View.GONE
            }
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN           -> {
                if (mDestoryed) {
                    doDestroy()
                    return
                }
                if (mBack) {
                    mVodPlayer?.pause()
                    return
                }
                mStart = true
                vCover?.visibility = View.GONE
                vPause?.visibility = View.GONE
            }
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS        -> {
                // Both values arrive in milliseconds and are shown as whole seconds. The bar is a
                // percentage: position 30000 with duration 120000 gives 30/120*100 = 25.
                val position = param?.getInt("EVT_PLAY_PROGRESS_MS")
                mVideoDuration = param?.getInt("EVT_PLAY_DURATION_MS")
                if (!mBack) {
                    vVideoProgress?.text = TCTimeUtils.formattedTime(position?.div(1000)?.toLong()!!)
                    vDuration?.text = TCTimeUtils.formattedTime(mVideoDuration?.div(1000)?.toLong()!!)
                    seekBarProgress?.progress =
                        ((position!! / 1000).toFloat() / (mVideoDuration!! / 1000) * 100).toInt()
                }
            }
            TXLiveConstants.PLAY_EVT_PLAY_END             -> {
                onReplay()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }


    /**
     * Turns the bar's 0–100 percentage into seconds for seek. Example: progress 50 with a 120000
     * ms duration gives 0.5*120 = 60 seconds.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = seekBar?.progress?.div(100f)?.times(mVideoDuration!! / 1000)
        // 跳转位置 秒
        mVodPlayer?.seek(progress?.toInt()!!)
    }

    /**
     * In fullscreen, back returns to portrait instead of closing the activity.
     */
    override fun onBackPressed() {

        if (mIsFull) {
            fullScreen(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Entering fullscreen requests landscape, sets the window fullscreen flag, enlarges the video,
     * hides the surrounding views, pins the app bar with scroll flags 0 and disables load-more.
     * Leaving reverses these steps. The bottom bar returns only for tips 0 or 1, and the status
     * banner only on the user's own post.
     */
    private fun fullScreen(full: Boolean) {
        //全屏
        val decorView = activity.window.decorView ?: return
        //隐藏或显示标题栏
        mIsFull = full
        if (full) {
            rotateScreenOrientation(1)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //隐藏
            containerSize(false)

            topBar?.visibility = View.GONE
            top_info?.visibility = View.GONE
            vRecyclerView?.visibility = View.GONE
            vBottomLayout?.visibility = View.GONE
            vCommentTitle?.visibility = View.GONE
            vLine?.visibility = View.GONE
            v4DpLine?.visibility = View.GONE
            vDuration?.visibility = View.VISIBLE
            iv_fullscreen.visibility = View.GONE
            seekBarProgress.visibility = View.VISIBLE
            vLittlePause.visibility = View.VISIBLE
            vDynamicStatusLayout.visibility = View.GONE

            //标题栏是通过AppBarLayout.LayoutParams来控制的
            mAppBarParams.scrollFlags = 0
            //禁止上拉加载
            vRefresh.setEnableLoadMore(false)
        } else {
            rotateScreenOrientation(2)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //显示
            containerSize(true)
            topBar?.visibility = View.VISIBLE
            top_info?.visibility = View.VISIBLE
            vRecyclerView?.visibility = View.VISIBLE
            if(mDynamicDetailData?.tips == 0){
                vBottomLayout?.visibility = View.VISIBLE
            }else if(mDynamicDetailData?.tips == 1){
                vBottomLayout?.visibility = View.VISIBLE
            }
            vCommentTitle?.visibility = View.VISIBLE
            vLine?.visibility = View.VISIBLE
            v4DpLine?.visibility = View.VISIBLE
            vDuration?.visibility = View.GONE
            vLittlePause.visibility = View.GONE
            iv_fullscreen.visibility = View.VISIBLE
            seekBarProgress.visibility = View.INVISIBLE
            if(mDynamicDetailData?.userId.toString() == UserInfoConst.userID) {
                showTopStatus()
            }else{
                vDynamicStatusLayout.visibility = View.GONE
            }
            //标题栏是通过AppBarLayout.LayoutParams来控制的
            mAppBarParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // The changed params are set back on the app bar child so the collapsing scroll flags
            // take effect again.
            mAppBarChildAt?.layoutParams = mAppBarParams
            vRefresh.setEnableLoadMore(true)
        }

    }

    /**
     * With port true, the container gets 210dp height and 10/15/15dp margins, then smallVideoView
     * resizes it while keeping those margins. With port false, it uses heightPixels as width and
     * widthPixels as height, which gives landscape size when the metrics are still portrait, and
     * shows a back button that leaves fullscreen.
     */
    private fun containerSize(port: Boolean) {
        if (port) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp2px(this, 210))
            params.topMargin = dp2px(this, 10)
            params.leftMargin = dp2px(this, 15)
            params.rightMargin = dp2px(this, 15)
            vVideoContainer.layoutParams = params

            vBack.visibility = View.GONE
            smallVideoView()
        } else {
            val params = LinearLayout.LayoutParams(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
            params.topMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            vVideoContainer.layoutParams = params
            vBack.visibility = View.VISIBLE

            vBack.setOnClickListener {
                fullScreen(false)
            }
        }
    }

    /**
     * 设置屏幕方向
     *
     * @param orientation 1 横屏
     * 2 竖屏
     */
    private fun rotateScreenOrientation(orientation: Int) {
        // Any value other than 1 or 2 leaves the requested orientation unchanged.
        when (orientation) {
            1 -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            2 -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * 跳转 评论详情页
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The reply page always gets a top-level comment: the tapped comment itself, or the parent
        // of a tapped reply. The post id is passed alongside it.
        val bundle = Bundle()
        if (mDynamicCommentAdapter.getItem(position)?.isParentNode!!)
            bundle.putSerializable("content", mDynamicCommentAdapter.getItem(position))
        else
            bundle.putSerializable(
                "content",
                mDynamicCommentAdapter.getItem(position)?.parentComment
            )

        bundle.putString("id", mId)
        startActivity(Intent(this@DynamicDetailActivity, DynamicReplyCommentActivity::class.java).putExtra("bundle_data", bundle))
    }

    /**
     * Loads whatever page pageIndex points to, which is the one after the last non-empty page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadCommentList()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // doDestroy runs before super.onDestroy so the player is stopped while its view still
        // exists.
        doDestroy()
        super.onDestroy()
    }

    /**
     * Restarts from the beginning only when a player has been created.
     */
    private fun onReplay() {
        if (mVodPlayer != null) {
            mVodPlayer?.seek(0)
            mVodPlayer?.resume()
        }
    }

    private fun doDestroy() {
        // The flag is set first, so player events that arrive later also call doDestroy.
        mDestoryed = true
        if (mVodPlayer != null) {
            mVodPlayer?.stopPlay(true)
        }
        if (findViewById<TXCloudVideoView>(R.id.vPlayView) != null) {
            findViewById<TXCloudVideoView>(R.id.vPlayView).onDestroy()
        }
    }

    private fun playerPause() {
        if (mVodPlayer != null) {
            mVodPlayer?.pause()
        }
    }

    private fun playerResume() {
        if (mVodPlayer != null) {
            mVodPlayer?.resume()
        }
    }

    /**
     * mBack is set before pausing, so a play-begin event racing with the pause also pauses instead
     * of showing video.
     */
    override fun onPause() {
        super.onPause()
        mBack = true
        playerPause()
    }

    /**
     * Playback resumes only if the user had not paused it.
     */
    override fun onResume() {
        super.onResume()
        mBack = false
        if (!mUserPaused) {
            playerResume()
        }
    }


}
