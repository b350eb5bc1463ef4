/*
 * Resets the session and repoints networking on click: it blanks the stored user ID and token,
 * refreshes UserInfoConst, posts false under "login_state", then saves the ipCode text as the test
 * base URL and reinitializes the network.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.view.View
import android.widget.EditText
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.AppConfig
import com.galletix.xianzaikan.app.NetConfig
import com.galletix.xianzaikan.app.UserInfoConst
import org.simple.eventbus.EventBus

internal class TempIpClickListener(private val activity: SettingActivity) :
        View.OnClickListener {
    override fun onClick(v: View) {
        activity.preferences.userID = ""
        activity.preferences.token = ""
        UserInfoConst.updata()
        EventBus.getDefault().post(false, "login_state")

        val ipCode = activity.findViewById<EditText>(R.id.ipCode)
        AppConfig.BASE_URL_INTERFACE_TEST = ipCode.text.toString()
        NetConfig.initNet(activity)
    }
}
