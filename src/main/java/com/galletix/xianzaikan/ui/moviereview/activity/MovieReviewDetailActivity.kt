/*
 * Shows one short review, chosen by an intent extra, with a header of its details, a paged list of
 * replies, and actions for liking, replying, deleting, reporting and sharing. createView sets up
 * the title bar and list, then loadData starts three separate requests: the review detail, the
 * first reply page and the share info. Each callback stores its result in a field (mDiscussDetail,
 * mMovieDiscussShareData, or the paging fields pageIndex, pageSize and hasNexPage) and redraws the
 * matching views. The delete and report dialogs call back into onDel, onReport and doReport with a
 * type, where 2 means a reply and any other value means the review itself. Sharing loads the logo
 * on a worker thread, saves it to the disk cache and posts the result back through a Handler
 * before opening the share dialog.
 */
package com.galletix.xianzaikan.ui.moviereview.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.moviereview.adapter.MovieReviewDetailAdapter
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussReplyInfoData
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussDetailData
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussDetailScoreInfoData
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReportData
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareData
import com.galletix.xianzaikan.ui.moviereview.popup.MovieReviewDanmuPopup
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.MovieReviewDelAndReportDialogFragment
import com.galletix.xianzaikan.widget.MovieReviewReportDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.io.File

import kotlinx.android.synthetic.main.act_movie_review_detail.*
import kotlinx.android.synthetic.main.act_movie_review_detail_head.*

/**
 * 短评详情
 */
class MovieReviewDetailActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager, MovieReviewDanmuPopup.OnMovieReviewSendDanmu, MovieReviewDelAndReportDialogFragment.IdelAndReportCallBack, MovieReviewReportDialogFragment.IReportCallBack, MovieReviewDetailAdapter.OnOperationListener {

    // Assigned anew on each handleShare call. Its handleMessage runs on the looper of the thread
    // that created it, which is the click thread, so toShare runs there.
    private lateinit var saveHandler: Handler
    // The 1-based page that the next reply request will fetch. It goes up by one after each
    // successful page and is set back to 1 by both refresh paths.
    private var pageIndex: Int = 1
    // Only the size of the first request. After each successful page it is replaced by the
    // pageSize the server returns.
    private var pageSize: Int = 20
    // Passed to loadMoreFinish as the more-data flag. It is set to false while a reset is pending,
    // then overwritten by the server's value.
    private var hasNexPage: Boolean = true
    // Filled by getReportInfoList just before the report dialog opens, and handed to that dialog.
    var mReportList: ArrayList<MovieDiscussReportData> = arrayListOf()
    var mAdapter: MovieReviewDetailAdapter? = null
    // Footer that shows load-more progress. It is removed from the list when the first page comes
    // back empty.
    private lateinit var loadMoreView: DefineLoadMoreView

    // 弹幕对话框
    private var danmuPopup: MovieReviewDanmuPopup? = null

    // Builds the popup once, with outside-tap dismissal, input-method adjustment and the keyboard
    // shown automatically for et_popup_danmu. Later taps reuse the same instance and call
    // setEtContent again before showing it. The popup reports the typed text through onSendDanmu.
    private fun showDanmuPopup() {
        if (danmuPopup == null){
            danmuPopup = MovieReviewDanmuPopup(this,this)
            danmuPopup?.setEtContent()
            danmuPopup?.setOutSideDismiss(true)?.setOutSideTouchable(true)?.setAdjustInputMethod(true)?.setAutoShowInputMethod(danmuPopup?.findViewById(R.id.et_popup_danmu), true)?.showPopupWindow()
        }else{
            danmuPopup?.setEtContent()
            danmuPopup?.showPopupWindow()
        }
    }

    // Text sent from the popup is posted as a reply to this review.
    override fun onSendDanmu(danmu: String) {
        addDiscussReply(danmu)
    }

    // discussId is read first because initView and every request in loadData send it.
    override fun createView() {
        discussId = intent.getStringExtra(MOVIE_REVIEW_DETAIL_EXTRA_DISCUSS_ID)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightTextView.visibility = View.GONE
        // rightImage2 acts as share and rightImage as more. Both are dispatched in onClick.
        rightImage2.setImageResource(R.mipmap.movie_review_detail_share)
        rightImage.setImageResource(R.mipmap.movie_review_detail_more)
        rightImage2.visibility = View.VISIBLE
        rightImage.visibility = View.VISIBLE
        initView()
        loadData()
    }

