/*
 * Receives install data. On the first install it runs the login setup, then clears the stored
 * flag, and for a logged-in user it passes the data to the launcher for parsing.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

internal class OpenInstallListener(private val activity: LauncherActivity) :
    AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        val sharedPreferencesUtils by lazy { SharedPreferencesUtils(activity) }
        // handleLoginData runs only while the stored flag is still true; clearing it right after
        // means later callbacks skip this step.
        if (sharedPreferencesUtils.isFirstInstall) {
            //第一次安装
            LoginUtils.handleLoginData(activity)
        }
        sharedPreferencesUtils.isFirstInstall = false
        // The install data is parsed only for a logged-in user; otherwise appData is dropped.
        if (UserInfoConst.isLogin()) {
            activity.parseOpenInstall(appData)
        }
    }
}
