/*
 * Carries a code, a list of InterestUserData and a msg typed Any, so msg can hold any value.
 */
package com.galletix.xianzaikan.bean

data class InterestUserBean(
    val code: Int,
    val data: ArrayList<InterestUserData>,
    val msg: Any
)
