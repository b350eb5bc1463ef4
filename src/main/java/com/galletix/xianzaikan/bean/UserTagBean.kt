/*
 * Pairs tag list data with a code and a non-null message of any type.
 */
package com.galletix.xianzaikan.bean

data class UserTagBean(
        var data: TagListData,
        val code: Int,
        val msg: Any
)