    // These loading overrides pass straight through to BaseActivity. They use the loadingDialog
    // declared below.
    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading(context: Context) {
        super.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, cancelable: Boolean) {
        super.showLoading(context, strText, cancelable)
    }

    override fun layout(): Int {
        return R.layout.act_movie_review_detail
    }

    // Built on first use and bound to this activity.
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private fun initView() {
        initViewOption()
        // Inflated without a parent and attached as the adapter header. Because of this, the
        // itemCount == 1 checks below treat a count of one as a list holding only the header.
        var head: View = LayoutInflater.from(this).inflate(R.layout.act_movie_review_detail_head, null)
        mRefreshLayout?.let {
            it.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        }
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        v_recycler.layoutManager = LinearLayoutManager(getActivity())
        loadMoreView = DefineLoadMoreView(this)
        v_recycler?.addFooterView(loadMoreView)
        v_recycler.setLoadMoreView(loadMoreView)
        v_recycler.setLoadMoreListener(mLoadMoreListener)
        // With no item animator, notifyItemChanged from doLikeReply redraws a row without a change
        // animation.
        v_recycler.itemAnimator = null
        // Passing this as the listener routes the adapter's row callbacks to onLikeReply and
        // onBottomDelAnReport.
        mAdapter = MovieReviewDetailAdapter(R.layout.item_movie_review_detail_reply, this);
        mAdapter?.addHeaderView(head);
        v_recycler.setAdapter(mAdapter)
    }

    private fun initViewOption() {
        btn_movie_review_detail_input.setOnClickListener(this)
        rightImage.setOnClickListener(this)
        rightImage2.setOnClickListener(this)
        iv_movie_review_use.setOnClickListener(this)
        tv_movie_review_use.setOnClickListener(this)
    }

    /**
     * 简单点击事件
     */
    override fun onClick(v: View?) {
        // Both the like icon and its text call doLikeDiscuss, so either one can be tapped to like.
        when (v?.id) {
            R.id.btn_movie_review_detail_input -> {
                showDanmuPopup()
            }
            R.id.rightImage2 -> {
                handleShare()
            }
            R.id.rightImage -> {
                // Acts only once the detail has loaded. For the review (type 1), the owner's id is
                // passed as both the user and the discussion owner.
                mDiscussDetail?.userId?.let {
                    val userId = it.toInt()
                    showBottomDelAnReportDialog(1, discussId, userId, userId)
                }
            }
            R.id.iv_movie_review_back -> {
                finish()
            }
            R.id.iv_movie_review_use -> {
                doLikeDiscuss()
            }
            R.id.tv_movie_review_use -> {
                doLikeDiscuss()
            }
        }
    }

