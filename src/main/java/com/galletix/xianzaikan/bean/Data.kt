/*
 * Immutable record of three integer counts: withdrawable amount, movie number and withdrawn
 * amount.
 */
package com.galletix.xianzaikan.bean

data class Data(
    val canWithdrawAmount: Int,
    val movieNumber: Int,
    val withdrawAmount: Int
)
