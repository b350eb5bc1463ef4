/*
 * Receives a Float progress and a Long total, and ignores both.
 */
package com.galletix.xianzaikan.ui.detail.utils

internal object EpisodeGo : Function2<Float, Long, Unit> {

    override fun invoke(progress: Float, total: Long) {

    }

}
