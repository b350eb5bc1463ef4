/*
 * Handles a fetched user profile. On code 0 it stores the IM token and refreshes user info, and if
 * the token is non-empty it reconnects the IM client so that RongConnectCallback can accept the
 * invite for tempRoomId.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.text.TextUtils
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import io.rong.imlib.RongIMClient

internal class UserInfoLambda(
    val activity: LauncherActivity,
    val tempRoomId: String
) : (UserInfo) -> Unit {

    override fun invoke(it: UserInfo) {
        val sharedPreferencesUtils by lazy { SharedPreferencesUtils(activity) }

        if (it.code == 0) {
            // The token is saved on every code 0 response, even when empty, so the stored value
            // matches the latest response.
            sharedPreferencesUtils.imToken = it.data.imToken
            //去更新一下userInfo
            UserInfoConst.updata()
            if (!TextUtils.isEmpty(it.data.imToken)) {
                // Disconnecting and logging out drop any current session before connecting with
                // the new token.
                RongIMClient.getInstance().disconnect()
                RongIMClient.getInstance().logout()
                RongIMClient.connect(it.data.imToken, RongConnectCallback(this))
            }
        }
    }
}
