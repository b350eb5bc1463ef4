/*
 * Builds the user's "mine" page: a profile header, an account-status notice, a banner carousel, a
 * strip of recent watch history and a grid of account entries, each leading to another screen.
 * onResume fires four independent requests each time, and each callback fills or hides only its
 * own section. The account grid is built once and then kept. Most entries check
 * UserInfoConst.isLogin() and open the target screen, or else show LoginDialogFragment with a
 * LoginExtraData that usually carries a NEXT_PAGE_* type. Two fields are shared: mLikeNum is
 * written by the profile load and read by the like-count click, and mMineAccountAdapter decides
 * whether onResume rebuilds the grid.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.HtmlConfig
import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.BannerData
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.MineAccountBean
import com.galletix.xianzaikan.bean.PlayRecord
import com.galletix.xianzaikan.custom.BannerMineAdapter
import com.galletix.xianzaikan.live.common.activity.WebViewActivity
import com.galletix.xianzaikan.live.common.utils.RouteUtil
import com.galletix.xianzaikan.live.live.activity.RoomManageActivity
import com.galletix.xianzaikan.live.main.activity.MyProfitActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.ejournal.EjournalActivity
import com.galletix.xianzaikan.ui.ejournal.MovieJournalActivity
import com.galletix.xianzaikan.ui.home.adapter.MineAccountAdapter
import com.galletix.xianzaikan.ui.list.activity.BrowsingHistoryActivityNew
import com.galletix.xianzaikan.ui.list.activity.PianDanActivity
import com.galletix.xianzaikan.ui.list.utils.BrowsingHistoryNetUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MyMovieReviewActivity
import com.galletix.xianzaikan.ui.order.activity.OrderTabActivity
import com.galletix.xianzaikan.ui.user.activity.MovieTicketActivity
import com.galletix.xianzaikan.ui.user.activity.MyDynamicActivity
import com.galletix.xianzaikan.ui.user.activity.SettingActivity
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.wallet.MineWalletActivity
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.BannerRouterUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.home_fragment_mine_new.*

class MineFragmentNew() : BaseFragment(), View.OnClickListener {
    // Like count from the last successful profile load. It stays 0 until initUserData runs with
    // non-null data, so tapping the like count before then passes 0 to the dialog.
    private var mLikeNum = 0
    // Adapter for the account-entry grid. It is null until showNftEnter first runs, and onResume
    // checks whether it exists and how big it is to decide whether to rebuild the grid.
    private var mMineAccountAdapter: MineAccountAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment_mine_new, container, false)
    }

    // Only wires the click listeners here. All data loading sits in onResume, so the header,
    // banner, status and history are re-fetched every time the fragment resumes, not just once.
    override fun lazyInit() {
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // The four loads below run independently and finish in any order. Each touches only its
        // own views, so their order here does not matter.
        loadUserStatus()
        requestUserInfo()
        loadRecordData()
        loadBanner()
        // The grid always starts with 5 entries, or 6 once the collectible entry is added, so any
        // later resume returns here. For example, itemCount 5 means 5 >= 5, and the grid is
        // neither rebuilt nor re-requested. Only the first resume, when the adapter is still null,
        // falls through.
        if (mMineAccountAdapter != null && mMineAccountAdapter!!.itemCount >= 5) {
            return
        }
        showNftEnter()
    }

    /**
     * 初始化账户入口列表，并按接口结果追加数字纪念品入口
     */
    private fun showNftEnter(){
        // A fresh adapter is created and attached before the data is set, so the item click
        // listener below is bound to this instance.
        mMineAccountAdapter = MineAccountAdapter(R.layout.item_mine_account)
        vAccountRecycler!!.adapter = mMineAccountAdapter
        val data = arrayListOf(
            MineAccountBean(
                "电子刊",
                R.mipmap.my_ic_magazine
            ),
            MineAccountBean(
                "看电影杂志",
                R.mipmap.my_ic_kdy
            ),
            MineAccountBean(
                "卡券",
                R.mipmap.my_ic_ticket
            ),
            MineAccountBean(
                "订单",
                R.mipmap.my_ic_order
            ),
            MineAccountBean(
                "钱包",
                R.mipmap.my_ic_wallet
            )
        )
        // Four columns, so the 5 base entries lay out as a row of 4 plus a row of 1, and with the
        // collectible entry added as 4 plus 2.
        vAccountRecycler.layoutManager = GridLayoutManager(activity,4)
        mMineAccountAdapter?.setNewData(data)
        mMineAccountAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Entries are dispatched by their display label, not by position. Renaming a label
                // in the list above or in the addData call means changing the matching branch here
                // too, or taps on that entry will do nothing.
                when (mMineAccountAdapter?.getItem(position)?.name) {
                    "电子刊" -> {
                        startActivityExt(this@MineFragmentNew, EjournalActivity::class.java)
                    }
                    "看电影杂志" -> {
                        startActivityExt(this@MineFragmentNew, MovieJournalActivity::class.java)
                    }
                    "数字纪念品" -> {
                        // The collectible entry opens its page without a login check, unlike the
                        // coupon, order and wallet entries below.
                        ActivityUtils.goNftPropertyActivity(activity)
                    }
                    "卡券" -> {
                        // If logged out, the login dialog is tagged with NEXT_PAGE_MOVIE_TICK. The
                        // order and wallet branches follow the same pattern with their own
                        // constants.
                        if (UserInfoConst.isLogin()) {
                            startActivityExt(this@MineFragmentNew, MovieTicketActivity::class.java)
                        } else {
                            val fragment = LoginDialogFragment()
                            val data = LoginExtraData()
                            data.type = LoginUtils.NEXT_PAGE_MOVIE_TICK
                            fragment.setData(data)
                            fragment.show(activity!!.supportFragmentManager, "login")
                        }
                    }
                    "订单" -> {
                        if (UserInfoConst.isLogin()) {
                            startActivityExt(this@MineFragmentNew, OrderTabActivity::class.java)
                        } else {
                            val fragment = LoginDialogFragment()
                            val data = LoginExtraData()
                            data.type = LoginUtils.NEXT_PAGE_ORDER_LIST
                            fragment.setData(data)
                            fragment.show(activity!!.supportFragmentManager, "login")
                        }
                    }
                    "钱包" -> {
                        if (UserInfoConst.isLogin()) {
                            startActivityExt(this@MineFragmentNew, MineWalletActivity::class.java)
                        } else {
                            val fragment = LoginDialogFragment()
                            val data = LoginExtraData()
                            data.type = LoginUtils.NEXT_PAGE_MINE_WALLET
                            fragment.setData(data)
                            fragment.show(activity!!.supportFragmentManager, "login")
                        }
                    }
                }
            }

        })
        // showNftAssets 为 1 时在首位加入数字纪念品入口
        MainNetUtils.showAppMyPageButton({
            // The entry is added only when the call succeeds (code 0), has data and showNftAssets
            // is exactly 1. Any other value, or a failed request, leaves the 5 base entries in
            // place. Since index 0 is used, the collectible entry becomes the first cell and
            // shifts the others right.
            if (it.code == 0 && it.data != null && it.data.showNftAssets == 1) {
                mMineAccountAdapter?.addData(0, MineAccountBean("数字纪念品", R.mipmap.my_ic_nft))
                mMineAccountAdapter?.notifyItemChanged(0)
            }
        }, { call, exception ->

        })
    }

    // Fills the banner carousel from MainNetUtils.getBannerList called with argument 3. A non-zero
    // code, missing data, an empty list or a request failure all hide bannerLayout, so the section
    // only shows when at least one banner arrived.
    private fun loadBanner() {
        try {
            MainNetUtils.getBannerList(
                3, { it ->
                    if (it.code != 0 || it.data == null || it.data.size <= 0) {
                        bannerLayout!!.visibility = View.GONE
                        return@getBannerList
                    }
                    // The layout is shown again here because an earlier resume may have hidden it.
                    bannerLayout!!.visibility = View.VISIBLE
                    (headBanner as Banner<BannerData, BannerMineAdapter>).setAdapter(BannerMineAdapter(it.data))
                    // Sizes are given in dp and converted to pixels with BannerUtils.dp2px: 5dp
                    // wide dots, 7dp apart, with 1dp corner radius. Pages auto-advance with a loop
                    // time of 3000, which this banner library reads as milliseconds.
                    headBanner!!.setOrientation(Banner.HORIZONTAL)
                        .isAutoLoop(true)
                        .setLoopTime(3000)
                        .setIndicator(indicator, false)
                        .setIndicatorSelectedWidth(BannerUtils.dp2px(5f).toInt())
                        .setIndicatorNormalWidth(BannerUtils.dp2px(5f).toInt())
                        .setIndicatorSpace(BannerUtils.dp2px(7f).toInt())
                        .setIndicatorRadius(BannerUtils.dp2px(1f).toInt())
                        .setIndicatorSelectedColor(Color.parseColor("#b5b5b5"))
                        .setIndicatorNormalColor(Color.parseColor("#efefef"))
                        .start()
                    (headBanner as Banner<BannerData, BannerMineAdapter>).setOnBannerListener(object : OnBannerListener<BannerData> {

                        // The click is routed only while the fragment still has a context. Once
                        // detached, taps are dropped rather than risking a null context.
                        override fun OnBannerClick(data: BannerData, position: Int) {
                            context?.let {
                                BannerRouterUtils.goMovie(it, data)
                            }
                        }
                    })
                },
                { call, exception ->
                    bannerLayout!!.visibility = View.GONE
                }
            )
        } catch (e: Exception) {
        }
    }

    // Shows or hides the account-restriction notice. A userStatus of 0, or any non-zero response
    // code, hides it. Status 1, 2 or 3 shows a message about the account being banned, muted or
    // barred from posting. Any other non-zero status shows the layout with empty text, because
    // status stays "". A request failure leaves the notice as it was.
    private fun loadUserStatus() {
        MainNetUtils.getUserStatus({
            if (it.code == 0) {
                if (it.data.userStatus == 0) {
                    vUserStatusLayout.visibility = View.GONE
                } else {
                    vUserStatusLayout!!.visibility = View.VISIBLE
                    // This replaces the listener set to the fragment in initClick, so while a
                    // notice is shown, tapping close only hides the layout.
                    vUserStatusClose!!.setOnClickListener {
                        vUserStatusLayout!!.visibility = View.GONE
                    }
                    var status: String? = ""
                    when (it.data.userStatus) {
                        1 -> status = "您的账户已被封禁，请前往个人中心查看账户状态"
                        2 -> status = "您的账户已被禁言，请前往个人中心查看账户状态"
                        3 -> status = "您的账户已被禁止发帖，请前往个人中心查看账户状态"
                    }
                    vUserStatus!!.text = status
                }
            } else {
                vUserStatusLayout.visibility = View.GONE
            }
        }, { call, exception ->
        })
    }


    // Routes every listed view to onClick. It needs the inflated layout, since each synthetic view
    // is dereferenced with !! and would throw if the view were not there yet.
    fun initClick() {
        vMyDynamic!!.setOnClickListener(this)  //我的动态
        vMyReview!!.setOnClickListener(this)
        vMyFilmList!!.setOnClickListener(this)
        vMyCollect!!.setOnClickListener(this)
        vFollowCountLayout!!.setOnClickListener(this)
        vFansCountLayout!!.setOnClickListener(this)
        vLikeCountLayout!!.setOnClickListener(this)
        vUserDetail!!.setOnClickListener(this)
        liveMyInfoItem_layout!!.setOnClickListener(this)
        liveMyProfitItem_layout!!.setOnClickListener(this)
        liveMyAuthItem_layout!!.setOnClickListener(this)
        liveManagerItem_layout!!.setOnClickListener(this)
        liveDetailItem_layout!!.setOnClickListener(this)
        vUserStatusClose!!.setOnClickListener(this)
        vSetting!!.setOnClickListener(this)
        vRecorderLayout!!.setOnClickListener(this)
    }

    /**
     * 请求用户个人信息
     */
    private fun requestUserInfo() {
        // On code 0, LoginUtils.handleUserData is passed the data first, then the header is filled
        // and the device id is pushed. Any non-zero code is treated as logged out: default avatar,
        // the not-logged-in nickname, and LoginUtils.handleLoginData.
        try {
            UserNetUtils.reqEditorData(
                { it ->
                    if (it.code == 0) {
                        context?.let { it1 ->
                            LoginUtils.handleUserData(it1, it.data)
                        }
                        initUserData(it.data)
                        // sInstance is dereferenced with !!, so this step assumes the application
                        // instance has already been set.
                        MovieApplication.sInstance!!.pushUMdeviceId()
                    } else {
                        loadRoundImage(
                            avatar!!,
                            R.mipmap.head_default
                        )
                        nick!!.text = "未登录"
                        sign!!.text = ""
                        context?.let {
                            LoginUtils.handleLoginData(it)
                        }
                    }
                },
                { call, exception ->
                    toastShow(getString(R.string.common_net_error))
                    // On a network failure the nickname is blanked instead of showing the
                    // logged-out text, so a dropped connection does not look like a logout in the
                    // header.
                    loadRoundImage(avatar, R.mipmap.head_default)
                    sign!!.text = ""
                    nick!!.text = ""
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 获取观影记录
     */
    private fun loadRecordData() {
        // The history strip shows only when the call returns code 0 with a non-empty
        // movieRecordItemModelList. A null data object, a null list, an empty list, a non-zero
        // code or a request failure all hide vRecorderLayout.
        try {
            BrowsingHistoryNetUtils.requestBrowsingHistory(
                1,
                10,
                { it ->
                    if (it.code == 0) {
                        if (it.data == null || it.data.movieRecordItemModelList == null || it.data.movieRecordItemModelList.isEmpty()) {
                            vRecorderLayout?.visibility = View.GONE
                        } else {
                            vRecorderLayout?.visibility = View.VISIBLE
                            // The list is cast to ArrayList because updateRecordData and
                            // CommonAdapter take that type.
                            val data = it.data?.movieRecordItemModelList as ArrayList<PlayRecord>
                            updateRecordData(data)
                        }
                    } else {
                        vRecorderLayout?.visibility = View.GONE
                    }
                },
                { _, _ ->
                    vRecorderLayout?.visibility = View.GONE
                }
            )
        } catch (e: Exception) {
            vRecorderLayout?.visibility = View.GONE
        }
    }

    // Builds a new horizontal adapter on each call, so every resume replaces the previous history
    // list rather than updating it.
    private fun updateRecordData(mData: ArrayList<PlayRecord>) {
        try {
            vRecorderRecycler!!.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val adapter: CommonAdapter<PlayRecord> =
                object : CommonAdapter<PlayRecord>(activity, R.layout.item_history, mData) {
                    override fun convert(holder: ViewHolder, data: PlayRecord?, position: Int) {
                        try {
                            // Name, formatted watch time and poster come from the nullable record
                            // through ?., so a null row renders blank fields.
                            holder.setText(R.id.tv_movie_name, data?.movieName)
                            holder.setText(
                                R.id.tv_time,
                                data?.let { TCTimeUtils.formattedTime(it.watchSeconds) })
                            var ivMovie = holder.getView<ImageView?>(R.id.iv_movie)
                            ivMovie?.let {
                                loadImageWithHolder(it, data?.moviePoster, R.mipmap.day_default)
                            }
                            // The progress value is converted with toInt() for the progress bar.
                            // The !! here throws on a null record, and the try in convert then
                            // skips the rest of that row, including its click listener.
                            holder.setProgress(R.id.progress_bar, data!!.watchProgress.toInt())
                            holder.itemView.setOnClickListener {
                                // Tapping a row opens the movie by its id converted to a string.
                                data?.let { it1 ->
                                    ActivityUtils.goMovie(
                                        activity,
                                        it1.movieId.toString()
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            vRecorderRecycler!!.adapter = adapter
        } catch (e: Exception) {
        }
    }

    // With non-null data the real avatar is drawn as a circle, and the header and the follow, fan
    // and like counts are filled. With null data only the avatar, nickname and signature are
    // reset, so the counts keep whatever they showed last.
    private fun initUserData(data: UserDetailData?) {
        try {
            if (data != null) {
                loadCircleImage(
                    avatar!!,
                    data.headImgUrl,
                    R.mipmap.head_default
                )
                nick!!.text = data.nick
                sign!!.text = data.desc
                vFollowCount.text = data.followNum.toString()
                vFansCount.text = data.fansNum.toString()
                vLikeCount.text = data.zanNum.toString()
                // Cached so the like-count click can show the same number without another request.
                mLikeNum = data.zanNum
            } else {
                loadRoundImage(
                    avatar!!,
                    R.mipmap.head_default
                )
                nick!!.text = "未登录"
                sign!!.text = ""
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View) {
        // Applies to every view routed here, so a quick second tap on any entry is dropped before
        // the branch is chosen.
        if (ClickUtils.isFastClick()) return
        when (v.id) {
            // The profile entry first checks the network, then login. With no connection it only
            // shows a toast and never opens the login dialog.
            R.id.vUserDetail -> if (NetWorkUtil.isAvailable(
                    activity!!
                )
            ) {
                if (UserInfoConst.isLogin()) {
                    // The stored user id is turned into an Int for goUserDetail, so this branch
                    // expects it to be numeric.
                    var uId = UserInfoConst.userID.toInt()
                    ActivityUtils.goUserDetail(activity, uId)
                } else {
                    val fragment = LoginDialogFragment()
                    val data = LoginExtraData()
                    data.type = LoginUtils.NEXT_PAGE_RESULT
                    fragment.setData(data)
                    fragment.show(activity!!.supportFragmentManager, "login")
                }
            } else {
                toastShow(resources.getString(R.string.no_net))
            }
            // The live-related entries from here to liveMyAuthItem_layout show the login dialog
            // with a LoginExtraData whose type is never set, unlike the other login-gated entries,
            // which pass a NEXT_PAGE_* constant.
            R.id.liveManagerItem_layout -> if (UserInfoConst.isLogin()) {
                activity!!.startActivity(Intent(context, RoomManageActivity::class.java))
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.liveDetailItem_layout -> if (UserInfoConst.isLogin()) {
                WebViewActivity.forward(activity!!, HtmlConfig.DETAIL)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.liveMyInfoItem_layout -> if (UserInfoConst.isLogin()) {
                // Opens the user home for CommonAppConfig's uid, not the UserInfoConst.userID used
                // by the profile entry above.
                RouteUtil.forwardUserHome(context, CommonAppConfig.getInstance().uid, false, null)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.liveMyProfitItem_layout -> if (UserInfoConst.isLogin()) {
                activity!!.startActivity(Intent(context, MyProfitActivity::class.java))
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.liveMyAuthItem_layout -> if (UserInfoConst.isLogin()) {
                WebViewActivity.forward(activity!!, HtmlConfig.AUTH)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            // Settings and My Dynamic open without a login check. The follow and fan entries below
            // do the same.
            R.id.vSetting -> startActivityExt(this, SettingActivity::class.java)
            //我的动态
            R.id.vMyDynamic -> startActivityExt(this, MyDynamicActivity::class.java)

            R.id.vRecorderLayout -> if (UserInfoConst.isLogin()) {
                startActivityExt(this,BrowsingHistoryActivityNew::class.java)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_HISTORY
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.vFollowCountLayout ->                 //我的关注
                startActivityExt(this, MyFollowActivity::class.java)
            R.id.vFansCountLayout ->                 //我的粉丝
                startActivityExt(this, MyFansActivity::class.java)
            // Shows the like dialog with the cached mLikeNum. The cast assumes the host activity
            // is a BaseActivity.
            R.id.vLikeCountLayout -> MainDialogUtils.showGetLike(activity as BaseActivity, mLikeNum)
            R.id.vMyReview -> if (UserInfoConst.isLogin()) {
                startActivityExt(this, MyMovieReviewActivity::class.java)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MINE_MOVIE_REVIEW
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            R.id.vMyFilmList -> if (UserInfoConst.isLogin()) {
                startActivityExt(this, PianDanActivity::class.java)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_PIANDAN
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
            // Collections follow the same login-or-dialog pattern, tagging the dialog with
            // NEXT_PAGE_COLLECTION.
            R.id.vMyCollect -> if (UserInfoConst.isLogin()) {
                startActivityExt(this, CollectActivity::class.java)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_COLLECTION
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
        }
    }

}
