/*
 * Receives the request Params and leaves them unchanged; it adds no fields.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

//RechargeAndroidList 的data
internal object RechargeAndroidListData : (Params) -> Unit {
    override fun invoke(params: Params) {

    }
}
