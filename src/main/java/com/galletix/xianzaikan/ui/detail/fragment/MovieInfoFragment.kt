package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.ui.comment.CommentScoreActivity
import com.galletix.xianzaikan.ui.detail.adapter.EpisodeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.MovieMoreScoreAdapter
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean
import com.galletix.xianzaikan.ui.detail.popup.ColdKnowledgePopUp
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewAllActivity
import com.galletix.xianzaikan.ui.moviereview.bean.DetailsInfoData
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussTagsInfoData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.pay.activity.PayEpisodeDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.EpisodeEvent
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.valratra.library.core.EHttp
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 影片详情 → 简介: the film's intro tab. It shows the film's facts (name, types, length, plays,
 * score, description, tags, awards, the vote), and is the entry of the episode list (series), the
 * gallery, the other platforms' scores and the short reviews. The film comes in the "DetailsInfo"
 * argument.
 */
class MovieInfoFragment : Fragment(), View.OnClickListener {

    lateinit var detailsInfo: DetailsInfo
    /** The film whose episodes are listed; the episode picked last is the one played. */
    var movieEpisodeId = 0
    var mEpisodeAllBean: EpisodeAllBean? = null
    var mEpisodeAdapter: EpisodeAdapter? = null
    /** The list inside the episode dialog, while that dialog has been opened. */
    var mDialogEpisodeAdapter: EpisodeAdapter? = null

