/*
 * Progress listener for the tags request that ignores its progress and total arguments.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

val DiscussTagsListCallback: (progress: Float, total: Long) -> Unit = { _, _ ->

}
