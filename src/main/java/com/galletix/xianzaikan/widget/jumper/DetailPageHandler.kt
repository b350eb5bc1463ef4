/*
 * Handles the "DetailPage" action. A logged-in user goes straight to the movie page for the id in
 * the PageParam. For a logged-out user the id is saved and login starts with page id 100. Other
 * actions return false and move down the chain.
 */
package com.galletix.xianzaikan.widget.jumper

import android.app.Activity

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.PageParam
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils

/**
 * 跳转电影详情页处理者
 */
internal class DetailPageHandler constructor(act: Activity) : JumpBaseHandler(act) {

    init {
        nextPageID = 100
        this.act = act
    }

    override fun handle(action: String, obj: Any): Boolean {
        when (action) {
            "DetailPage" -> {
                // obj must be a PageParam for this action, or the cast throws ClassCastException.
                val param = obj as PageParam
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goMovie(act, param.movieId)
                } else {
                    movieId = param.movieId
                    LoginUtils.loginToNextPage(act, false, nextPageID)
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and stays set after
         * handle returns.
         */
        var movieId: String? = null
    }
}
