/*
 * Implements an SDK CallBack for login that writes a fixed debug message on success or on failure.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.cynorel.kotlin.frame.log.Log
import com.sohu.cyan.android.sdk.api.CallBack
import com.sohu.cyan.android.sdk.exception.CyanException

internal class LoginCyanCallback : CallBack {

    override fun success() {

        Log.d("畅言登录成功")

    }

    override fun error(e: CyanException?) {

        Log.d("畅言登录失败")

    }

}
