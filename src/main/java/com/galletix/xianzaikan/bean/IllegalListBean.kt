/*
 * Carries an integer code, a msg string and a list of IllegalListData entries.
 */
package com.galletix.xianzaikan.bean

data class IllegalListBean(
    val code: Int,
    val data: ArrayList<IllegalListData>,
    val msg: String
)
