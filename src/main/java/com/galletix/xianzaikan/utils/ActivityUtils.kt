/*
 * Turns taps on banners, ads and list items, and incoming push messages, into screen launches,
 * each building an explicit Intent with named extras and starting it from the caller's Context.
 * Most helpers start through a safe call, so a null Context makes them do nothing. Several
 * destinations are gated on UserInfoConst.isLogin(). A logged-out user gets a LoginDialogFragment
 * instead, shown on the host activity's support fragment manager. The click dispatchers and
 * pushToGoActivity map numeric or string type codes onto the simpler launch helpers further down,
 * and they catch every exception so a bad payload ends the tap without leaving the current screen.
 */
package com.galletix.xianzaikan.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.zalvaVio.xianzaikan.ui.nft.bean.NftOwnerData
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BannerX
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.LuckDetailBean
import com.galletix.xianzaikan.bean.UmengPushBean
import com.galletix.xianzaikan.live.common.http.HttpCallback
import com.galletix.xianzaikan.live.live.activity.LiveMoreActivity
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil
import com.galletix.xianzaikan.live.video.bean.VideoBean
import com.galletix.xianzaikan.ui.common.DSKWebViewActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.galletix.xianzaikan.ui.common.PublicWebViewHasTitleActivity
import com.galletix.xianzaikan.ui.common.VoteWebViewActivity
import com.galletix.xianzaikan.ui.common.YunMoreWebViewActivity
import com.galletix.xianzaikan.ui.common.YunWebViewActivity
import com.galletix.xianzaikan.ui.common.ZYWebViewActivity
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.activity.BrandListActivity
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.galletix.xianzaikan.ui.detail.activity.CacheTeleplayActivity
import com.galletix.xianzaikan.ui.detail.activity.DynamicImagePhotoViewActivity
import com.galletix.xianzaikan.ui.detail.activity.GalleryActivity
import com.galletix.xianzaikan.ui.detail.activity.GalleryPhotoViewActivity
import com.galletix.xianzaikan.ui.detail.activity.LuckDetailActivity
import com.galletix.xianzaikan.ui.detail.activity.LuckListActivity
import com.galletix.xianzaikan.ui.detail.activity.LuckRecorderActivity
import com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity
import com.galletix.xianzaikan.ui.detail.activity.OutsideMovieDetailActivity
import com.galletix.xianzaikan.ui.detail.activity.ScoreActivity
import com.galletix.xianzaikan.ui.detail.bean.Image
import com.galletix.xianzaikan.ui.dynamic.DynamicDetailActivity
import com.galletix.xianzaikan.ui.dynamic.SendDynamicActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.home.message.MainMsgSystemActivity
import com.galletix.xianzaikan.ui.home.news.MovieNewsDetailActivity
import com.galletix.xianzaikan.ui.main.activity.HomeHeadMoreActivity
import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModelItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.main.movie.MovieTypeListActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewAllActivity
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.EasterEggActivity
import com.galletix.xianzaikan.ui.nft.activity.NftAlreadyBuyActivity
import com.galletix.xianzaikan.ui.nft.activity.NftBrowseActivity
import com.galletix.xianzaikan.ui.nft.activity.NftBuyActivity
import com.galletix.xianzaikan.ui.nft.activity.NftChatActivity
import com.galletix.xianzaikan.ui.nft.activity.NftEquityActivity
import com.galletix.xianzaikan.ui.nft.activity.NftGiveActivity
import com.galletix.xianzaikan.ui.nft.activity.NftGiveRecorderActivity
import com.galletix.xianzaikan.ui.nft.activity.NftOrderActivity
import com.galletix.xianzaikan.ui.nft.activity.NftOrderDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.NftProductDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.NftProductOwnerDetailActivity
import com.galletix.xianzaikan.ui.nft.activity.NftPropertyActivity
import com.galletix.xianzaikan.ui.nft.activity.NftThemeActivity
import com.galletix.xianzaikan.ui.nft.activity.NftUnpaidActivity
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData
import com.galletix.xianzaikan.ui.rank.RankDetailActivity
import com.galletix.xianzaikan.ui.thematic.ReturnVisitActivity
import com.galletix.xianzaikan.ui.thematic.ThematicActivity
import com.galletix.xianzaikan.ui.topic.TopicDetailActivity
import com.galletix.xianzaikan.ui.user.activity.TikTokActivity
import com.galletix.xianzaikan.ui.user.activity.UserDetailActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.StringUtils
import com.cynorel.kotlin.frame.ext.toastShow

import java.util.ArrayList

import org.simple.eventbus.EventBus
import com.galletix.xianzaikan.live.live.activity.LiveAudienceActivity
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.live.live.presenter.LiveRoomCheckLivePresenter

/**
 * Singleton with no fields, so every helper depends only on its arguments and on UserInfoConst
 * login state. The Context is kept past return only where a network callback captures it, as in
 * goLiveRoom and the tvId branches of the banner handlers. All type checks on the Context are done
 * by casts at the point of use.
 */
