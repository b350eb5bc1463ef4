/*
 * Shows one topic as a header (blurred cover, icon, description, read count, follow button) above
 * a paged, refreshable list of posts held by HomeDynamicAdapter. createView builds the list and
 * header and calls loadData, which requests the topic details and, without waiting for them, the
 * first page through loadDynamicList. pageIndex is the shared paging state: refresh paths reset it
 * to 1 and each non-empty page advances it. EventBus handlers patch matching posts in place,
 * offsetting data indexes by one for the header row. Scrolling fades the top bar from transparent
 * to white using the offset that scrollYDistance rebuilds from cached item heights.
 */
package com.galletix.xianzaikan.ui.topic

import android.content.Intent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.CollectDynamicEvent
import com.galletix.xianzaikan.bean.DeleteDynamicEvent
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.LikeDynamicEvent
import com.galletix.xianzaikan.bean.RefreshTopicDynamicEvent
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import com.galletix.xianzaikan.bean.TopicDetailData
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.glide.ImgLoader
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.dynamic.SendDynamicActivity
import com.galletix.xianzaikan.ui.home.adapter.HomeDynamicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.FolderTextView3
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.StatusBarHeightView
import com.orhanobut.logger.Logger
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for the follow and discuss views and as the refresh and load-more
 * listener of vRefresh.
 */
class TopicDetailActivity : BaseActivity(),View.OnClickListener,OnRefreshLoadMoreListener, LoadingDialogManager {
    /**
     * Built lazily, on first use, once the Activity exists as a context.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Comes from the "content" extra and is replaced by onNewIntent; both the detail request and
     * the list request are keyed by it.
     */
    private lateinit var topic :String
    /**
     * Stays null until a topicDetail response with code 0 arrives; the share and discuss listeners
     * are attached only at that point.
     */
    internal var mTopicDetailData : TopicDetailData? = null

    internal lateinit var mHomeDynamicAdapter: HomeDynamicAdapter
    /**
     * Maps adapter position to the height last measured while that item was the first visible
     * child; SparseIntArray.get returns 0 for positions never recorded.
     */
    private val mRecyclerItemHeight = SparseIntArray()

    internal lateinit var vBg         : ImageView
    internal lateinit var vIcon       : ImageView
    internal lateinit var vIconLayout : View
    internal lateinit var vContent    : FolderTextView3
    internal lateinit var vName       : TextView
    internal lateinit var vRead       : TextView
    internal lateinit var vFollow     : RTextView
    internal         var vEmptyView   : View? = null

    /**
     * One-based number of the next page to request.
     */
    internal var pageIndex        = 1
    private val pageSize          = 20

    override fun layout(): Int = R.layout.activity_topic_detail

