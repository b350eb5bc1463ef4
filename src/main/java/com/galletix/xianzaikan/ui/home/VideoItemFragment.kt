/*
 * Shows one category's short-video feed as a paged, pull-to-refresh list where a tapped row plays
 * inline. loadData fetches pages from MainNetUtils.getHomeVideoList into mData, and the
 * CommonAdapter binds mData directly. Inline playback is driven by each item's isPlay flag. The
 * play button builds a SuperPlayerItemView inside the row and sets the flag. The scroll listener,
 * lifecycle callbacks and event-bus handlers stop playback by clearing flags and calling
 * notifyDataSetChanged, so the next bind removes the player. VideoItemControl's video id is set
 * when a row starts playing and reset to 0 on refresh, on destroy, or when no row is flagged.
 * Like, collection and share requests flip fields on the item in their callbacks and rebind.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.VideoItemData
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
import com.cynorel.kotlin.frame.log.Log
import com.tencent.liteav.demo.play.SuperPlayerItemView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import okhttp3.Call
import org.simple.eventbus.Subscriber

/**
 * The fragment reads categoryId from its arguments and keeps the list data and paging state
 * itself. The play button casts parentFragment to VideoFragment, so this fragment is expected to
 * be hosted inside one.
 */
class VideoItemFragment : BaseFragment() {

    /**
     * Pull-to-refresh restarts at page 1. On page 1, loadData also stops playback and, when the
     * request succeeds, replaces mData instead of appending to it.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        loadData()
    }

    /**
     * Load-more requests pageIndex, which a previous successful response has already moved to the
     * next page.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        loadData()
    }

    var linearLayoutManager: LinearLayoutManager? = null
    var empty_layout: View? = null
    /**
     * The adapter is kept in a field so that network callbacks and player callbacks can rebind all
     * rows through notifyDataSetChanged.
     */
    internal var mAdapter: CommonAdapter<VideoItemData>? = null
    var mSwipeRecyclerView: SwipeRecyclerView? = null
    /**
     * This is set from the "data" argument in onCreateView and sent with every list request. It
     * stays 0 when the fragment has no arguments.
     */
    var categoryId = 0
    var mFull = false

    /**
     * pageIndex is the next page to request. It only advances when the response reports another
     * page. pageSize stays 20 for every request.
     */
    var hasNexPage = true
    var pageIndex = 1
    var pageSize = 20
    /**
     * The adapter is constructed with this same list instance. All updates therefore clear or
     * append in place and then notify; swapping in a new list would leave the adapter showing the
     * old one.
     */
    var mData = arrayListOf<VideoItemData>()

