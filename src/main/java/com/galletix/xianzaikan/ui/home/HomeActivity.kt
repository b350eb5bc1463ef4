package com.galletix.xianzaikan.ui.home

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.TabEntity
import com.galletix.xianzaikan.bean.UnreadBean
import com.galletix.xianzaikan.bean.UnreadEvent
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.dialog.CountDownDialog
import com.galletix.xianzaikan.live.common.utils.ProcessResultUtil
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil
import com.galletix.xianzaikan.live.main.http.MainHttpUtil
import com.galletix.xianzaikan.live.main.presenter.CheckLivePresenter
import com.galletix.xianzaikan.service.LeBoService
import com.galletix.xianzaikan.service.MyServiceConnection
import com.galletix.xianzaikan.ui.common.ActivityWebViewNewActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.popup.NewUserDynamicPopup
import com.galletix.xianzaikan.ui.detail.utils.UserPrivacyAgreementDialogUtils
import com.galletix.xianzaikan.ui.ejournal.EjournalActivity
import com.galletix.xianzaikan.ui.ejournal.MovieJournalActivity
import com.galletix.xianzaikan.ui.home.message.HomeMessageFragment
import com.galletix.xianzaikan.ui.main.activity.LauncherActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.NftStoreActivity
import com.galletix.xianzaikan.ui.rank.RankMoreActivity
import com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity
import com.galletix.xianzaikan.ui.user.activity.MovieTicketActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NotificationsUtils
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.StatusBarUtil

import java.net.URLDecoder
import java.util.ArrayList

