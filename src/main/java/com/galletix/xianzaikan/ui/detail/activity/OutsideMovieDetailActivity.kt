/*
 * Shows the details of one movie, looked up by the id in the launching intent. createView sets up
 * the top bar and four horizontal or vertical lists, then loadData fetches the movie and fills the
 * text, images and lists, hiding each section whose data is null or empty; a non-zero code or a
 * failed request shows a toast and closes the screen. Tapping the source section or any source
 * item opens a selection dialog over mPlayLinkList, and the chosen source is opened in a web-view
 * activity. The share icon separately fetches share content for the same id and passes it to
 * ShareUtils.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.PlayLinkList
import com.galletix.xianzaikan.live.common.glide.ImgLoader
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.common.PublicWebViewHasTitleActivity
import com.galletix.xianzaikan.ui.detail.adapter.OutsideActorAdapter
import com.galletix.xianzaikan.ui.detail.adapter.OutsideAwardAdapter
import com.galletix.xianzaikan.ui.detail.adapter.OutsidePosterAdapter
import com.galletix.xianzaikan.ui.detail.adapter.SimplePlaySourceAdapter
import com.galletix.xianzaikan.ui.detail.popup.MovieMoreDescPopUp
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_outside_movie_detail.*
import okhttp3.Call

class OutsideMovieDetailActivity : BaseActivity(), LoadingDialogManager,
    View.OnClickListener, OnItemClickListener {
    /**
     * Stays 0 when the intent carries no "id" extra, and the info and share requests are still
     * sent with that 0.
     */
    private var movieId = 0
    /**
     * Assigned only in loadData's success path; the intro popup reads it with a non-null
     * assertion.
     */
    var mDetailInfo: DetailsInfo? = null

    //奖项
    lateinit var mOutsideAwardAdapter: OutsideAwardAdapter

    //演员
    lateinit var mOutsideActorAdapter: OutsideActorAdapter

    //海报
    lateinit var mOutsidePosterAdapter: OutsidePosterAdapter

    //播放源
    var mPlayLinkList: ArrayList<PlayLinkList> = arrayListOf()
    lateinit var mSimplePlaySourceAdapter: SimplePlaySourceAdapter

    /**
     * Lazy, so the dialog is first created when showLoading needs it.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        movieId = intent.getIntExtra("id", 0)

        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.btn_back_play)
        backView.setOnClickListener {
            finish()
        }
        //右侧显示
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.ic_share)
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))


        //奖项
        vRewardRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mOutsideAwardAdapter = OutsideAwardAdapter(R.layout.item_award_info)
        vRewardRecycler.adapter = mOutsideAwardAdapter

        //演职员表
        vActorRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mOutsideActorAdapter = OutsideActorAdapter(R.layout.item_actor)
        vActorRecycler.adapter = mOutsideActorAdapter

        vPosterRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mOutsidePosterAdapter = OutsidePosterAdapter(R.layout.item_outside_movie_detail_poster)
        vPosterRecycler.adapter = mOutsidePosterAdapter

        vSourceRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mSimplePlaySourceAdapter = SimplePlaySourceAdapter(R.layout.item_play_source_layout)
        vSourceRecycler.adapter = mSimplePlaySourceAdapter
        // Only the source list reacts to item taps, and every tap opens the full source dialog
        // whatever the position.
        mSimplePlaySourceAdapter.setOnItemClickListener(this)

        // Must run after all adapters are assigned, because the success callback calls setNewData
        // on each lateinit adapter.
        loadData()
    }

    private fun loadData() {
        showLoading(this)
        MainNetUtils.getOutSideMovieInfo(movieId, {
            hideLoading()
            if (it.code == 0) {
                // The content becomes visible only once data has loaded successfully.
                vScrollView.visibility = View.VISIBLE
                mDetailInfo = it.data
                // Click handlers are attached only after mDetailInfo is set, which the non-null
                // assertion in onClick depends on.
                v_movie_intro.setOnClickListener(this)
                vSourceLayout.setOnClickListener(this)
                rightImage.setOnClickListener {
                    goShare()
                }
                //影片名称
                tv_movie_name.text = it.data.movieName

                //类型和时长
                val type = it.data.movieTypeClass
                if (!type.isNullOrEmpty()) {
                    tv_movie_type.visibility = View.VISIBLE
                    tv_movie_type.text = it.data.movieTypeClass
                } else {
                    tv_movie_type.visibility = View.GONE
                    // The separator is hidden when either the type or the length is missing, and
                    // nothing here shows it again, so it keeps its layout visibility when both are
                    // present.
                    line.visibility = View.GONE
                }
                val time = it.data.length
                if (!time.isNullOrEmpty()) {
                    tv_movie_time.visibility = View.VISIBLE
                    tv_movie_time.text = it.data.length
                } else {
                    line.visibility = View.GONE
                    tv_movie_time.visibility = View.GONE
                }
                expand_text_view.text = it.data.shortDesc

                //封面
                val bg = it.data.movieCoverPoster
                if (!bg.isNullOrEmpty()) {
                    // The same poster is used blurred for the background and unblurred for vImage,
                    // which falls back to its placeholder.
                    ImgLoader.displayBlur(this, it.data.movieCoverPoster, vBg)
                } else {
                    vBg.setImageResource(R.mipmap.default_cover_img)
                }

                val coverImg = it.data.movieCoverPoster
                vImage.loadImageWithHolder(
                    coverImg,
                    R.mipmap.day_default
                )

                //豆瓣评分
                val score = it.data.doubanScore
                if (!score.isNullOrEmpty()) {
                    vScoreLayout.visibility = View.VISIBLE
                    // A score of "8.5" is shown as "豆瓣评分8.5".
                    vScore.text = "豆瓣评分" + it.data.doubanScore
                } else {
                    vScoreLayout.visibility = View.GONE
                }

                //获得奖项
                val award = it.data.awardFestival
                if (!award.isNullOrEmpty()) {
                    vRewardLayout.visibility = View.VISIBLE
                    // Awards arrive as one string separated by semicolons, so "A;B" becomes two
                    // rows.
                    mOutsideAwardAdapter.setNewData(award.split(";") as MutableList<String>)
                } else {
                    vRewardLayout.visibility = View.GONE
                }

                //演职员表
                val actorList = it.data.socialFilmmakerManageList
                if (!actorList.isNullOrEmpty()) {
                    vActorLayout.visibility = View.VISIBLE
                    mOutsideActorAdapter.setNewData(actorList)
                } else {
                    vActorLayout.visibility = View.GONE
                }

                //海报
                val poster = it.data.stills
                if (!poster.isNullOrEmpty()) {
                    vPosterLayout.visibility = View.VISIBLE
                    // Stills are separated by commas, so "a.jpg,b.jpg" becomes two posters.
                    mOutsidePosterAdapter.setNewData(poster.split(",") as MutableList<String>)
                } else {
                    vPosterLayout.visibility = View.GONE
                }

                //播放源列表
                val playSources = it.data.playLinkList
                if (!playSources.isNullOrEmpty()) {
                    vSourceLayout.visibility = View.VISIBLE
                    // The count always reflects the full list, not the shortened row.
                    vSourceCount.text = "播放源 " + it.data.playLinkList.size
                    // The full list is kept for the dialog, so with 8 sources the row shows 5
                    // while the dialog offers all 8.
                    mPlayLinkList = playSources
                    if (it.data.playLinkList.size > 5) {
                        // Copies the first five into a new ArrayList, so the adapter gets its own
                        // list rather than a view over the response list.
                        val data = ArrayList(it.data.playLinkList.subList(0, 5))
                        mSimplePlaySourceAdapter.setNewData(data)
                    } else {
                        mSimplePlaySourceAdapter.setNewData(it.data.playLinkList)
                    }
                } else {
                    vSourceLayout.visibility = View.GONE
                }

            } else {
                "影片错误".toastShow()
                // The screen has nothing to show without data, so it closes after the toast.
                finish()
            }
        }, { call: Call, exception: Exception ->
            hideLoading()
            "影片错误".toastShow()
            finish()
        })
    }

    override fun onClick(v: View?) {
        // Taps that come too quickly after a previous one are ignored, so the popup or dialog
        // cannot open twice.
        if (ClickUtils.isFastClick()) return
        when (v?.id) {
            R.id.v_movie_intro -> {
                // Opens a popup with the full description, using the loaded detail object.
                MovieMoreDescPopUp(activity, mDetailInfo!!).showPopupWindow()
            }
            R.id.vSourceLayout -> {
                showPlaySourceDialog()
            }
        }
    }


/**
 * Called from both the source section and any source item, always with the complete list of
 * sources.
 */