    /**
     * Builds the layout manager, the row adapter, the load-more hook and the scroll-stop listener.
     * Any exception here is swallowed, which would leave the list without an adapter.
     */
    private fun initVideoView() {
        try {
            linearLayoutManager = LinearLayoutManager(context)
            mSwipeRecyclerView?.setLayoutManager(linearLayoutManager)
            val adapter = object : CommonAdapter<VideoItemData>(
                context,
                R.layout.list_video_item_normal,
                mData
            ) {
                override fun getItemCount(): Int {
                    return mData.size
                }

                // convert runs on every bind, and every notifyDataSetChanged causes a bind.
                // Listeners are therefore re-registered each time, and a row's player is kept or
                // removed purely from itemData.isPlay. An exception partway through leaves that
                // row only partly bound.
                override fun convert(holder: ViewHolder, itemData: VideoItemData, position: Int) {
                    try {
                        if (TextUtils.isEmpty(itemData.title)) {
                            holder.setVisible(R.id.title,false)
                        } else {
                            holder.setVisible(R.id.title,true)
                            holder.setText(R.id.title, itemData.title)
                        }
                        holder.setText(R.id.title, itemData.title)
                        // The movie block (name, country, director, star text, poster) is shown
                        // only when movieInfo is present, and hidden otherwise.
                        if (itemData.movieInfo != null) {
                            holder.setVisible(R.id.movieInfoLayout, true)
                            holder.setText(R.id.movieName, itemData.movieInfo.movieName)
                            holder.setText(R.id.country, itemData.movieInfo.country)
                            holder.setText(R.id.director, itemData.movieInfo.director)
                            holder.setText(R.id.tuijian, getString(R.string.collection_list_rem,itemData.movieInfo.star.toString()))
                            val moviePoster = holder.getView<ImageView>(R.id.moviePoster)
                            loadVideoMoviePosterImage(
                                moviePoster,
                                itemData.movieInfo.moviePoster,
                                R.mipmap.default_cover_img
                            )
                        } else {
                            holder.setVisible(R.id.movieInfoLayout, false)
                        }

                        // Flag value 1 shows icon_home_video_unzan with a grey count. Any other
                        // value shows icon_home_video_zan with a red count. goZan toggles the flag
                        // between 1 and 2.
                        if (itemData.zanNumberFlag == 1) {
                            holder.setImageResource(
                                R.id.zan,
                                R.mipmap.icon_home_video_unzan
                            )
                            holder.setTextColor(R.id.zanNumber, Color.parseColor("#525252"))
                        } else {
                            holder.setImageResource(
                                R.id.zan,
                                R.mipmap.icon_home_video_zan
                            )
                            holder.setTextColor(R.id.zanNumber, Color.parseColor("#C90A0A"))
                        }
                        holder.setText(R.id.zanNumber, itemData.zanNumber.toString())

                        // A logged-out user gets a LoginDialogFragment typed NEXT_PAGE_RESULT
                        // instead of the request. Nothing here repeats the tap after login.
                        holder.setOnClickListener(R.id.zan, object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (UserInfoConst.isLogin()) {
                                    goZan(itemData)
                                } else {
                                    var fragment = LoginDialogFragment()
                                    var data = LoginExtraData()
                                    data.setType(LoginUtils.NEXT_PAGE_RESULT)
                                    fragment.setData(data)
                                    activity?.supportFragmentManager?.let {
                                        fragment.show(it, "login")
                                    }
                                }
                            }
                        })

                        holder.setOnClickListener(R.id.goMovie, object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                ActivityUtils.goMovie(
                                    activity,
                                    itemData.movieInfo.movieId.toString()
                                )
                            }
                        })

                        // The "more" button opens a MyViewDialogFragment built with mode 2, but
                        // only when the fragment still has a context. Its collection action is
                        // login-gated in the same way as the zan button, and its share action
                        // calls goShare.
                        holder.setOnClickListener(R.id.more, object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                var fragment:MyViewDialogFragment?
                                if(context!=null){
                                    fragment = MyViewDialogFragment(context!!, 2)
                                }else{
                                    fragment = null
                                }
                                fragment?.setVideoItemData(
                                    itemData, object :
                                        MyViewDialogFragment.VideoMenuClickListener {
                                        override fun collection() {
                                            if (UserInfoConst.isLogin()) {
                                                goCollection(itemData)
                                            } else {
                                                var fragment = LoginDialogFragment()
                                                var data = LoginExtraData()
                                                data.setType(LoginUtils.NEXT_PAGE_RESULT)
                                                fragment.setData(data)
                                                activity?.supportFragmentManager?.let {
                                                    fragment.show(it, "login")
                                                }
                                            }
                                        }

                                        override fun share() {
                                            goShare(itemData)
                                        }
                                    })
                                activity?.supportFragmentManager?.let { manager ->
                                    fragment?.let {
                                        it.show(manager, "mdf")
                                    }
                                }
                            }
                        })

                        // Tags show only when movieInfo has a non-empty typeList. The tag view is
                        // given an empty content string, so only the tags appear.
                        val tagTextView = holder.getView<TagTextView>(R.id.tagView)
                        if (itemData.movieInfo != null && itemData.movieInfo.typeList != null && itemData.movieInfo.typeList.size > 0) {
                            tagTextView.setContentAndTag("", itemData.movieInfo.typeList)
                            tagTextView.setVisibility(View.VISIBLE)
                        } else {
                            tagTextView.setVisibility(View.GONE)
                        }


                        val videoViewGroup = holder.getView<LinearLayout>(R.id.videoView)
                        val cover = holder.getView<ImageView>(R.id.cover)
                        loadImage(cover, itemData.videoPoster, R.mipmap.default_cover_img)
                        // Counts above 9999 are divided by 10000 and printed with one decimal,
                        // rounded down, plus the suffixes. For example, 12345 becomes 1.2345 and
                        // then "1.2", and 19999 becomes "1.9". Counts of 9999 and below print
                        // as-is.
                        var watchingCount = itemData.watchingCount.toInt()
                        if (watchingCount > 9999) {
                            var df = DecimalFormat("#.#")
                            df.setRoundingMode(RoundingMode.FLOOR)
                            var s =
                                df.format((watchingCount.toFloat()) / 10000.0f) + "万" + "次播放"
                            holder.setText(
                                R.id.playCount,
                                s
                            )
                        } else {
                            holder.setText(
                                R.id.playCount,
                                watchingCount.toString() + "次播放"
                            )
                        }
                        holder.setText(
                            R.id.playTime,
                            TCTimeUtils.formattedTime(itemData.timeLength.toLong())
                        )


                        // A row that is no longer playing drops its player and shows the cover again
                        if (!itemData.isPlay) {
                            // A recycled holder may still carry a player from an earlier play
                            // click. The code assumes child 0 is that SuperPlayerItemView, stops
                            // its loading indicator and resets it before detaching it. Rows whose
                            // flag is still set keep their player untouched.
                            if (videoViewGroup.childCount > 0) {
                                var view =
                                    videoViewGroup.getChildAt(0) as SuperPlayerItemView
                                view.stopPlayLoading()
                                view.resetPlayer()
                                videoViewGroup.removeAllViews();
                                holder.setVisible(R.id.iv_play_status, true);
                            }
                            // The play overlay is shown for every non-playing row, whether or not
                            // a player was just removed.
                            holder.setVisible(R.id.layout_play_status, true);
                        }

                        // Tapping play swaps the row's cover overlay for a new player. Items
                        // without any URL are ignored, and the guard guarantees that multiURLs[0]
                        // below exists.
                        holder.setOnClickListener(R.id.iv_play_status, object :
                            View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (itemData.movieUrlInfoList.isNullOrEmpty()) return
                                videoViewGroup.removeAllViews()
                                holder.setVisible(R.id.layout_play_status, false)
                                val videoItemPlayer = SuperPlayerItemView(context)
                                val params = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                videoItemPlayer.setLayoutParams(params)
                                videoViewGroup.addView(videoItemPlayer)
                                var mSuperPlayerModel = SuperPlayerModel()
                                mSuperPlayerModel.title = (itemData.title)
                                mSuperPlayerModel.multiURLs =
                                    ArrayList()
                                // Every URL entry becomes one quality option, in list order.
                                // Playback starts at index 0 and takes that entry's quality name.
                                for (url in itemData.movieUrlInfoList) {
                                    mSuperPlayerModel.multiURLs.add(
                                        SuperPlayerModel.SuperPlayerURL(
                                            url.movieUrl,
                                            url.movieVideoType
                                        )
                                    )
                                }
                                mSuperPlayerModel.playDefaultIndex = (0)
                                mSuperPlayerModel.qualityName =
                                    mSuperPlayerModel.multiURLs[0].qualityName

                                videoItemPlayer.setPlayLoading()
                                videoItemPlayer.setMovieId(itemData.id)

                                var seekBar = videoItemPlayer.getSeekBar()
                                // The player's seek bar is handed the parent VideoFragment's
                                // viewPager.
                                val parent = parentFragment
                                seekBar.setViewPager((parent as VideoFragment).viewPager)

                                videoItemPlayer.setPlayerViewCallback(object :
                                    SuperPlayerItemView.OnSuperPlayerViewCallback {
                                    override fun onStartFullScreenPlay() {

                                    }

                                    override fun onStopFullScreenPlay() {

                                    }

                                    override fun onClickFloatCloseBtn() {

                                    }

                                    override fun onClickSmallReturnBtn() {

                                    }

                                    override fun onStartFloatWindowPlay() {

                                    }

                                    override fun onPlayEnd() {

                                    }

                                    override fun onPlayCurrentTime(currentTime: Int) {
                                    }


                                    // Both start callbacks only hide the loading indicator that
                                    // was shown before playWithModel.
                                    override fun itemPlayStart() {
                                        videoItemPlayer.stopPlayLoading()
                                    }

                                    // Pause and end both clear only this item's flag and rebind.
                                    // On that rebind, the block above removes the player and shows
                                    // the cover again.
                                    override fun itemPlayPause() {
                                        itemData.isPlay = false
                                        mAdapter?.notifyDataSetChanged()
                                    }

                                    override fun onPlayStart() {
                                        videoItemPlayer.stopPlayLoading()
                                    }


                                    override fun itemPlayEnd() {
                                        itemData.isPlay = false
                                        mAdapter?.notifyDataSetChanged()
                                    }
                                })

                                // Clearing every flag before marking this item means the rebind
                                // below removes any other row's player, so one row is left
                                // flagged. The id recorded in VideoItemControl is what makes the
                                // scroll listener check visibility.
                                for (d in mData) {
                                    d.isPlay = (false)
                                }
                                itemData.isPlay = true
                                videoItemPlayer.playWithModel(mSuperPlayerModel)

                                VideoItemControl.getInstance().setVideoId(itemData.id)
                                mAdapter?.notifyDataSetChanged()
                            }
                        })
                    } catch (e: Exception) {

                    }

                }

            }
            this.mAdapter = adapter
            mSwipeRecyclerView?.setAdapter(adapter)
            mSwipeRecyclerView?.setLoadMoreListener(mLoadMoreListener)
            // Stops playback once the playing row scrolls out of the visible range. The counters
            // are fields of this listener and are recomputed on each scroll callback.
            mSwipeRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var firstVisibleItem = 0
                var lastVisibleItem = 0
                var playItemPosition: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // The playing index i is compared with the first and last visible positions. For
                // example, with first=3 and last=6, a playing row at 8 is stopped (past last) and
                // one at 1 is stopped (before first). A row at 4 keeps playing, and so do rows at
                // exactly 3 or 6. The !! calls require linearLayoutManager, which initVideoView
                // sets before this listener is added.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition()!!;
                    lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition()!!;
                    // A nonzero id means a play was started and has not been reset by refresh,
                    // destroy, or the no-flag branch below.
                    if (VideoItemControl.getInstance().mVideoId > 0) {
                        var isPlay = false;
                        var i = 0;
                        for (d in mData) {
                            if (d.isPlay) {
                                playItemPosition = i
                                if (i != firstVisibleItem) {
                                    // 如果播放的给个隐藏的
                                    if (i != lastVisibleItem) {
                                        if (i > firstVisibleItem) {
                                            if (i >= lastVisibleItem) {
                                                //停掉 显示封面
                                                for (d in mData) {
                                                    d.isPlay = (false);
                                                }
                                                mAdapter?.notifyDataSetChanged()
                                            }
                                        } else {
                                            //停掉 显示封面
                                            for (d in mData) {
                                                d.isPlay = (false);
                                            }
                                            mAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                                isPlay = true;
                            }
                            i++;
                        }

                        // The id is still set but no row is flagged, for example after a pause or
                        // end callback. The id is reset to 0, and the flags are cleared again
                        // before a rebind.
                        if (!isPlay) {
                            VideoItemControl.getInstance().setVideoId(0)
                            for (d in mData) {
                                d.isPlay = (false)
                            }
                            mAdapter?.notifyDataSetChanged()
                        }

                    } else {
                        for (d in mData) {
                            d.isPlay = (false)
                        }
                    }
                }
            })
        } catch (e: Exception) {

        }


    }

    /**
     * Makes the empty view a tap-to-retry from page 1, then starts the first load. onCreateView
     * calls this after initVideoView, so the adapter exists when data arrives.
     */
    fun initView() {
        try {
            empty_layout?.setOnClickListener {
                pageIndex = 1
                hasNexPage = false
                loadData()
            }
            loadData()
        } catch (e: Exception) {

        }

    }

    /**
     * Sends the item's current flag with the request. On code 0, a flag of 1 becomes 2 and the
     * count rises by one; any other flag becomes 1 and the count drops by one. The server message
     * is toasted for any non-null result, while network failures are ignored silently.
     */
    internal fun goZan(itemData: VideoItemData) {
        try {
            MainNetUtils.videoZan(itemData.id, itemData.zanNumberFlag, { result ->
                run {
                    if (result != null) {
                        if (result.code == 0) {
                            if (itemData.zanNumberFlag == 1) {
                                itemData.zanNumberFlag = 2
                                itemData.zanNumber++
                            } else {
                                itemData.zanNumberFlag = 1
                                itemData.zanNumber--
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                        toastShow(result.msg.toString())
                    }
                }
            }, { call: Call, exception: Exception ->
                run {
                }
            })

        } catch (e: Exception) {

        }

    }

    private fun loadData() {

        try {
            // Before a page-1 request, playback is stopped and the recorded id reset. This way no
            // inline player survives the list being replaced.
            if (1 == pageIndex) {
                VideoItemControl.getInstance().setVideoId(0)
                if (mData.size > 0) {
                    for (d in mData) {
                        d.isPlay = (false)
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }

            MainNetUtils.getHomeVideoList(
                pageIndex,
                pageSize,
                categoryId,
                { result ->
                    run {
                        if (result != null) {
                            if (result.code == 0) {
                                // mData is only cleared after a successful page-1 response, so a
                                // failed refresh keeps the old rows on screen.
                                if (1 == pageIndex) {
                                    mData.clear()
                                }
                                mData.addAll(result.data.shortVideoList)
                                // Both branches report the same two values to loadMoreFinish:
                                // whether mData is empty, and whether another page exists. The
                                // only difference is that pageIndex advances when another page
                                // exists.
                                hasNexPage = result.data.hasNexPage
                                if (hasNexPage) {
                                    pageIndex++
                                    mSwipeRecyclerView?.loadMoreFinish(
                                        if (mData.size == 0) true else false,
                                        hasNexPage
                                    )
                                } else {
                                    mSwipeRecyclerView?.loadMoreFinish(
                                        if (mData.size == 0) true else false,
                                        hasNexPage
                                    )
                                }
                            } else {
                                // For a non-zero code, pageIndex is unchanged, so the next
                                // load-more asks for the same page again.
                                mSwipeRecyclerView?.loadMoreFinish(
                                    if (mData.size == 0) true else false,
                                    hasNexPage
                                )
                            }

                            // An empty list hides the recycler view and shows the tap-to-retry
                            // empty layout instead. This toggle is repeated on the failure and
                            // exception paths.
                            if (mData.size > 0) {
                                mSwipeRecyclerView?.setVisibility(View.VISIBLE)
                                empty_layout?.setVisibility(View.GONE)
                            } else {
                                mSwipeRecyclerView?.setVisibility(View.GONE)
                                empty_layout?.setVisibility(View.VISIBLE)
                            }
                            mAdapter?.notifyDataSetChanged()

                        }
                    }
                }, { call: Call, exception: Exception ->
                    run {
                        // Network failure leaves pageIndex and mData untouched and does not call
                        // loadMoreFinish. It only updates visibility and rebinds.
                        if (mData.size > 0) {
                            mSwipeRecyclerView?.setVisibility(View.VISIBLE)
                            empty_layout?.setVisibility(View.GONE)
                        } else {
                            mSwipeRecyclerView?.setVisibility(View.GONE)
                            empty_layout?.setVisibility(View.VISIBLE)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                })
        } catch (e: Exception) {

            // This runs when the request could not be issued at all, and applies the same
            // visibility rule as a failure.
            if (mData.size > 0) {
                mSwipeRecyclerView?.setVisibility(View.VISIBLE)
                empty_layout?.setVisibility(View.GONE)
            } else {
                mSwipeRecyclerView?.setVisibility(View.GONE)
                empty_layout?.setVisibility(View.VISIBLE)
            }
            mAdapter?.notifyDataSetChanged()
        }

    }

    override fun lazyInit() {

    }

    /**
     * Leaving the screen clears every play flag and rebinds, so any inline player is removed from
     * its row.
     */
    override fun onPause() {
        super.onPause()
        if (mData.size > 0) {
            for (d in mData) {
                d.isPlay = (false)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The views must be found before initVideoView and initView run, because those methods reach
     * them only through nullable fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bundle = arguments
        if (bundle != null) {
            categoryId = bundle.getInt("data")
        }
        val view = inflater.inflate(R.layout.home_fragment_video_item, container, false)
        mSwipeRecyclerView = view.findViewById(R.id.mSwipeRecyclerView)
        empty_layout = view.findViewById(R.id.empty_layout)
        initVideoView()
        initView()
        return view
    }

    /**
     * When the fragment becomes hidden, playback is stopped the same way as in onPause. Becoming
     * visible only logs.
     */
    public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Log.d("xxxxxxxxx显示")
        } else {
            if (mData.size > 0) {
                for (d in mData) {
                    d.isPlay = (false)
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
    }



    /**
     * Fetches share data for the item, then passes its logo URL, title, description and share URL
     * to handleShare. Both a non-zero code and a request failure show the same failure toast.
     */
    internal fun goShare(itemData: VideoItemData) {
        try {
            MainNetUtils.getVideoShareMsg(
                itemData.id, { result ->
                    run {
                        if (result != null) {
                            if (result.code == 0) {
                                handleShare(
                                    activity!!,
                                    result.data.logoUrl,
                                    result.data.title,
                                    result.data.describe,
                                    result.data.shareUrl
                                )
                            } else {
                                toastShow("分享失败")
                            }
                        }
                    }
                },
                { call: Call, exception: Exception ->
                    run {
                        toastShow("分享失败")
                    }
                })
        } catch (e: Exception) {
            toastShow("分享失败")
        }

    }

    internal fun goCollection(itemData: VideoItemData) {
        try {
            MainNetUtils.videoCollection(itemData.id, itemData.favoriteFlag, { result ->
                run {
                    if (result != null) {
                        if (result.code == 0) {
                            if (itemData.favoriteFlag == 1) {
                                itemData.favoriteFlag = 2
                            } else {
                                itemData.favoriteFlag = 1
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                        toastShow(result.msg.toString())
                    }
                }
            }, { call: Call, exception: Exception ->
                run {
                }
            })
        } catch (e: Exception) {

        }

    }

    /**
     * The context must be a FragmentActivity, because the cast here throws for any other Context.
     */
    fun toShare(
        context: Context,
        imageLocalUrl: String,
        title: String,
        description: String,
        actionUrl: String
    ) {
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }

    /**
     * Downloads the logo into a timestamped file under the disk cache's shareData folder, then
     * opens the share dialog. Glide's blocking get() runs on a new thread. The Handler uses the
     * looper of the thread that calls this method.
     */
    private fun handleShare(
        context: Context,
        imageLocalUrl: String,
        title: String,
        description: String,
        actionUrl: String
    ) {
        var sharePath = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every message code calls toShare with the current sharePath. Code 3000 means the
                // image was saved. The other codes follow paths that set sharePath to "" first, so
                // the dialog then receives an empty image path.
                when (msg.what) {
                    1000 -> toShare(context, sharePath, title, description, actionUrl)

                    2000 -> toShare(context, sharePath, title, description, actionUrl)

                    3000 -> if (sharePath.length > 0) {
                        toShare(context, sharePath, title, description, actionUrl)
                    } else {
                        toShare(context, sharePath, title, description, actionUrl)
                    }

                    4000 -> toShare(context, sharePath, title, description, actionUrl)
                }
            }
        }
        // Download the share image off the main thread, then hand over to the handler
        Thread(Runnable {
            try {
                // For an empty URL, a null bitmap, a failed save or an exception, sharePath is
                // cleared before the message is sent. The message is sent after that write, so the
                // handler reads the final value.
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    val bitmap =
                        Glide.with(context).asBitmap().load(imageLocalUrl).into(
                            Target.SIZE_ORIGINAL,
                            Target.SIZE_ORIGINAL
                        ).get()
                    if (bitmap != null) {
                        val success = CommonUtils.saveBitmap(File(sharePath), bitmap)
                        if (success) {
                            handler.sendEmptyMessage(3000)
                        } else {
                            sharePath = ""
                            handler.sendEmptyMessage(2000)
                        }
                    } else {
                        sharePath = ""
                        handler.sendEmptyMessage(4000)
                    }
                } else {
                    sharePath = ""
                    handler.sendEmptyMessage(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                sharePath = ""
                handler.sendEmptyMessage(2000)
            }
        }).start()
    }


    /**
     * Any post on this tag stops inline playback. The isHide value is not consulted.
     */
    @Subscriber(tag = "video_list_item_fragment_change")
    private fun mainFragmentChange(isHide: Boolean) {
        try {
            if (mData.size > 0) {
                for (d in mData) {
                    d.isPlay = (false)
                }
                mAdapter?.notifyDataSetChanged()
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Marks each loaded row with the posted id as favorite flag 1 and rebinds. This keeps the list
     * in step with a collection change made elsewhere.
     */
    @Subscriber(tag = "video_collection_status")
    private fun updateItemCollection(id: Int) {
        try {
            if (mData.size > 0) {
                for (d in mData) {
                    if (d.id == id) {
                        d.favoriteFlag = (1)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Resets the recorded id and clears flags when the view is torn down. This stops the scroll
     * listener's check and removes players on any later bind.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        VideoItemControl.getInstance().setVideoId(0)
        if (mData.size > 0) {
            for (d in mData) {
                d.isPlay = (false)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * This repeats the onDestroyView reset in case the fragment is destroyed without passing
     * through it.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoItemControl.getInstance().setVideoId(0)
        if (mData.size > 0) {
            for (d in mData) {
                d.isPlay = (false)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

}
