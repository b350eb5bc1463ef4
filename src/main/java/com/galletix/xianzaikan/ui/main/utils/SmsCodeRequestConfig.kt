/*
 * Sets up an EasyHttp POST to cancelUser/getCancelUserVerificationCode, using the empty parameter
 * block and the no-cache header defined alongside it.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object SmsCodeRequestConfig : (EasyHttp) -> Unit {
    override fun invoke(request: EasyHttp) {
        request.src = "cancelUser/getCancelUserVerificationCode"
        request.type = "POST"
        request.data = SmsCodeEmptyParams
        request.header = SmsCodeNoCacheHeader
    }
}