    private var mFeaturedDiscussAdapter: FeaturedDiscussAdapter? = null
    private val mDiscussList = arrayListOf<DetailsInfoData>()
    private val mTagList = arrayListOf<DiscussTagsInfoData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fra_movie_info, container, false)
        // The intro sits on top of the tab's content; it stays in the view tree, so the
        // callbacks find its views through requireView().
        val header = inflater.inflate(R.layout.head_movie_info, root.findViewById<LinearLayout>(R.id.ll_context), false)
        root.findViewById<LinearLayout>(R.id.ll_context).addView(header, 0)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        detailsInfo = arguments?.getSerializable("DetailsInfo") as DetailsInfo
        movieEpisodeId = detailsInfo.movieId
        initIntro(view)
        initEpisodes(view)
        initDiscuss(view)
        // only a series (type 1) has episodes
        if (detailsInfo.type == 1) loadEpisodes()
        MovieDetailNetUtils.requestGallery(detailsInfo.movieId.toString(), 1, GALLERY_COUNT, GalleryCallback(this), PosterListFailureHandler)
        loadScorePlatforms(view)
        loadFeaturedDiscuss()
    }

    private fun initIntro(view: View) {
        val info = detailsInfo
        view.findViewById<TextView>(R.id.tv_movie_name)?.text = info.movieName
        view.findViewById<TextView>(R.id.tv_movie_type)?.text =
            if (info.typeList.isNullOrEmpty()) info.movieType else info.typeList.joinToString(" / ")
        view.findViewById<TextView>(R.id.tv_movie_time)?.text = listOf(info.time, info.country, info.length)
            .filter { !it.isNullOrEmpty() }.joinToString(" · ")
        view.findViewById<TextView>(R.id.tv_play_times)?.text = "${info.playNumber}次播放"
        view.findViewById<TextView>(R.id.fan_fen)?.text = info.fansScore
        view.findViewById<TextView>(R.id.v_movie_intro)?.text = info.movieDescription
        view.findViewById<TextView>(R.id.expand_text_view)?.text = info.description

        // 标签
        // the answer is parsed by Gson, so a list the server left out is null here
        val tags = info.typeList ?: emptyList()
        view.findViewById<RecyclerView>(R.id.tag_name_recycler)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = MovieInfoTagAdapter(tags, R.layout.item_movie_info_tag, tags.toMutableList())
        }

        // 获奖
        val awards = info.awardList ?: arrayListOf()
        val showAwards = awards.isNotEmpty()
        view.findViewById<View>(R.id.award_list_title_layout)?.visibility = if (showAwards) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.line_award_list)?.visibility = if (showAwards) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(R.id.award_list_recycler_view)?.apply {
            visibility = if (showAwards) View.VISIBLE else View.GONE
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = GalleryAwardAdapter(this@MovieInfoFragment, info, requireContext(), R.layout.item_movie_detail_award, awards)
        }

        // 投票: "1" means the user has voted already
        val vote = info.voteResponse
        view.findViewById<View>(R.id.v_vote_layout)?.visibility = if (vote == null) View.GONE else View.VISIBLE
        if (vote != null) {
            view.findViewById<TextView>(R.id.v_vote_tv)?.text = vote.voteDesc
            view.findViewById<RTextView>(R.id.v_vote)?.apply {
                isEnabled = vote.userIsVote != "1"
                text = if (vote.userIsVote == "1") "已投票" else "投票"
                setOnClickListener(VoteButtonClickListener(this@MovieInfoFragment))
            }
        }
    }

    private fun initEpisodes(view: View) {
        mEpisodeAdapter = EpisodeAdapter(R.layout.item_episode_layout)
        view.findViewById<RecyclerView>(R.id.v_episode_recycler)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = mEpisodeAdapter
        }
        view.findViewById<LinearLayout>(R.id.v_episode_layout)?.visibility = View.GONE
    }

    private fun initDiscuss(view: View) {
        mFeaturedDiscussAdapter = FeaturedDiscussAdapter(this, activity, R.layout.item_all_short_comment, mDiscussList)
        view.findViewById<RecyclerView>(R.id.rv_featured_discuss)?.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = mFeaturedDiscussAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_featured_discuss_tags)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = FeaturedTagsAdapter(this@MovieInfoFragment, activity, R.layout.item_movie_review_tag_layout, mTagList)
        }
        view.findViewById<View>(R.id.tv_featured_discuss_more)?.setOnClickListener(this)
        view.findViewById<View>(R.id.ll_discuss_more_view)?.setOnClickListener(this)
    }

    /** The episodes of the series this film belongs to; EpisodeListCallback shows them. */
    private fun loadEpisodes() {
        EHttp {
            src = "movie/episodeList"
            type = "GET"
            data = {
                "movieId"("${detailsInfo.movieId}")
                "tvId"(detailsInfo.tvId ?: "")
            }
        }.go<EpisodeAllBean>(EpisodeListCallback(this), { _, _ -> })
    }

    /** The film's scores on other platforms; each opens that platform's reviews. */
    private fun loadScorePlatforms(view: View) {
        val scoreAdapter = MovieMoreScoreAdapter(R.layout.item_movie_more_score)
        view.findViewById<RecyclerView>(R.id.v_recycler)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = scoreAdapter
        }
        scoreAdapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.goMoreScoreList(activity, scoreAdapter.getItem(position).scoreType.toString(), detailsInfo.movieId.toString())
        }
        MovieReviewUtils.getCrawlerScoreTypeList(detailsInfo.movieId.toString(), {
            val list = if (it.code == 0) it.data else emptyList()
            view.findViewById<View>(R.id.v_more_score_layout)?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            view.findViewById<View>(R.id.line_more_score)?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            scoreAdapter.setNewData(list.toMutableList())
        }, scorePlatformFailureHandler)
    }

    /** The chosen short reviews and the review tags; with none the empty hint shows. */
    private fun loadFeaturedDiscuss() {
        MovieReviewUtils.getMovieDetailFeaturedDiscussInfo(detailsInfo.movieId.toString(), {
            if (it.code == 0) {
                mDiscussList.clear()
                mDiscussList.addAll(it.data.detailsInfoList)
                mFeaturedDiscussAdapter?.notifyDataSetChanged()
                mTagList.clear()
                mTagList.addAll(it.data.movieTagsList)
                view?.findViewById<RecyclerView>(R.id.rv_featured_discuss_tags)?.adapter?.notifyDataSetChanged()
                view?.findViewById<TextView>(R.id.tv_featured_discuss_total_num)?.text = "(${it.data.totalCount})"
                view?.findViewById<View>(R.id.ll_discuss_empty_view)?.visibility =
                    if (mDiscussList.isEmpty()) View.VISIBLE else View.GONE
                view?.findViewById<View>(R.id.ll_discuss_more_view)?.visibility =
                    if (mDiscussList.isEmpty()) View.GONE else View.VISIBLE
            }
        }, FeaturedDiscussFailureHandler)
    }

    /**
     * Plays another episode: it becomes the one marked as playing in both lists, and the details
     * screen loads that episode's film ("refresh_episode").
     */
    fun selectEpisode(bean: EpisodeAllBean, episode: EpisodeBean) {
        if (episode.movieId == movieEpisodeId && episode.currentPlay == 1) return
        bean.data.list.forEach { it.currentPlay = if (it.movieId == episode.movieId) 1 else 0 }
        mEpisodeAdapter?.notifyDataSetChanged()
        mDialogEpisodeAdapter?.notifyDataSetChanged()
        movieEpisodeId = episode.movieId
        EventBus.getDefault().post(episode.movieId.toString(), "refresh_episode")
    }

    /** An episode picked in the 选集 grid (the details' or the fullscreen player's). */
    @Subscriber(tag = "fullscreen_click_episode")
    fun onFullscreenClickEpisode(event: EpisodeEvent) {
        selectEpisode(event.episodeAllBean ?: return, event.episodeBean ?: return)
    }

    /**
     * 购买本集: the details screen's buy links post "buy_episode"; the episode picked last is
     * ordered, and its pay sheet opens.
     */
    @Subscriber(tag = "buy_episode")
    fun onBuyEpisode(buy: Boolean) {
        if (view == null) return
        val episodeId = movieEpisodeId.toString()
        confirmPayInfo(episodeId, {
            if (it.code == 0 && isAdded) {
                PayEpisodeDialogFragment.getInstance(activity as? BaseActivity, it, arrayListOf(episodeId))
                    .show(requireActivity().supportFragmentManager, "buy_episode")
            } else if (it.code != 0) {
                toastShow(it.msg)
            }
        }, { _, _ -> })
    }

    /** 写影评: the details screen's film-end label posts "edit_movie_moment"; the film's review opens. */
    @Subscriber(tag = "edit_movie_moment")
    fun onEditMovieMoment(edit: Boolean) {
        if (view == null) return
        val intent = Intent(activity, CommentScoreActivity::class.java)
        intent.putExtra("movieId", detailsInfo.movieId.toString())
        intent.putExtra("movie_review_from_tpe", 2)
        startActivity(intent)
    }

    /** An episode tapped in the episode dialog. */
    fun episodeItemClick(episode: EpisodeBean, bean: EpisodeAllBean) {
        selectEpisode(bean, episode)
    }

    /** Likes or unlikes a review; the server switches it from the flag sent. */
    fun doLikeDiscuss(data: DetailsInfoData, position: Int) {
        MovieReviewUtils.toDiscussLike(data.discussId, data.zanNumberFlag.toString(), {
            if (it.code == 0) {
                val count = data.zanNumber.toIntOrNull() ?: 0
                if (data.zanNumberFlag == 2) {
                    data.zanNumberFlag = 1
                    data.zanNumber = (count - 1).coerceAtLeast(0).toString()
                } else {
                    data.zanNumberFlag = 2
                    data.zanNumber = (count + 1).toString()
                }
                // keep the text folded or unfolded as it is
                data.refresh = true
                mFeaturedDiscussAdapter?.notifyItemChanged(position)
            } else {
                toastShow(it.msg.toString())
            }
        }, likeDiscussFailureHandler)
    }

    override fun onClick(v: View) {
        if (ClickUtils.isFastClick()) return
        when (v.id) {
            R.id.tv_cache -> ActivityUtils.goCacheTeleplay(activity)
            R.id.tv_featured_discuss_more, R.id.ll_discuss_more_view -> {
                val intent = Intent(activity, MovieReviewAllActivity::class.java)
                intent.putExtra(MovieReviewAllActivity.MOVIE_REVIEW_ALL_EXTRA_MOVIE_ID, detailsInfo.movieId.toString())
                intent.putExtra(MovieReviewAllActivity.MOVIE_REVIEW_ALL_EXTRA_TAGS_ID, "-1")
                startActivity(intent)
            }
        }
    }

    /**
     * 冷门知识 (the details screen's knowledge tag): the film's notes in a sheet over this tab, and
     * as danmu over the player at their seconds ("knowledge_danmu").
     */
    @Subscriber(tag = "click_cold_knowledge")
    fun onClickColdKnowledge(click: Boolean) {
        if (view == null) return
        MovieDetailNetUtils.getKnowledgeList(detailsInfo.movieId.toString(), {
            if (it.code == 0 && view != null) {
                val top = IntArray(2).also { at -> requireView().getLocationInWindow(at) }[1]
                ColdKnowledgePopUp(requireActivity(), it.data, top).showPopupWindow()
                EventBus.getDefault().post(it, "knowledge_danmu")
            } else if (it.code != 0) {
                toastShow(it.msg.toString())
            }
        }, { _, _ -> })
    }

    /** A bought episode changes what the list shows: it is loaded again. */
    @Subscriber(tag = "refresh_episode_list")
    fun onRefreshEpisodeList(refresh: Boolean) {
        if (view != null) loadEpisodes()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /** Two rows of the three-column gallery grid. */
        private const val GALLERY_COUNT = 6
    }
}
