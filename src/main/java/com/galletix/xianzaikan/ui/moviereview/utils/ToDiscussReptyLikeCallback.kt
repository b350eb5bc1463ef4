package com.galletix.xianzaikan.ui.moviereview.utils

// Progress listener for the request; updates are ignored.
object ToDiscussReptyLikeCallback : (Float, Long) -> Unit {
    /**
     * Being an object, one shared instance serves every request that uses it.
     */
    override fun invoke(progress: Float, total: Long) {

    }
}
