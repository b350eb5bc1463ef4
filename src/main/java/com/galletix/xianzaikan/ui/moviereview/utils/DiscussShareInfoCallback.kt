/*
 * Progress listener that takes a progress value and a total, ignores both and does nothing.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

val DiscussShareInfoCallback: (progress: Float, total: Long) -> Unit = { _, _ ->

}
