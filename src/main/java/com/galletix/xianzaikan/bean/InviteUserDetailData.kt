/*
 * Pairs one user detail with an integer code and a String message.
 */
package com.galletix.xianzaikan.bean

data class InviteUserDetailData(
        val code: Int,
        val data: InviteUserDetail,
        val msg: String
)
