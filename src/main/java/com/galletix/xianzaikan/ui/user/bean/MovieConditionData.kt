/*
 * Groups condition items under one key; the item list is reassignable.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.util.ArrayList

data class MovieConditionData(
    val key: String,
    var itemList: ArrayList<MovieConditionDataItem>
)
