/*
 * Sets an EasyHttp to GET my/withdraw, using WithdrawParams as data and WithdrawHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object WithdrawRequest : ((EasyHttp) -> Unit) {
    override fun invoke(p1: EasyHttp) {
        p1.setSrc("my/withdraw")
        p1.setType("GET")
        p1.setData(WithdrawParams)
        p1.setHeader(WithdrawHeader)
    }
}
