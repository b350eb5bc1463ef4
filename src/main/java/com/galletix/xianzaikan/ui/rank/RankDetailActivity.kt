/*
 * Shows one movie ranking list, loaded by the "id" intent extra, with a header that holds the list
 * name, the movie count, a cover image over a blurred copy of it, and a collect button. createView
 * builds the title bar, the list and the header, then calls loadData. The share and collect click
 * handlers are attached only after a load that returns a non-empty movie list. mRankMovieData
 * holds the loaded detail, and its isCollection flag is what collectRankList sends and flips and
 * what statusCollectBtn shows.
 */
package com.galletix.xianzaikan.ui.rank

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BillboardMovie
import com.galletix.xianzaikan.bean.RankMovieDetailData
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.glide.ImgLoader
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.home.adapter.RankDetailAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView

import kotlinx.android.synthetic.main.activity_rank_detail.*

class RankDetailActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager,
    OnItemClickListener {
    // Stays -1 when the intent has no "id" extra, and is then still sent to the server as the
    // string "-1".
    private var mId = -1
    override val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var mRankDetailAdapter: RankDetailAdapter
    // Null until a successful load, and the only local record of whether this list is collected.
    private var mRankMovieData: RankMovieDetailData? = null
    private lateinit var vImage: ImageView
    private lateinit var vImageBg: ImageView
    private lateinit var vName: TextView
    private lateinit var vMovieCount: TextView
    private lateinit var vCollect: RTextView

    override fun layout(): Int {
        return R.layout.activity_rank_detail
    }

    override fun createView() {
        mId = intent.getIntExtra("id", -1)
        titleText.text = "榜单详情"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.share)
        vRecyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        (vRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRankDetailAdapter = RankDetailAdapter(R.layout.item_rank_detail)
        vRecyclerView.adapter = mRankDetailAdapter
        val headerView: View = layoutInflater.inflate(R.layout.header_rank_detail, null)
        // The header is inflated with a null parent, so its layout params must be set here or it
        // has none; the height is fixed at 150dp whatever the content.
        headerView.layoutParams = ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, UIUtils.dp2px(150f))
        vImage = headerView.findViewById(R.id.vImage)
        vImageBg = headerView.findViewById(R.id.vBg)
        vName = headerView.findViewById(R.id.vName)
        vMovieCount = headerView.findViewById(R.id.vMovieCount)
        vCollect = headerView.findViewById(R.id.vCollect)
        mRankDetailAdapter.addHeaderView(headerView)
        mRankDetailAdapter.setOnItemClickListener(this)
        loadData()
    }

    private fun loadData() {
        MainNetUtils.movieRankDetail(mId.toString(), {
            // A non-empty movie list is required because element 0 supplies the header cover, so
            // an empty list is handled like an error and the screen closes.
            if (it.code == 0 && !it.data.billboardMovieList.isNullOrEmpty()) {
                mRankMovieData = it.data
                // Attaching the handlers here, not in createView, means share and collect can only
                // run once data exists.
                rightImage.setOnClickListener { goShare() }
                vCollect.setOnClickListener(this)
                vName.text = it.data.billboardName
                vMovieCount.text = "${it.data.billboardMovieList.size}部影片"
                vImage.loadImageWithHolder(it.data.billboardMovieList[0].movieCoverPoster, R.mipmap.day_default)
                // The blurred background is loaded only for a non-empty poster URL, while vImage
                // still gets the placeholder through loadImageWithHolder.
                if (!it.data.billboardMovieList[0].movieCoverPoster.isNullOrEmpty()) {
                    ImgLoader.displayBlur(getActivity(), it.data.billboardMovieList[0].movieCoverPoster, vImageBg)
                }
                vCollect.visibility = View.VISIBLE
                statusCollectBtn()
                mRankDetailAdapter.setNewData(it.data.billboardMovieList as MutableList<BillboardMovie>)
            } else {
                toastShow("片单错误")
                finish()
            }
        }, { _, _ ->
            toastShow("片单错误")
            finish()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vCollect -> collectRankList()
        }
    }

    fun goShare() {
        try {
            showLoading(this)
            // Both a non-zero code and a request failure hide the loading dialog before showing
            // the toast.
            MainNetUtils.getRankDetailShareMsg(mId.toString(), {
                hideLoading()
                if (it.code == 0) {
                    ShareUtils.handleShare(
                            getActivity()!!,
                            6,
                            it.data.logoUrl,
                            it.data.title,
                            it.data.describe,
                            it.data.shareUrl
                    )
                } else {
                    toastShow("分享失败")
                }
            }) { _, _ ->
                hideLoading()
                toastShow("分享失败")
            }
        } catch (e: Exception) {
            toastShow("分享失败")
        }
    }

    private fun collectRankList() {
        showLoading(this)
        // The request action is 1 (collect) when isCollection is 0, and 2 (cancel) for any other
        // value or when no data is loaded.
        MainNetUtils.rankCollect(
                mId.toString(),
                if (mRankMovieData?.isCollection == 0) {
                    //收藏
                    1
                } else {
                    //取消收藏
                    2
                },
                {
                    hideLoading()
                    if (it.code == 0) {
                        //成功
                        if (mRankMovieData?.isCollection == 0) {
                            mRankMovieData?.isCollection = 1
                        } else {
                            mRankMovieData?.isCollection = 0
                        }
                        statusCollectBtn()
                    } else {
                        //失败提示
                        toastShow(it.msg)
                    }
                }) { _, _ ->
            hideLoading()
            toastShow("操作失败")
        }
    }

    fun statusCollectBtn() {
        // Only isCollection exactly 0 shows "收藏" with the icon. Any other value, and also null
        // data, shows "已收藏" with no icon.
        if (mRankMovieData != null && mRankMovieData?.isCollection == 0) {
            vCollect.isSelected = false
            vCollect.text = "收藏"
            vCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_collect), null, null, null)
        } else {
            vCollect.isSelected = true
            vCollect.text = "已收藏"
            vCollect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose outSideMovieType is neither 1 nor 2 do nothing when tapped.
        when (mRankDetailAdapter.getItem(position).outSideMovieType) {
            //1-站内
            1 -> {
                ActivityUtils.goMovie(this, mRankDetailAdapter.getItem(position).movieId.toString())
            }
            //2-站外
            2 -> {
                ActivityUtils.goOutsideMovieDetail(this, mRankDetailAdapter.getItem(position).movieId)
            }
        }
    }
}
