/*
 * Routes the user to a destination screen after login, chosen by an integer code, and writes or
 * clears the stored login and profile state. The bare-code router reads destination parameters
 * from static holders (DetailPageHandler, WebViewPageHandler, OrderDetailPageHandler,
 * TransmitData), so those must be filled before it runs; the newer router reads them from a
 * LoginExtraData instead. The login and user-data handlers first write into the shared lazily
 * created preferences, then call UserInfoConst.updata and NetConfig.initNet, and then post an
 * EventBus event. The logout paths also disconnect and log out the RongIMClient instance, while
 * the login paths call IMManager.cacheConnectIM.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.galletix.xianzaikan.app.MovieApplication
import com.galletix.xianzaikan.app.NetConfig
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.appointment.CreateActivity
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.image.gallery.PosterEditActivity
import com.galletix.xianzaikan.ui.image.gallery.TransmitData
import com.galletix.xianzaikan.ui.list.activity.BrowsingHistoryActivityNew
import com.galletix.xianzaikan.ui.list.activity.CollectionActivity
import com.galletix.xianzaikan.ui.list.activity.PianDanActivity
import com.galletix.xianzaikan.ui.main.activity.MessageCenterActivity
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewAllActivity
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.activity.MyMovieReviewActivity
import com.galletix.xianzaikan.ui.order.activity.OrderDetailActivity
import com.galletix.xianzaikan.ui.order.activity.OrderTabActivity
import com.galletix.xianzaikan.ui.user.activity.AccountActivity
import com.galletix.xianzaikan.ui.user.activity.AuthLawActivity
import com.galletix.xianzaikan.ui.user.activity.BindPhoneActivityNew
import com.galletix.xianzaikan.ui.user.activity.MineEditorActivity
import com.galletix.xianzaikan.ui.user.activity.SettingActivity
import com.galletix.xianzaikan.ui.user.activity.TagNewActivity
import com.galletix.xianzaikan.ui.user.bean.BindData
import com.galletix.xianzaikan.ui.user.bean.PhoneData
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.ui.wallet.MineWalletActivity
import com.galletix.xianzaikan.ui.welfare.WelfareActivity
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.jumper.DetailPageHandler
import com.galletix.xianzaikan.widget.jumper.OrderDetailPageHandler
import com.galletix.xianzaikan.widget.jumper.WebViewPageHandler
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt

import io.rong.imlib.RongIMClient

import java.io.File
import java.io.Serializable

import org.simple.eventbus.EventBus

object LoginUtils {
    /**
     * Code 0 makes both routers only set RESULT_OK before the screen closes, so the caller of
     * startActivityForResult sees success.
     */
    val NEXT_PAGE_RESULT = 0//回传了结果
    var nextPageKey = "nextPage"
        private set
    /**
     * The private setters let other classes read these codes while only this object can assign
     * them.
     */
    var NEXT_PAGE_MOVIE_DETAILS = 4002//电影详情界面
        private set
    /**
     * Only loginToNextPageNew handles 4005; it opens the movie page with LoginExtraData.movieId.
     */
    var NEXT_PAGE_MOVIE_DETAILS_NEW = 4005//电影详情界面
        private set
    var NEXT_PAGE_MOVIE_APP = 4003//预约
        private set
    /**
     * The two routers treat 400 differently: loginToNextPageNew opens browsing history, while in
     * loginToNextPage the matching branch is empty and only the final finish runs.
     */
    var NEXT_PAGE_MOVIE_HISTORY = 400//历史记录界面
        private set
    var NEXT_PAGE_ORDER_LIST = 500//订单列表
        private set
    var NEXT_PAGE_MESSAGE_CENTER = 600//信息中心
        private set
    var NEXT_PAGE_MOVIE_TICK = 900//电影票
        private set
    var NEXT_PAGE_CERTIFICATION = 1002//认证
        private set
    var NEXT_PAGE_MY_TAB = 1003//我的标签
        private set
    var NEXT_PAGE_SETTING = 1005//系统设置
        private set
    var NEXT_PAGE_YUN_DETAILS = 1010//云影院详情
        private set
    var NEXT_PAGE_YUN_MORE = 1011 //更多云影院详情
        private set
    var NEXT_PAGE_DSK_DETAILS = 1012 //队伍影院1012
        private set
    var NEXT_PAGE_ZHANYING_DETAILS = 1013 //展映影院1013
        private set
    var NEXT_PAGE_PUBLIC_WEBVIEW = 1014 //公用webview
        private set
    var NEXT_PAGE_CREATE_APPOINTMENT = 1015 //创建预约
        private set
    var NEXT_PAGE_ACCOUNT = 1016 //账户空间
        private set
    var NEXT_PAGE_MINE_MOVIE_REVIEW = 1017 //影评
        private set
    var NEXT_PAGE_MOVIE_REVIEW_DETAILS = 1018 //影评详情
        private set
    var NEXT_PAGE_ALL_MOVIE_REVIER_LIST = 1019 //所有影评列表
        private set
    var NEXT_PAGE_OUT_PUBLIC_WEBVIEW = 1020 //跳转到系统自带web
        private set
    var NEXT_PAGE_MINE_WALLET = 1021 //我的钱包
        private set
    var NEXT_PAGE_WELFAREACTIVITY = 1028 //公益活动与福利活动
        private set
    var NEXT_PAGE_COLLECTION = 1022 //收藏
        private set
    var NEXT_PAGE_PIANDAN = 1023 //片单
        private set
    /**
     * loginToNextPageNew opens the appointment room for LoginExtraData.roomId after a 300 ms
     * delay.
     */
    var NEXT_PAGE_AV = 1024
        private set
    var NEXT_PAGE_VOTE = 1025//投票
        private set
    var NEXT_PAGE_BRAND_MOVIE = 1026//品牌电影
        private set
    var NEXT_PAGE_BRAND_LIST = 1027//品牌列表
        private set
    @JvmField
    var NEXT_PAGE_EDIT_POSTER = 1007//编辑海报
    /**
     * Handled by setting RESULT_OK only; the destination is left to whoever started the login
     * screen for a result.
     */
    var NEXT_PAGE_RED_PACKAGE = 10001 //邀请有礼领取红包
        private set

    var NEXT_PAGE_RED_PACKAGE_PAY = 10002 //邀请有礼领取红包成功后点击提示框回到"直播购票"界面


    /**
     * Routes after login and always finishes the activity at the end, whatever branch ran. The
     * first matching branch wins: if needPhone is true, the bind-phone screen opens and nextPage
     * is ignored. The cast throws ClassCastException when the context is not an Activity.
     */
    @JvmStatic
    fun loginToNextPage(context: Context, needPhone: Boolean, nextPage: Int) {
        val activity = context as Activity
        if (needPhone) {
            startActivityExt(activity, BindPhoneActivityNew::class.java)
        } else if (nextPage == NEXT_PAGE_RESULT) {
            activity.setResult(Activity.RESULT_OK)
        } else if (nextPage == 100) {//电影详情
            // The movie id comes from DetailPageHandler's static state rather than from a
            // parameter, so it must be set before login starts.
            val movieId = DetailPageHandler.movieId
            ActivityUtils.goMovie(context, "$movieId")
        } else if (nextPage == 200) {//网页
            // The URL and title are read from WebViewPageHandler's static fields and passed as the
            // "url" and "titleText" extras.
            val url = WebViewPageHandler.url
            val titleText = WebViewPageHandler.titleText
            val intent = Intent()
            intent.setClass(context, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("titleText", titleText)
            context.startActivity(intent)
        } else if (nextPage == NEXT_PAGE_MOVIE_HISTORY) {//浏览历史
        } else if (nextPage == NEXT_PAGE_ORDER_LIST) {//订单列表
            startActivityExt(activity, OrderTabActivity::class.java)
        } else if (nextPage == NEXT_PAGE_MESSAGE_CENTER) {//消息中心
            startActivityExt(activity, MessageCenterActivity::class.java)
        } else if (nextPage == 700) {//订单详情
            // orderID is converted to a String because the extra is passed as text under
            // "orderId".
            startActivityExt(activity, OrderDetailActivity::class.java, "orderId", OrderDetailPageHandler.orderID.toString())
        } else if (nextPage == NEXT_PAGE_MOVIE_TICK) {//电影票
        } else if (nextPage == 1000) {//主页
            startActivityExt(activity, HomeActivity::class.java)
        } else if (nextPage == 1001) {//个人编辑页
            startActivityExt(activity, MineEditorActivity::class.java)
        } else if (nextPage == NEXT_PAGE_CERTIFICATION) {//认证
            startActivityExt(activity, AuthLawActivity::class.java)
        } else if (nextPage == NEXT_PAGE_MY_TAB) {//我的标签
            startActivityExt(activity, TagNewActivity::class.java)
        } else if (nextPage == NEXT_PAGE_SETTING) {//系统设置
            startActivityExt(activity, SettingActivity::class.java)
        } else if (nextPage == 1006) {//浏览历史
            startActivityExt(activity, BrowsingHistoryActivityNew::class.java)
        } else if (nextPage == 1007) {//编辑海报
            // The poster editor's images, position and scale type come from TransmitData's static
            // fields and are packed into a Bundle under "imgs", "position" and "cusViewScaleType".
            val bundle = Bundle()
            bundle.putSerializable("imgs", TransmitData.imgs as Serializable?)
            bundle.putInt("position", TransmitData.position)
            bundle.putSerializable("cusViewScaleType", TransmitData.cusViewScaleType as Serializable?)
            // 编辑海报
            startActivityExt(activity, PosterEditActivity::class.java, bundle)
        } else if (nextPage == 4000) {
            // This finish runs before the unconditional finish at the end of the method.
            activity.finish()
        } else if (4002 == nextPage) {
            // 4002 is the same value as NEXT_PAGE_MOVIE_DETAILS, compared as a literal here.
            activity.setResult(Activity.RESULT_OK)
        } else if (10001 == nextPage) {
            //领取红包界面
            activity.setResult(Activity.RESULT_OK)
        } else if (10002 == nextPage) {//邀请有礼领取红包成功后点击提示框回到"直播购票界面
            activity.setResult(Activity.RESULT_OK)
        }
        // setResult in the branches above must come before this finish so the result reaches the
        // caller.
        activity.finish()

    }


    /**
     * 处理登录后的跳转，是否关闭当前界面由isFinish决定
     */
    @JvmStatic
    fun loginToNextPageNew(context: Context, loginExtraData: LoginExtraData, isFinish: Boolean) {
        val activity = context as Activity
        val type = loginExtraData.type
        // Each branch compares type against a named code, and the first match wins.
        if (type == NEXT_PAGE_MOVIE_HISTORY) {// 浏览历史
            startActivityExt(activity, BrowsingHistoryActivityNew::class.java)
        } else if (NEXT_PAGE_MOVIE_DETAILS == type) {
            activity.setResult(Activity.RESULT_OK)
        } else if (NEXT_PAGE_MOVIE_APP == type) {
            activity.setResult(Activity.RESULT_OK)
        } else if (type == NEXT_PAGE_ORDER_LIST) {//订单列表
            startActivityExt(activity, OrderTabActivity::class.java)
        } else if (type == NEXT_PAGE_MESSAGE_CENTER) {//消息中心
            startActivityExt(activity, MessageCenterActivity::class.java)
        } else if (type == NEXT_PAGE_MOVIE_TICK) {//电影票
        } else if (type == NEXT_PAGE_CERTIFICATION) {//认证
            startActivityExt(activity, AuthLawActivity::class.java)
        } else if (type == NEXT_PAGE_MY_TAB) {//我的标签
            startActivityExt(activity, TagNewActivity::class.java)
        } else if (type == NEXT_PAGE_SETTING) {//系统设置
            startActivityExt(activity, SettingActivity::class.java)
        } else if (type == NEXT_PAGE_EDIT_POSTER) {//编辑海报
            val bundle = Bundle()
            bundle.putSerializable("imgs", TransmitData.imgs as Serializable?)
            bundle.putInt("position", TransmitData.position)
            bundle.putSerializable("cusViewScaleType", TransmitData.cusViewScaleType as Serializable?)
            // 编辑海报
            startActivityExt(activity, PosterEditActivity::class.java, bundle)
        } else if (NEXT_PAGE_RED_PACKAGE == type) {
            //领取红包界面
            activity.setResult(Activity.RESULT_OK)
        } else if (NEXT_PAGE_RED_PACKAGE_PAY == type) {//邀请有礼领取红包成功后点击提示框回到"直播购票界面
            activity.setResult(Activity.RESULT_OK)
        } else if (NEXT_PAGE_RESULT == type) {//只需要回到指定目标页面
            activity.setResult(Activity.RESULT_OK)
        } else if (NEXT_PAGE_YUN_DETAILS == type) {//云影院放映厅
            // Screening-hall routes pass movieHallId together with either screenHallUrl or
            // moreScreenHallUrl from the extra data.
            ActivityUtils.goYunDetails(context, loginExtraData.movieHallId, loginExtraData.screenHallUrl)
        } else if (NEXT_PAGE_YUN_MORE == type) {//云影院
            ActivityUtils.goMovieYunMore(context, loginExtraData.moreScreenHallUrl, loginExtraData.movieHallId)
        } else if (NEXT_PAGE_DSK_DETAILS == type) {//队伍影院
            ActivityUtils.goDSKDetails(context, loginExtraData.movieHallId, loginExtraData.screenHallUrl)
        } else if (NEXT_PAGE_ZHANYING_DETAILS == type) {//展映影院
            ActivityUtils.goZYDetails(context, loginExtraData.movieHallId, loginExtraData.screenHallUrl)
        } else if (NEXT_PAGE_MOVIE_DETAILS_NEW == type) {//详情
            ActivityUtils.goMovie(context, loginExtraData.movieId)
        } else if (NEXT_PAGE_VOTE == type) {//投票
            // The user id is appended with "&", so the URL is expected to already hold a query
            // string; for example, "vote?id=3" with user 42 becomes "vote?id=3&userId=42".
            ActivityUtils.goVoteDetails(context, "${loginExtraData.url}&userId=${UserInfoConst.getUserID()}")
        } else if (NEXT_PAGE_BRAND_MOVIE == type) {//品牌电影
            // Handler() without an argument binds to the calling thread's Looper, so this method
            // must run on a thread that has one, such as the main thread. The posted lambda keeps
            // a reference to the context and can run after the activity has already been finished.
            Handler().postDelayed({
                // roomId is converted to Int here, while the AV branch passes roomId to
                // goAppointmentRoomNew as it is.
                ActivityUtils.goBrandMovie(context, loginExtraData.roomId.toInt())
            }, 500)
        } else if (NEXT_PAGE_BRAND_LIST == type) {//品牌列表
            ActivityUtils.goBrandList(context)
        } else if (NEXT_PAGE_PUBLIC_WEBVIEW == type) {//公用Webview
            val intent = Intent(context, PublicWebViewActivity::class.java)
            intent.putExtra("url", loginExtraData.url)
            context.startActivity(intent)
        } else if (NEXT_PAGE_OUT_PUBLIC_WEBVIEW == type) {//跳转到系统自带web
            // An implicit VIEW intent lets the system pick an app, such as a browser, for the URL;
            // if no app can handle it, startActivity throws ActivityNotFoundException.
            val intent = Intent().apply {
                action = "android.intent.action.VIEW"
                val content_url = Uri.parse(loginExtraData.url)
                data = content_url
            }
            context.startActivity(intent)
        } else if (NEXT_PAGE_CREATE_APPOINTMENT == type) { //无参数
            startActivityExt(activity, CreateActivity::class.java)
        } else if (NEXT_PAGE_ACCOUNT == type) { //无需参数
            startActivityExt(activity, AccountActivity::class.java)
        } else if (NEXT_PAGE_MINE_MOVIE_REVIEW == type) { //我的影评
            startActivityExt(activity, MyMovieReviewActivity::class.java)
        } else if (NEXT_PAGE_MOVIE_REVIEW_DETAILS == type) { //影评详情 需要影评ID
            val intent = Intent(context, MovieReviewDetailActivity::class.java)
            // The review page reads the extra under the exact key "DiscussId", so this name must
            // match on both sides.
            intent.putExtra("DiscussId", loginExtraData.discussId)
            context.startActivity(intent)
        } else if (NEXT_PAGE_ALL_MOVIE_REVIER_LIST == type) { //所有影评列表 需要movieId和tagId
            val intent = Intent(context, MovieReviewAllActivity::class.java)
            intent.putExtra("MOVIE_ID", loginExtraData.movieId)
            intent.putExtra("MOVIE_TAGS_ID", loginExtraData.tagId)
            context.startActivity(intent)
        } else if (NEXT_PAGE_MINE_WALLET == type) {
            startActivityExt(activity, MineWalletActivity::class.java)
        } else if (NEXT_PAGE_WELFAREACTIVITY == type) {
            startActivityExt(activity, WelfareActivity::class.java)
        } else if (NEXT_PAGE_COLLECTION == type) {
            startActivityExt(activity, CollectionActivity::class.java)
        } else if (NEXT_PAGE_PIANDAN == type) {
            startActivityExt(activity, PianDanActivity::class.java)
        } else if (NEXT_PAGE_AV == type) {
            /**
             * 云影院跳转
             */
            Handler().postDelayed({
                ActivityUtils.goAppointmentRoomNew(context, loginExtraData.roomId)
            }, 300)
        }
        // Finishing after starting the next screen means the login screen is not left on the back
        // stack.
        if (isFinish) {
            activity.finish()
        }
    }

    /**
     * A null phoneData means logout: it clears the user id, token and mobile and sets
     * newRegisterUser to -1. Non-null data stores the login fields instead. Either way the same
     * sequence follows: update UserInfoConst, re-initialise networking, then post on
     * "login_state".
     */
    @JvmStatic
    fun handleLoginData(context: Context, phoneData: PhoneData?) {
        if (phoneData == null) {
            preferences.setUserID("")
            preferences.token = ""
            preferences.mobile = ""
            preferences.newRegisterUser = -1
            UserInfoConst.updata()
            NetConfig.initNet(context)
            // The Boolean payload is posted under the "login_state" tag, so subscribers registered
            // for that tag see false for logout and true for login.
            EventBus.getDefault().post(false, "login_state")
            RongIMClient.getInstance().disconnect()
            RongIMClient.getInstance().logout()
        } else {
            preferences.setUserID("${phoneData.userId}")
            preferences.token = phoneData.token
            // needPhone is stored only on login; the logout branch leaves the previous value in
            // place.
            preferences.needPhone = phoneData.needPhone
            preferences.mobile = phoneData.phone
            preferences.newRegisterUser = phoneData.isNewRegisterUser
            UserInfoConst.updata()
            NetConfig.initNet(context)
            EventBus.getDefault().post(true, "login_state")
            // The IM connection is requested only after preferences and networking have been
            // refreshed with the new token.
            IMManager.getInstance().cacheConnectIM()
        }
    }

    /**
     * Works like the PhoneData overload, but on login it also sets the user id, token, nick and
     * head image directly on UserInfoConst before writing preferences. A null nick or head image
     * is stored as an empty string.
     */
    @JvmStatic
    fun handleLoginData(context: Context, phoneData: BindData?) {
        if (phoneData == null) {
            preferences.setUserID("")
            preferences.token = ""
            preferences.mobile = ""
            preferences.newRegisterUser = -1
            UserInfoConst.updata()
            NetConfig.initNet(context)
            EventBus.getDefault().post(false, "login_state")
            RongIMClient.getInstance().disconnect()
            RongIMClient.getInstance().logout()
        } else {
            UserInfoConst.setUserID("${phoneData.userId}")
            UserInfoConst.setToken(phoneData.token)
            UserInfoConst.setNick(phoneData.nick ?: "")
            UserInfoConst.setHeadImgUrl(phoneData.headImgUrl ?: "")
            preferences.setUserID("${phoneData.userId}")
            preferences.token = phoneData.token
            preferences.needPhone = phoneData.needPhone
            preferences.mobile = phoneData.phone
            preferences.newRegisterUser = phoneData.isNewRegisterUser
            UserInfoConst.updata()
            NetConfig.initNet(context)
            EventBus.getDefault().post(true, "login_state")
            IMManager.getInstance().cacheConnectIM()
        }
    }

    /**
     * Unconditional logout with the same steps as the null branches, except that newRegisterUser
     * is left unchanged.
     */
    @JvmStatic
    fun handleLoginData(context: Context) {
        preferences.setUserID("")
        preferences.token = ""
        preferences.mobile = ""
        UserInfoConst.updata()
        NetConfig.initNet(context)
        EventBus.getDefault().post(false, "login_state")
        RongIMClient.getInstance().disconnect()
        RongIMClient.getInstance().logout()
    }


    /**
     * A null userData performs the logout sequence and posts false on "login_state". Non-null data
     * overwrites the profile fields in preferences and posts true under "main_load_user_info"
     * instead, leaving the id and token unchanged.
     */
    @JvmStatic
    fun handleUserData(context: Context, userData: UserDetailData?) {
        if (userData == null) {
            preferences.setUserID("")
            preferences.token = ""
            preferences.mobile = ""
            UserInfoConst.updata()
            NetConfig.initNet(context)
            EventBus.getDefault().post(false, "login_state")
            RongIMClient.getInstance().disconnect()
            RongIMClient.getInstance().logout()
        } else {
            // A null nick or head image URL is stored as an empty string; the other fields are
            // copied as they are.
            preferences.nick = userData.nick ?: ""
            preferences.headImgUrl = userData.headImgUrl ?: ""
            preferences.mobile = userData.mobile
            preferences.provinceId = userData.provinceId
            preferences.cityId = userData.cityId
            preferences.countryId = userData.countryId
            preferences.desc = userData.desc
            UserInfoConst.updata()
            NetConfig.initNet(context)

            EventBus.getDefault().post(true, "main_load_user_info")
            IMManager.getInstance().cacheConnectIM()
        }
    }

    /**
     * 清除历史记录
     */
    @JvmStatic
    fun deleteHistory() {
        val file = File("${MovieApplication.context.externalCacheDir}" + "/search.txt")
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Created on first access and shared by every handler above; Kotlin's default lazy is
     * synchronized, so only one instance is built even if several threads reach it at once.
     */
    val preferences: SharedPreferencesUtils by lazy {
        SharedPreferencesUtils(FrameApplication.getInstance())
    }
}
