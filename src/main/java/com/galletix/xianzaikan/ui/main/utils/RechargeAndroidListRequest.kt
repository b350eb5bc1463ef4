/*
 * Sets up a given EasyHttp as a GET to recharge/rechargeAndroidList. It assigns
 * RechargeAndroidListData as data and RechargeAndroidListHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RechargeAndroidListRequest: (EasyHttp) -> Unit {
    override fun invoke(param: EasyHttp) {
        param.apply {
            src = "recharge/rechargeAndroidList"
            type = "GET"
            data = RechargeAndroidListData
            header = RechargeAndroidListHeader
        }
    }
}
