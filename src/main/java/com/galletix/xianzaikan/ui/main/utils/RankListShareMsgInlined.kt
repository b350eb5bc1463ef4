/*
 * Takes a Float total and a Long count and does nothing with either.
 */
package com.galletix.xianzaikan.ui.main.utils

//RankListShareMsg 的inline
object RankListShareMsgInlined : (Float, Long) -> Unit {
    override fun invoke(total: Float, count: Long) {
    }
}