    override fun createView() {
        EventBus.getDefault().register(this)
        topic = intent.getStringExtra("content")
        findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(getColor(R.color.transparent))
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.btn_back_play)
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_white)

        findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager = LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false)
        (findViewById<RecyclerView>(R.id.vRecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHomeDynamicAdapter = HomeDynamicAdapter(true)
        findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mHomeDynamicAdapter
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshLoadMoreListener(this)

        // Inflated with no parent and added as the adapter header, so adapter position 0 is this
        // header and data index i sits at position i+1.
        val headerView = layoutInflater.inflate(R.layout.header_topic_detail,null)
        vContent = headerView.findViewById(R.id.vContent)
        vName = headerView.findViewById(R.id.vName)
        vBg = headerView.findViewById(R.id.vBg)
        vIcon = headerView.findViewById(R.id.vIcon)
        vIconLayout = headerView.findViewById(R.id.vIconLayout)
        vRead = headerView.findViewById(R.id.vRead)
        vFollow = headerView.findViewById(R.id.vFollow)
        vEmptyView = headerView.findViewById(R.id.vEmptyView)
        vFollow.setOnClickListener(this)
        mHomeDynamicAdapter.addHeaderView(headerView)

        findViewById<RecyclerView>(R.id.vRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Logger.e("$scrollYDistance,${headerView.height},${UIUtils.dp2px(180f)}")
                when {
                    // Example: with vBg 600 px tall and 180 dp equal to 540 px, the bar starts
                    // filling after 60 px of scroll; at 300 px f is 0.5 and alpha is 127; from 600
                    // px on, f is clamped to 1 and the bar stays opaque white with dark icons.
                    scrollYDistance > vBg.height - UIUtils.dp2px(180f) -> {
                        var f = (scrollYDistance) / vBg.height.toFloat()
                        if (f > 1.0f){
                            f = 1.0f
                        }
                        val alphaProgress = (255 * f).toInt()
                        findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(Color.argb(alphaProgress,255,255,255))
                        findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.back_title)
                        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_black)
                    }
                    // Covers every other offset and restores the transparent bar and white icons
                    // used at start.
                    scrollYDistance <= vBg.height - UIUtils.dp2px(180f) -> {
                        findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(Color.argb(0,255,255,255))
                        findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.btn_back_play)
                        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_white)
                    }
                }
            }
        })
        // First load passes false, so no loading dialog is shown while the page opens.
        loadData(false)
    }

    /**
     * Requests share data for the current topic id and hands its logo, title, description and link
     * to ShareUtils; a non-zero code, the error callback and any thrown exception all end in the
     * same failure toast.
     */
    internal fun goShare(){
        try{
            showLoading(this)
            MainNetUtils.getTopicDetailShareMsg(mTopicDetailData!!.id,{
                hideLoading()
                if(it.code==0){
                    ShareUtils.handleShare(getActivity()!!,6,it.data.logoUrl,it.data.title,it.data.describe,it.data.shareUrl)
                }else{
                    toastShow("分享失败")
                }
            },{_err,_msg->
                hideLoading()
                toastShow("分享失败")
            })
        }catch (e:Exception){
            toastShow("分享失败")
        }
    }

    /**
     * The detail request and loadDynamicList run side by side; the dialog shown when click is true
     * is dismissed by hideLoading in the list callbacks, and the detail error callback does
     * nothing.
     */
    private fun loadData(click: Boolean){
        if(click) showLoading(this)
        MainNetUtils.topicDetail(topic,{
            if(it.code == 0){
                mTopicDetailData = it.data
                // Attaching these only after success means the discuss and share actions never run
                // before mTopicDetailData is set.
                findViewById<TextView>(R.id.vDiscuss).setOnClickListener(this)
                findViewById<ImageView>(R.id.rightImage).setOnClickListener { goShare() }
                vFollow.visibility = View.VISIBLE
                vIconLayout.visibility = View.VISIBLE
                if(!it.data.description.isNullOrEmpty()){
                    vContent.text = it.data.description
                }else{
                    vContent.visibility = View.GONE
                }
                vName.text = it.data.topic
                // Without a cover, a built-in background is used and the icon frame is hidden.
                if(!it.data.coverImage.isNullOrEmpty()){
                    ImgLoader.displayBlur(getActivity(),it.data.coverImage,vBg)
                    vIcon.loadImageWithHolder(it.data.coverImage,R.mipmap.day_default)
                }else{
                    vBg.setImageResource(R.mipmap.default_topic_top_bg)
                    vIconLayout.visibility = View.GONE
                }
                // The count shown as readers is the response's replyNum.
                vRead.text = "${it.data.replyNum}人阅读"
                statusFollowBtn()
            }else{
                toastShow(it.msg)
            }
        },{_err,_msg->

        })
        loadDynamicList()
    }

    /**
     * A followTopic of 0 shows the unselected "follow" label with an add icon; any other value,
     * including null data, shows the selected followed label with no icon.
     */
    internal fun statusFollowBtn(){
        if(mTopicDetailData?.followTopic==0){
            vFollow.isSelected = false
            vFollow.text = "关注"
            vFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.list_btn_add_red),null,null,null)
        }else{
            vFollow.isSelected = true
            vFollow.text = "已关注"
            vFollow.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }

    /**
     * Requests page pageIndex with pageSize 20; success and error both dismiss the dialog and end
     * any running refresh or load-more animation first.
     */
    private fun loadDynamicList(){
        MainNetUtils.getTopicDynamicList(topic,pageIndex,pageSize,{
            hideLoading()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            if(it.code==0){
                // Page 1 replaces the whole list; later pages append.
                if(1 == pageIndex){
                    //刷新
                    mHomeDynamicAdapter.clearData()
                    if(it.data.articleList.isNotEmpty()){
                        vEmptyView?.visibility = View.GONE
                        mHomeDynamicAdapter.setNewData(it.data.articleList as MutableList<Article>)
                        // Runs 500 ms later, after the new data has been handed to the adapter.
                        findViewById<RecyclerView>(R.id.vRecyclerView).postDelayed({
                            mHomeDynamicAdapter.scrollToTop()
                            mHomeDynamicAdapter.play()
                        },500)
                    }else{
                        //无数据处理
                        vEmptyView?.visibility = View.VISIBLE
                        mHomeDynamicAdapter.replaceData(arrayListOf())
                        // An empty first page shows the empty view and marks that no more data
                        // exists, so load-more stops.
                        findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    vEmptyView?.visibility = View.GONE
                    //加载
                    if(it.data.articleList.isNotEmpty()){
                        // Appends after existing rows; an empty later page only marks the end of
                        // data.
                        mHomeDynamicAdapter.addData(it.data.articleList)
                    }else{
                        findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMoreWithNoMoreData()
                    }
                }
                // Advances only when articles came back, so an empty or failed page is requested
                // again next time; after pages 1 and 2 arrive, pageIndex is 3.
                if(it.data.articleList.isNotEmpty())
                    pageIndex++
            }else{
                // A non-zero code shows the empty view whatever page was requested.
                vEmptyView?.visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
            }
        },{_err,_msg->
            hideLoading()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishLoadMore()
        })
    }

    /**
     * itemCount above 1 means at least one post exists beside the header. Every post by the user
     * is updated, since one author can have several, and each row gets a "follow" payload at i+1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowStatus(followEvent: FollowEvent){
        if(mHomeDynamicAdapter.itemCount>1){
            for (i in 0 until mHomeDynamicAdapter.data.size){
                if(followEvent.userId == mHomeDynamicAdapter.data[i].userId){
                    mHomeDynamicAdapter.data[i].followUser = followEvent.followUser
                    mHomeDynamicAdapter.notifyItemChanged(i+1,"follow")
                }
            }
        }
    }


    /**
     * Stops at the first match, because the adapter removes that row and later indexes shift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent){
        if(mHomeDynamicAdapter.itemCount>1){
            for (i in 0 until mHomeDynamicAdapter.data.size){
                if(event.article.id == mHomeDynamicAdapter.data[i].id){
                    mHomeDynamicAdapter.deleteDynamic(event.article,i+1)
                    break
                }
            }
        }
    }

    /**
     * No break: every row with the article id gets the like update at its header-shifted position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeDynamic(event: LikeDynamicEvent){
        if(mHomeDynamicAdapter.itemCount>1){
            for (i in 0 until mHomeDynamicAdapter.data.size){
                if(event.article.id == mHomeDynamicAdapter.data[i].id){
                    mHomeDynamicAdapter.likeDynamic(event.article,i+1)
                }
            }
        }
    }

    /**
     * Only the data flag changes; no notify is sent, so a visible row shows the new state when it
     * is next bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDynamic(event: CollectDynamicEvent){
        if(mHomeDynamicAdapter.itemCount>1){
            for (i in 0 until mHomeDynamicAdapter.data.size){
                if(event.id == mHomeDynamicAdapter.data[i].id){
                    mHomeDynamicAdapter.data[i].isCollection = event.isCollection
                }
            }
        }
    }

    /**
     * Stores the new share count and redraws matching rows with a "share" payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareDynamic(event: ShareDynamicEvent){
        if(mHomeDynamicAdapter.itemCount>1){
            for (i in 0 until mHomeDynamicAdapter.data.size){
                if(event.id == mHomeDynamicAdapter.data[i].id){
                    mHomeDynamicAdapter.data[i].shareNumber = event.shareNum
                    mHomeDynamicAdapter.notifyItemChanged(i+1,"share")
                }
            }
        }
    }

    /**
     * The event reloads header and first page through refreshData, with the loading dialog shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDynamic(refreshTopicDynamicEvent: RefreshTopicDynamicEvent){
        refreshData()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.vDiscuss -> {
                // Drops the first and last character of the shown topic name; a five-character
                // name passes its middle three.
                startActivity(Intent(this,SendDynamicActivity::class.java)
                    .putExtra("content", vName.text.subSequence(1,vName.text.length-1).toString())
                    .putExtra("dynamic_type","")
                    .putExtra("dynamic_data",""))
            }
            R.id.vFollow -> {
                showLoading(this)
                // A followTopic of 0 sends a follow request; any other state sends a cancel. On
                // code 0 the local flag flips and the button is redrawn without reloading the
                // topic.
                if(mTopicDetailData!=null && mTopicDetailData!!.followTopic==0)
                    MainNetUtils.followTopic("${mTopicDetailData?.id}",{
                        hideLoading()
                        if(it.code==0){
                            mTopicDetailData?.followTopic = 1
                            statusFollowBtn()
                            toastShow("关注成功")
                        }else{
                            toastShow(it.msg)
                        }
                    },{_e,_m->
                        hideLoading()
                    })
                else
                    MainNetUtils.cancelFollowTopic("${mTopicDetailData?.id}",{
                        hideLoading()
                        if(it.code==0){
                            mTopicDetailData?.followTopic = 0
                            statusFollowBtn()
                        }else{
                            toastShow(it.msg)
                        }
                    },{_e,_m->
                        hideLoading()
                    })
            }
        }
    }

    /**
     * Pull-to-refresh reloads only the list from page 1; header data stays as loaded.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadDynamicList()
    }

    /**
     * Requests the page pageIndex already points to, since it was advanced when the last page
     * arrived.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadDynamicList()
    }

    override fun onPause() {
        super.onPause()
        // Playback in the adapter follows the Activity lifecycle, pausing here and resuming in
        // onResume.
        mHomeDynamicAdapter.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        mHomeDynamicAdapter.resumePlay()
    }

    override fun onDestroy() {
        // Unregisters before the adapter is released so no event handler touches a released
        // adapter.
        EventBus.getDefault().unregister(this)
        mHomeDynamicAdapter.release()
        super.onDestroy()
    }

    /**
     * A reused Activity receiving the same topic only shows a toast; a different topic replaces
     * topic and reloads everything.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tempTopic = intent!!.getStringExtra("content")!!
        if(topic == tempTopic){
            toastShow("您当前正在浏览此话题哦~")
            return
        }
        topic = intent.getStringExtra("content")!!
        refreshData()
    }

    private fun refreshData(){
        // Jumping to the top does not pass through the scroll threshold, so the bar and icons are
        // reset here directly to their starting look.
        findViewById<RecyclerView>(R.id.vRecyclerView).scrollToPosition(0)
        findViewById<StatusBarHeightView>(R.id.topBar).setBackgroundColor(Color.argb(0,255,255,255))
        findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.btn_back_play)
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_white)
        pageIndex = 1
        loadData(true)
    }

    // Scroll offset built from the cached heights of the items above the first visible one
    val scrollYDistance: Int get(){
        val layoutManager = findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager!!.getChildAt(0)!!
        // The first visible child's top is zero or negative, so negating it gives how much of that
        // item is scrolled off.
        var itemHeight = -firstVisiableChildView.top
        // Records the height of whatever item is first visible on each call, filling the cache as
        // the list scrolls.
        mRecyclerItemHeight.put(position, firstVisiableChildView.height)
        var i=0
        // Example: header height 600 cached at position 0, first visible position 1 with top -50,
        // giving 50 + 600 = 650; positions skipped by a jump add 0.
        while (i < position) {
            itemHeight += mRecyclerItemHeight.get(i)
            i+=1
        }
        return itemHeight
    }
}
