/*
 * Payment channel with fixed code, id and name, plus a mutable checked flag.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MoviePayChannel(val channelCode:String, val channelId:Int, val channelName:String, var isChecked:Boolean)
