/*
 * One condition option whose check and show flags are stored as strings, not booleans.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MovieConditionDataItem(var name: String, var value: String, var isCheck: String, var isShow: String)
