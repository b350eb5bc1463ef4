/*
 * Configures an EasyHttp request when invoked, setting src to my/userBindInfo and type to GET.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.core.EasyHttp

internal object UserBindInfoRequest: (EasyHttp)->Unit{
    override fun invoke(easyHttp: EasyHttp) {
        easyHttp.src = "my/userBindInfo"
        easyHttp.type = "GET"
    }
}