private fun showPlaySourceDialog() {
    MainDialogUtils.showPlaySourceDialog(
        this,
        mPlayLinkList,
        object : MainDialogUtils.OnPlaySourceClickListener {
            override fun onClick(source: String) {
                val intent = Intent(
                    this@OutsideMovieDetailActivity,
                    PublicWebViewHasTitleActivity::class.java
                )
                // The target activity receives the chosen source under the "url" key.
                intent.putExtra("url", source)
                startActivity(intent)
            }

            override fun onError() {
                // When the dialog reports an error, the feedback dialog below is shown instead of
                // opening a page.
                showErrorDialog()
            }

        })
    }

    override fun layout(): Int {
        return R.layout.activity_outside_movie_detail
    }

    fun goShare() {
        // The try only catches exceptions thrown while the request is being started; the callbacks
        // run later and handle their own failures.
        try {
            showLoading(this)
            MainNetUtils.getOutsideMovieShareMsg(movieId, {
                // Hides the loading dialog first, so it is dismissed both on success and on a
                // non-zero code.
                hideLoading()
                if (it.code == 0) {
                    ShareUtils.handleShare(
                        activity, 5,
                        it.data.logoUrl, it.data.title,
                        it.data.describe, it.data.shareUrl
                    )
                } else {
                    "分享失败".toastShow()
                }
            }, { call: Call, exception: Exception ->
                hideLoading()
                "分享失败".toastShow()
            })
        } catch (exception: Exception) {
            hideLoading()
            "分享失败".toastShow()
        }

    }

    /**
     * The position is ignored, and the dialog lets the user choose among all sources.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showPlaySourceDialog()
    }

    /**
     * Shows a feedback message with a single back button; the confirm callback does nothing in
     * this activity, so closing the dialog is left to DialogUitl.
     */
    private fun showErrorDialog() {
        DialogUitl.Builder(this)
            .setContent("我们已收到您的反馈，将会尽快解决您的问题～")
            .setCancelable(true)
            .setConfrimString("返回")
            .setCancelString("empty")
            .setClickCallback(object : DialogUitl.SimpleCallback {
                override fun onConfirmClick(dialog: Dialog, content: String) {
                }
            })
            .build()
            .show()
    }
}
