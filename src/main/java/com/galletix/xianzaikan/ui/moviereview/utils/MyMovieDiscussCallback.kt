/*
 * Progress listener for the my-discussions request that ignores its progress and total arguments.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

val MyMovieDiscussCallback: (progress: Float, total: Long) -> Unit = { _, _ ->

}
