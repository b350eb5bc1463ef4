/*
 * Takes a Float total and a Long count and does nothing with either.
 */
package com.galletix.xianzaikan.ui.main.utils

//RechargeAndroidList 的inline
object RechargeAndroidListInlined : (Float, Long) -> Unit {
    override fun invoke(total: Float, count: Long) {
    }
}
