/*
 * Passes count with the string value 30 to the given Params, returning Unit.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.core.Params

internal val AppointmentUtilsUninvitedUserListParams = { params: Params ->
    params.invoke("count", "30")
    Unit
}
