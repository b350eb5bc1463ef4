/*
 * Pairs one User with a list of URL strings; neither field is nullable.
 */
package com.galletix.xianzaikan.ui.user.bean

data class DataBean(
    val urlList: List<String>,
    val user: User
)