    /**
     * 添加评论公共接口
     */
    private fun addDiscussReply(content: String){
        // On code 0 it reloads the detail, so header counts update, and resets the reply list to
        // page 1. On any other code it shows the server message, and a request failure shows the
        // network error. The loading dialog is hidden in every outcome.
        try {
            showLoading(this)
            MovieReviewUtils.addDiscussReply(discussId, content,
                    {
                        hideLoading()
                        if (it.code == 0){
                            getDiscussInfo()
                            refreshDiscussReply();
                        }else{
                            toastShow(it.msg.toString())
                        }
                    },
                    { call, e ->
                        hideLoading()
                        toastShow(getString(R.string.common_net_error))
                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Empties the list and sets the adapter again before requesting page 1. Until the response
    // arrives, hasNexPage stays false.
    private fun refreshDiscussReply() {
        pageIndex = 1
        hasNexPage = false
        mAdapter?.setNewData(arrayListOf())
        v_recycler.setAdapter(mAdapter);
        getDiscussRelpyList()
    }

    /**
     * 显示删除或者是举报权限
     */
    private fun showBottomDelAnReportDialog(type: Int, eventId: String, userId: Int, discussUserId: Int) {
        try {
            // 显示举报或者删除弹窗
            val fragment = MovieReviewDelAndReportDialogFragment(type, eventId, userId, discussUserId, this)
            fragment.show(supportFragmentManager, "dialog")
        }catch (e: Exception){

        }
    }

    /**
     * 删除某一条评论信息
     */
    private fun delDiscussReplyInfo(replyId : String){
        // After a reply is deleted, the detail is reloaded for its reply count and the list
        // restarts at page 1.
        MovieReviewUtils.delDiscussReply(replyId,
                {
                    Log.d("接口日志输出"+it)
                    hideLoading()
                    if (it.code == 0){
                        getDiscussInfo()
                        refreshDiscussReply();
                    }else{
                        toastShow(it.msg!!.toString())
                    }
                },
                { call, e ->
                    hideLoading()
                })
    }

    /**
     * 删除短评公共接口
     */
    private fun delDiscussInfo(){
        // A deleted review closes this screen. On error only the server message is shown.
        try {
            MovieReviewUtils.delDiscuss(discussId,
                    {
                        Log.d("接口日志输出"+it)
                        hideLoading()
                        if (it.code == 0){
                            finish()
                        }else{
                            toastShow(it.msg!!.toString())
                        }
                    },
                    { call, e ->
                        hideLoading()
                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 短评点赞公共接口
     */
    private fun doLikeDiscuss(){
        // Sends the current zanNumberFlag unchanged, and on success reloads the whole detail
        // rather than changing counts locally. If the detail has not loaded, the !! throws, the
        // catch absorbs it and the tap has no effect.
        try {
            var nLikeFlag = mDiscussDetail!!.zanNumberFlag.toString()
            MovieReviewUtils.toDiscussLike(discussId, nLikeFlag,
                    {
                        if (it.code == 0){

                            getDiscussInfo()

                        }else{
                            toastShow(it.msg.toString())
                        }
                    },
                    { call, e ->

                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 短评内容举报
     */
    private fun reportDiscussInfo(eventId: String, nReportType: String){
        // Reports the review itself (type other than 2). Only the endpoint differs from
        // reportDiscussReplyInfo.
        try {
            MovieReviewUtils.doDiscussReport(eventId, nReportType,
                    {
                        Log.d("接口日志输出"+it)
                        hideLoading()
                        if (it.code == 0){

                            toastShow("举报成功")

                        }else{
                            toastShow(it.msg!!.toString())
                        }
                    },
                    { call, e ->
                        hideLoading()
                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 短评评论举报
     */
    private fun reportDiscussReplyInfo(eventId: String, nReportType: String){
        // Reports a single reply (type 2) through the reply report endpoint.
        try {
            MovieReviewUtils.doDiscussReplyReport(eventId, nReportType,
                    {
                        Log.d("接口日志输出"+it)
                        hideLoading()
                        if (it.code == 0){

                            toastShow("举报成功")

                        }else{
                            toastShow(it.msg!!.toString())
                        }
                    },
                    { call, e ->
                        hideLoading()
                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 评论点赞
     */
    private fun doLikeReply(reply: DiscussReplyInfoData, parentPosition: Int){
        // Unlike the review like, this updates the row locally on success. For example, flag 1
        // with zanNumber "5" becomes flag 2 with "6", and flag 2 with "6" becomes flag 1 with "5".
        // Any other flag leaves the counts as they are. The row is then marked with refresh and
        // redrawn at the position the adapter supplied.
        try {
            var nLikeFlag = reply.zanNumberFlag.toString()
            MovieReviewUtils.toDiscussReptyLike(reply.id, nLikeFlag,
                    {
                        if (it.code == 0){
                            if (1 == reply.zanNumberFlag){
                                reply.zanNumberFlag = 2;
                                reply.zanNumber = (reply.zanNumber?.toInt()!! + 1).toString()
                            }else if (2 == reply.zanNumberFlag){
                                reply.zanNumberFlag = 1;
                                reply.zanNumber = (reply.zanNumber?.toInt()!! - 1).toString()
                            }

                            reply.refresh = true;
                            mAdapter?.notifyItemChanged(parentPosition)
                        }else{
                            toastShow(it.msg.toString())
                        }
                    },
                    { call, e ->

                    })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置短评详情数据
     */
    private fun setDiscussDataShow() {
        // Every read of mDiscussDetail sits inside this try, so a missing detail or a bad number
        // ends the update without crashing.
        try {
            iv_item_movie_review_announcer_pic?.let {
                Glide.with(this).load(mDiscussDetail?.headImgUrl).into(it);
            }
            tv_movie_review_issue_time?.text = mDiscussDetail!!.timeDesc
            tv_movie_review_issue_time?.text = mDiscussDetail!!.timeDesc + mDiscussDetail!!.actionDesc
            if (mDiscussDetail!!.hasPlot == 1) {
                tv_movie_review_detail_tag?.visibility = View.VISIBLE
            } else {
                tv_movie_review_detail_tag?.visibility = View.GONE
            }
            tv_movie_review_announcer_name?.text = mDiscussDetail!!.nick
            // The star bar shows half of movieScore. For example, a score of 8 gives 4 stars and
            // the text "8.0".
            rbar_movie_review_item_score?.rating = mDiscussDetail!!.movieScore.toFloat() / 2
            tv_movie_review_detail_point?.text = mDiscussDetail!!.movieScore.toFloat().toString()
            tv_movie_review_detail_content?.text = mDiscussDetail!!.content
            tv_movie_review_comment?.text = getString(R.string.review_details_comment_count, mDiscussDetail!!.replyNumber)
            tv_movie_review_comment_num.text = mDiscussDetail?.zanNumber.toString()

            // Each detail reload builds a new horizontal layout manager and adapter for the score
            // tags, replacing the earlier ones.
            var layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rv_discuss_tag_score?.layoutManager = layoutManager
            var mAdapters = object: CommonAdapter<MovieDiscussDetailScoreInfoData>(this, R.layout.item_discuss_tags_score_layout, mDiscussDetail!!.scoreInfoList) {
                override fun convert(holder: ViewHolder?, parentData: MovieDiscussDetailScoreInfoData?, parentPosition: Int) {
                    holder?.let {
                        // Each tag reads name, a full-width colon, then scoreLevel as a float. For
                        // example, name "A" with scoreLevel "4" shows "A：4.0".
                        holder.setText(R.id.tv_discuss_detail_tag_score, parentData?.name + "：" + parentData?.scoreLevel!!.toFloat());
                    }
                }
            }
            rv_discuss_tag_score?.adapter = mAdapters
            // A zanNumberFlag of 2 selects the movie_review_detail_use icon. Any other value shows
            // the unuse icon.
            if (mDiscussDetail!!.zanNumberFlag == 2) {
                iv_movie_review_use.setImageResource(R.mipmap.movie_review_detail_use)
            } else {
                iv_movie_review_use.setImageResource(R.mipmap.movie_review_detail_unuse)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 获取所有接口数据
     */
    fun loadData(){
        // The three requests are independent, and their callbacks arrive in whatever order the
        // responses come. The catch covers only exceptions raised while starting them.
        try {
            getDiscussInfo()
            getDiscussRelpyList()
            getDiscussShareInfo()
        }catch (e: Exception){
            hideLoading()
            toastShow("数据异常")
        }
    }

    /**
     * 获取短评详情
     */
    private fun getDiscussInfo(){
        // A non-zero code closes the screen after the toast, so a review that cannot be loaded is
        // never shown. A request failure only shows a toast.
        MovieReviewUtils.getDiscussDetail(discussId,
                {
                    Log.d("接口日志输出"+it)
                    hideLoading()
                    if (it.code == 0){
                        mDiscussDetail = it.data;
                        setDiscussDataShow()
                    }else{
                        toastShow(it.msg.toString())
                        finish()
                    }
                },
                { call, e ->
                    hideLoading()
                    toastShow("数据异常")
                })
    }

    /**
     * 获取短评评论列表
     */
    private fun getDiscussRelpyList(){
        // The pull-to-refresh spinner is stopped as soon as the request is sent, not when it
        // completes.
        mRefreshLayout.setRefreshing(false);
        MovieReviewUtils.getDiscussReplyList(discussId, pageIndex.toString(), pageSize.toString(),
                {
                    if (it.code == 0){
                        if (1 == pageIndex){
                            // An empty first page shows the empty view and drops the load-more
                            // footer. Later pages are appended, and non-empty first pages replace
                            // the rows.
                            if (it.data.discussReplyInfoList == null || it.data.discussReplyInfoList.isEmpty()){
                                ll_discuss_reply_empty?.visibility = View.VISIBLE
                                v_recycler?.removeFooterView(loadMoreView);
                            }else{
                                ll_discuss_reply_empty?.visibility = View.GONE
                                mAdapter?.setNewData(it.data.discussReplyInfoList)
                            }
                        }else{
                            mAdapter?.addData(it.data.discussReplyInfoList)
                        }
                        // For example, on the first load with pageIndex 1, a reply with hasNexPage
                        // true and pageSize 20 moves pageIndex to 2, so the next load-more fetches
                        // page 2.
                        hasNexPage = it.data.hasNexPage
                        pageIndex++
                        pageSize = it.data.pageSize
                        // The first argument tells the list that only the header is left. The
                        // second tells it whether to keep offering load-more.
                        v_recycler?.loadMoreFinish(mAdapter?.itemCount == 1, hasNexPage);
                    }else{
                        toastShow(it.msg.toString())
                        // A failed first page empties the list; rows loaded by earlier pages stay.
                        if (1 == pageIndex){
                            mAdapter?.setNewData(arrayListOf())
                        }
                        v_recycler?.loadMoreFinish(mAdapter?.itemCount == 1, hasNexPage);
                    }
                },
                { call, e ->
                    mRefreshLayout?.isRefreshing = false
                    // On failure pageIndex does not change, so the next load-more asks for the
                    // same page again.
                    v_recycler?.loadMoreFinish(mAdapter?.itemCount == 1, hasNexPage);
                })
    }

    /**
     * 获取短评分享信息
     */
    private fun getDiscussShareInfo(){
        try {
            // Stored only for sharing. toShare does nothing until this has arrived.
            MovieReviewUtils.getDiscussShareInfo(discussId,
                    {
                        if (it.code == 0){
                            mMovieDiscussShareData = it.data
                        }else{
                            toastShow(it.msg.toString())
                        }
                    },
                    { call, e ->

                    })
        }catch (e: Exception){

        }

    }

    /**
     * 刷新数据回调
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Unlike refreshDiscussReply, this keeps the current rows on screen until the page-1
        // response replaces them. It also reloads the detail and share info.
        pageIndex = 1
        hasNexPage = false
        v_recycler.setAdapter(mAdapter);
        loadData();
    }

    /**
     * 下一页加载数据回调
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        // pageIndex already points at the next page, because each success advanced it.
        getDiscussRelpyList()
    }

    /**
     * 举报
     */
    override fun onReport(type: Int, eventId: String) {
        // The report reasons are fetched again from the server every time before the dialog opens.
        getReportInfoList(type, eventId)
    }

    /**
     * 获取后台举报信息列表公共接口
     */
    private fun getReportInfoList(type: Int, eventId: String){
        MovieReviewUtils.getDiscussReportList(
                {
                    if (it.code == 0){
                        mReportList = it.data
                        showBottomReportDialog(type, eventId)
                    }else{
                        toastShow(it.msg.toString())
                    }
                },
                {
                    _, _ ->
                    toastShow(this.getString(R.string.common_net_error))
                })
    }

    /**
     * 显示举报Dialog
     */
    private fun showBottomReportDialog(type: Int, eventId: String) {
        try {
            // The dialog receives the freshly loaded reasons. Its choice comes back through
            // doReport with the same type and eventId.
            val fragment = MovieReviewReportDialogFragment(this, type, eventId, mReportList, this)
            fragment.show(supportFragmentManager, "dialog")
        }catch (e: Exception){

        }
    }

    /**
     * 删除评论或者短评回调处理
     */
    override fun onDel(type: Int, eventId: String) {
        // Deletion waits for the confirmation dialog. Type 2 deletes the reply with id eventId,
        // and any other type deletes this review.
        if (type == 2){
            MovieReviewDialogUtils.showDelDiscussInfoDialog(this, "删除评论", "确定要删除评论吗？",View.OnClickListener{
                delDiscussReplyInfo(eventId)
            })
        }else{
            MovieReviewDialogUtils.showDelDiscussInfoDialog(this, "删除短评", "确定要删除短评吗？",View.OnClickListener{
                delDiscussInfo()
            })
        }
    }

    /**
     * 执行举报功能回调方法
     */
    override fun doReport(type: Int, eventId: String, reportType: String) {
        // Type 2 routes to the reply report endpoint, and any other type to the review report
        // endpoint.
        if (type == 2){
            reportDiscussReplyInfo(eventId, reportType)
        }else{
            reportDiscussInfo(eventId, reportType)
        }
    }

    /**
     * 处理分享参数收集回调
     */
    var path: String = ""
    // The file name adds the current time in milliseconds under shareData in the disk cache. The
    // worker reports one of four codes: 3000 when the logo was saved, with its path; 2000 when
    // saving failed or an exception was thrown; 4000 when the bitmap was null; and 1000 when there
    // is no logo URL. Only 3000 carries a non-empty path, and every code ends in toShare.
    private fun handleShare() {
        val sharePath = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg";
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The path field takes msg.obj when it is a String, and otherwise "". It is
                // written before the code is checked.
                path = msg.obj as? String ?: ""
                when (msg.what) {
                    4000 -> {
                        toShare()
                    }
                    3000 -> {
                        if (path.length > 0) {
                            toShare()
                        } else {
                            toShare()
                        }
                    }
                    2000 -> {
                        toShare()
                    }
                    1000 -> {
                        toShare()
                    }
                    else -> {
                    }
                }
            }
        }
        // The local copy keeps this thread posting to the Handler created on this call, even if
        // another tap reassigns saveHandler.
        val handler = saveHandler
        var thread = Thread(object : Runnable {
            override fun run() {
                // This shadows the path field, so the worker writes only its local copy. The field
                // is updated on the Handler's thread.
                var path = sharePath
                try {
                    if (!TextUtils.isEmpty(mMovieDiscussShareData?.logoUrl)) {
                        // Glide's get() blocks until the bitmap is ready, which is why this runs
                        // on a separate thread.
                        var bitmap = Glide
                                .with(this@MovieReviewDetailActivity)
                                .asBitmap()
                                .load(mMovieDiscussShareData?.logoUrl)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                        if (bitmap != null) {
                            if (CommonUtils.saveBitmap(File(path), bitmap)) {
                                handler.obtainMessage(3000, path).sendToTarget()
                            } else {
                                path = ""
                                handler.obtainMessage(2000, path).sendToTarget()
                            }
                        } else {
                            path = ""
                            handler.obtainMessage(4000, path).sendToTarget()
                        }
                    } else {
                        path = ""
                        handler.obtainMessage(1000, path).sendToTarget()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = ""
                    handler.obtainMessage(2000, path).sendToTarget()
                }
            }
        });
        thread.start()
    }

    /**
     * 正式分享
     */
    private fun toShare(){
        // Returns until the share info has loaded. title and describe are asserted non-null, and
        // path may be empty when no logo was saved.
        if (mMovieDiscussShareData == null) return
        //目前未做emoi表情过滤
        ShareUtils.showShareMovieReviewDialogView(this, discussId, path, mMovieDiscussShareData!!.title!!, mMovieDiscussShareData!!.describe!!, mMovieDiscussShareData!!.shareUrl)
    }

    /**
     * adapter回调点赞
     */
    override fun onLikeReply(parentData: DiscussReplyInfoData, position: Int) {
        // The adapter supplies the row and its position, which doLikeReply uses for
        // notifyItemChanged.
        doLikeReply(parentData, position)
    }

    /**
     * adapter 回调删除或者举报
     */
    override fun onBottomDelAnReport(s: String, userId: Int) {
        // Type 2 targets a reply. It passes the reply author and the discussion owner. Nothing
        // happens until the detail has loaded.
        mDiscussDetail?.userId?.let {
            showBottomDelAnReportDialog(2, s, userId, it.toInt())
        }
    }

    companion object {
        /**
         * Intent extra key holding the review id that createView reads.
         */
        const val MOVIE_REVIEW_DETAIL_EXTRA_DISCUSS_ID = "DiscussId"
    }

    // Empty until createView reads the intent extra. Every request in this activity sends it.
    var discussId: String = "";


    // Null until the first successful getDiscussInfo, and replaced on each reload. Clicks and
    // reply dialogs that depend on it do nothing while it is null.
    var mDiscussDetail : MovieDiscussDetailData? = null;
    var mData: ArrayList<DiscussReplyInfoData> = arrayListOf();
    // Set by getDiscussShareInfo. toShare reads its title, describe and shareUrl.
    var mMovieDiscussShareData: MovieDiscussShareData? = null
}
