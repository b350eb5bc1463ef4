/*
 * Configures the passed EasyHttp as a GET request to my/userDetail.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.core.EasyHttp

val ReqEditorDataRequest: (EasyHttp) -> Unit = {
    it.src = "my/userDetail"
    it.type = "GET"
}
