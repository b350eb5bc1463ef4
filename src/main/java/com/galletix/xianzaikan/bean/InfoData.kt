/*
 * Holds two strings, headImg and nickName, compared by value as a data class.
 */
package com.galletix.xianzaikan.bean

data class InfoData(val headImg: String, val nickName: String)
