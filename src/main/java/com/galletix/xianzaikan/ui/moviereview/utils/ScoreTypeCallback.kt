/*
 * Progress listener for the score type request that ignores its progress and total arguments.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

val ScoreTypeCallback: (progress: Float, total: Long) -> Unit = { _, _ ->

}