import kotlinx.android.synthetic.main.act_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class HomeActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {


    companion object {
        var mInstance: HomeActivity? = null
        var ACT_TYPE_HOME_RECOMMEND = 1
    }


    var listFragment = ArrayList<Fragment>()

    var isFirstLoadActivity = true


    var countDownDialog: CountDownDialog? = null
    var countDownTime = 0L

    var firstClickTime = 0L
    var clickCount = 0 //双击

    private var mCheckLivePresenter: CheckLivePresenter? = null
    private var mInnerPos = 0

    /*tab 未选择状态图标*/
    private val mIconUnselectIds: IntArray =
        intArrayOf(
            R.mipmap.tab_ic_home_nor_new,
            R.mipmap.tab_ic_film_nor_new,
            R.mipmap.tab_ic_unique_nor_new,
            R.mipmap.tab_ic_info_nor_new,
            R.mipmap.tab_ic_my_nor_new
        )

    /*tab 选择状态图标*/
    private val mIconSelectIds = intArrayOf(
        R.mipmap.tab_ic_home_sel_new,
        R.mipmap.tab_ic_film_sel_new,
        R.mipmap.tab_ic_unique_sel_new,
        R.mipmap.tab_ic_info_sel_new,
        R.mipmap.tab_ic_my_sel_new

    )

    private val mIconSelectIds2 = intArrayOf(
        R.mipmap.tab_ic_home_white,
        R.mipmap.tab_ic_film_sel_new,
        R.mipmap.tab_ic_unique_sel_new,
        R.mipmap.tab_ic_info_sel_new,
        R.mipmap.tab_ic_my_sel_new

    )

    // 每个item的bean
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mTabEntities2 = ArrayList<CustomTabEntity>()

    private var mProcessResultUtil: ProcessResultUtil? = null

    private var mTotalUnread = 0
    override fun createView() {

        try {
            mInstance = this

            LauncherActivity.mInstance?.finish()
            LauncherLoginActivity.mInstance?.finish()
            EventBus.getDefault().register(this)

            mProcessResultUtil = ProcessResultUtil(this)

            requestUserInfo()

            val mTitles = arrayOf(
                getString(R.string.home_item_main_new),
                getString(R.string.home_item_video_new),
                getString(R.string.home_item_yun_new),
                getString(R.string.home_item_found_new),
                getString(R.string.home_item_mine_new)
            )



            listFragment.add(HomeMainFragmentNew())
            listFragment.add(HomeMainFragment())
            listFragment.add(YunFragment())
            listFragment.add(HomeMessageFragment())
            listFragment.add(MineFragmentNew())


            mTabEntities.add(
                TabEntity(
                    mTitles[0],
                    mIconSelectIds[0],
                    mIconUnselectIds[0]
                )
            )
            mTabEntities.add(
                TabEntity(
                    mTitles[1],
                    mIconSelectIds[1],
                    mIconUnselectIds[1]
                )
            )
            mTabEntities.add(
                TabEntity(
                    mTitles[2],
                    mIconSelectIds[2],
                    mIconUnselectIds[2]
                )
            )
            mTabEntities.add(
                TabEntity(
                    mTitles[3],
                    mIconSelectIds[3],
                    mIconUnselectIds[3]
                )
            )
            mTabEntities.add(
                TabEntity(
                    mTitles[4],
                    mIconSelectIds[4],
                    mIconUnselectIds[4]
                )
            )

            mTabEntities2.add(
                TabEntity(
                    mTitles[0],
                    mIconSelectIds2[0],
                    mIconUnselectIds[0]
                )
            )
            mTabEntities2.add(
                TabEntity(
                    mTitles[1],
                    mIconSelectIds2[1],
                    mIconUnselectIds[1]
                )
            )
            mTabEntities2.add(
                TabEntity(
                    mTitles[2],
                    mIconSelectIds2[2],
                    mIconUnselectIds[2]
                )
            )
            mTabEntities2.add(
                TabEntity(
                    mTitles[3],
                    mIconSelectIds2[3],
                    mIconUnselectIds[3]
                )
            )
            mTabEntities2.add(
                TabEntity(
                    mTitles[4],
                    mIconSelectIds2[4],
                    mIconUnselectIds[4]
                )
            )

            viewPagerHome?.adapter =
                MyPagerAdapter(supportFragmentManager, listFragment, mTitles)
            viewPagerHome?.offscreenPageLimit = 5
            homeTabLayout.setTabData(mTabEntities)
            homeTabLayout.setOnTabSelectListener(object :
                OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    changeTabUi(position)
                }

                override fun onTabReselect(position: Int) {
                    doubleClick(position)
                }
            })
            initClick()
            initData()


            setBadgeNum(0)

            downLoadSvga()


            CommonAppConfig.getInstance().isLaunched = true

            val systemService: Any? = getSystemService(NOTIFICATION_SERVICE)
            val notificationManager = systemService as NotificationManager
            notificationManager.cancelAll() // 取消所有通知
            val content = intent.getStringExtra("content")
            if (content != null) {
                Handler().postDelayed(CreateViewPushRunnable(content), 500)
            }
        } catch (e: Exception) {
            Log.d("lzwlzaw", "createView: +error")
            e.printStackTrace()
        }
        countDownDialog = activity?.let { CountDownDialog(it) }

        setSwipeBackEnable(false)
    }

    private fun setMsgView() {
        homeTabLayout.getMsgView(3).setTextSize(9f)
        homeTabLayout.getMsgView(3).minWidth = UIUtils.dp2px(22f)
        homeTabLayout.getMsgView(3).minHeight = UIUtils.dp2px(16f)
        homeTabLayout.setMsgMargin(3, -8f, 2f)
    }


    private fun changeTabUi(position: Int) {
        if (position == 0 && mInnerPos == 0) {
            homeTabLayout?.setTabData(mTabEntities2)
            homeTabLayout?.setBackgroundColor(getColor(com.galletix.xianzaikan.R.color.black))
            homeTabLayout?.setTextSelectColor(Color.parseColor("#FFFFFF"))
            homeTabLayout?.setTextUnselectColor(Color.parseColor("#AAAAAA"))
        } else {
            homeTabLayout?.setTabData(mTabEntities)
            homeTabLayout?.setBackgroundColor(getColor(com.galletix.xianzaikan.R.color.white))
            homeTabLayout?.setTextSelectColor(Color.parseColor("#111111"))
            homeTabLayout?.setTextUnselectColor(Color.parseColor("#AAAAAA"))
        }
        viewPagerHome?.setCurrentItem(position, false)
        updateMsgUnread()
    }




    fun changeBottomBarUi(innerPos: Int) {
        mInnerPos = innerPos
        if (innerPos == 0) {
            homeTabLayout?.setTabData(mTabEntities2)
            homeTabLayout?.setBackgroundColor(getColor(com.galletix.xianzaikan.R.color.black))
            homeTabLayout?.setTextSelectColor(Color.parseColor("#FFFFFF"))
            homeTabLayout?.setTextUnselectColor(Color.parseColor("#AAAAAA"))
        } else {
            homeTabLayout?.setTabData(mTabEntities)
            homeTabLayout?.setBackgroundColor(getColor(com.galletix.xianzaikan.R.color.white))
            homeTabLayout?.setTextSelectColor(Color.parseColor("#111111"))
            homeTabLayout?.setTextUnselectColor(Color.parseColor("#AAAAAA"))
        }
        updateMsgUnread()
    }

    /**
     * 下载svga礼物
     */
    private fun downLoadSvga() {
        LiveHttpUtil.getGetSwfList(SvgaDownloadCallback())
    }


    private fun setBadgeNum(num: Int) {

        try {
            val bunder = Bundle()
            bunder.putString("package", "com.galletix.xianzaikan")
            bunder.putString("class", "com.galletix.xianzaikan.ui.main.activity.LauncherActivity")
            bunder.putInt("badgenumber", num)
            this.contentResolver
                .call(
                    Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    bunder
                )
        } catch (_: Exception) {
        }

    }


    private fun initOpenInstall() {
        OpenInstall.getWakeUp(intent, wakeUpAdapter)

        //判断是否是第一次安装 安装弹包
        if (preferences.isFirstInstall) {
            getOpenInstallData()
        }
    }

    /**
     * 获取OpenInstall data
     */
    private fun getOpenInstallData() {
        try {
            OpenInstall.getInstall(OpenInstallAdapter(this))
        } catch (_: Exception) {
        }
    }


    var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            try {
                parseOpenInstall(appData)
            } catch (e: java.lang.Exception) {
            }
        }
    }


    /**
     * 获取OpenInstall data
     *
     * @param appData
     */
    fun parseOpenInstall(appData: AppData) {

        try {
            if (appData.data != null) {
                val jsonObject = JSONObject(appData.data)

                // 执行对应的事件
                var openInstallData = JSONObject(
                    URLDecoder.decode(
                        jsonObject.optString("openInstall"),
                        "UTF-8"
                    )
                )

                if (openInstallData.has("activityType")) {

                    when (openInstallData.getString("activityType")) {
                        ("article") -> {
                            //动态
                            val mArticleId = openInstallData.optString("articleId")
                            ActivityUtils.goDynamicDetail(this@HomeActivity, mArticleId)
                        }
                        ("movie") -> {

                            //电影
                            val mMovieId = openInstallData.optInt("movieId")
                            if (openInstallData.has("drpCode") &&
                                !TextUtils.isEmpty(openInstallData.optString("drpCode"))
                            ) {
                                SharedPreferencesUtils(this).drpCode =
                                    openInstallData.optString("drpCode")
                                UserInfoConst.drpCode = openInstallData.optString("drpCode")
                            }
                            Handler().postDelayed({
                                ActivityUtils.goMovie(this@HomeActivity, "" + mMovieId)
                            }, 500)
                        }
                        ("topic") -> {
                            //专题页面
                            val mTopicId = openInstallData.optString("topic")
                            ActivityUtils.goTopicDetail(this@HomeActivity, mTopicId)
                        }
                        ("album") -> {
                            //专题页面
                            val mTopicId = openInstallData.optInt("albumId")
                            ActivityUtils.goMovieThematicList(this@HomeActivity, mTopicId)
                        }
                        ("userPage") -> {
                            //用户页面 跳到个人主页
                            val mUserId = openInstallData.optInt("userId")
                            ActivityUtils.goUserDetail(this@HomeActivity, mUserId)
                        }
                        ("enterRoom") -> {
                            //进房间

                            var roomId = openInstallData.optInt("roomId")
                            if (roomId <= 0) {
                                return
                            }
                            if (UserInfoConst.isLogin()) {
                                if (openInstallData.optString("createUserId") !=
                                    UserInfoConst.userID
                                ) {
                                    //非当前用户创建的房间 需判断是否进过
                                    MainNetUtils.requestGetUserRoom(
                                        OpenInstallRoomHandler(this, openInstallData),
                                        OpenInstallErrorCallback
                                    )
                                } else {
                                    goOnMovieWatch(
                                        openInstallData.optString("roomId"),
                                        openInstallData.optInt("roomType")
                                    )
                                }
                            } else {
                                var mLoginDialog = LoginDialogFragment()
                                var mLoginExtraData = LoginExtraData().apply {
                                    type = LoginUtils.NEXT_PAGE_AV
                                    this.roomId =
                                        openInstallData.optString("roomId")
                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")

                            }
                        }
                        ("netWorkFilmVote") -> {

                            //微投
                            if (openInstallData.has("promotionChannel") &&
                                !TextUtils.isEmpty(openInstallData.optString("promotionChannel"))
                            ) {
                                val drp_code =
                                    openInstallData.optString("promotionChannel")
                                SharedPreferencesUtils(this).promotionChannel = drp_code
                                UserInfoConst.promotionChannel = drp_code
                            }

                            if (UserInfoConst.isLogin()) {
                                ActivityUtils.goVoteDetails(this, openInstallData.optString("url") + "&userId=" + UserInfoConst.userID)
                            } else {
                                val mLoginDialog = LoginDialogFragment()
                                val mLoginExtraData = LoginExtraData().apply {
                                    type = LoginUtils.NEXT_PAGE_VOTE
                                    url = openInstallData.optString("url")
                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")
                            }
                        }
                        ("outSideMovie") -> {
                        }
                        ("ad") -> {

                            //广告
                            val mADId = openInstallData.optInt("adId")

                            if (!TextUtils.isEmpty(openInstallData.optString("adUrl"))) {
                                val intent = Intent(this, ActivityWebViewNewActivity::class.java)
                                intent.putExtra("adId", mADId)
                                startActivity(intent)
                            }
                        }
                        ("information") -> {
                            //热点 //资讯
                            val mADId = openInstallData.optInt("informationId")
                            ActivityUtils.goMovieNewsDetail(this, mADId)
                        }
                        ("nftShopGoods") -> {
                            //NFT跳转
                            ActivityUtils.goNftProDetailActivity(this, openInstallData.optInt("goodsId"))
                        }
                        ("nftShopTheme") -> {
                            ActivityUtils.goNftThemeActivity(this, openInstallData.optInt("themeId"))
                        }
                        ("nftActivity") -> {
                            startActivityExt(this, BlindBoxActivity::class.java)
                        }
                        ("inviteUserId") -> {
                            UserInfoConst.recommendUserID = openInstallData.optInt("inviteUserId", 0)
                        }
                        ("movieHall") -> {
                            //云看飞
                            val mMovieHallId = openInstallData.optInt("movieHallId")
                            val screenUrl = openInstallData.optString("screenHallUrl")
                            if (openInstallData.has("drpCode") &&
                                !TextUtils.isEmpty(openInstallData.optString("drpCode"))
                            ) {
                                val drp_code = openInstallData.optString("drpCode")
                                //直接保存抽成人
                                SharedPreferencesUtils(this).drpCode = drp_code
                                UserInfoConst.drpCode = openInstallData.optString("drpCode")
                            }

                            if (UserInfoConst.isLogin()) {
                                ActivityUtils.goYunDetails(this, mMovieHallId.toString(), screenUrl)
                            } else {
                                val mLoginDialog = LoginDialogFragment()
                                val mLoginExtraData = LoginExtraData().apply {
                                    type = LoginUtils.NEXT_PAGE_YUN_DETAILS
                                    movieHallId = mMovieHallId.toString()
                                    this.screenHallUrl = screenUrl
                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")
                            }
                        }
                        ("myWatchMovieBook") -> {
                            startActivityExt(this, MovieJournalActivity::class.java)
                        }
                        ("myElectronBook") -> {
                            startActivityExt(this, EjournalActivity::class.java)
                        }
                        ("sourceMovie") -> {
                            //独家首映影片
                            startActivityExt(this, ExclusiveFilmActivity::class.java)
                        }
                        ("todayShowMovie") -> {
                            //今日首播
                            startActivityExt(this, TodayPlayActivity::class.java)
                        }
                        ("brandListRoom") -> {
                            //更多品牌
                            ActivityUtils.goBrandList(this)
                        }
                        ("recommendBillboard") -> {
                            //更多排行榜
                            startActivityExt(this, RankMoreActivity::class.java)
                        }
                        ("enterBrandRoom") -> {

                            //品牌影片
                            val mRoomId = openInstallData.optInt("roomId")
                            if (UserInfoConst.isLogin()) {
                                ActivityUtils.goBrandMovie(this, mRoomId)
                            } else {
                                val mLoginDialog = LoginDialogFragment()
                                val mLoginExtraData = LoginExtraData().apply {
                                    type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
                                    roomId = mRoomId.toString()
                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")
                            }
                        }
                        ("enterLive") -> {
                            //直播
                            if (UserInfoConst.isLogin()) {
                                var jsonStr = openInstallData.getString("info")
                                watchLive(
                                    JSON.parseObject(jsonStr, LiveBean::class.java),
                                    "liveHome",
                                    0
                                )
                            } else {
                                val mLoginDialog = LoginDialogFragment()
                                val mLoginExtraData = LoginExtraData().apply {
                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")
                            }
                        }
                        ("shortVideo") -> {
                            //短视频
                            Handler().postDelayed({
                                homeTabLayout?.currentTab = 1
                                changeTabUi(1)

                            }, 1000)
                        }
                        ("nftShop") -> {
                            //NFT
                            startActivityExt(this, NftStoreActivity::class.java)
                        }
                        //原创跳转
                        ("discuss") -> {

                            val discussId = openInstallData.optInt("discussId", 0)
                            if (discussId > 0) {
                                if (UserInfoConst.isLogin()) {
                                    val intent =
                                        Intent(activity, MovieReviewDetailActivity::class.java).apply {
                                            putExtra("DiscussId", discussId.toString())
                                        }
                                    startActivity(intent)
                                } else {
                                    var mLoginDialog = LoginDialogFragment()
                                    var mLoginExtraData =
                                        LoginExtraData().apply {
                                            type = LoginUtils.NEXT_PAGE_MOVIE_REVIEW_DETAILS
                                            setDiscussId(discussId.toString())
                                        }
                                    mLoginDialog.data = mLoginExtraData
                                    mLoginDialog.show(supportFragmentManager, "login")

                                }
                            }
                        }
                        //外链跳转
                        ("christmasAct"), ("gr2021") -> {
                            var url = openInstallData.optString("linkUrl")
                            ActivityUtils.goPublicWebViewActivity(this, url)
                        }
                        //外链跳转
                        ("grDetail2021") -> {
                            var url = openInstallData.optString("linkUrl")
                            ActivityUtils.goPublicWebViewActivity(this, url)
                        }
                        //排行榜
                        ("billboard") -> {
                            var id = openInstallData.optInt("targetId")
                            ActivityUtils.goRankDetail(this, id)
                        }
                        //抽奖
                        ("luckDraw") -> {
                            if (UserInfoConst.isLogin()) {
                                var id = openInstallData.optInt("drawId")
                                ActivityUtils.goLuckDetail(this, id)
                            } else {
                                val mLoginDialog = LoginDialogFragment()
                                val mLoginExtraData = LoginExtraData().apply {

                                }
                                mLoginDialog.data = mLoginExtraData
                                mLoginDialog.show(supportFragmentManager, "login")
                            }
                        }
                    }
                }
                CommonAppConfig.getInstance().openInstallData = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonAppConfig.getInstance().openInstallData = null
        }
    }


    //  查看直播
    fun watchLive(
        liveBean: LiveBean,
        key: String,
        position: Int
    ) {


        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = CheckLivePresenter(activity!!)
        }
        mCheckLivePresenter!!.watchLive(liveBean)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    override fun layout(): Int {
        return R.layout.act_home
    }

    fun initClick() {
        unUseTicketLayout.setOnClickListener(this)
        unUseTicketLayoutClose.setOnClickListener(this)
    }

    fun initData() {
        try {
            initRule()

            var isNewUser = UserInfoConst.isNewRegisterUser()
            if (isNewUser != null && isNewUser == 1) {
                showDynamicGuide()
            } else {
                getCountDown()
            }
        } catch (e: Exception) {
        }

    }

    private fun showDynamicGuide() {
        val basePopup = NewUserDynamicPopup(activity!!)
        basePopup.setOutSideDismiss(false)
        basePopup.setPopupFadeEnable(true)
        basePopup.offsetY = StatusBarUtil.getStatusBarHeight(activity!!) + UIUtils.dp2px(50f)
        basePopup.showPopupWindow()
        UserInfoConst.getPreferences().isNewRegisterUser = 0
    }

    private fun getCountDown() {
        MainNetUtils.getCountDown(ACT_TYPE_HOME_RECOMMEND, {
            val data = it.data
            if (it.code == 0 && data != null) {
                if (data.isCountDown == 1) {
                    countDownTime = data.endTime - data.currentTime
                }
                countDownDialog?.showCountDown(countDownTime, data.isCountDown, data.img)
                countDownDialog?.showPopupWindow()
            } else {
                countDownDialog?.dismiss()
            }
        }, CountDownErrorCallback)
    }

    /**
     * 规律提醒
     */
    private fun initRule() {
        ruleYueYinSlide()
    }

    private var tempAgreementDialog: Dialog? = null

    private fun ruletUserPrivateAgreement() {
        try {
            if (SharedPreferencesUtils(this).showUserPrivate) {
                tempAgreementDialog?.dismiss()
                this.tempAgreementDialog = UserPrivacyAgreementDialogUtils.showDialog(getActivity(),
                    object : UserPrivacyAgreementDialogUtils.PrivacyAgreementListener {
                        override fun agree() {
                            ruleYueYinSlide()
                        }

                        override fun cancel() {

                        }
                    })
            } else {
                ruleYueYinSlide()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 阅影弹窗，提示当前阅影中
     */
    private fun ruleYueYinSlide() {
        val keep = {
            ruleCheckCanUseRoom()
            ruleCheckCopyRoom()
            if (isFirstLoadActivity) {
                /**
                 * 检查老的邀请码
                 */
                ruleCheckChannelOrder()
            }
        }
        try {
            keep.invoke()
            tipTicketDialog(true)
        } catch (e: Exception) {
            keep.invoke()
        }
    }

    internal var tempCanUseDialog: Dialog? = null

    /**
     * 弹窗是否存在进行中房间
     */
    private fun ruleCheckCanUseRoom() {
        try {
            if (!UserInfoConst.isLogin()) {
                return
            }

            this@HomeActivity.tempCanUseDialog?.let {
                it.dismiss()
                this@HomeActivity.tempCanUseDialog = null
            }

            MainNetUtils.requestGetUserRoom(
                CanUseRoomHandler(this),
                { _, _ ->
                    this@HomeActivity.tempCanUseDialog?.dismiss()
                    this@HomeActivity.tempCanUseDialog = null
                }
            )
        } catch (e: Exception) {

        }
    }


    /**
     * 检查渠道邀请码
     */
    private fun ruleCheckChannelOrder() {
        try {
            isFirstLoadActivity = false
            MainNetUtils.getChannelOrder({
                val data = it.data
                if (it.code == 0 &&
                    data != null &&
                    data.hasOrderList == 1
                ) {
                    MainDialogUtils.showChannelOrderDialogView(this, data)
                }
            }, RuleCheckChannelOrderCallback)
        } catch (e: Exception) {
        }
    }

    private fun refreshNotifyDialog() {
        try {
            // 首先判断通知是否开启
            if (NotificationsUtils.isNotificationEnabled(this)) {
                return
            }

            val preferences = SharedPreferencesUtils(getActivity())
            // 判断当下是否有其他弹窗
            val isHavePop = preferences.showUserPrivate

            if (!isHavePop) {
                // 当下用户未保存的时间-上次点击的时间
                val currentTime = preferences.notifyPermission
                if (System.currentTimeMillis() - currentTime > 5184000 * 1000L) {
                    MainDialogUtils.showNotifyPermissionDialog(this)
                    // 记录当前时间
                    preferences.notifyPermission = System.currentTimeMillis()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 是否有红包提示
     */
    fun packetTips() {
        try {
            MainNetUtils.getPacketTips({
                val data = it.data
                if (it.code == 0 && data != null && data.tips != 0) {
                    MainDialogUtils.packetTipDialog(activity, data.tips)
                }
            }, PacketTipsErrorCallback)
        } catch (e: Exception) {
        }
    }


    /**
     * 进入点播或预约观影
     */
    internal fun goOnMovieWatch(roomID: String, roomType: Int) {

        try {
            //点播
            if (roomType != 3 && roomType != 4) {
                ActivityUtils.goAppointmentRoomNew(activity, roomID)
            } else {
                //品牌
                ActivityUtils.goBrandMovie(activity, roomID.toInt())
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 退出房间
     */
    internal fun goWayRoom(roomID: String) {
        try {
            MainNetUtils.requestExitRoom(roomID, WayRoomResultHandler, GoWayRoomErrorCallback)
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.unUseTicketLayout -> {
                try {
                    if (UserInfoConst.isLogin()) {
                        startActivityExt(this, MovieTicketActivity::class.java)
                        //关闭
                        closeUnUseTicket()
                        unUseTicketLayout.visibility = View.GONE
                    } else {
                        val mLoginDialog = LoginDialogFragment()
                        val mLoginExtraData =
                            LoginExtraData().apply { type = LoginUtils.NEXT_PAGE_MOVIE_TICK }
                        mLoginDialog.data = mLoginExtraData
                        mLoginDialog.show(supportFragmentManager, "login")
                    }
                } catch (e: Exception) {
                }

            }
            R.id.unUseTicketLayoutClose -> {
                closeUnUseTicket()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        try {

            val preferences by lazy { SharedPreferencesUtils(this) }
            ruleCheckCopyRoom()
            if (isFirstLoadActivity) {
                ruleCheckChannelOrder()
            }
            if (UserInfoConst.isLogin()) {
                refreshUnUseTicket()
            }
            refreshNotifyDialog()
            parseOpenInstall(CommonAppConfig.getInstance().openInstallData)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            MainHttpUtil.cancel("getHotMovieNow")
            MainHttpUtil.cancel("getLiveMovieRecord")
            mInstance = null
            tempCanUseDialog?.dismiss()
            stopService(Intent(this, LeBoService::class.java))
            // 未绑定的连接解绑时会抛异常，不能影响后面的反注册
            try {
                unbindService(MyServiceConnection())
            } catch (e: Exception) {
            }
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        if (isLogin) {
            try {
                //获取unusetiket
                refreshUnUseTicket()
                requestUserInfo()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 进行中的退出
     */
    @Suppress("UNCHECKED_CAST")
    @Subscriber(tag = "av_invite_notify_go_av")
    private fun dismissMovieDialog(isFinish: Boolean) {
        tempCanUseDialog?.dismiss()
    }

    /**
     * 通知优惠券
     */
    @Suppress("UNCHECKED_CAST")
    @Subscriber(tag = "new_user_ticket")
    fun tipTicketDialog(isTip: Boolean) {
        if (isTip) {
            packetTips()
        }
    }

    /**
     * 切换回到首页
     */
    @Suppress("UNCHECKED_CAST")
    @Subscriber(tag = "change_fragment")
    private fun changeFragment(position: Int) {
        homeTabLayout.currentTab = position
        changeTabUi(position)
    }

    /**
     * 刷新倒计时
     */
    @Suppress("UNCHECKED_CAST")
    @Subscriber(tag = "count_down_refresh")
    fun onRefreshCountDown(isLogin: Boolean) {
        getCountDown()
    }

    /**
     * 获取用户信息
     */
    private fun requestUserInfo() {
        try {
            UserNetUtils.reqEditorData({
                if (it.code == 0) {
                    LoginUtils.handleUserData(getActivity(), it.data)
                    MovieApplication.sInstance!!.pushUMdeviceId()
                } else {
                    LoginUtils.handleLoginData(getActivity())
                }
            }, UserInfoErrorCallback)
        } catch (e: Exception) {
        }
    }


    /**
     * 获取消息红点
     */
    private fun getUnreadCount() {
        //获取各类消息未读
        MainNetUtils.getUnreadCount({
            if (it.code == 0) {
                EventBus.getDefault().postSticky(it)
            } else {
                homeTabLayout.hideMsg(4)
            }
        }, { _, _ ->
            homeTabLayout.hideMsg(4)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnreadCont(unreadBean: UnreadBean) {

        try {
            if (unreadBean.data.unreadCount > 0) {
                homeTabLayout.showDot(4)
            } else {
                homeTabLayout.hideMsg(4)
            }
        } catch (_: Exception) {
        }
    }


    /**
     * 底部消息统一未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun totalUnread(event: UnreadEvent) {
        mTotalUnread = event.totalUnread
        updateMsgUnread()
    }

    private fun updateMsgUnread() {
        if (mTotalUnread == 0) {
            homeTabLayout.getMsgView(3).visibility = View.INVISIBLE
        } else {
            if (homeTabLayout.getMsgView(3).visibility != View.VISIBLE) {
                setMsgView()
                homeTabLayout.getMsgView(3).visibility = View.VISIBLE
            }
            if (mTotalUnread > 99) {
                homeTabLayout.getMsgView(3).text = "99+"
            } else {
                homeTabLayout.getMsgView(3).text = mTotalUnread.toString()
            }
        }
    }

    private fun doubleClick(position: Int) {
        when (clickCount) {
            0 -> {
                firstClickTime = System.currentTimeMillis()
                clickCount++
            }
            1 -> {
                if (System.currentTimeMillis() - firstClickTime < 500) {
                    refreshData(position)
                }
                firstClickTime = 0L
                clickCount = 0
            }
            else -> {
                firstClickTime = 0L
                clickCount = 0
            }
        }
    }


    private fun refreshData(position: Int) {
        org.simple.eventbus.EventBus.getDefault().post(position, "tab_double_refresh")
    }

    private fun ruleCheckCopyRoom() {
    }


    /**
     * 获取未使用的券 默认需要请求
     */
    private fun refreshUnUseTicket() {
        try {
            MainNetUtils.getUnUseTicket({
                if (it.code == 0) {
                    val text = it.data.text
                    if (TextUtils.isEmpty(text)) {
                        (unUseTicketLayout as RelativeLayout).visibility = View.GONE
                    } else {
                        (unUseTicketLayout as RelativeLayout).visibility = View.VISIBLE
                        unUseTicketLayoutText.text = text
                    }
                } else {
                    (unUseTicketLayout as RelativeLayout).visibility = View.GONE
                }
            }, { _, _ ->
                (unUseTicketLayout as RelativeLayout).visibility = View.GONE
            })
        } catch (e: Exception) {
            (unUseTicketLayout as RelativeLayout).visibility = View.GONE

        }
    }

    /**
     * 关闭未使用的券
     */
    private fun closeUnUseTicket() {
        try {
            MainNetUtils.closeUnUseTicket({
                if (it.code == 0) {
                    (unUseTicketLayout as RelativeLayout).visibility = View.GONE
                } else {
                    toastShow(it.msg.toString())
                }
            }, CloseUnUseTicketCallback)
        } catch (e: Exception) {
        }
    }

    /**
     * 底部tab对应页面的适配器
     */
    class MyPagerAdapter(
        fm: FragmentManager,
        listFragment: ArrayList<Fragment>,
        mTitles: Array<String>
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var listFragment = ArrayList<Fragment>()
        var mTitles = arrayOf("首页", "消息", "联系人", "更多")

        init {
            this.listFragment = listFragment
            this.mTitles = mTitles
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getCount(): Int {
            return listFragment.size
        }

        override fun getItem(position: Int): Fragment {
            return listFragment[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }


    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }




}
