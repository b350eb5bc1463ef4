/*
 * Runs the app's startup screen and decides where the user goes next. createView dismisses any
 * one-tap login page, records the instance and may open an appointment room from a push link, then
 * passes through the privacy-agreement gate. Once that gate is passed, initData either starts the
 * countdown at once when the home screen already exists, or loads the launcher ad first and then
 * starts the countdown and the version check. The countdown runs on countHandler and ends by
 * sending MESSAGE_JUMP. OpenInstall wake-up and install data go through parseOpenInstall, which
 * maps an activityType either to a screen or to a login dialog that carries the target.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LauncherAdNewBean
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.live.main.presenter.CheckLivePresenter
import com.galletix.xianzaikan.ui.common.ActivityWebViewNewActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.activity.MovieDetailsUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.detail.utils.UserPrivacyAgreementDialogUtils
import com.galletix.xianzaikan.ui.ejournal.EjournalActivity
import com.galletix.xianzaikan.ui.ejournal.MovieJournalActivity
import com.galletix.xianzaikan.ui.home.BlindBoxActivity
import com.galletix.xianzaikan.ui.home.ExclusiveFilmActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.home.TodayPlayActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.NftStoreActivity
import com.galletix.xianzaikan.ui.rank.RankMoreActivity
import com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity
import com.galletix.xianzaikan.ui.user.activity.UserEditSexActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.version.UpVersionManager
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.net.URLDecoder
import kotlinx.android.synthetic.main.act_launcher.*
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * Serves as the loading-dialog owner through loadingDialog and as the listener for the ad video
 * player's events.
 */
class LauncherActivity : BaseActivity(), LoadingDialogManager, ITXVodPlayListener {

    companion object {

        /**
         * Message that ends the countdown. countThread sends it when countNum reaches zero, and
         * onActivityResult sends it for request code 10001.
         */
        const val MESSAGE_JUMP = 2000

        /**
         * Set in createView only after the brought-to-front early exit has been passed, and
         * cleared in onDestroy, so it is null whenever no launcher is in use.
         */
        var mInstance: LauncherActivity? = null

        const val MESSAGE_COUNT_DOWN = 1000
    }

    /**
     * Created in handleNextNum. handleVersion's callback and onActivityResult both use it, so
     * handleNextNum must have run before either of them touches it.
     */
    internal lateinit var countHandler: Handler

    /**
     * Records whether JVerification reports one-tap verification as usable on this device. It is
     * captured once in createView.
     */
    internal var mVerifyEnable = false

    //广告的动画时长
    var countNum: Int = 3

    //跳过引导页
    var isJumpMain = false

    /**
     * Set to true only when a previously cached ad was found and shown by handleLauncherAd, and
     * set to false when the fresh response is non-empty but nothing was cached yet.
     */
    var isHasBanner = false

    /**
     * Created on the first watchLive call and reused for every later call.
     */
    private var mCheckLivePresenter: CheckLivePresenter? = null

    /**
     * Filled from the "content" extra each time initData runs. It stays an empty string until
     * then.
     */
    internal var mPushContent: String? = ""

    /**
     * Holds the first video URL of the fresh ad response, which is handed to downloadAd. The ad
     * that actually plays comes from the cached response in showAd instead.
     */
    private var mVideoUrl: String? = ""

    /**
     * Created at most once by initVodPlayer. It is muted in onPause and stopped in doDestroy.
     */
    private var mVodPlayer: TXVodPlayer? = null

    private var mDownLoadManager: TXVodDownloadManager? = null

    /**
     * Holds the privacy dialog currently shown. It is dismissed before a new one is shown and
     * again on agree, so this activity keeps no more than one open.
     */
    private var tempAgreementDialog: Dialog? = null

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Created in handleVersion. It is later used to open apkFile when the unknown-sources settings
     * screen returns.
     */
    var upVersionManager: UpVersionManager? = null

    /**
     * Dereferenced with !! when request 10002 returns, so it must be set before that result
     * arrives.
     */
    var apkFile: File? = null

    /**
     * Turned on in doDestroy so that a late player event does not make the destroyed video view
     * visible.
     */
    var mDestoryed = false

    /**
     * Holds the dialog returned by showNewVersionView when the version check reports a newer
     * version.
     */
    var showNewVersionView: Dialog? = null

    var showLoadingView: ProgressDialog? = null

