package com.galletix.xianzaikan.ui.home.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.FollowEvent
import com.galletix.xianzaikan.bean.InterestUserData
import com.galletix.xianzaikan.custom.DynamicVideoViewContainer
import com.galletix.xianzaikan.custom.VideoPlayView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NumUtil
import com.ruffian.library.widget.RTextView
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import org.greenrobot.eventbus.EventBus

/**
 * The feed of posts (动态): one row per [Article], laid out by mediaType (0 text, 1 images,
 * 2 video) between the shared top part (author, follow, text, recommended users) and bottom part
 * (link, comments, likes, shares, status of the user's own post). The adapter owns one
 * [VideoPlayView] and moves it into the video row that plays; [play] picks the first video row
 * that is mostly on screen. [mHasHeader] tells that the list has a header row before the data.
 */
class HomeDynamicAdapter(var mHasHeader: Boolean) : BaseMultiItemQuickAdapter<Article, BaseViewHolder>() {

    val TAG = "HomeDynamicAdapter"

    /** Data index of the row that shows the users recommended after a follow, -1 for none. */
    var recommendShowPosition = -1

    /** The one player of the list; null until the first video plays. */
    var playView: VideoPlayView? = null
        private set

    /** Data index of the row the player is in, -1 for none. */
    private var playPosition = -1

    init {
        addItemType(0, R.layout.item_dynamic_text)
        addItemType(1, R.layout.item_dynamic_img)
        addItemType(2, R.layout.item_dynamic_video)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The media layouts hold only their own part: the top and bottom parts go around it, and
        // a video row gets its cover, pause icon, length and player container.
        val root = viewHolder.getView<LinearLayout>(R.id.vRootView)
        val inflater = LayoutInflater.from(root.context)
        root.addView(inflater.inflate(R.layout.item_dynamic_top, root, false), 0)
        root.addView(inflater.inflate(R.layout.item_dynamic_bottom, root, false))
        if (viewType == 2) {
            val container = viewHolder.getView<ViewGroup>(R.id.vVideoContainer)
            container.addView(inflater.inflate(R.layout.view_video_group, container, false))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) play()
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: Article) {
        bindTop(helper, item)
        bindRecommend(helper, item)
        bindBottom(helper, item)
        bindLike(helper, item)
        helper.setText(R.id.vShareCount, NumUtil.format(item.shareNumber))
        when (item.itemType) {
            1 -> bindImages(helper, item)
            2 -> bindVideo(helper, item)
        }
        helper.itemView.setOnClickListener { ActivityUtils.goDynamicDetail(context, item.id) }
    }

