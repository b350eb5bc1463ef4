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
     * Routes only when logged in; a linkType outside 1 to 6 does nothing. When logged out, the
     * login dialog is shown whatever the linkType.
     */
    fun goMovie(context: Context,bannerData:BannerData) {
        if (UserInfoConst.isLogin()) {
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
            // The login dialog gets linkParam as movieId, tagged with the movie-details next-page
            // type.
            val fragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS_NEW
            data.movieId = bannerData.linkParam
            fragment.setData(data)
            // The context has to be a FragmentActivity here, or this cast throws
            // ClassCastException.
            val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
            fragment.show(supportFragmentManager, "login")
        }
    }

}
