/*
 * Shows the user's collected short videos in a swipe-to-refresh list, fetching them page by page
 * through MainNetUtils into the shared mData list, which the CommonAdapter binds by reference.
 * Each row can play its video inline in a SuperPlayerItemView. Which row keeps its player is
 * decided only by the isPlay flags in mData: whenever a flag changes, notifyDataSetChanged rebinds
 * the rows, and a row whose item is not flagged tears down its player. Taps on like, collection
 * and share call the server, update the item in place on success, and then rebind. A scroll
 * listener, the onPause and onDestroy hooks, and an EventBus subscriber also clear or reassign
 * these flags.
 */
package com.galletix.xianzaikan.ui.list.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.VideoItemData
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.custom.TagTextView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.home.custom.VideoItemControl
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadVideoMoviePosterImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerItemView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.io.File

import okhttp3.Call

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CollectionActivity : BaseActivity() {

    /**
     * Kept as a field so the scroll listener can ask which rows are first and last visible.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var mAdapter: CommonAdapter<VideoItemData>? = null

    /**
     * Overwritten from each successful page response.
     */
    var hasNexPage = true
    /**
     * The next page to request, counting from 1. When a response arrives while this is 1, the list
     * is replaced rather than appended to; each success then increments it.
     */
    var pageIndex = 1
    var pageSize = 20
    /**
     * The adapter holds this same list, so any change to it shows up only after a
     * notifyDataSetChanged call.
     */
    var mData = java.util.ArrayList<VideoItemData>()

    override fun layout(): Int = R.layout.act_mine_collection

    override fun createView() {

        findViewById<TextView>(R.id.titleText).setText(getString(R.string.act_collection_title))
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout)
        refreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(mRefreshListener)
        // Rows are rebound often, so every view state that depends on the item is set explicitly
        // in both branches. Otherwise a recycled holder would keep values left over from a
        // previous item.
        mAdapter = object : CommonAdapter<VideoItemData>(this, R.layout.list_video_item_normal, mData) {
            override fun convert(holder: ViewHolder, itemData: VideoItemData, position: Int) {
                // Any exception thrown while binding is swallowed, which can leave a row only
                // partly bound.
                try {
                    if (TextUtils.isEmpty(itemData.title)) {
                        holder?.setVisible(R.id.title, false)
                    } else {
                        holder?.setVisible(R.id.title, true)
                        holder?.setText(R.id.title, itemData.title)
                    }
                    holder?.setText(R.id.title, itemData.title)

                    //电影信息

                    if (itemData.movieInfo != null) {
                        holder?.setVisible(R.id.movieInfoLayout, true)
                        holder?.setText(R.id.textView, itemData.movieInfo.movieName)
                        holder?.setText(R.id.country, itemData.movieInfo.country)
                        holder?.setText(R.id.director, itemData.movieInfo.director)
                        holder?.setText(R.id.tuijian, getString(R.string.collection_list_rem, itemData.movieInfo.star.toString()))
                        loadVideoMoviePosterImage(holder?.getView(R.id.moviePoster) as ImageView, itemData.movieInfo.moviePoster, R.mipmap.default_cover_img)
                    } else {
                        holder?.setVisible(R.id.movieInfoLayout, false)
                    }

                    //用户操作信息

                    if (itemData.zanNumberFlag == 1) {
                        holder?.setImageResource(R.id.zan, R.mipmap.icon_home_video_unzan)
                        holder?.setTextColor(R.id.zanNumber, Color.parseColor("#525252"))
                    } else {
                        holder?.setImageResource(R.id.zan, R.mipmap.icon_home_video_zan)
                        holder?.setTextColor(R.id.zanNumber, Color.parseColor("#C90A0A"))
                    }

                    holder?.setText(R.id.zanNumber, itemData.zanNumber.toString())

                    // Guests are shown the login dialog instead of liking. The like is not retried
                    // after login here.
                    holder.setOnClickListener(R.id.zan) {
                        if (UserInfoConst.isLogin()) {
                            goZan(itemData)
                        } else {
                            val loginFragment = LoginDialogFragment()
                            val bundle = LoginExtraData()
                            bundle.type = LoginUtils.NEXT_PAGE_RESULT
                            loginFragment.setData(bundle)
                            loginFragment.show(supportFragmentManager, "login")
                        }
                    }

                    holder.setOnClickListener(R.id.goMovie) {
                        ActivityUtils.goMovie(getActivity() as Context, itemData.movieInfo.movieId.toString())
                    }

                    // The menu dialog reports back through two callbacks: collection, which also
                    // requires login, and share, which does not.
                    holder?.setOnClickListener(R.id.more) {
                        val menuDialog = MyViewDialogFragment(getActivity() as Context, 2)
                        menuDialog.setVideoItemData(itemData, object : MyViewDialogFragment.VideoMenuClickListener {
                            override fun collection() {
                                if (UserInfoConst.isLogin()) {
                                    goCollection(itemData)
                                } else {
                                    val loginFragment = LoginDialogFragment()
                                    val bundle = LoginExtraData()
                                    bundle.type = LoginUtils.NEXT_PAGE_RESULT
                                    loginFragment.setData(bundle)
                                    loginFragment.show(supportFragmentManager, "login")
                                }
                            }

                            override fun share() {
                                goShare(itemData)
                            }

                        })
                        menuDialog.show(supportFragmentManager, "mdf")
                    }
                    val tagView = holder.getView<TagTextView>(R.id.tagView)
                    // Tags are shown only when the type list is non-empty; otherwise the tag view
                    // is removed from layout with GONE.
                    if (itemData.movieInfo != null && itemData.movieInfo.typeList != null && itemData.movieInfo.typeList.size > 0) {
                        tagView.setContentAndTag("", itemData.movieInfo.typeList)
                        tagView.setVisibility(View.VISIBLE)
                    } else {
                        tagView.setVisibility(View.GONE)
                    }
                    //视频播放控制
                    val videoViewGroup = holder.getView<LinearLayout>(R.id.videoView)
                    val coverImg = holder.getView<View>(R.id.cover) as ImageView
                    loadImage(coverImg, itemData.videoPoster, R.mipmap.default_cover_img)
                    val playCount = itemData.watchingCount
                    // Counts above 10000 are shown in units of ten thousand. With integer counts,
                    // 25000 gives 2 in that unit, while exactly 10000 falls to the plain branch
                    // and is shown as is.
                    if (playCount > 10000) {
                        holder.setText(R.id.playCount, "${playCount / 10000}万次播放")
                    } else {
                        holder.setText(R.id.playCount, "${playCount}次播放")
                    }
                    holder.setText(R.id.playTime, TCTimeUtils.formattedTime(itemData.timeLength.toLong()))

                    // Holders are recycled, so a row that is not flagged may still contain a
                    // player added for some earlier item. That player is stopped, reset and
                    // removed, and the play button is shown again.
                    if (!itemData.isPlay) {
                        if (videoViewGroup.getChildCount() > 0) {
                            val itemPlayView = videoViewGroup.getChildAt(0) as SuperPlayerItemView
                            itemPlayView.stopPlayLoading()
                            itemPlayView.resetPlayer()
                            videoViewGroup.removeAllViews()
                            holder?.setVisible(R.id.iv_play_status, true)
                        }
                        holder?.setVisible(R.id.layout_play_status, true)
                    }
                    // Starting playback builds a fresh player for this row. It then clears every
                    // other flag, so the notifyDataSetChanged at the end tears down the players in
                    // all other bound rows.
                    holder?.setOnClickListener(R.id.iv_play_status) {
                        // Rows with no playable URLs ignore the tap.
                        if (itemData.movieUrlInfoList.isNullOrEmpty()) return@setOnClickListener
                        videoViewGroup.removeAllViews()
                        holder?.setVisible(R.id.layout_play_status, false)
                        var video_item_player = SuperPlayerItemView(getActivity() as Context)
                        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        video_item_player.layoutParams = lp
                        videoViewGroup.addView(video_item_player)
                        val model = SuperPlayerModel()

                        model.title = itemData.title

                        model.multiURLs = java.util.ArrayList()
                        // Each URL becomes one quality option. Playback starts from the first
                        // option, which is why its quality name is used, and the list must be
                        // non-empty, as checked above.
                        for (url in itemData.movieUrlInfoList) {
                            model.multiURLs.add(SuperPlayerModel.SuperPlayerURL(url.movieUrl, url.movieVideoType))
                        }
                        model.playDefaultIndex = 0
                        model.qualityName = model.multiURLs.get(0).qualityName
                        video_item_player.setPlayLoading()
                        video_item_player.setMovieId(itemData.id)
                        video_item_player.setPlayerViewCallback(object : SuperPlayerItemView.OnSuperPlayerViewCallback {

                            override fun onStartFullScreenPlay() {}

                            override fun onStopFullScreenPlay() {}

                            override fun onClickFloatCloseBtn() {}

                            override fun onClickSmallReturnBtn() {}

                            override fun onStartFloatWindowPlay() {}

                            override fun onPlayEnd() {}

                            // Pausing or finishing clears this item's flag and rebinds, so the row
                            // removes its player and shows the play button again.
                            override fun itemPlayPause() {
                                itemData.isPlay = false
                                mAdapter?.notifyDataSetChanged()
                            }

                            override fun itemPlayEnd() {
                                itemData.isPlay = false
                                mAdapter?.notifyDataSetChanged()
                            }

                            override fun itemPlayStart() {
                                video_item_player.stopPlayLoading()
                            }

                            override fun onPlayCurrentTime(currentTime: Int) {

                            }

                            override fun onPlayStart() {
                                video_item_player.stopPlayLoading()
                            }

                        })
                        for (tmp in mData) {
                            tmp.isPlay = false
                        }
                        itemData.isPlay = true
                        video_item_player.playWithModel(model)
                        // Records the playing id in the shared VideoItemControl. The scroll
                        // listener and the play-one subscriber read it back.
                        VideoItemControl.getInstance().setVideoId(itemData.id)
                        mAdapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                }
            }
        }

        linearLayoutManager = LinearLayoutManager(getActivity() as Context)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).layoutManager = linearLayoutManager
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var lastVisibleItem: Int = 0
            var firstVisibleItem: Int = 0
            var playItemPosition: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // On every scroll, if an id is recorded, the playing row is found and all flags are
            // cleared once that row leaves the visible range. For example, with rows 3 to 7
            // visible, a playing row at 1 or 9 is stopped, but one at 5 keeps playing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition()!!
                lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition()!!
                if (VideoItemControl.getInstance().mVideoId > 0) {
                    run breaking@{
                        mData.forEachIndexed { index, item ->
                            if (item.isPlay) {
                                playItemPosition = index
                                // The index being neither the first nor the last visible position,
                                // together with the range check below, means the row is strictly
                                // outside the visible span.
                                if (index != firstVisibleItem && index != lastVisibleItem) {
                                    if (index <= firstVisibleItem || index >= lastVisibleItem) {
                                        run breaking@{
                                            mData.forEachIndexed { index, item ->
                                                item.isPlay = false
                                            }
                                            mAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no positive id recorded, every scroll clears all flags and rebinds.
                    run breaking@{
                        mData.forEachIndexed { index, item ->
                            item.isPlay = false
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

        })


        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The spinner is shown at once, and the first page request is posted to run 300 ms later.
        findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = true
        Handler().postDelayed({
            loadData()
        }, 300)
    }


    /**
     * Only the response path changes any state. A failure, or a success with a non-zero code, just
     * stops the spinner. For example, after a refresh a success clears the list, appends up to
     * pageSize items and moves pageIndex to 2.
     */
    private fun loadData() {
        MainNetUtils.getMineCollectionVideoList(pageIndex, pageSize, {
            findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = false
            if (it.code == 0) {
                if (1 == pageIndex) mData.clear()
                mData.addAll(it.data.shortVideoList)
                hasNexPage = it.data.hasNexPage
                pageIndex++
                mAdapter?.notifyDataSetChanged()
            }
        }, { _, _ -> findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = false })
    }

    /**
     * A pull to refresh rewinds to page 1, so the next successful response replaces the whole
     * list.
     */
    private val mRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            pageIndex = 1
            hasNexPage = false
            loadData()
        }
    }

    /**
     * Fetches the share text and image URL for the item and hands them to handleShare. A non-zero
     * code, a request error or an exception thrown while starting the call each produce the same
     * error toast.
     */
    private fun goShare(itemData: VideoItemData) {
        try {
            MainNetUtils.getVideoShareMsg(itemData.id, {
                if (it.code == 0) {
                    handleShare(getActivity() as Context, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl)
                } else {
                    toastShow(getString(R.string.share_error))
                }
            }, { call: Call, e: Exception ->
                toastShow(getString(R.string.share_error))
            })
        } catch (e: Exception) {
            toastShow(getString(R.string.share_error))
        }
    }

    /**
     * Sends the item's current favoriteFlag to the server. The toast with the server message is
     * shown whatever the result code is.
     */
    private fun goCollection(itemData: VideoItemData) {
        try {
            MainNetUtils.videoCollection(itemData.id, itemData.favoriteFlag, {
                if (it.code == 0) {
                    // If the flag is 2, playback is stopped right away so that the row's player is
                    // gone before the delayed update below runs.
                    if (itemData.favoriteFlag == 2) {
                        itemData.isPlay = false
                        mAdapter?.notifyDataSetChanged()
                    }
                    // After 500 ms, a flag of 1 becomes 2. Any other flag becomes 1, and the item
                    // is dropped from the list, its id is broadcast under the
                    // video_collection_status tag, and the list is swapped for the empty view if
                    // nothing is left.
                    Handler().postDelayed({

                        if (itemData.favoriteFlag == 1) {
                            itemData.favoriteFlag = 2
                        } else {
                            itemData.favoriteFlag = 1
                            mData.remove(itemData)
                            EventBus.getDefault().post(itemData.id, "video_collection_status")
                            if (mData.isEmpty()) {
                                val emptyView = findViewById<CustomEmptyView>(R.id.empty_view_layout)
                                emptyView.visibility = View.VISIBLE
                                findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).visibility = View.GONE
                            }
                        }
                        if (itemData.favoriteFlag == 2) {
                            itemData.isPlay = false
                        }
                        mAdapter?.notifyDataSetChanged()
                    }, 500)

                }
                toastShow(it.msg.toString())
            }, { call: Call, e: Exception ->
            })
        } catch (e: Exception) {
        }
    }

    /**
     * On success the like flag and count flip together. For example, flag 1 with a count of 5
     * becomes flag 2 with a count of 6, and flag 2 with a count of 6 goes back to flag 1 with a
     * count of 5.
     */
    private fun goZan(itemData: VideoItemData) {
        try {
            MainNetUtils.videoZan(itemData.id, itemData.zanNumberFlag, {
                if (it.code == 0) {
                    if (itemData.zanNumberFlag == 1) {
                        itemData.zanNumberFlag = 2
                        itemData.zanNumber = itemData.zanNumber + 1
                    } else {
                        itemData.zanNumberFlag = 1
                        itemData.zanNumber = itemData.zanNumber - 1
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                toastShow(it.msg.toString())
            }, { call: Call, e: Exception ->
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Clearing every flag and rebinding makes the bound rows stop and remove their players when
     * the screen goes to the background.
     */
    override fun onPause() {
        super.onPause()

        if (mData != null && mData.size > 0) {
            run breaking@{
                mData.forEachIndexed { index, item ->
                    item.isPlay = false
                }
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * Does the same clearing as onPause, so no bound row keeps a player after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mData != null && mData.size > 0) {
            run breaking@{
                mData.forEachIndexed { index, item ->
                    item.isPlay = false
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The context must be a FragmentActivity, because the share dialog is shown through it.
     */
    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }

    /**
     * Downloads the share image on a worker thread and then opens the share dialog on the thread
     * that called this method. The image is passed as a local file path, or as an empty path when
     * it could not be obtained.
     */
    private fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        // The name is unique per call because it uses the current time, and the file sits in the
        // shareData folder of the disk cache.
        var path = "${FileUtils.getDiskCachePath(context)}/shareData/${System.currentTimeMillis()}.jpg"
        // Handler() binds to the looper of the thread that calls handleShare, so toShare runs
        // there and not on the worker thread.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Code 1000 is sent when no image URL was given, 2000 when saving failed or an
                    // exception occurred, 3000 when the file was saved, and 4000 when no bitmap
                    // was returned. Each case shares the current path, which the worker sets to an
                    // empty string whenever it has no file.
                    1000 ->
                        toShare(context, path, title, description, actionUrl)

                    2000 ->
                        toShare(context, path, title, description, actionUrl)

                    3000 ->
                        if (path.length > 0) {
                            toShare(context, path, title, description, actionUrl)
                        } else {
                            toShare(context, path, title, description, actionUrl)
                        }

                    4000 ->
                        toShare(context, path, title, description, actionUrl)
                }
            }
        }

        Thread {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    // Glide's get blocks until the image is decoded, which is why this runs on its
                    // own thread. SIZE_ORIGINAL keeps the source dimensions.
                    val data = Glide.with(context).asBitmap().load(imageLocalUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (data != null) {
                        if (CommonUtils.saveBitmap(File(path), data)) {
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            path = ""
                            saveHandler.sendEmptyMessage(2000)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(4000)
                    }
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(2000)
            }
        }.start()

    }


    /**
     * When this event arrives, only the item whose id equals the recorded video id is marked
     * playing; all others are cleared.
     */
    @Subscriber(tag = "video_list_item_play_one")
    private fun mainFragmentChangeOne(isHide: Boolean) {
        // Exceptions are swallowed. The rebind tears down players in every bound row whose id did
        // not match.
        try {
            if (mData != null && mData.size > 0) {
                run breaking@{
                    mData.forEachIndexed { index, item ->
                        item.isPlay = item.id == VideoItemControl.getInstance().mVideoId
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
    }
}