object ActivityUtils {
    /**
     * 直接电影详情
     */
    fun goMovie(
        context: Context?,
        movieId: String?
    ) {
        // The tagged post is issued before startActivity, so any subscriber registered for
        // "movie_go_details" hears of the navigation before the details screen is requested. The
        // same tag is posted by every helper here that opens MovieDetailsActivity.
        EventBus.getDefault().post(true, "movie_go_details")
        // With a safe call, Kotlin skips evaluating the arguments when context is null, so no
        // Intent is built and nothing starts, but the EventBus post above has already gone out.
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            )
                .putExtra("movieId", movieId)
        )
    }
    /**
     * Entry point the banner and ad dispatchers use for movie targets. It produces the same tagged
     * post and the same single "movieId" extra as goMovie, so the details screen cannot tell the
     * two apart.
     */
    fun goBannerMovie(
        context: Context?,
        movieId: String?
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            )
                .putExtra("movieId", movieId)
        )
    }

    fun goMovie(
        context: Context?,
        movieId: String?,
        isFullScreen: Boolean
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            )
                .putExtra("movieId", movieId)
        )
    }
    /**
     * Opens YunWebViewActivity with the hall id and page URL under "screeningHall_id" and
     * "screeningHall_url". The ZY and DSK launchers use these same two key names, so a change to a
     * key has to be made consistently across all three screens.
     */
    fun goYunDetails(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?,
        movieName: String?
    ) {
        context?.startActivity(
            Intent(context, YunWebViewActivity::class.java)
                .putExtra("screeningHall_id", screeningHallId)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    /**
     * Among the hall web-view launchers, only this one checks login itself. Callers that already
     * checked, like the dispatchers below, pass the same test a second time.
     */
    fun goZYDetails(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?
    ) {
        if (UserInfoConst.isLogin()) {
            context?.startActivity(
                Intent(context, ZYWebViewActivity::class.java)
                    .putExtra("screeningHall_id", screeningHallId)
                    .putExtra("screeningHall_url", screenHallUrl)
            )
        } else {
            // The dialog receives LoginExtraData typed NEXT_PAGE_RESULT that carries the hall id
            // and URL. This is how the login dialog is handed the destination it was interrupted
            // on.
            val loginDialogFragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_RESULT
            data.movieHallId = screeningHallId
            data.screenHallUrl = screenHallUrl
            loginDialogFragment.data = data
            // Precondition: when logged out, context must be a FragmentActivity. A null or
            // non-activity Context throws here, and because this method has no try block, the
            // exception reaches the caller.
            val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
            loginDialogFragment.show(supportFragmentManager, "login")
        }
    }
    /**
     * Same launch as the three-argument goDSKDetails: both keys go to DSKWebViewActivity. The
     * extra movieName parameter does not reach the Intent.
     */
    fun goDSKDetails(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?,
        movieName: String?
    ) {
        context?.startActivity(
            Intent(context, DSKWebViewActivity::class.java)
                .putExtra("screeningHall_id", screeningHallId)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    fun goDSKDetails(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?
    ) {
        context?.startActivity(
            Intent(context, DSKWebViewActivity::class.java)
                .putExtra("screeningHall_id", screeningHallId)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    /**
     * Only the URL is sent, so DSKWebViewActivity's sibling YunWebViewActivity gets no
     * "screeningHall_id" extra from this overload. The receiver must cope with the id being
     * absent.
     */
    fun goYunDetails(
        context: Context?,
        screenHallUrl: String?
    ) {
        context?.startActivity(
            Intent(context, YunWebViewActivity::class.java)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    /**
     * Overload called by every banner and ad dispatcher for target type 2, with the id already
     * converted to a String.
     */
    fun goYunDetails(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?
    ) {
        context?.startActivity(
            Intent(context, YunWebViewActivity::class.java)
                .putExtra("screeningHall_id", screeningHallId)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    /**
     * Passes the page address under the plain key "url", the same key the public web views use.
     */
    fun goVoteDetails(
        context: Context?,
        url: String?,
    ) {
        context?.startActivity(
            Intent(context, VoteWebViewActivity::class.java)
                .putExtra("url",url)
        )
    }
    fun goYunDetailsTask(
        context: Context?,
        screeningHallId: String?,
        screenHallUrl: String?
    ) {
        // Unlike most helpers, this one uses a non-null assertion, so a null context throws
        // NullPointerException instead of being ignored. FLAG_ACTIVITY_NEW_TASK lets the launch
        // succeed from a non-activity Context, such as an application or service context.
        context!!.startActivity(
            Intent(context, YunWebViewActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
                .putExtra("screeningHall_id", screeningHallId)
                .putExtra("screeningHall_url", screenHallUrl)
        )
    }
    fun goYunMovie(
        context: Context?,
        movieId: String?
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        // Adds the Int extra "type" = 2 next to the movie id, and asserts that context is
        // non-null. Callers without a guaranteed Context must check for null first.
        context!!.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
                .putExtra("type", 2)
        )

    }
    /**
     * Forwards the caller's type unchanged as the Int extra "type", so the details screen receives
     * whatever code the caller chose instead of the fixed 2 used by goYunMovie.
     */
    fun goJJSY(
        context: Context?,
        movieId: String?,
        movieName: String?,
        type: Int
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId).putExtra("type", type)
        )
    }
    /**
     * Like goMovie, this posts the details tag and then opens MovieDetailsActivity with "movieId"
     * as the only extra. The goBeanPasterMovie, goIMDBMovie, goXZFYTMovie, goXZPHMovie and goAlbum
     * helpers below build the same Intent.
     */
    fun goXZJX(context: Context?, movieId: String?, movieName: String?) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }
    fun goBeanPasterMovie(
        context: Context?,
        movieId: String?,
        movieName: String?,
        beanPasterId: Int
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }
    fun goIMDBMovie(
        context: Context?,
        movieId: String?,
        movieName: String?,
        imdbId: Int
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }
    fun goXZFYTMovie(context: Context?, movieId: String?, movieName: String?) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }
    fun goXZPHMovie(context: Context?, movieId: String?, movieName: String?) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }
    fun goAlbum(
        context: Context?,
        movieId: String?,
        movieName: String?,
        postion: String?
    ) {
        EventBus.getDefault().post(true, "movie_go_details")
        context?.startActivity(
            Intent(
                context,
                MovieDetailsActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }

    /**
     * 跳到首页更多
     */
    fun goHomeHeadMore(context: Context?) {
        // Opens HomeHeadMoreActivity with no extras; the more-page banner dispatcher below expects
        // its Context to be that activity.
        context?.startActivity(Intent(context, HomeHeadMoreActivity::class.java))
    }

    /**
     * 跳到预约房间
     */
    fun goAppointmentRoomNew(context: Context?, roomID: String?) {
        // Appointment rooms need a logged-in user. Instead of offering the login dialog, the
        // logged-out branch only shows a toast.
        if (UserInfoConst.isLogin()) {
            val intent = Intent(context, AppointmentActivity::class.java)
            // The room id arrives as a String but is stored as an Int extra: "42" becomes 42. A
            // null id throws NullPointerException and a non-numeric one such as "4a" throws
            // NumberFormatException, and neither is caught here.
            intent.putExtra("roomId", roomID!!.toInt())
            // Assigning flags replaces any existing flags rather than adding to them. NEW_TASK is
            // the only flag set, which allows a non-activity Context to start the screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        } else {
            toastShow("请退出重新登录！")
        }


    }

    /**
     * 跳到电影类型列表
     */
    fun goMovieList(context: Context?, type: String?) {
        // The movie type is sent as a String under "type". MovieDetailsActivity receives an Int
        // under the same key name, so the type of the extra depends on the destination.
        context?.startActivity(
            Intent(
                context,
                MovieTypeListActivity::class.java
            ).putExtra("type", type)
        )
    }

    /**
     * 跳到专题
     */
    fun goMovieThematicList(context: Context?, type: Int) {
        // The album id goes under "album_id". goMovieReturnVisitList uses the same key for
        // ReturnVisitActivity, so both screens read one name.
        context?.startActivity(
            Intent(
                context,
                ThematicActivity::class.java
            ).putExtra("album_id", type)
        )
    }

    /**
     * 跳到BrandListActivity
     */
    fun goBrandList(context: Context?) {
        context?.startActivity(Intent(context, BrandListActivity::class.java))
    }

    /**
     * 跳到LuckListActivity
     */
    fun goLuckList(context: Context?) {
        context?.startActivity(Intent(context, LuckListActivity::class.java))
    }

    /**
     * 跳到LuckDetailActivity
     */
    fun goLuckDetail(context: Context?, id: Int) {
        // The lottery id travels as an Int under "drawId". The dispatchers and push handler feed
        // it either a numeric targetId or a parsed push target id.
        context?.startActivity(
            Intent(context, LuckDetailActivity::class.java).putExtra(
                "drawId",
                id
            )
        )
    }

    /**
     * 跳到LuckRecorderActivity
     */
    fun goLuckRecorder(context: Context?, luckDetailBean: LuckDetailBean) {
        // The whole bean is attached as an extra, which compiles only if LuckDetailBean is
        // Parcelable or Serializable. Any change to its fields also changes what crosses into the
        // new activity.
        context?.startActivity(
            Intent(context, LuckRecorderActivity::class.java).putExtra(
                "luckDetailBean",
                luckDetailBean
            )
        )
    }

    /**
     * 跳到h5
     */
    fun goPublicWebViewActivity(context: Context?, url: String) {
        context?.startActivity(
            Intent(context, PublicWebViewActivity::class.java).putExtra(
                "url",
                url
            )
        )
    }

    /**
     * 跳到有标题的h5
     */
    fun goPublicWebViewHasTitleActivity(context: Context?, url: String) {
        context?.startActivity(
            Intent(context, PublicWebViewHasTitleActivity::class.java).putExtra(
                "url",
                url
            )
        )
    }

    /**
     * 跳到品牌专场
     */
    fun goBrandMovie(context: Context?, id: Int) {
        // The brand id is stored as an Int under the key "roomId". That is the same key name
        // AppointmentActivity reads for its room id, but a different screen.
        context?.startActivity(
            Intent(context, BrandMovieActivity::class.java).putExtra(
                "roomId",
                id
            )
        )
    }

    fun goMovieReturnVisitList(context: Context?, type: Int) {
        context?.startActivity(
            Intent(
                context,
                ReturnVisitActivity::class.java
            ).putExtra("album_id", type)
        )
    }

    /**
     * 更多影院详情
     */
    fun goMovieYunMore(
        context: Context?,
        moreScreenHallUrl: String?,
        moreScreenHallId: String?,
    ) {
        // The more-halls page gets its own key pair, "moreScreenHall_url" and "moreScreenHall_id",
        // not the screeningHall_ keys used by the single-hall launchers.
        context?.startActivity(
            Intent(context, YunMoreWebViewActivity::class.java)
                .putExtra("moreScreenHall_url", moreScreenHallUrl)
                .putExtra("moreScreenHall_id", moreScreenHallId)
        )
    }
    /**
     * 首页广告点击
     */
    fun goHomeMainAdvClick(context: Context?, tempData: MainObjectItemData) {
        // Ad tap dispatcher. Every exception, from a failed Context cast to a launch error, is
        // caught and discarded, so a bad ad entry leaves the user on the current screen with no
        // message.
        try {
            // The branch is chosen by linkType. Values outside 1–9 match no branch and there is no
            // else, so such ads do nothing when tapped.
            when (tempData.linkType) {
                1 -> {
                    if (UserInfoConst.isLogin()) {
                        // linkType 1 treats linkParam as a movie id. For example, linkParam "305"
                        // opens the details screen with movieId "305".
                        goBannerMovie(context, tempData.linkParam)
                    } else {
                        val loginDialogFragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        // Unlike showLoginDialog, the logged-out branches for types 1–4 and 6 fill
                        // LoginExtraData with a page type and the target fields, so the dialog
                        // carries where the user was headed.
                        data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS_NEW
                        data.movieId = tempData.linkParam
                        loginDialogFragment.data = data
                        val supportFragmentManager =
                            (context as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(supportFragmentManager, "login")
                    }
                }
                2 -> {
                    if (UserInfoConst.isLogin()) {
                        // Hall ads take their id from movieScreeningHallId, converted with
                        // toString, and the page from screenHallUrl, not from linkParam.
                        goYunDetails(
                            context,
                            tempData.movieScreeningHallId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        val loginDialogFragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        data.type = LoginUtils.NEXT_PAGE_YUN_DETAILS
                        data.movieHallId = tempData.movieScreeningHallId.toString()
                        data.screenHallUrl = tempData.screenHallUrl
                        loginDialogFragment.data = data
                        val supportFragmentManager =
                            (context as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(supportFragmentManager, "login")
                    }
                }
                3 -> {
                    if (UserInfoConst.isLogin()) {
                        goDSKDetails(
                            context,
                            tempData.movieScreeningHallId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        val loginDialogFragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        data.type = LoginUtils.NEXT_PAGE_DSK_DETAILS
                        data.movieHallId = tempData.movieScreeningHallId.toString()
                        data.screenHallUrl = tempData.screenHallUrl
                        loginDialogFragment.data = data
                        val supportFragmentManager =
                            (context as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(supportFragmentManager, "login")
                    }
                }
                4 -> {
                    if (UserInfoConst.isLogin()) {
                        // goZYDetails runs its own login check, so this outer check is repeated
                        // inside. Only the outer else branch here supplies
                        // NEXT_PAGE_ZHANYING_DETAILS as the login page type.
                        goZYDetails(
                            context,
                            tempData.movieScreeningHallId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        val loginDialogFragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        data.type = LoginUtils.NEXT_PAGE_ZHANYING_DETAILS
                        data.movieHallId = tempData.movieScreeningHallId.toString()
                        data.screenHallUrl = tempData.screenHallUrl
                        loginDialogFragment.data = data
                        val supportFragmentManager =
                            (context as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(supportFragmentManager, "login")
                    }
                }
                5 -> {
                    // Web ads need no login but are skipped when linkParam is empty.
                    // TextUtils.isEmpty treats both null and "" as empty, so neither starts
                    // anything.
                    if (!TextUtils.isEmpty(tempData.linkParam)) {
                        val intent =
                            Intent(context, PublicWebViewHasTitleActivity::class.java)
                        intent.putExtra("url", tempData.linkParam)
                        // Share settings come straight from the ad: the ad name becomes
                        // "shareTitle", and shareSub and shareImg become the description and image
                        // URL for PublicWebViewHasTitleActivity.
                        intent.putExtra("isShare", tempData.isShare)
                        intent.putExtra("shareTitle", tempData.advName)
                        intent.putExtra("shareDesc", tempData.shareSub)
                        intent.putExtra("shareImgUrl", tempData.shareImg)
                        context?.startActivity(intent)
                    }
                }
                6 -> {
                    if (UserInfoConst.isLogin()) {
                        // linkType 6 opens linkParam in an outside app through goOutsideWebView.
                        // Logged-out users get NEXT_PAGE_OUT_PUBLIC_WEBVIEW with the URL in
                        // data.url.
                        goOutsideWebView(context, tempData.linkParam)
                    } else {
                        val loginDialogFragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        data.type = LoginUtils.NEXT_PAGE_OUT_PUBLIC_WEBVIEW
                        data.url = tempData.linkParam
                        loginDialogFragment.data = data
                        val supportFragmentManager =
                            (context as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(supportFragmentManager, "login")
                    }
                }
                // Types 7 and 8 share one branch that opens the brand screen by targetId.
                // Logged-out users get the generic dialog, which carries no destination.
                7, 8 -> {
                    if (UserInfoConst.isLogin()) {
                        goBrandMovie(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                9 -> {
                    if (UserInfoConst.isLogin()) {
                        goLuckDetail(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 跳到首页顶部banner
     */
    fun goHomeHeadBannerClick(context: Context?, tempData: MainObjectItemData) {
        // The top-banner dispatcher switches on targetType and takes ids from targetId, not from
        // linkType and linkParam as the ad dispatcher does. Types 10–14 are not handled here.
        try {
            when (tempData.targetType) {
                1 -> {
                    // A banner without a tvId opens its targetId directly. With a tvId, the movie
                    // to open is first asked for through MainNetUtils.getTvWatchProgress.
                    if (StringUtils.isEmpty(tempData.tvId)) {
                        goBannerMovie(context, tempData.targetId.toString())
                    } else {
                        // Worked case: tvId "t9" with targetId 12. A reply of code 0 and movieId 0
                        // opens movie "12", while a reply of code 0 and movieId 87 opens "87". A
                        // non-zero code opens nothing. The failure callback casts context to
                        // HomeActivity to dismiss its loadingDialog, so this branch expects to run
                        // from HomeActivity.
                        MainNetUtils.getTvWatchProgress(tempData.tvId,
                            {
                                if (it.code == 0) {
                                    if (it.data.movieId.toInt() == 0) {
                                        goBannerMovie(
                                            context,
                                            tempData.targetId.toString()
                                        )
                                    } else {
                                        goBannerMovie(
                                            context,
                                            it.data.movieId.toString()
                                        )
                                    }
                                }
                            },
                            { call, exception ->
                                (context as HomeActivity).loadingDialog.dismiss()
                            })
                    }
                }
                // Hall banners reuse targetId as the hall id, so 37 is sent as "37" with
                // screenHallUrl. Logged-out taps get the generic login dialog.
                2 -> {
                    if (UserInfoConst.isLogin()) {
                        goYunDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                3 -> {
                    if (UserInfoConst.isLogin()) {
                        goDSKDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                4 -> {
                    if (UserInfoConst.isLogin()) {
                        goZYDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                5 -> {
                    // Type 5 opens h5Link in the titled web view, with no login check and no empty
                    // check. The ad dispatcher, by contrast, skips its web type when the link is
                    // empty.
                    goWebViewHasTitle(context, tempData.h5Link)
                }
                6 -> {
                    // Type 6 hands h5Link to goOutsideWebView, which ignores an empty link and
                    // catches a launch with no matching app.
                    goOutsideWebView(context, tempData.h5Link)
                }
                7, 8 -> {
                    if (UserInfoConst.isLogin()) {
                        goBrandMovie(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                9 -> {
                    if (UserInfoConst.isLogin()) {
                        goLuckDetail(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                15 -> {
                    // Type 15 uses the untitled public web view, and type 16 opens a leaderboard
                    // by targetId. Neither requires login.
                    goWebView(context, tempData.h5Link)
                }
                16 -> {
                    goRankDetail(context, tempData.targetId)
                }
            }
        } catch (e: Exception) {
            // Only this dispatcher logs the caught exception, under tag "zzz". The ad, more-page
            // and recommend dispatchers discard theirs silently.
            Log.d("zzz", "goHomeHeadBannerClick: $e")
        }
    }

    /**
     * 首页更多页banner点击
     */
    fun goHomeHeadMoreBannerClick(context: Context?, tempData: HeadMovieHallModelItem) {
        // Same target-type scheme as the top banner, but for HeadMovieHallModelItem on the more
        // page. Types 1–9 are handled, and anything else, including 15 and 16, does nothing.
        try {
            when (tempData.targetType) {
                1 -> {
                    if (StringUtils.isEmpty(tempData.tvId)) {
                        goBannerMovie(context, tempData.targetId.toString())
                    } else {
                        // Both network callbacks first cast context to HomeHeadMoreActivity and
                        // dismiss its loadingDialog before acting on the result. This path
                        // therefore requires that activity as the caller.
                        MainNetUtils.getTvWatchProgress(tempData.tvId,
                            {
                                (context as HomeHeadMoreActivity).loadingDialog.dismiss()
                                // The fallback rule matches the top banner: code 0 with movieId 0
                                // opens targetId, code 0 with a non-zero movieId opens that id,
                                // and any other code opens nothing.
                                if (it.code == 0) {
                                    if (it.data.movieId.toInt() == 0) {
                                        goBannerMovie(
                                            context,
                                            tempData.targetId.toString()
                                        )
                                    } else {
                                        goBannerMovie(
                                            context,
                                            it.data.movieId.toString()
                                        )
                                    }
                                }
                            },
                            { call, exception ->
                                (context as HomeHeadMoreActivity).loadingDialog.dismiss()
                            })
                    }
                }
                2 -> {
                    if (UserInfoConst.isLogin()) {
                        goYunDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                3 -> {
                    if (UserInfoConst.isLogin()) {
                        goDSKDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                4 -> {
                    if (UserInfoConst.isLogin()) {
                        goZYDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                5 -> {
                    // On this page, type 5 opens h5Link in the untitled web view, whereas the top
                    // and recommend banners use the titled one for the same code.
                    goWebView(context, tempData.h5Link)
                }
                6 -> {
                    goOutsideWebView(context, tempData.h5Link)
                }
                7, 8 -> {
                    if (UserInfoConst.isLogin()) {
                        goBrandMovie(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                9 -> {
                    if (UserInfoConst.isLogin()) {
                        goLuckDetail(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * 首页推荐banner点击
     */
    fun goHomeRecommendBannerClick(context: Context?, tempData: BannerX) {
        // The recommend-banner dispatcher covers the widest set of codes, 1–16. Codes 10–14 cast
        // context to BaseActivity, and a failed cast is caught by the surrounding try.
        try {
            when (tempData.targetType) {
                1 -> {
                    if (StringUtils.isEmpty(tempData.tvId)) {
                        goBannerMovie(context, tempData.targetId.toString())
                    } else {
                        // As in the other banners, the success callback picks the returned movieId
                        // unless it is 0. Only the failure callback dismisses HomeActivity's
                        // loadingDialog.
                        MainNetUtils.getTvWatchProgress(tempData.tvId,
                            {
                                if (it.code == 0) {
                                    if (it.data.movieId.toInt() == 0) {
                                        goBannerMovie(
                                            context,
                                            tempData.targetId.toString()
                                        )
                                    } else {
                                        goBannerMovie(
                                            context,
                                            it.data.movieId.toString()
                                        )
                                    }
                                }
                            },
                            { call, exception ->
                                (context as HomeActivity).loadingDialog.dismiss()
                            })
                    }
                }
                2 -> {
                    if (UserInfoConst.isLogin()) {
                        goYunDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                3 -> {
                    if (UserInfoConst.isLogin()) {
                        goDSKDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                4 -> {
                    if (UserInfoConst.isLogin()) {
                        goZYDetails(
                            context,
                            tempData.targetId.toString(),
                            tempData.screenHallUrl
                        )
                    } else {
                        showLoginDialog(context)
                    }
                }
                5 -> {
                    goWebViewHasTitle(context, tempData.h5Link)
                }
                6 -> {
                    goOutsideWebView(context, tempData.h5Link)
                }
                7, 8 -> {
                    if (UserInfoConst.isLogin()) {
                        goBrandMovie(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                9 -> {
                    if (UserInfoConst.isLogin()) {
                        goLuckDetail(context, tempData.targetId)
                    } else {
                        showLoginDialog(context)
                    }
                }
                10 -> {
                    // Type 10 opens a news article by numeric targetId, for example targetId 501
                    // opens MovieNewsDetailActivity with the Int extra "id" = 501.
                    goMovieNewsDetail(context as BaseActivity, tempData.targetId)
                }
                11 -> {
                    // The topic branch uses the banner's topic text rather than targetId, and
                    // hands it to TopicDetailActivity under "content".
                    goTopicDetail(context as BaseActivity, tempData.topic)
                }
                12 -> {
                    // The live room id is targetId converted to a String. The room opens only
                    // after goLiveRoom's network lookup succeeds.
                    goLiveRoom(context as BaseActivity, tempData.targetId.toString())
                }
                13 -> {
                    // Codes 13 and 15 both open h5Link in the untitled public web view.
                    goWebView(context, tempData.h5Link)
                }
                14 -> {
                    // Type 14 opens the NFT theme screen by targetId, and type 16 opens the
                    // leaderboard. Neither branch checks login.
                    goNftThemeActivity(context as BaseActivity, tempData.targetId)
                }
                15 -> {
                    goWebView(context, tempData.h5Link)
                }
                16 -> {
                    goRankDetail(context, tempData.targetId)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     *显示登录对话框
     */
    private fun showLoginDialog(context: Context?) {
        // The generic login prompt attaches an empty LoginExtraData. No page type or target is
        // set, so, unlike the ad branches, nothing about the tapped item reaches the dialog.
        val loginDialogFragment = LoginDialogFragment()
        val data = LoginExtraData()
        loginDialogFragment.data = data
        // This path casts to BaseActivity rather than FragmentActivity. Callers must pass a
        // BaseActivity, or a ClassCastException propagates to their try block.
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager
        loginDialogFragment.show(supportFragmentManager, "login")
    }

    /**
     * 跳到h5
     */
    private fun goWebView(context: Context?, url: String?) {
        // The Intent is built even for a null context, but the safe call then skips the launch.
        val intent = Intent(context, PublicWebViewActivity::class.java)
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }

    /**
     * 跳到有标题的h5
     */
    private fun goWebViewHasTitle(context: Context?, url: String?) {
        val intent = Intent(context, PublicWebViewHasTitleActivity::class.java)
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }

    /**
     * 用外部浏览器打开链接
     */
    private fun goOutsideWebView(context: Context?, url: String?) {
        // A missing handler app makes startActivity throw ActivityNotFoundException. That
        // exception, like any other here, is caught, so the tap silently does nothing.
        try {
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent()
                // This string is the value of Intent.ACTION_VIEW. Because no component is set, the
                // system chooses an outside app able to view the parsed URI.
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(url)
                intent.data = uri
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 跳到直播间
     */
    private fun goLiveRoom(context: Context?, liveid: String) {
        // Opening a live room takes two asynchronous steps: fetch room info by id, then hand the
        // parsed bean to LiveRoomCheckLivePresenter. Only that presenter's callback actually
        // starts LiveAudienceActivity.
        LiveHttpUtil.getLiveInfo(
            liveid,
            object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                    // The room continues only when the server reports code 0 and returns at least
                    // one info string. Otherwise the server's msg is shown as a toast.
                    if (code == 0 && info.isNotEmpty()) {
                        // Only the first info element is used, parsed by fastjson into a LiveBean.
                        // A malformed string throws inside this callback, outside any try block in
                        // this file.
                        val liveBean = JSON.parseObject(info[0], LiveBean::class.java)
                        val liveRoomCheckPresenter = LiveRoomCheckLivePresenter(context,
                            object : LiveRoomCheckLivePresenter.ActionListener {
                                override fun onLiveRoomChanged(
                                    bean: LiveBean?,
                                    type: Int,
                                    liveSdk: Int,
                                    enterRoomType: Int,
                                    goodsType: Int
                                ) {
                                    // A null bean from the presenter ends the flow without opening
                                    // anything.
                                    if (bean == null) {
                                        return
                                    }
                                    // The forwarded launch passes the presenter's type, SDK,
                                    // enter-room and goods values through unchanged, along with a
                                    // fixed empty string and 0 supplied here.
                                    LiveAudienceActivity.forward(
                                        context,
                                        bean,
                                        type,
                                        liveSdk,
                                        "",
                                        0,
                                        enterRoomType,
                                        goodsType
                                    )
                                }
                            })
                        // checkLive is called last, after the listener is wired up, so any result
                        // the presenter reports reaches onLiveRoomChanged.
                        liveRoomCheckPresenter.checkLive(liveBean)
                    } else {
                        toastShow(msg)
                    }
                }
            })
    }


    /**
     * 跳到 movie 打分列表
     */
    fun goMoreScoreList(context: Context?, type: String?, movie_id: String) {
        // The score list receives both a String "type" and the movie id under "movie_id", the only
        // underscore-named movie key among these helpers.
        context?.startActivity(
            Intent(
                context,
                ScoreActivity::class.java
            ).putExtra("type", type)
                .putExtra("movie_id", movie_id)
        )
    }

    /**
     * 跳到更多直播
     */
    fun goLiveMore(context: Context?, i: Int) {
        // The tab or list position goes through as an Int under "position".
        context?.startActivity(
            Intent(
                context,
                LiveMoreActivity::class.java
            ).putExtra("position", i)
        )
    }

    /**
     * 跳到本地剧集
     */
    fun goCacheTeleplay(context: Context?) {
        context?.startActivity(Intent(context, CacheTeleplayActivity::class.java))
    }

    /**
     * 跳到剧照
     */
    fun goGallery(context: Context?, movieId: String) {
        context?.startActivity(
            Intent(
                context, GalleryActivity::class.java
            ).putExtra("movieId", movieId)
        )
    }

    /**
     * 剧照查看大图
     */
    fun goGalleryPhotoViewActivity(context: Context?, mSelectImages: ArrayList<Image>, position: Int) {
        // ArrayList is Serializable, so the image list travels under "photoView_list" through the
        // Serializable overload, and its Image elements are marshalled with it when the Intent is
        // delivered.
        context?.startActivity(
            Intent(
                context, GalleryPhotoViewActivity::class.java
            ).putExtra("photoView_list", mSelectImages)
                .putExtra("position", position)
        )
    }

    /**
     * 跳到 排行榜详情
     */
    fun goRankDetail(context: Context?, id: Int) {
        // Leaderboard ids go as an Int under "id". The banner dispatchers pass targetId here
        // without a login check.
        context?.startActivity(
            Intent(
                context, RankDetailActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到 话题详情
     */
    fun goTopicDetail(context: Context?, topic: String) {
        context?.startActivity(
            Intent(
                context, TopicDetailActivity::class.java
            ).putExtra("content", topic)
        )
    }

    /**
     * 跳到 用户详情
     */
    fun goUserDetail(context: Context?, userId: Int) {
        // The user id is converted to a String before sending, so 1001 arrives as "1001" under
        // "uid".
        context?.startActivity(
            Intent(
                context, UserDetailActivity::class.java
            ).putExtra("uid", userId.toString())
        )
    }

    /**
     * 动态查看大图
     */
    fun goDynamicImagePhotoView(context: Context, imageList: ArrayList<String>, position: Int) {
        // This helper takes a non-null Context and must be given a BaseActivity, because of the
        // cast below.
        context.startActivity(
            Intent(
                context, DynamicImagePhotoViewActivity::class.java
            ).putExtra("photoView_list", imageList)
                .putExtra("position", position)
        )
        (context as BaseActivity).overridePendingTransition(0,0)
    }

    /**
     * 跳到 动态详情
     */
    fun goDynamicDetail(context: Context?, dynamicId: String) {
        context?.startActivity(
            Intent(
                context, DynamicDetailActivity::class.java
            ).putExtra("id", dynamicId)
        )
    }
    /**
     * 跳到 抖音
     */
    fun goTikTokActivity(context: Context?, position: Int, data: ArrayList<VideoBean>) {
        // The video list crosses as one JSON String under "short_video_list_data", not as a
        // Serializable list. For example, one VideoBean becomes a one-element JSON array, with
        // "position" saying which entry to show.
        context?.startActivity(
                Intent(context, TikTokActivity::class.java
                ).putExtra("position",position).putExtra("short_video_list_data", JSON.toJSONString(data))
        )
    }

    /**
     * 跳到 电影资讯详情
     */
    fun goMovieNewsDetail(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, MovieNewsDetailActivity::class.java
            ).putExtra("id", id)
        )
    }


    /**
     * 跳到 外部电影详情
     */
    fun goOutsideMovieDetail(context: Context?, id: Int) {
        // Outside movie details take a numeric "id" and do not post the "movie_go_details" tag
        // that the MovieDetailsActivity helpers post.
        context?.startActivity(
            Intent(
                context, OutsideMovieDetailActivity::class.java
            ).putExtra("id", id)

        )
    }

    /**
     * 跳到nft主题
     */
    fun goNftThemeActivity(context: Context?, id: Int) {
        // The NFT screens mostly take a numeric "id". Theme, product, unpaid order, order detail,
        // owner detail and give all follow this one-extra pattern.
        context?.startActivity(
            Intent(
                context, NftThemeActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft作品
     */
    fun goNftProDetailActivity(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, NftProductDetailActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft购买
     */
    fun goNftBuyActivity(context: Context?, nftGoodsData: NftGoodsData?) {
        // The goods object is attached whole under "content". The same key carries a String in
        // goNftChatActivity, goEasterEggActivity and goTopicDetail, so its type depends on the
        // destination.
        context?.startActivity(
            Intent(
                context, NftBuyActivity::class.java
            ).putExtra("content", nftGoodsData)
        )
    }

    /**
     * 跳到nft待支付
     */
    fun goNftUnpaidActivity(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, NftUnpaidActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft订单列表
     */
    fun goNftOrderActivity(context: Context?) {
        context?.startActivity(
            Intent(
                context, NftOrderActivity::class.java
            )
        )
    }

    /**
     * 跳到nft已支付
     */
    fun goNftAlreadyBuyActivity(context: Context?) {
        context?.startActivity(
            Intent(
                context, NftAlreadyBuyActivity::class.java
            )
        )
    }

    /**
     * 跳到nft赠送记录
     */
    fun goNftRecorderActivity(context: Context?) {
        context?.startActivity(
            Intent(
                context, NftGiveRecorderActivity::class.java
            )
        )
    }

    /**
     * 跳到nft订单详情
     */
    fun goNftOrderDetailActivity(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, NftOrderDetailActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft我的资产
     */
    fun goNftPropertyActivity(context: Context?) {
        context?.startActivity(
            Intent(
                context, NftPropertyActivity::class.java
            )
        )
    }

    /**
     * 跳到nft资产明细
     */
    fun goNftProductOwnerDetailActivity(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, NftProductOwnerDetailActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft赠送
     */
    fun goNftGiveActivity(context: Context?, id: Int) {
        context?.startActivity(
            Intent(
                context, NftGiveActivity::class.java
            ).putExtra("id", id)
        )
    }

    /**
     * 跳到nft chat
     */
    fun goNftChatActivity(context: Context?, image: String) {
        context?.startActivity(
            Intent(
                context, NftChatActivity::class.java
            ).putExtra("content", image)
        )
    }

    /**
     * 跳到nft浏览
     */
    fun goNftBrowseActivity(context: Context?,mediaType: String, mediaUrl: String, fileDownloadAddress: String,name: String,coverImg: String) {
        // Five String extras describe the media to browse: type, URL, download address, name and
        // cover image, each under its own key.
        context?.startActivity(Intent(context, NftBrowseActivity::class.java)
                .putExtra("media_type",mediaType)
                .putExtra("url",mediaUrl)
                .putExtra("download_address",fileDownloadAddress)
                .putExtra("nft_name",name)
                .putExtra("nft_cover_image",coverImg)
        )
    }

    /**
     * 跳到nft权益
     */
    fun goNftEquityActivity(context: Context?, data: NftOwnerData) {
        // Ownership data is attached whole under "content", so NftOwnerData must be Parcelable or
        // Serializable for putExtra to accept it.
        context?.startActivity(
            Intent(
                context, NftEquityActivity::class.java
            ).putExtra("content", data)
        )
    }

    /**
     * 跳到彩蛋
     */
    fun goEasterEggActivity(context: Context?, content: String) {
        context?.startActivity(
            Intent(
                context, EasterEggActivity::class.java
            ).putExtra("content", content)
        )
    }

    /**
     * 跳到 发布动态
     */
    fun goDynamicActivity(context: Context?, type: String, data: String) {
        // The dynamic-post screen gets its mode and payload as two Strings, "dynamic_type" and
        // "dynamic_data". Their format is left to the caller.
        context?.startActivity(
            Intent(context, SendDynamicActivity::class.java)
                .putExtra("dynamic_type", type)
                .putExtra("dynamic_data", data)
        )
    }

    /**
     * 跳到 信息中心
     */
    fun goMainMsgSystemActivity(context: Context?) {
        context?.startActivity(Intent(context, MainMsgSystemActivity::class.java))
    }

    /**
     * 友盟推送跳转
     */
    fun pushToGoActivity(umengPushBean: UmengPushBean) {
        // Push routing has no Context parameter. Every launch goes through HomeActivity.mInstance,
        // so a push is acted on only while that instance is set. A null instance makes the cast or
        // the !! throw, and the catch below swallows it.
        try {
            // Only message types "1" to "5" are routed, and all five share the same biz table. Any
            // other type is ignored.
            when (umengPushBean.getMessageType()) {
                "1", "2", "3", "4", "5" -> {
                    // The biz code picks the destination. Dynamic detail covers 1, 3, 5, 10, 26
                    // and 32. Review detail covers 2 and 6, and 4 opens all reviews. Short video
                    // covers 7 and 11. Lottery detail covers 8, 12 and 14. News covers 9 and 13.
                    // Movie details is 15, user detail is 25, topic is 33, and the system message
                    // centre covers 27–31 and 34. Unlisted codes do nothing.
                    when (umengPushBean.getMessageBiz()) {
                        "1" -> {
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "2" -> {
                            // Review pushes pass the target id as a String under "DiscussId". The
                            // launch uses the same HomeActivity instance as both the Intent's
                            // Context and the starter.
                            val intent = Intent(
                                HomeActivity.mInstance as Context,
                                MovieReviewDetailActivity::class.java
                            )
                            intent.putExtra(
                                "DiscussId",
                                umengPushBean.getTargetId()
                            )
                            HomeActivity.mInstance!!.startActivity(intent)
                        }
                        "3" -> {
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "4" -> {
                            // The full-review list gets the target id as "MOVIE_ID" plus a fixed
                            // "MOVIE_TAGS_ID" value set in the next statement.
                            val intent = Intent(
                                HomeActivity.mInstance as Context,
                                MovieReviewAllActivity::class.java
                            )
                            intent.putExtra(
                                "MOVIE_ID", umengPushBean.getTargetId()
                            )
                            intent.putExtra("MOVIE_TAGS_ID", "-1")
                            HomeActivity.mInstance!!.startActivity(intent)
                        }
                        "5" -> {
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "6" -> {
                            val intent = Intent(
                                HomeActivity.mInstance as Context,
                                MovieReviewDetailActivity::class.java
                            )
                            intent.putExtra(
                                "DiscussId",
                                umengPushBean.getTargetId()
                            )
                            HomeActivity.mInstance!!.startActivity(intent)
                        }
                        "7" -> {
                            //短视频
                            val videoBean = JSON.parseObject(
                                umengPushBean.getVideoBean(),
                                VideoBean::class.java
                            )
                            // The push carries a single video as JSON, parsed by fastjson into a
                            // VideoBean. It is wrapped in a one-element list opened at position 0,
                            // which goTikTokActivity re-serializes to JSON.
                            val list = arrayListOf(videoBean)
                            goTikTokActivity(HomeActivity.mInstance!!, 0, list)

                        }
                        "8" -> {
                            // Numeric destinations parse the target id with toInt. "88" opens draw
                            // 88, while a non-numeric id throws NumberFormatException, which the
                            // outer catch absorbs, so nothing opens.
                            goLuckDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "9" -> {
                            goMovieNewsDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "10" -> {
                            //动态
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "11" -> {
                            //短视频
                            val videoBean = JSON.parseObject(
                                umengPushBean.getVideoBean(),
                                VideoBean::class.java
                            )
                            val list = arrayListOf(videoBean)
                            goTikTokActivity(HomeActivity.mInstance!!, 0, list)
                        }
                        "12" -> {
                            //待开奖
                            goLuckDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "13" -> {
                            goMovieNewsDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "14" -> {
                            goLuckDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "15" -> {
                            //电影详情
                            goMovie(
                                HomeActivity.mInstance!!,
                                umengPushBean.getTargetId()
                            )
                        }
                        "25" -> {
                            //用户中心
                            goUserDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId().toInt()
                            )
                        }
                        "26" -> {
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "27" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        "28" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        "29" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        "30" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        "31" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        "32" -> {
                            goDynamicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetId()
                            )
                        }
                        "33" -> {
                            // Topic pushes read getTargetStr rather than getTargetId, because the
                            // topic screen is keyed by text, not by a numeric id.
                            goTopicDetail(
                                HomeActivity.mInstance as Context,
                                umengPushBean.getTargetStr()
                            )
                        }
                        "34" -> {
                            //系统通知
                            goMainMsgSystemActivity(HomeActivity.mInstance!!)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: java.lang.Exception) {

        }

    }
}
