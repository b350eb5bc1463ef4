/*
 * Shows one movie news article by its intent "id": it fetches the detail, renders the HTML body in
 * a WebView, then pages in a flattened comment list below it. The like, collect, share and comment
 * actions each call MainNetUtils and, on a zero code, update both mMovieNewsDetailData and the
 * bottom-bar views. EventBus events from other screens update comment likes or reload the comment
 * list from page one. Fullscreen web video is hosted through companion-object references to this
 * activity and its fl_video frame, which MyChromeClient uses to attach the video view and switch
 * orientation; onConfigurationChanged then hides or restores the page chrome.
 */
package com.galletix.xianzaikan.ui.home.news

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Comment
import com.galletix.xianzaikan.bean.MovieNewsDetailData
import com.galletix.xianzaikan.bean.MovieNewsLikeEvent
import com.galletix.xianzaikan.bean.RefreshMovieNewsEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.MovieNewsCommentAdapter
import com.galletix.xianzaikan.ui.home.custom.CommentInputDialogFragment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.NumUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.android.material.appbar.AppBarLayout
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.activity_movie_news_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 影讯资讯详情页面
 */
class MovieNewsDetailActivity : BaseActivity(), LoadingDialogManager, View.OnClickListener,
    OnLoadMoreListener,
    OnItemClickListener {
    /**
     * Each loading override calls the LoadingDialogManager interface implementation explicitly
     * through super<LoadingDialogManager>.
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

    override fun showLoading(context: Context, strText: String, cancel: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, cancel)
    }

    /**
     * Created on first use, so no dialog exists until showLoading runs.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * 1-based comment page to request next; it advances only after a non-empty page and is reset
     * to 1 by refreshList.
     */
    private var pageIndex = 1
    private val pageSize = 20

    private var mAppBarChildAt: View? = null
    private lateinit var mAppBarParams: AppBarLayout.LayoutParams
    var mMovieNewsDetailData: MovieNewsDetailData? = null

    private var mId = 0
    private var mCommentCount = 0
    private lateinit var mMovieNewsCommentAdapter: MovieNewsCommentAdapter
    /**
     * Flattened comment rows: each top-level comment is followed directly by its replies.
     */
    private var mCommentDatas: ArrayList<Comment> = ArrayList()
    /**
     * Time of the last successful comment send, in epoch ms; 0 means none yet.
     */
    private var mCommentTime: Long = 0

    override fun layout(): Int {
        return R.layout.activity_movie_news_detail
    }

    companion object {
        /**
         * Shared with MyChromeClient, which has no reference to its activity; onDestroy clears
         * them only if they still point to this instance.
         */
        var activityInstance: BaseActivity? = null
        var vFlvideo: FrameLayout? = null
    }

    override fun createView() {
        activityInstance = this
        vFlvideo = findViewById<FrameLayout>(R.id.fl_video)
        if (vFlvideo != null) {
            val heightPixels = resources.displayMetrics.heightPixels
            val widthPixels = resources.displayMetrics.widthPixels
            // The frame's width takes the screen height and its height the screen width, swapping
            // the two values read here.
            vFlvideo!!.layoutParams =
                FrameLayout.LayoutParams(heightPixels, widthPixels)
        }
        // Must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mId = intent.getIntExtra("id", 0)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.nav_ic_more_black)

        vRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mMovieNewsCommentAdapter = MovieNewsCommentAdapter()
        vRecyclerView.adapter = mMovieNewsCommentAdapter
        mMovieNewsCommentAdapter.setOnItemClickListener(this)

        // Pull-to-refresh is off; the layout is used only for load-more paging through onLoadMore.
        vRefresh.setEnableRefresh(false)
        vRefresh.setOnLoadMoreListener(this)

        mAppBarChildAt = v_appbar.getChildAt(0)
        // The AppBar's first child and its params are kept so onConfigurationChanged can change
        // its scroll flags.
        mAppBarParams = mAppBarChildAt?.layoutParams as AppBarLayout.LayoutParams
        setUpWebViewDefaults()
        loadData()
    }

    private fun setUpWebViewDefaults() {
        val settings = vWebView.settings
        // 设置JS是否允许
        settings.javaScriptEnabled = true
        // 设置是否加载图片
        settings.blockNetworkImage = false
        // 使页面自适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 不允许页面通过File协议访问本地文件
        settings.allowFileAccess = false
        // 设置是否支持多窗口
        settings.setSupportMultipleWindows(true)
        // 设置DOM存储是否有效
        settings.domStorageEnabled = true

        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // MyChromeClient handles fullscreen video requests from the page.
        vWebView.webChromeClient = MyChromeClient()
    }

    private fun loadData() {
        // The dialog is hidden in both the success and failure callbacks.
        showLoading(this)
        MainNetUtils.loadNewsDetail(mId.toString(), {
            hideLoading()
            if (it.code == 0) {
                mMovieNewsDetailData = it.data
                // Listeners are attached only after a detail loads, so share, like and collect
                // cannot run while mMovieNewsDetailData is still null.
                rightImage.setOnClickListener { goShare(7) }
                vSendComment.setOnClickListener(this)
                vCommentLayout.setOnClickListener(this)
                vLikeLayout.setOnClickListener(this)
                vShareLayout.setOnClickListener(this)
                vCollectLayout.setOnClickListener(this)
                vTitle.text = it.data.title
                vIcon.loadImageWithHolder(it.data.accountImg, R.mipmap.head_default)
                vName.text = it.data.accountNick
                vTime.text = it.data.publicTimeStr
                if (!it.data.originalLink.isNullOrEmpty()) {
                    vSourceLayout.visibility = View.VISIBLE
                    vSource.text = it.data.originalLink
                } else {
                    vSourceLayout.visibility = View.GONE
                }
                vCommentCount.text = NumUtil.format(it.data.commentNum)
                vLikeCount.text = NumUtil.format(it.data.zanNum)
                vShareCount.text = NumUtil.format(it.data.shareNum)
                // 0 is the not-collected state; any other value shows the selected icon.
                if (it.data.isCollection == 0) { // 未收藏
                    vCollect.setImageResource(R.mipmap.list_ic_collect_nor)
                } else {
                    vCollect.setImageResource(R.mipmap.list_ic_collect_sel)
                }

                if (it.data.isZan == 0) { // 未点赞
                    vLike.setImageResource(R.mipmap.list_ic_like_nor)
                } else {
                    vLike.setImageResource(R.mipmap.list_ic_like_sel)
                }
                // The body is wrapped with a viewport meta tag and a forced 28px paragraph
                // line-height before loading; with a null base URL the page has no origin of its
                // own.
                vWebView.loadDataWithBaseURL(
                    null,
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                        "<style>p{line-height:28px !important}</style>" +
                        it.data.contentDetail, "text/html", "UTF-8", null
                )
                // Comments are fetched only after the detail succeeds; a non-zero code closes the
                // screen instead.
                loadCommentList()
            } else {
                toastShow(it.msg)
                finish()
            }
        }, { _, _ ->
            hideLoading()
            // On network failure the activity stays open with an empty page.
            toastShow("加载失败")
        })
    }

    internal fun loadCommentList() {
        MainNetUtils.getNewsCommentList(
            mId.toString(),
            pageIndex,
            pageSize,
            {
                // Load-more is finished first, whatever the result code.
                vRefresh.finishLoadMore()
                if (it.code == 0) {
                    vCommentTitle?.visibility = View.VISIBLE
                    mCommentCount = it.data.commentCount
                    vCommentTitle?.text = "评论 ${it.data.commentCount}"
                    vCommentCount.text = NumUtil.format(mCommentCount)
                    // Page 1 replaces everything; later pages append.
                    if (1 == pageIndex) {
                        mCommentDatas.clear()
                        mMovieNewsCommentAdapter.data.clear()
                        if (it.data.commentList.isNotEmpty()) {
                            it.data.commentList.forEach {
                                // Top-level comments are marked as parents; each reply gets a
                                // back-reference to its parent, and isShowMore when the parent
                                // reports more than one reply. Example: a parent with replyNum 3
                                // and one reply returned yields [parent, reply with isShowMore
                                // true].
                                it.comment.isParentNode = true
                                mCommentDatas.add(it.comment)
                                if (it.replyCommentList != null && it.replyCommentList.isNotEmpty()) {
                                    it.replyCommentList.forEach { replyComment ->
                                        replyComment.isParentNode = false
                                        replyComment.parentComment = it.comment
                                        replyComment.isShowMore = it.comment.replyNum > 1
                                        mCommentDatas.add(replyComment)
                                    }
                                }
                            }

                            // The adapter list was cleared just above, so this takes the
                            // setNewData branch.
                            if (mMovieNewsCommentAdapter.data.isEmpty()) {
                                mMovieNewsCommentAdapter.setNewData(mCommentDatas)
                            } else {
                                mMovieNewsCommentAdapter.replaceData(mCommentDatas)
                            }
                        } else {
                            val datas: ArrayList<Comment> = ArrayList<Comment>()
                            mMovieNewsCommentAdapter.replaceData(datas)
                            // An empty first page shows an empty view 50dp below the header and
                            // marks paging finished.
                            val emptyView = CustomEmptyView(activity as Context)
                            emptyView.setEmptyContent("快来发表第一条评论吧")
                            emptyView.setEmptyImage(
                                ContextCompat.getDrawable(
                                    (activity as Context),
                                    R.mipmap.default_comment
                                )
                            )
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.topMargin = UIUtils.dp2px(50f)
                            emptyView.layoutParams = layoutParams
                            mMovieNewsCommentAdapter.setEmptyView(emptyView)
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (it.data.commentList.isNotEmpty()) {
                            val newDatas: ArrayList<Comment> = ArrayList()
                            it.data.commentList.forEach {
                                it.comment.isParentNode = true
                                newDatas.add(it.comment)
                                if (it.replyCommentList != null && it.replyCommentList.isNotEmpty()) {
                                    it.replyCommentList.forEach { replyComment ->
                                        replyComment.isParentNode = false
                                        replyComment.parentComment = it.comment
                                        replyComment.isShowMore = it.comment.replyNum > 1
                                        newDatas.add(replyComment)
                                    }
                                }
                            }
                            mMovieNewsCommentAdapter.addData(newDatas)
                            // When the adapter's list is the same object as mCommentDatas, addData
                            // has already appended there, so the identity check keeps the page
                            // from being added twice.
                            if (mMovieNewsCommentAdapter.data !== mCommentDatas) mCommentDatas.addAll(newDatas)
                        } else {
                            vRefresh?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Example: page 1 returns 20 rows, so pageIndex becomes 2; if page 2 is then
                    // empty, paging is marked finished and pageIndex stays 2.
                    if (it.data.commentList.isNotEmpty()) {
                        pageIndex++
                    }
                    // Adds the bottom-padding decoration once, and only when there are comments.
                    if (null != vRecyclerView && vRecyclerView.itemDecorationCount == 0 && mCommentDatas.isNotEmpty()) {
                        vRecyclerView?.addItemDecoration(CommentItemDecoration())
                    }
                } else {
                    vRefresh?.finishLoadMore()
                }
            },
            { _, _ ->
                vRefresh?.finishLoadMore()
            }
        )
    }

    /**
     * The type number is passed unchanged to ShareUtils.handleShare; the top-bar button uses 7 and
     * the bottom share layout uses 5.
     */
    internal fun goShare(type: Int) {
        try {
            showLoading(this)
            MainNetUtils.getNewsShareMsg(mId.toString(), {
                hideLoading()
                if (it.code == 0) {
                    // The shown share count is raised by one once share info arrives, before the
                    // share sheet opens.
                    mMovieNewsDetailData?.shareNum = mMovieNewsDetailData?.shareNum!! + 1
                    vShareCount.text = NumUtil.format(mMovieNewsDetailData?.shareNum!!)

                    ShareUtils.handleShare(
                        activity as Context,
                        type,
                        it.data.logoUrl ?: "",
                        it.data.title ?: "",
                        it.data.describe ?: "",
                        it.data.shareUrl ?: ""
                    )
                } else {
                    toastShow("分享失败")
                }
            }, { _, _ ->
                hideLoading()
                toastShow("分享失败")
            })
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vShareLayout -> {
                goShare(5)
            }
            R.id.vCollectLayout -> {
                goCollect()
            }
            R.id.vLikeLayout -> {
                goLike()
            }
            R.id.vSendComment -> {
                // Throttles comments to one per 3000 ms after the last successful send. Example:
                // sent at t, a tap at t+2000 toasts, a tap at t+3500 opens the dialog. With
                // mCommentTime at 0 the first tap always opens it.
                if (System.currentTimeMillis() - mCommentTime < 3000) {
                    toastShow("亲，发表评论有些频繁哦～")
                } else {
                    showInputDialog()
                }
            }
            R.id.vCommentLayout -> {
                // Jumps to the top of the comment list, where newly sent comments are inserted.
                if (mCommentDatas.isNotEmpty()) {
                    vRecyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Only top-level rows are matched by id; reply rows with the same id are left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLikeData(event: MovieNewsLikeEvent) {
        for (index in mCommentDatas.indices) {
            if (mCommentDatas[index].isParentNode) {
                if (mCommentDatas[index].id == event.commentId) {
                    mCommentDatas[index].zanNumberFlag = event.zanNumberFlag
                    mCommentDatas[index].zanNumber = event.zanNum
                    // Redraws the whole list for each match; supportsChangeAnimations is off, so
                    // there is no fade.
                    mMovieNewsCommentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshMovieNewsEvent) {
        // Resets paging so loadCommentList takes the page-1 path and rebuilds the list.
        pageIndex = 1
        loadCommentList()
    }

    private fun showInputDialog() {
        // The dialog only returns text; sending and list updates happen in sendComment.
        val inputDialog = CommentInputDialogFragment(object :
            CommentInputDialogFragment.OnSendCommentClickListener {
            override fun sendContent(content: String) {
                sendComment(content)
            }
        })
        inputDialog.show(supportFragmentManager, "CommentInputDialogFragment")
    }

    private fun sendComment(content: String) {
        MainNetUtils.sendNewsComment(mId.toString(), -1, content, {
            if (it.code == 0) {
                // The count, title and bottom counter are bumped locally instead of reloading the
                // list.
                mCommentCount += 1
                mCommentTime = System.currentTimeMillis()
                vCommentTitle.text = "评论 $mCommentCount"
                vCommentCount.text = NumUtil.format(mCommentCount)
                it.data.comment.isParentNode = true
                // The new comment is inserted at the top as a parent row.
                mMovieNewsCommentAdapter.addData(0, it.data.comment)
                mMovieNewsCommentAdapter.notifyDataSetChanged()
                if (mCommentDatas.isNotEmpty()) {
                    vRecyclerView.smoothScrollToPosition(0)
                }
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
        })
    }

    private fun goCollect() {
        showLoading(this)
        // Requests type 1 when the article is known and not collected, and 2 otherwise, including
        // when no detail is loaded yet.
        val doType = if ((mMovieNewsDetailData != null && mMovieNewsDetailData!!.isCollection == 0)) {
            1
        } else {
            2
        }
        MainNetUtils.newsCollect(mId.toString(), doType.toString(), {
            hideLoading()
            if (it.code == 0) {
                // Local state and icon change only after a zero result code, so a failed request
                // leaves them as they were.
                if (doType == 1) {
                    mMovieNewsDetailData?.isCollection = 1
                    vCollect.setImageResource(R.mipmap.list_ic_collect_sel)
                } else {
                    mMovieNewsDetailData?.isCollection = 0
                    vCollect.setImageResource(R.mipmap.list_ic_collect_nor)
                }
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("操作失败")
        })
    }

    private fun goLike() {
        showLoading(this)
        // Same choice as goCollect, using isZan. Example: isZan 0 and zanNum 10 sends 1, and on
        // success isZan becomes 1 and the count shows 11.
        val doType = if ((mMovieNewsDetailData != null && mMovieNewsDetailData!!.isZan == 0)) {
            1
        } else {
            2
        }
        MainNetUtils.newsLike(mId.toString(), doType.toString(), {
            hideLoading()
            if (it.code == 0) {
                if (doType == 1) {
                    mMovieNewsDetailData?.isZan = 1
                    mMovieNewsDetailData?.zanNum = mMovieNewsDetailData?.zanNum!! + 1
                    vLike.setImageResource(R.mipmap.list_ic_like_sel)
                } else {
                    mMovieNewsDetailData?.isZan = 0
                    // Undoing a like lowers the count by one, mirroring the increment above.
                    mMovieNewsDetailData?.zanNum = mMovieNewsDetailData?.zanNum!! - 1
                    vLike.setImageResource(R.mipmap.list_ic_like_nor)
                }
                vLikeCount.text = NumUtil.format(mMovieNewsDetailData!!.zanNum)
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("操作失败")
        })
    }

    /**
     * Continues from the current pageIndex.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadCommentList()
    }

    override fun onDestroy() {
        // Loads empty content, clears history and destroys the WebView before the activity goes.
        if (vWebView != null) {
            vWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            vWebView.tag = null
            vWebView.clearHistory()

            vWebView.destroy()
            // deleteAllData removes web storage for every WebView in the app, not only this page.
            WebStorage.getInstance().deleteAllData()
        }
        EventBus.getDefault().unregister(this)
        // Clears the shared references only if they still belong to this instance, so another live
        // instance keeps its own.
        if (activityInstance === this) {
            activityInstance = null
            vFlvideo = null
        }
        super.onDestroy()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        // Reply rows open the reply screen with their parent comment, so both row types lead to
        // the same thread.
        if (mMovieNewsCommentAdapter.getItem(position).isParentNode) {
            bundle.putSerializable("content", mMovieNewsCommentAdapter.getItem(position))
        } else {
            bundle.putSerializable("content", mMovieNewsCommentAdapter.getItem(position).parentComment)
        }
        bundle.putString("id", mId.toString())
        startActivity(
            Intent(this, MovieNewsReplyCommentActivity::class.java)
                .putExtra("bundle_data", bundle)
        )
    }

    /**
     * Landscape hides every section but the web content, blacks the AppBar, stops it scrolling and
     * disables load-more; portrait restores all of these.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                topBar.visibility = View.GONE
                vTitle.visibility = View.GONE
                vInfoLayout.visibility = View.GONE
                vCommentTitle.visibility = View.GONE
                vRecyclerView.visibility = View.GONE
                vLine.visibility = View.GONE
                vBottomLayout.visibility = View.GONE
                v_appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                mAppBarParams.setScrollFlags(0)
                vRefresh.setEnableLoadMore(false)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                topBar.visibility = View.VISIBLE
                vTitle.visibility = View.VISIBLE
                vInfoLayout.visibility = View.VISIBLE
                vCommentTitle.visibility = View.VISIBLE
                vRecyclerView.visibility = View.VISIBLE
                vLine.visibility = View.VISIBLE
                vBottomLayout.visibility = View.VISIBLE
                v_appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
                // Re-applies the params so the restored scroll flags take effect.
                mAppBarChildAt?.setLayoutParams(mAppBarParams)
                vRefresh.setEnableLoadMore(true)
            }
            else -> {
            }
        }
    }

    /**
     * Leaves 80dp of space below the last comment row only.
     */
    class CommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount
            if (pos == itemCount - 1) {
                outRect.bottom = UIUtils.dp2px(80f)
            }
        }
    }

    /**
     * Attaches the page's fullscreen video view to the shared vFlvideo frame and requests
     * landscape; hiding reverses both steps and requests portrait.
     */
    class MyChromeClient : WebChromeClient() {
        var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        override fun onShowCustomView(view: View, callback: CustomViewCallback) { // 播放全屏视频的时候就会调用这个
            super.onShowCustomView(view, callback)
            // 如果已经显示全屏视频了，就不再显示了
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            // The callback is kept so onHideCustomView can tell the WebView the custom view was
            // dismissed.
            mCustomView = view
            mCustomView!!.visibility = View.VISIBLE
            mCustomViewCallback = callback
            vFlvideo?.addView(mCustomView)
            vFlvideo?.visibility = View.VISIBLE
            vFlvideo?.bringToFront()
            activityInstance?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }

        override fun onHideCustomView() { // 退出全屏的时候会调用这个，设置回来。
            super.onHideCustomView()
            // Does nothing if no custom view is showing, so repeated hide calls are harmless.
            if (mCustomView == null) return
            mCustomView!!.visibility = View.GONE
            vFlvideo?.removeView(mCustomView)
            mCustomView = null
            vFlvideo?.visibility = View.GONE
            try {
                // Exceptions from the callback are swallowed so the orientation reset below still
                // runs.
                mCustomViewCallback!!.onCustomViewHidden()
            } catch (e: java.lang.Exception) {
            }
            activityInstance?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
