/*
 * Configures an EasyHttp request when invoked, setting src to my/userWithdrawInfo and type to GET.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.core.EasyHttp

internal object MoneyGetDataRequest: (EasyHttp)->Unit{
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "my/userWithdrawInfo"
        easyHttp.type = "GET"
    }
}
