/*
 * Holds signed payment parameters for a gift purchase; `package` is backticked because it is a
 * Kotlin keyword.
 */
package com.galletix.xianzaikan.bean

data class GiftPayParamsData(
	val appid: String,
	val noncestr: String,
	val `package`: String,
	val partnerid: String,
	val prepayid: String,
	val sign: String,
	val timestamp: Long

)
