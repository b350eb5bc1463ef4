/*
 * Shows a toast saying that generating the invitation code failed, followed by the exception's
 * message.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call

internal class GenerateInvitationCodeErrorCallback : (Call,Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
      toastShow("生成邀请码失败:" + exception.message)
    }
}
