/*
 * Sets up an EasyHttp call as a POST to nftTransfer/sendSmsCode, with NftSendSmsCodeParams as the
 * data and NftSendSmsCodeHeader as the header callback.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NftSendSmsCodeRequest : (EasyHttp) -> Unit {
    override fun invoke(ezRequest: EasyHttp) {
        ezRequest.src = "nftTransfer/sendSmsCode"
        ezRequest.type = "POST"
        ezRequest.data = NftSendSmsCodeParams
        ezRequest.header = NftSendSmsCodeHeader
    }
}
