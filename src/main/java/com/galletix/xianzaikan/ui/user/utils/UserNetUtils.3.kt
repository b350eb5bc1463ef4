package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.BindPhoneDataBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.valratra.library.core.EHttp
import okhttp3.Call

// Requests that bind a phone number to a third-party login, replace the bound phone number,
// and unbind a third-party login.
object UserNetUtils {

    /**
     *
     *  绑定手机号
     *
     */
    @JvmStatic
    fun reqBindPhone(thirdLoginId: String, phoneNum: String, codeNum: String, inviteUserId: String,
                     success: ((BindPhoneDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        EHttp {
            src = "thirdLogin/bindPhone"
            type = "POST"
            // bindType "1" marks a first binding; replaceBindPhone posts to the same path with
            // "2", so this value alone tells the two requests apart.
            data = {
                "thirdLoginId"(thirdLoginId)
                "phone"(phoneNum)
                "verificationCode"(codeNum)
                "inviteUserId"(inviteUserId)
                "bindType"("1") // 1.绑定手机号 2.替换绑定手机号
            }
        }.go<BindPhoneDataBean>(success, failed)
    }

    /**
     *
     *  替换绑定手机号
     *
     */
    @JvmStatic
    fun replaceBindPhone(phoneNum: String, codeNum: String, inviteUserId: String,
                         success: ((BindPhoneDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        EHttp {
            src = "thirdLogin/bindPhone"
            type = "POST"
            // Same path as reqBindPhone; bindType "2" marks a replacement, and no thirdLoginId is
            // sent, so the request names no third-party login.
            data = {
                "bindType"("2")
                "phone"(phoneNum)
                "verificationCode"(codeNum)
                "inviteUserId"(inviteUserId)
            }
        }.go<BindPhoneDataBean>(success, failed)
    }

    /**
     *
     *  解绑第三方账号
     *
     */
    @JvmStatic
    fun reqUnBindThird(loginType: Int, success: ((CommonNoDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        EHttp {
            src = "login/unbindThirdAccount"
            type = "POST"
            // The Int is sent as its decimal string, e.g. 3 becomes "3".
            data = {
                "loginType"("$loginType")
            }
        }.go<CommonNoDataBean>(success, failed)
    }
}
