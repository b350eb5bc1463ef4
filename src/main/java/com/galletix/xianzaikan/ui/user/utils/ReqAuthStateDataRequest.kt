/*
 * Configures the passed EasyHttp as a GET to my/talentApplyStatus.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.valratra.library.core.EasyHttp

val ReqAuthStateDataRequest: (EasyHttp) -> Unit = {
    it.src = "my/talentApplyStatus"
    it.type = "GET"
}
