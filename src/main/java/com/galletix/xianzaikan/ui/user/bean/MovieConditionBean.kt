/*
 * Wraps a list of condition groups with a status code and message.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.util.ArrayList

data class MovieConditionBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<MovieConditionData>
)