    /** Rebinds only the part a payload names: follow, like, share or followInterest. */
    override fun convert(helper: BaseViewHolder, item: Article, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                "follow" -> bindFollow(helper, item)
                "like" -> bindLike(helper, item)
                "share" -> helper.setText(R.id.vShareCount, NumUtil.format(item.shareNumber))
                "followInterest" -> bindRecommend(helper, item)
            }
        }
    }

    private fun bindTop(helper: BaseViewHolder, item: Article) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.headImgUrl, R.mipmap.head_default)
        helper.setText(R.id.vName, item.userName)
        helper.setText(R.id.vTime, item.createTimeDesc)
        helper.setGone(R.id.vRecommend, item.recommend != 1)
        helper.setGone(R.id.vContent, item.content.isNullOrEmpty())
        helper.setText(R.id.vContent, item.content)
        val goUser = View.OnClickListener { ActivityUtils.goUserDetail(context, item.userId) }
        helper.getView<View>(R.id.vIcon).setOnClickListener(goUser)
        helper.getView<View>(R.id.vInfoLayout).setOnClickListener(goUser)
        helper.getView<View>(R.id.vOperation).setOnClickListener(OperationClickListener(this, item, helper))
        bindFollow(helper, item)
    }

    /** The user's own posts have no follow button; followUser 0 is not followed. */
    private fun bindFollow(helper: BaseViewHolder, item: Article) {
        val vFollow = helper.getView<RTextView>(R.id.vFollow)
        if (item.userId.toString() == UserInfoConst.userID) {
            vFollow.visibility = View.GONE
            return
        }
        vFollow.visibility = View.VISIBLE
        vFollow.isSelected = item.followUser != 0
        vFollow.text = if (item.followUser == 0) "关注" else "已关注"
        vFollow.setOnClickListener { follow(item, helper) }
    }

    /**
     * Follows or, after asking, unfollows the author. A follow shows the users recommended with
     * that author under this row (only one row shows them at a time); an unfollow hides them.
     */
    private fun follow(item: Article, helper: BaseViewHolder) {
        val header = if (mHasHeader) 1 else 0
        if (item.followUser == 0) {
            MainNetUtils.followUser(item.userId.toString(), {
                if (it.code != 0) {
                    toastShow(it.msg)
                    return@followUser
                }
                item.followUser = 1
                val followIndex = data.indexOfFirst { a -> a === item }
                if (followIndex != -1) notifyItemChanged(followIndex + header, "follow")
                EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                MainNetUtils.afterFollowUserListData(item.userId.toString(), { users ->
                    val itemIndex = data.indexOfFirst { a -> a === item }
                    if (itemIndex != -1 && users.code == 0 && !users.data.isNullOrEmpty()) {
                        item.userCommend = users.data
                        if (recommendShowPosition != -1 && recommendShowPosition < data.size) {
                            data[recommendShowPosition].showRecommend = false
                            notifyItemChanged(recommendShowPosition + header, "followInterest")
                        }
                        recommendShowPosition = itemIndex
                        item.showRecommend = true
                        notifyItemChanged(itemIndex + header, "followInterest")
                    }
                }, { _, _ -> })
            }, { _, _ -> toastShow("关注失败") })
        } else {
            MainDialogUtils.showBottomOperation(context as BaseActivity, "确定不再关注吗？", arrayListOf("不再关注"), object : MainDialogUtils.OnOperationListener {
                override fun onOperation(operation: String) {
                    if (operation != "不再关注") return
                    MainNetUtils.cancelFollowUser(item.userId.toString(), {
                        if (it.code != 0) {
                            toastShow(it.msg)
                            return@cancelFollowUser
                        }
                        item.followUser = 0
                        notifyItemChanged(helper.adapterPosition, "follow")
                        EventBus.getDefault().post(FollowEvent(item.userId, item.followUser))
                        if (item.showRecommend) {
                            item.showRecommend = false
                            recommendShowPosition = -1
                            notifyItemChanged(helper.adapterPosition, "followInterest")
                        }
                    }, { _, _ -> })
                }
            })
        }
    }

    /** The users recommended after following this row's author, in a horizontal strip. */
    private fun bindRecommend(helper: BaseViewHolder, item: Article) {
        val layout = helper.getView<View>(R.id.vInterestLayout)
        if (!item.showRecommend || item.userCommend.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        helper.getViewOrNull<View>(R.id.vChange)?.visibility = View.GONE
        helper.getViewOrNull<View>(R.id.vEmpty)?.visibility = View.GONE
        val recycler = helper.getView<RecyclerView>(R.id.vInterestRecyclerView)
        if (recycler.layoutManager == null) {
            recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        while (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)
        recycler.addItemDecoration(SpacesItemDecoration(item.userCommend))
        val interestAdapter = HomeInterestAdapter(R.layout.item_interest_layout, false)
        interestAdapter.setOnItemClickListener { adapter, _, position ->
            ActivityUtils.goUserDetail(context, (adapter.getItem(position) as InterestUserData).userId)
        }
        recycler.adapter = interestAdapter
        interestAdapter.setNewData(item.userCommend.toMutableList())
    }

    private fun bindBottom(helper: BaseViewHolder, item: Article) {
        val vLinkName = helper.getView<RTextView>(R.id.vLinkName)
        if (item.linkUrl.isNullOrEmpty()) {
            vLinkName.visibility = View.GONE
        } else {
            vLinkName.visibility = View.VISIBLE
            vLinkName.text = item.linkName
            vLinkName.setOnClickListener { ActivityUtils.goPublicWebViewActivity(context, item.linkUrl) }
        }
        val vCommentCount = helper.getView<TextView>(R.id.vCommentCount)
        vCommentCount.text = NumUtil.format(item.replyNumber)
        vCommentCount.setOnClickListener { ActivityUtils.goDynamicDetail(context, item.id) }
        helper.getView<View>(R.id.vLikeCount).setOnClickListener(LikeClickListener(this, item, helper))
        helper.getView<View>(R.id.vShareCount).setOnClickListener(ShareClickListener(this, item))
        // Only the author sees the state of the own post: 1 picked for the recommendations,
        // 2 under review, 3 taken down; 0 shows nothing.
        val status = if (item.userId.toString() == UserInfoConst.userID) item.tips else 0
        helper.setGone(R.id.vDynamicStatusLayout, status !in 1..3)
        helper.setText(R.id.vStatus, when (status) {
            1 -> "该动态已被选入推荐列表"
            2 -> "动态审核中，请等待审核结果"
            3 -> "该动态已被下架"
            else -> ""
        })
    }

    /** zanNumberFlag 1 is not liked, 2 liked; the count draws selected when liked. */
    private fun bindLike(helper: BaseViewHolder, item: Article) {
        val vLikeCount = helper.getView<RTextView>(R.id.vLikeCount)
        vLikeCount.text = NumUtil.format(item.zanNumber)
        vLikeCount.isSelected = item.zanNumberFlag == 2
    }

    /** One image spans a 250dp column, 2 or 4 images two columns, any other count three. */
    private fun bindImages(helper: BaseViewHolder, item: Article) {
        val recycler = helper.getView<RecyclerView>(R.id.vImageRecycler)
        if (item.imageList.isNullOrEmpty()) {
            recycler.visibility = View.GONE
            return
        }
        recycler.visibility = View.VISIBLE
        val spans = when (item.imageList.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        recycler.layoutParams = LinearLayout.LayoutParams(
            if (spans == 1) UIUtils.dp2px(250f) else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = UIUtils.dp2px(10f) }
        recycler.layoutManager = GridLayoutManager(context, spans, LinearLayoutManager.VERTICAL, false)
        val imageAdapter = DynamicImageAdapter(R.layout.item_dynamic_child_img)
        imageAdapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.goDynamicImagePhotoView(context, item.imageList, position)
        }
        recycler.adapter = imageAdapter
        imageAdapter.setNewData(item.imageList.toMutableList())
    }

    /** Cover and length; the row gets the player only when [play] picks it. */
    private fun bindVideo(helper: BaseViewHolder, item: Article) {
        val cover = helper.getView<ImageView>(R.id.cover)
        loadImageWithHolder(cover, item.videoCoverUrl, R.mipmap.img_review_default)
        val length = helper.getView<TextView>(R.id.vVideoLength)
        length.text = String.format("%02d:%02d", item.videoLength / 60, item.videoLength % 60)
        val container = helper.getView<DynamicVideoViewContainer>(R.id.playViewContainer)
        container.playEventListener = CoverPlayListener(this, cover, helper.getView(R.id.icon_pause), length)
        if (helper.adapterPosition - headerLayoutCount != playPosition && container.playView != null) {
            container.removePlayView()
        }
    }

    /**
     * Plays the video of the first video row that is at least half on screen, in that row; pauses
     * the player when no such row is shown. The row already playing keeps playing.
     */
    fun play() {
        val recycler = recyclerViewOrNull ?: return
        val rect = Rect()
        for (i in 0 until recycler.childCount) {
            val child = recycler.getChildAt(i)
            val holder = recycler.getChildViewHolder(child) as? BaseViewHolder ?: continue
            val index = holder.adapterPosition - headerLayoutCount
            val item = getItemOrNull(index) ?: continue
            val container = holder.getViewOrNull<DynamicVideoViewContainer>(R.id.playViewContainer) ?: continue
            if (item.itemType != 2 || item.videoUrlList.isNullOrEmpty()) continue
            if (!container.getGlobalVisibleRect(rect) || rect.height() * 2 < container.height) continue
            val player = playView ?: (LayoutInflater.from(context)
                .inflate(R.layout.dynamic_videoplay_view, container, false) as VideoPlayView).also { playView = it }
            if (index == playPosition && container.playView === player) {
                if (!player.isPlaying()) player.resumePlay()
                return
            }
            player.stopPlay()
            container.addPlayView(player)
            playPosition = index
            player.startPlay(item.videoUrlList[0].movieUrl)
            return
        }
        pausePlay()
    }

    fun pausePlay() {
        playView?.pausePlay()
    }

    fun resumePlay() {
        playView?.resumePlay()
    }

    /** Stops the player and takes it out of its row. */
    fun release() {
        playView?.release()
        playPosition = -1
    }

    fun scrollToTop() {
        recyclerViewOrNull?.scrollToPosition(0)
    }

    /** Empties the list and stops the player, before a first page comes in. */
    fun clearData() {
        release()
        recommendShowPosition = -1
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Deletes the post on the server and, when that succeeds, removes its row; [position] is the
     * row's adapter position (header counted).
     */
    fun deleteDynamic(article: Article, position: Int) {
        EHttp {
            src = "social/article/delete"; type = "POST"
            data = { "articleId"(article.id) }; header = { "cache-Control"("no-cache") }
        }.go<BaseBean>({
            if (it.code != 0) {
                toastShow(it.msg)
                return@go
            }
            val index = position - headerLayoutCount
            if (index in data.indices && data[index].id == article.id) {
                if (index == playPosition) release() else if (index < playPosition) playPosition--
                if (index == recommendShowPosition) recommendShowPosition = -1 else if (index < recommendShowPosition) recommendShowPosition--
                removeAt(index)
            }
        }, DeleteDynamicErrorCallback)
    }

    /** Takes the like state of [article] into the row at adapter [position]. */
    fun likeDynamic(article: Article, position: Int) {
        val item = getItemOrNull(position - headerLayoutCount) ?: return
        item.zanNumber = article.zanNumber
        item.zanNumberFlag = article.zanNumberFlag
        notifyItemChanged(position, "like")
    }

    /** Fetches the share texts of post [id] and opens the share sheet. */
    fun goShare(id: String) {
        MainNetUtils.getDynamicShareMsg(id, {
            if (it.code != 0) {
                toastShow("分享失败")
                return@getDynamicShareMsg
            }
            ShareUtils.handleShare(context, 6, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl)
        }, GoShareErrorCallback)
    }

    /** Spacing of the horizontal list of recommended users: 15dp at the ends, 10dp between. */
    class SpacesItemDecoration(private val data: List<InterestUserData>?) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = UIUtils.dp2px(if (position == 0) 15f else 10f)
            outRect.right = if (position == (data?.size ?: 0) - 1) UIUtils.dp2px(15f) else 0
        }
    }
}
