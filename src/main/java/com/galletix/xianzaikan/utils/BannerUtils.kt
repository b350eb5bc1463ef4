/*
 * Routes a tapped banner to its destination by linkType. Values 1 to 4 open a detail screen
 * through ActivityUtils, 5 opens an in-app web page, and 6 hands the link to an external viewer.
 * Except for type 5, a logged-out user whose banner has isLogin equal to 1 sees a
 * LoginDialogFragment instead. That dialog carries a LoginExtraData recording the next page and
 * its parameters. In every other case the destination opens directly. Any other linkType does
 * nothing, and every exception raised along the way is swallowed.
 */
package com.galletix.xianzaikan.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.BannerData
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.common.PublicWebViewHasTitleActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

/**
 * Holds no state; goMovie decides everything from the BannerData passed in plus the global login
 * flag.
 */
object BannerUtils {

    /**
     * 跳转到电影
     */
    fun goMovie(mContext: Context, bannerData: BannerData) {
        // The whole dispatch sits in one try whose catch is empty, so a failing navigation or cast
        // leaves the tap without any visible effect.
        try {
            // Type 1 passes linkParam as the movie id. Each branch follows the same three-way
            // pattern: logged in goes straight through, logged out with isLogin 1 gets the login
            // dialog, and logged out otherwise also goes straight through.
            if (1 == bannerData.linkType) {
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goBannerMovie(
                        mContext, bannerData.linkParam
                    )
                } else {
                    // Only the value 1 demands login; any other value, including 0, lets a
                    // logged-out user reach the movie without signing in.
                    if (bannerData.isLogin == 1) {
                        val loginDialogFragment = LoginDialogFragment()
                        val loginExtraData = LoginExtraData()
                        loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS_NEW
                        loginExtraData.movieId = bannerData.linkParam
                        loginDialogFragment.data = loginExtraData

                        // The dialog needs a FragmentManager, so mContext must be a
                        // FragmentActivity. With any other Context the cast throws, the catch
                        // drops it, and no dialog appears.
                        val manager = (mContext as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(manager, "login")
                    } else {
                        ActivityUtils.goBannerMovie(
                            mContext, bannerData.linkParam
                        )
                    }
                }
            } else if (2 == bannerData.linkType) {
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goYunDetails(
                        mContext,
                        bannerData.movieScreeningHallId.toString(),
                        bannerData.screenHallUrl
                    )
                } else {
                    if (bannerData.isLogin == 1) {
                        val loginDialogFragment = LoginDialogFragment()
                        val loginExtraData = LoginExtraData()
                        loginExtraData.type = LoginUtils.NEXT_PAGE_YUN_DETAILS
                        // The hall id is stored as a string, exactly as the direct call passes it,
                        // so the login dialog gets the same values. For example, id 42 travels as
                        // "42" either way.
                        loginExtraData.movieHallId = bannerData.movieScreeningHallId.toString()
                        loginExtraData.screenHallUrl = bannerData.screenHallUrl
                        loginDialogFragment.data = loginExtraData

                        val manager = (mContext as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(manager, "login")
                    } else {
                        ActivityUtils.goYunDetails(
                            mContext,
                            bannerData.movieScreeningHallId.toString(),
                            bannerData.screenHallUrl
                        )
                    }
                }
            } else if (3 == bannerData.linkType) {
                // Type 3 opens goDSKDetails and is tagged NEXT_PAGE_DSK_DETAILS when login is
                // required.
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goDSKDetails(
                        mContext,
                        bannerData.movieScreeningHallId.toString(),
                        bannerData.screenHallUrl
                    )
                } else {
                    if (bannerData.isLogin == 1) {
                        val loginDialogFragment = LoginDialogFragment()
                        val loginExtraData = LoginExtraData()
                        loginExtraData.type = LoginUtils.NEXT_PAGE_DSK_DETAILS
                        loginExtraData.movieHallId = bannerData.movieScreeningHallId.toString()
                        loginExtraData.screenHallUrl = bannerData.screenHallUrl
                        loginDialogFragment.data = loginExtraData

                        val manager = (mContext as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(manager, "login")
                    } else {
                        ActivityUtils.goDSKDetails(
                            mContext,
                            bannerData.movieScreeningHallId.toString(),
                            bannerData.screenHallUrl
                        )
                    }
                }
            } else if (4 == bannerData.linkType) {
                // Type 4 opens goZYDetails and is tagged NEXT_PAGE_ZHANYING_DETAILS when login is
                // required.
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goZYDetails(
                        mContext,
                        bannerData.movieScreeningHallId.toString(),
                        bannerData.screenHallUrl
                    )
                } else {
                    if (bannerData.isLogin == 1) {
                        val loginDialogFragment = LoginDialogFragment()
                        val loginExtraData = LoginExtraData()
                        loginExtraData.type = LoginUtils.NEXT_PAGE_ZHANYING_DETAILS
                        loginExtraData.movieHallId = bannerData.movieScreeningHallId.toString()
                        loginExtraData.screenHallUrl = bannerData.screenHallUrl
                        loginDialogFragment.data = loginExtraData

                        val manager = (mContext as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(manager, "login")
                    } else {
                        ActivityUtils.goZYDetails(
                            mContext,
                            bannerData.movieScreeningHallId.toString(),
                            bannerData.screenHallUrl
                        )
                    }
                }
            } else if (5 == bannerData.linkType) { //跳转到 链接
                val intent: Intent
                if (!TextUtils.isEmpty(bannerData.linkParam)) {
                    intent = Intent(
                        mContext,
                        PublicWebViewHasTitleActivity::class.java
                    )
                    // The extras carry the page url plus the share flag, title, description and
                    // image, with the banner name serving as the share title.
                    intent.putExtra("url", bannerData.linkParam)
                    intent.putExtra("isShare", bannerData.isShare)
                    intent.putExtra("shareTitle", bannerData.name)
                    intent.putExtra("shareDesc", bannerData.shareSub)
                    intent.putExtra("shareImgUrl", bannerData.shareImg)
                    mContext.startActivity(intent)
                }
            } else if (6 == bannerData.linkType) { //跳转到 浏览器
                if (UserInfoConst.isLogin()) {
                    if (!TextUtils.isEmpty(bannerData.linkParam)) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url = Uri.parse(bannerData.linkParam)
                        intent.data = url
                        mContext.startActivity(intent)
                    }
                } else {
                    if (bannerData.isLogin == 1) {
                        val loginDialogFragment = LoginDialogFragment()
                        val loginExtraData = LoginExtraData()
                        // The login data keeps linkParam as the url under
                        // NEXT_PAGE_OUT_PUBLIC_WEBVIEW.
                        loginExtraData.type = LoginUtils.NEXT_PAGE_OUT_PUBLIC_WEBVIEW
                        loginExtraData.url = bannerData.linkParam
                        loginDialogFragment.data = loginExtraData

                        val manager = (mContext as FragmentActivity).supportFragmentManager
                        loginDialogFragment.show(manager, "login")
                    } else {
                        // A logged-out user whose isLogin is not 1 gets the same external launch
                        // as a logged-in one, again skipped when linkParam is empty.
                        if (!TextUtils.isEmpty(bannerData.linkParam)) {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val url = Uri.parse(bannerData.linkParam)
                            intent.data = url
                            mContext.startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
