/*
 * Progress listener for the featured request that ignores its progress and total arguments.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

val MovieDetailFeaturedDiscussCallback: (progress: Float, total: Long) -> Unit = { _, _ ->

}
