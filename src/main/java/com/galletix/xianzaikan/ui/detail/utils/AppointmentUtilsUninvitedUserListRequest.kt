/*
 * Sets an EasyHttp up as a GET to my/uninvitedUserList, storing the count params lambda and
 * no-cache header lambda themselves, not their results.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.core.EasyHttp

internal val AppointmentUtilsUninvitedUserListRequest =
    { easyHttp: EasyHttp ->
        easyHttp.src = "my/uninvitedUserList"
        easyHttp.type = "GET"
        easyHttp.data = AppointmentUtilsUninvitedUserListParams
        easyHttp.header = AppointmentUtilsUninvitedUserListHeader
    }
