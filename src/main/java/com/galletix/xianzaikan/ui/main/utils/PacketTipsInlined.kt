/*
 * Takes a Float total and a Long count and does nothing with either.
 */
package com.galletix.xianzaikan.ui.main.utils

//PacketTips 的inline
object PacketTipsInlined : (Float, Long) -> Unit {
    override fun invoke(total: Float, count: Long) {
    }
}
