package com.galletix.xianzaikan.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.BannerData
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.common.PublicWebViewHasTitleActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * 轮播图跳转方法封装
 */
object BannerRouterUtils {

    /**
     * Routes when logged in or when the banner needs no login (isLogin other than 1); a linkType
     * outside 1 to 6 does nothing. Otherwise the login dialog is shown, to open the banner's
     * target after the login.
     */
    fun goMovie(context: Context,bannerData:BannerData) {
        if (UserInfoConst.isLogin() || bannerData.isLogin != 1) {
            when (bannerData.linkType) {
                //跳本地
                1 -> ActivityUtils.goBannerMovie(context,bannerData.linkParam)
                //跳排映(现在看)
                2 -> ActivityUtils.goYunDetails(context,bannerData.movieScreeningHallId.toString(),bannerData.screenHallUrl)
                //跳点映(现在看)
                3 -> ActivityUtils.goDSKDetails(context,bannerData.movieScreeningHallId.toString(),bannerData.screenHallUrl)
                //跳专映(现在看)
                4 -> ActivityUtils.goZYDetails(context,bannerData.movieScreeningHallId.toString(),bannerData.screenHallUrl)
                //跳web
                5 -> {
                    val intent = Intent(context, PublicWebViewHasTitleActivity::class.java)
                    // The extra keys are plain strings, so whatever reads this intent has to use
                    // the same names.
                    intent.putExtra("url", bannerData.linkParam)
                    intent.putExtra("isShare", bannerData.isShare)
                    intent.putExtra("shareTitle", bannerData.name)
                    intent.putExtra("shareDesc", bannerData.shareSub)
                    intent.putExtra("shareImgUrl", bannerData.shareImg)
                    context.startActivity(intent)
                }
                //跳第三方app
                6 -> {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    // linkParam is opened as a URI with ACTION_VIEW, so the system picks the app
                    // that handles it.
                    val uri = Uri.parse(bannerData.linkParam)
                    intent.data = uri
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        } else {
            // The login dialog gets the next-page type of the banner's linkType and what that page
            // needs: linkParam as movieId or url, or the hall id and url.
            val fragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = when (bannerData.linkType) {
                2 -> LoginUtils.NEXT_PAGE_YUN_DETAILS
                3 -> LoginUtils.NEXT_PAGE_DSK_DETAILS
                4 -> LoginUtils.NEXT_PAGE_ZHANYING_DETAILS
                5 -> LoginUtils.NEXT_PAGE_PUBLIC_WEBVIEW
                6 -> LoginUtils.NEXT_PAGE_OUT_PUBLIC_WEBVIEW
                else -> LoginUtils.NEXT_PAGE_MOVIE_DETAILS_NEW
            }
            data.movieId = bannerData.linkParam
            data.url = bannerData.linkParam
            data.movieHallId = bannerData.movieScreeningHallId.toString()
            data.screenHallUrl = bannerData.screenHallUrl
            fragment.setData(data)
            // The context has to be a FragmentActivity here, or this cast throws
            // ClassCastException.
            val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
            fragment.show(supportFragmentManager, "login")
        }
    }

}
