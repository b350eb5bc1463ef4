/*
 * Immutable data class holding the fields of a QQ login token result, such as access token,
 * openid, expiry values, pay token and return code, with Kotlin-generated equals and copy.
 */
package com.galletix.xianzaikan.third.qq

data class QQTokenBean(val access_token: String ,
                       val authority_cost: Int,
                       val expires_in: Int,
                       val expires_time: Long,
                       val login_cost: Int,
                       val msg: String,
                       val openid: String,
                       val pay_token: String,
                       val pf: String,
                       val pfkey: String,
                       val query_authority_cost: Long,
                       val ret: Int)
