/*
 * Holds one system notification's title, description, creation time kept as a string, movie id,
 * integer type code and h5Url.
 */
package com.galletix.xianzaikan.ui.main.bean

data class SystemNotifyDetail(
    val createTime: String,
    val description: String,
    val movieId: Int,
    val title: String,
    val notifyType: Int,
    val h5Url: String
)