    private var mVodPlayConfig: TXVodPlayConfig? = null

    /**
     * Starts as true. It becomes false only when the storage permissions were already held once
     * the agreement step passed, and onPause finishes the launcher only in that case.
     */
    private var mNeedPermission: Boolean = true

    /**
     * Always stores the wake-up AppData in CommonAppConfig, but parses it into navigation only for
     * a logged-in user. Any parsing exception is dropped.
     */
    var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val instance = CommonAppConfig.getInstance()
            instance.openInstallData = appData
            try {
                if (UserInfoConst.isLogin) parseOpenInstall(appData)
            } catch (e: Exception) {
            }
        }
    }

    override fun layout(): Int {
        // Sets the full-screen flag on the window before the layout id is returned for inflation.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return com.galletix.xianzaikan.R.layout.act_launcher
    }

    /**
     * Its order matters: the early exit for the brought-to-front case, then dismissing the login
     * page, registering the instance, starting the agreement and startup chain, and finally
     * handling the push link. Every exception is swallowed, so a failure in a later step does not
     * undo the earlier ones.
     */
    override fun createView() {
        setSwipeBackEnable(false)
        try {
            val newIntent = intent
            // When the launcher task is simply brought forward and the home screen exists, only
            // OpenInstall wake-up handling runs. The activity then finishes without registering
            // mInstance or showing the ad.
            if (newIntent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                if (HomeActivity.mInstance != null) {
                    initOpenInstall()
                    finish()
                    return
                }
            }
            //移除授权界面
            JVerificationInterface.dismissLoginAuthActivity(true, object : RequestCallback<String> {
                override fun onResult(code: Int, msg: String?) {

                }

            })
            // Registered before the agreement step so that other code can reach this launcher
            // while the privacy dialog is still open.
            mInstance = this
            if (UserInfoConst.isLogin) {
                IMManager.getInstance().cacheConnectIM()
            }

            mVerifyEnable = JVerificationInterface.checkVerifyEnable(this)

            // Starts the agreement, permission and ad chain. The push-link code below runs whether
            // or not the user has agreed yet.
            ruleUserPrivateAgreement()
            // Handles only a link whose scheme is "rong" and whose isFromPush parameter is "true".
            // If the intent carries no data URI, the !! throws, and the outer catch quietly ends
            // createView after the agreement step has already started.
            if (intent.data!!.scheme == "rong" && intent.data!!.getQueryParameter("isFromPush") != null && intent.data!!.getQueryParameter(
                    "isFromPush"
                ) == "true"
            ) {
                // Expects the "options" extra to hold a JSON object. The room is opened only when
                // that object has a roomId and the user is logged in.
                val json_str = intent.getStringExtra("options")
                Log.d("options:", json_str)
                val jsonObject = JSONObject(json_str)
                if (jsonObject.has("roomId")) {
                    val roomId = jsonObject.optString("roomId")
                    if (UserInfoConst.isLogin) {
                        // When IM is already connected, the invitation is accepted first, and the
                        // event plus navigation happen only on response code 0. Otherwise an IM
                        // token is fetched, and the room opens on success without the accept call.
                        if (IMManager.getInstance().isConnected()) {
                            MainNetUtils.acceptInvited(roomId, {
                                if (it.code == 0) {
                                    EventBus.getDefault().post(true, "av_invite_notify_go_av")
                                    ActivityUtils.goAppointmentRoomNew(this, roomId)
                                }
                            }, { _, _ ->

                            })
                        } else {
                            MovieDetailsUtils.getIMToken({
                                ActivityUtils.goAppointmentRoomNew(this, roomId)
                            }, { _, _ ->

                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 用户同意用户协议
     */
    private fun ruleUserPrivateAgreement() {
        // Both outcomes of the permission check end in initData. The branches differ only in the
        // mNeedPermission value that onPause reads later.
        try {

            // When the agreement still has to be shown, the method returns right after opening the
            // dialog, so startup waits for agree. Because cancel does nothing, the launcher stays
            // on the dialog.
            if (SharedPreferencesUtils(this).showUserPrivate) {
                if (tempAgreementDialog != null) {
                    tempAgreementDialog?.dismiss()
                }
                tempAgreementDialog = UserPrivacyAgreementDialogUtils.showDialog(
                    activity,
                    object : UserPrivacyAgreementDialogUtils.PrivacyAgreementListener {
                        override fun agree() {
                            if (tempAgreementDialog != null) {
                                tempAgreementDialog?.dismiss()
                            }
                            // Runs before the permission check on the agree path, in the same
                            // order as on the path that needs no dialog.
                            PrivateAgreementRunnable.run()
                            //判断sdcard是否有权限
                            if (AndPermission.hasPermissions(
                                    this@LauncherActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            ) {
                                // Set before initData so that, once the next screen covers the
                                // launcher, onPause finishes it.
                                mNeedPermission = false
                                initData()
                            } else {
                                mNeedPermission = true
                                handlePermission()
                            }
                        }

                        override fun cancel() {

                        }

                    })

                return
            }

            // The agreement was already accepted earlier, so startup continues directly with the
            // same steps the agree callback performs.
            PrivateAgreementRunnable.run()
            if (AndPermission.hasPermissions(
                    this@LauncherActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                mNeedPermission = false
                initData()
            } else {
                mNeedPermission = true
                handlePermission()
            }
        } catch (e: Exception) {
        }
    }

    internal fun initOpenInstall() {
        // Wake-up data is requested on every call, while install data is requested only while
        // preferences still mark this as the first install.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        if (preferences.isFirstInstall) {
            getOpenInstallData()
        }
    }

    private fun getOpenInstallData() {
        try {
            // Stores the install data globally even for a logged-out user, but navigates only when
            // logged in. A null AppData is ignored.
            OpenInstall.getInstall(object : AppInstallAdapter() {
                override fun onInstall(appData: AppData?) {
                    if (appData != null) {
                        CommonAppConfig.getInstance().openInstallData = appData
                        if (UserInfoConst.isLogin) parseOpenInstall(appData)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Expects appData.data to be JSON whose "openInstall" field is a URL-encoded JSON string. For
     * example, an encoded {"activityType":"topic","topic":"t1"} decodes and then opens the topic
     * detail for t1. Unknown types open nothing. Any parse or navigation exception is swallowed.
     */
    fun parseOpenInstall(appData: AppData) {
        try {
            val data = appData.data
            if (data != null) {
                val parseData = URLDecoder.decode(JSONObject(data).optString("openInstall"), "UTF-8")
                val jsonObject = JSONObject(parseData)
                // Without an activityType nothing happens, and the shared openInstallData is left
                // in place.
                if (jsonObject.has("activityType")) {
                    val activityType = jsonObject.getString("activityType")
                    when (activityType) {
                            "movie" -> {
                                // optInt gives 0 when movieId is missing, so the screen is then
                                // opened with "0". The drpCode is saved both persistently and in
                                // memory before navigation.
                                val movieId = jsonObject.optInt("movieId")
                                if (jsonObject.has("drpCode") && !TextUtils.isEmpty(jsonObject.optString("drpCode"))) {
                                    SharedPreferencesUtils(this).drpCode = jsonObject.optString("drpCode")
                                    UserInfoConst.drpCode = jsonObject.optString("drpCode")
                                }
                                // Opens the movie 500 ms later through a new Handler on the
                                // calling thread's looper, instead of navigating immediately.
                                Handler().postDelayed({
                                    ActivityUtils.goMovie(this,movieId.toString())
                                },500)
                            }
                            "inviteUserId" -> {
                                // Stores the inviter with 0 as the default. handleLogin later
                                // sends this value and reports it unless it is exactly 0.
                                UserInfoConst.recommendUserID = jsonObject.optInt("inviteUserId", 0)
                            }
                            "ad" -> {
                                // Opens the web page only when adUrl is non-empty, although only
                                // adId is placed in the intent.
                                val adId = jsonObject.optInt("adId")
                                val adUrl = jsonObject.optString("adUrl")
                                if (!TextUtils.isEmpty(adUrl)) {
                                    val intent = Intent(this, ActivityWebViewNewActivity::class.java)
                                    intent.putExtra("adId", adId)
                                    this.startActivity(intent)
                                }
                            }
                            "sourceMovie" -> {
                                startActivityExt(this, ExclusiveFilmActivity::class.java)
                            }
                            "todayShowMovie" -> {
                                startActivityExt(this, TodayPlayActivity::class.java)
                            }
                            "grDetail2021" -> {
                                ActivityUtils.goPublicWebViewActivity(this,jsonObject.optString("linkUrl"))
                            }
                            "userPage" -> {
                                ActivityUtils.goUserDetail(
                                    this,
                                    jsonObject.optInt("userId")
                                )
                            }
                            "article" -> {
                                ActivityUtils.goDynamicDetail(
                                    this,
                                    jsonObject.optString("articleId")
                                )
                            }
                            "album" -> {
                                val albumId = jsonObject.optInt("albumId")
                                ActivityUtils.goMovieThematicList(this, albumId)
                            }
                            "topic" -> {
                                /*话题*/
                                ActivityUtils.goTopicDetail(this, jsonObject.optString("topic"))

                            }
                            "outSideMovie" -> {
                            }
                            "information" -> {
                                ActivityUtils.goMovieNewsDetail(
                                    this,
                                    jsonObject.optInt("informationId")
                                )
                            }
                            "enterBrandRoom" -> {
                                // Every login-gated type follows this pattern: go straight to the
                                // target when logged in; otherwise show a LoginDialogFragment
                                // tagged "login" whose LoginExtraData carries the target type and
                                // id.
                                if (UserInfoConst.isLogin) {
                                    ActivityUtils.goBrandMovie(this, jsonObject.optInt("roomId"))
                                } else {
                                    val loginDialog = LoginDialogFragment()
                                    val extraData = LoginExtraData()
                                    extraData.type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
                                    extraData.roomId = jsonObject.optInt("roomId").toString()
                                    loginDialog.setData(extraData)
                                    loginDialog.show(supportFragmentManager, "login")
                                }
                            }
                            "enterLive" -> {
                                if(UserInfoConst.isLogin){
                                    // Parses the nested "info" string into a LiveBean with
                                    // fastjson. A malformed value throws and is swallowed by the
                                    // outer catch.
                                    val bean: LiveBean = JSON.parseObject(jsonObject.getString("info"), LiveBean::class.java)
                                    watchLive(bean, "liveHome", 0)
                                }else{
                                    val dialog = LoginDialogFragment()
                                    dialog.setData(LoginExtraData())
                                    dialog.show(supportFragmentManager, "login")
                                }

                            }
                            "enterRoom" -> {
                                // A missing or non-positive roomId returns from the whole method,
                                // so the openInstallData clearing at the end is skipped.
                                if (jsonObject.optInt("roomId") <= 0) return
                                if (UserInfoConst.isLogin) {
                                    // Compares the creator id and the own userID as strings. For
                                    // someone else's room, requestGetUserRoom must succeed before
                                    // the room opens; for one's own room it opens directly.
                                    if (jsonObject.optString("createUserId") != UserInfoConst.userID) {
                                        MainNetUtils.requestGetUserRoom({
                                            goOnMovieWatch(jsonObject.optString("roomId"), jsonObject.optInt("roomType"))
                                        }, { _, _ ->

                                        })
                                    } else {
                                        goOnMovieWatch(jsonObject.optString("roomId"), jsonObject.optInt("roomType"))
                                    }
                                } else {
                                    val loginDialog = LoginDialogFragment()
                                    val extraData = LoginExtraData()
                                    extraData.type = LoginUtils.NEXT_PAGE_AV
                                    extraData.roomId = jsonObject.optString("roomId").toString()
                                    loginDialog.setData(extraData)
                                    loginDialog.show(supportFragmentManager, "login")
                                }
                            }
                            "shortVideo" -> {
                                // Switches fragments through an EventBus post instead of starting
                                // an activity. This is also the only type whose openInstallData
                                // survives the clearing below.
                                EventBus.getDefault().post(1, "change_fragment")
                            }
                            "discuss" -> {
                                /*观影评论*/
                                val discussId = jsonObject.optInt("discussId", 0)
                                // optInt defaults to 0 here, so a missing or non-positive
                                // discussId does nothing at all.
                                if (discussId > 0) {
                                    if (UserInfoConst.isLogin) {
                                        val intent = Intent(
                                            activity,
                                            MovieReviewDetailActivity::class.java
                                        )
                                        intent.putExtra("DiscussId", discussId.toString())
                                        startActivity(intent)
                                    } else {
                                        val dialog = LoginDialogFragment()
                                        val data = LoginExtraData()
                                        data.type = LoginUtils.NEXT_PAGE_MOVIE_REVIEW_DETAILS
                                        data.discussId = discussId.toString()
                                        dialog.setData(data)
                                        dialog.show(supportFragmentManager, "login")
                                    }
                                }
                            }
                            "luckDraw" -> {
                                /* 抽奖*/
                                if (UserInfoConst.isLogin) {
                                    ActivityUtils.goLuckDetail(this, jsonObject.optInt("drawId"))
                                } else {
                                    val dialog = LoginDialogFragment()
                                    dialog.setData(LoginExtraData())
                                    dialog.show(supportFragmentManager, "login")
                                }
                            }
                            "recommendBillboard" -> {
                                startActivityExt(this, RankMoreActivity::class.java)
                            }
                            "billboard" -> {
                                /*排行榜*/
                                ActivityUtils.goRankDetail(this, jsonObject.optInt("targetId"))
                            }
                            "movieHall" -> {
                                /*影厅*/
                                val screenHallId = jsonObject.optInt("movieHallId")
                                val screenHallUrl = jsonObject.optString("screenHallUrl")
                                // Same drpCode handling as for "movie": it is saved before the
                                // login check, so it is kept even when the login dialog is shown.
                                if (jsonObject.has("drpCode") && !TextUtils.isEmpty(jsonObject.optString("drpCode"))) {
                                    SharedPreferencesUtils(this).drpCode = jsonObject.optString("drpCode")
                                    UserInfoConst.drpCode = jsonObject.optString("drpCode")
                                }
                                if (UserInfoConst.isLogin) {
                                    ActivityUtils.goYunDetails(this, screenHallId.toString(), screenHallUrl)
                                } else {
                                    val dialog = LoginDialogFragment()
                                    val data = LoginExtraData()
                                    data.type = LoginUtils.NEXT_PAGE_YUN_DETAILS
                                    data.movieHallId = screenHallId.toString()
                                    data.screenHallUrl = screenHallUrl
                                    dialog.setData(data)
                                    dialog.show(supportFragmentManager, "login")
                                }
                            }
                            "christmasAct" -> {
                                ActivityUtils.goPublicWebViewActivity(this,jsonObject.optString("linkUrl"))
                            }
                            "nftShop" -> {
                                startActivityExt(this, NftStoreActivity::class.java)
                            }
                            "nftShopGoods" -> {
                                ActivityUtils.goNftProDetailActivity(
                                    this,
                                    jsonObject.optInt("goodsId")
                                )
                            }
                            "nftShopTheme" -> {
                                ActivityUtils.goNftThemeActivity(
                                    this,
                                    jsonObject.optInt("themeId")
                                )
                            }
                            "myWatchMovieBook" -> {
                                startActivityExt(this, MovieJournalActivity::class.java)
                            }
                            "myElectronBook" -> {
                                startActivityExt(this, EjournalActivity::class.java)
                            }
                            "brandListRoom" -> {
                                ActivityUtils.goBrandList(this)
                            }
                            "gr2021" -> {
                                ActivityUtils.goPublicWebViewActivity(this,jsonObject.optString("linkUrl"))
                            }
                            "netWorkFilmVote" ->{
                                // The promotionChannel is saved before the login check, both in
                                // preferences and in memory.
                                if (jsonObject.has("promotionChannel") && !TextUtils.isEmpty(jsonObject.optString("promotionChannel"))) {
                                    SharedPreferencesUtils(this).promotionChannel = jsonObject.optString("promotionChannel")
                                    UserInfoConst.promotionChannel = jsonObject.optString("promotionChannel")
                                }

                                if (UserInfoConst.isLogin) {
                                    // Appends the user id with "&", which assumes the url already
                                    // has a query. For example, a url ending in ?id=5 with user 42
                                    // becomes ?id=5&userId=42.
                                    ActivityUtils.goVoteDetails(this,jsonObject.optString("url")+ "&userId=" + UserInfoConst.userID)
                                }else{
                                    val dialog = LoginDialogFragment()
                                    val data = LoginExtraData()
                                    data.type = LoginUtils.NEXT_PAGE_VOTE
                                    data.url = jsonObject.optString("url").toString()
                                    dialog.setData(data)
                                    dialog.show(supportFragmentManager, "login")
                                }
                            }
                        "nftActivity" -> {
                            startActivityExt(this, BlindBoxActivity::class.java)
                        }
                    }
                    // Clears the shared install data after handling any type other than
                    // shortVideo, including types with no matching branch.
                    if (activityType != "shortVideo") {
                        val instance = CommonAppConfig.getInstance()
                        instance.openInstallData = null
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A relaunch into the existing launcher hides the ad image and number and restarts the
     * countdown with whatever countNum remains, so a finished countdown jumps at once.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        JVerificationInterface.dismissLoginAuthActivity(true, object : RequestCallback<String> {
            override fun onResult(code: Int, msg: String?) {

            }

        })
        // Null checks guard the synthetic view lookups in case the layout has not been inflated
        // when this runs.
        if (launcher_ad_image != null) {
            launcher_ad_image.visibility = View.INVISIBLE
        }
        if (countNumText != null) {
            countNumText.visibility = View.INVISIBLE
        }
        handleNextNum()
    }

    /**
     * Only reached after the agreement step. It chooses between the direct countdown and the ad
     * path.
     */
    private fun initData() {
        try {
            mPushContent = intent.getStringExtra("content")
            // When the home screen already exists, the ad is skipped and the countdown starts with
            // the current countNum. The version check does not run on this path.
            if (HomeActivity.mInstance != null) {
                if (launcher_ad_image != null) {
                    launcher_ad_image.visibility = View.INVISIBLE
                }
                if (countNumText != null) {
                    countNumText.visibility = View.INVISIBLE
                }
                handleNextNum()
            } else {
                handleLauncherAd()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Needs no permission request: it simply continues to initData.
     */
    private fun handlePermission() {
        initData()
    }

    /**
     * Expects countHandler to exist, because the success callback cancels the pending countdown
     * step so the jump does not happen while the update dialog is open.
     */
    private fun handleVersion() {
        // 版本升级检查
        try {
            upVersionManager = UpVersionManager(this)

            if (upVersionManager != null) {
                upVersionManager!!.checkVersion({
                    if (it.code == 0 && it.data.hasNewVersion) {
                        countHandler.removeCallbacks(countThread)
                        showNewVersionView =
                            upVersionManager?.showNewVersionView(it.data, VersionDialogClickListener(this))
                    }
                }, { _, _ ->

                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The ad shown is the one cached from the previous launch, and the fresh response is cached
     * for the next one. An empty, failed or throwing response clears the cache and shows nothing.
     */
    private fun handleLauncherAd() {
        try {
            val preferences by lazy { SharedPreferencesUtils(this) }
            MainNetUtils.loadAd({
                try {
                    // A cached ad is shown only when the fresh response is also successful and
                    // non-empty.
                    if (it.code == 0 && !it.data.isNullOrEmpty()) {
                        val oldLauncherAds = preferences.launcherAds
                        if (oldLauncherAds != null && oldLauncherAds.isNotEmpty()) {
                            isHasBanner = true

                            // 展示上一次缓存的广告
                            val adData = JSON.parseObject(
                                preferences.launcherAds,
                                LauncherAdNewBean::class.java
                            )

                            showAd(adData)
                        } else {
                            isHasBanner = false
                        }


                        // Saved after showAd has read the old value, so the ad on screen is never
                        // replaced by the new response during this launch.
                        preferences.launcherAds = JSON.toJSONString(it)

                        // For a video ad, the first URL of the first item is downloaded. If
                        // externalCacheDir is null, the !! in downloadAd throws, and this try's
                        // catch clears the ads just saved.
                        if (it.data[0].adType == 2) {
                            mVideoUrl = it.data[0].videoUrlList[0].movieUrl
                            downloadAd(mVideoUrl!!)
                        }
                    } else {
                        preferences.launcherAds = ""
                    }
                } catch (e: Exception) {
                    preferences.launcherAds = ""
                } finally {
                    // The finally block ensures the countdown starts and the version check runs on
                    // every success-callback path. handleNextNum comes first so that countHandler
                    // exists before the version callback uses it.
                    handleNextNum()
                    handleVersion()
                }
            }) { _, _ ->
                preferences.launcherAds = ""
                handleNextNum()
                handleVersion()
            }
        } catch (ex: Exception) {
            preferences.launcherAds = ""
            handleNextNum()
            handleVersion()
        }
    }

    /**
     * Replaces countNum with the ad's own countDown. Because it runs before handleNextNum in the
     * same callback, the countdown uses the ad's length.
     */
    private fun showAd(adData: LauncherAdNewBean) {
        countNum = adData.data[0].countDown
        vAdContentLayout.visibility = View.VISIBLE
        if (adData.data[0].adType == 1) {
            launcher_ad_image.visibility = View.VISIBLE
            launcher_ad_image.loadImage(adData.data[0].coverImage)
        } else if (adData.data[0].adType == 2) {
            // This local value shadows mVideoUrl. The player streams the cached ad's URL rather
            // than a downloaded file.
            val mVideoUrl = adData.data[0].videoUrlList[0].movieUrl
            initVodPlayer(mVideoUrl)
        }
    }

    private fun initVodPlayer(url: String) {
        // Only the first call creates and starts a player. Any later call, and its url, is
        // ignored.
        if (mVodPlayer == null) {
            mVodPlayer = TXVodPlayer(this)

            val spConfig: SuperPlayerGlobalConfig = SuperPlayerGlobalConfig.getInstance()

            mVodPlayConfig = TXVodPlayConfig()
            // Player caching goes to a txcache folder under VIDEO_PATH, and its item limit comes
            // from the global player config.
            mVodPlayConfig?.cacheFolderPath = CommonAppConfig.VIDEO_PATH + "/txcache"
            mVodPlayConfig?.setMaxCacheItems(spConfig.maxCacheItem)

            mVodPlayer?.setConfig(mVodPlayConfig)
            mVodPlayer?.setRenderMode(0)
            mVodPlayer?.setVodListener(this)
            mVodPlayer?.enableHardwareDecode(spConfig.enableHWAcceleration)
            mVodPlayer?.setAutoPlay(true)
            // Playback starts into vLaunchVideo, but that view is only made visible by
            // onPlayEvent.
            mVodPlayer?.setPlayerView(vLaunchVideo)
            mVodPlayer?.startPlay(url)
        }
    }

    private fun downloadAd(url: String) {
        mDownLoadManager = TXVodDownloadManager.getInstance()
        // Files go to the external cache directory. The download is started before the listener is
        // attached, and every callback ignores progress and errors.
        mDownLoadManager?.setDownloadPath(externalCacheDir!!.absolutePath)
        mDownLoadManager?.startDownloadUrl(url)
        mDownLoadManager?.setListener(object : ITXVodDownloadListener {
            override fun onDownloadStart(mediaInfo: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadProgress(mediaInfo: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadStop(mediaInfo: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadFinish(mediaInfo: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadError(mediaInfo: TXVodDownloadMediaInfo?, error: Int, reason: String?) {
            }

            override fun hlsKeyVerify(mediaInfo: TXVodDownloadMediaInfo?, url: String?, data: ByteArray?): Int {
                return 0
            }
        })
    }

    override fun onPlayEvent(p0: TXVodPlayer?, event: Int, bundle: Bundle) {
        when (event) {
            // 收到首帧 / 开始播放
            2003, 2004 -> {
                // Makes the video view visible on these events unless doDestroy has already run.
                if (!mDestoryed){
                    vLaunchVideo.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {

    }

    @SuppressLint("HandlerLeak")
    private fun handleNextNum() {
        //初始化handler
        if (::countHandler.isInitialized) {
            // Cancels the old handler's pending countdown step and jump message before replacing
            // it, so two countdowns never run at once.
            countHandler.removeCallbacks(countThread)
            countHandler.removeMessages(MESSAGE_JUMP)
        }
        // Replaced on every call, so callers must read countHandler again rather than keep an
        // older reference.
        countHandler = HandleNextNumHandler(this)

        // Posting at once shows the first number without waiting one second.
        countHandler.post(countThread)
    }

    internal var countThread = object : Runnable {
        override fun run() {
            // Stops the loop once the activity is finishing, so no jump is sent after that point.
            if (isFinishing) {
                return
            }
            //  1 秒倒计时一次
            if (countNum <= 0) {
                // A countNum of zero or less jumps on the very first run without showing any
                // number.
                countHandler.sendEmptyMessage(MESSAGE_JUMP)
            } else {
                countNumText?.visibility = View.VISIBLE
                countNumText?.text = "$countNum"
                // The next step is scheduled before the decrement. With countNum 3, the screen
                // shows 3, 2 and 1 at 0, 1 and 2 seconds, and MESSAGE_JUMP is sent at 3 seconds.
                countHandler.postDelayed(this, 1 * 1000)
                countNum--
            }
        }
    }

    private fun startInstallPermissionSettingActivity() {
        // On Android O and above, opens the unknown-sources settings for this package with request
        // code 10002. On older versions it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageURI: Uri = Uri.parse("package:$packageName")
            val intent: Intent =
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            startActivityForResult(
                intent,
                10002
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001) {
            // A result for request 10001 jumps immediately, whatever its resultCode, and it needs
            // countHandler to exist already.
            countHandler.sendEmptyMessage(MESSAGE_JUMP)
        } else if (requestCode == 10002) {
            if (upVersionManager != null) {
                // After returning from the unknown-sources settings, the apk is opened whatever
                // the resultCode is.
                upVersionManager!!.openFile(this, apkFile!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun handleLogin(token: String) {
        // Sends the one-tap token together with the stored inviter id. All three failure paths
        // show the same toast and open the normal login screen without finishing the launcher.
        UserNetUtils.reqOneKeyLogin(token, UserInfoConst.recommendUserID.toString(), {
            try {
                if (it.code == 0) {

                    LoginUtils.handleLoginData(this, it.data)
                    val recommendUserID = UserInfoConst.recommendUserID
                    // Reports the invitation unless the inviter id is exactly 0, which is the
                    // default that parseOpenInstall stores.
                    if(recommendUserID == null || recommendUserID != 0){
                        reportData()
                    }
                    // A new user is sent to the gender edit screen and counted as a registration.
                    // Any other user goes to the home screen, after which OpenInstall handling
                    // runs again now that login data is stored.
                    if (it.data.isNewRegisterUser == 1) {
                        startActivity(Intent(this, UserEditSexActivity::class.java))

                        OpenInstall.reportRegister()
                    } else {
                        startActivityExt(this, HomeActivity::class.java)
                        overridePendingTransition(0, 0)
                        initOpenInstall()
                    }
                    // Posts true when a home screen already existed before this login and false
                    // otherwise, so subscribers can tell the two cases apart.
                    if (HomeActivity.mInstance != null) {
                        EventBus.getDefault().post(true, "new_user_ticket")
                    } else {
                        EventBus.getDefault().post(false, "new_user_ticket")
                    }
                    // The launcher finishes only after a successful login.
                    finish()
                } else {
                    toastShow("一键登录失败，请使用其它方式登录")
                    startActivityExt(this, LauncherLoginActivity::class.java)
                }
            } catch (e: Exception) {
                toastShow("一键登录失败，请使用其它方式登录")
                startActivityExt(this, LauncherLoginActivity::class.java)
            }
        }, { _, _ ->
            toastShow("一键登录失败，请使用其它方式登录")
            startActivityExt(this, LauncherLoginActivity::class.java)
        })
    }

    /**
     * Sends the stored inviter id, ignoring both the result and any exception.
     */
    private fun reportData(){
        try {
            MainNetUtils.requestAcceptInvite(UserInfoConst.recommendUserID.toString(), {

            }, { _, _ ->

            })
        }catch (e: Exception){

        }
    }

    internal fun goOnMovieWatch(roomID: String, roomType: Int) {
        try {
            // Room types 3 and 4 open the brand room, which needs a numeric id. A non-numeric
            // roomID throws in toInt and is swallowed, so nothing opens. All other types open the
            // appointment room with the string id.
            if (roomType == 3 || roomType == 4) {
                ActivityUtils.goBrandMovie(activity, roomID.toInt())
            } else {
                ActivityUtils.goAppointmentRoomNew(activity, roomID)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 去直播间
     */
    fun watchLive(liveBean: LiveBean, key: String, position: Int) {
        // Only liveBean reaches the presenter, and key and position are not used.
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = CheckLivePresenter(activity!!)
        }
        mCheckLivePresenter!!.watchLive(liveBean)
    }


    override fun onPause() {
        super.onPause()
        // Mutes the ad video whenever the launcher loses the foreground.
        mVodPlayer?.setMute(true)
        // Finishes the launcher when it is paused, but only if storage permissions were already
        // held at startup.
        if(!mNeedPermission){
            finish()
        }
    }

    override fun onDestroy() {
        // Cleared before the player teardown so that no other code can reach a launcher that is
        // being destroyed.
        mInstance = null
        doDestroy()
        super.onDestroy()
    }

    private fun doDestroy(){
        // Set first so that any play event arriving during teardown does not touch the video view.
        mDestoryed=true
        if (mVodPlayer != null) {
            mVodPlayer?.stopPlay(true)
        }
        vLaunchVideo?.onDestroy()
    }
}
