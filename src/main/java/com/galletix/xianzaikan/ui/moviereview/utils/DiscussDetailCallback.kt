/*
 * Progress callback that takes a percent and a byte count; its body ignores both.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

object DiscussDetailCallback : (Float, Long) -> Unit {
    override fun invoke(percent: Float, bytesCount: Long) {
    }
}
