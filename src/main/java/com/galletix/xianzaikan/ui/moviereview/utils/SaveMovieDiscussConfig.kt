/*
 * Configures the POST that saves a movie discussion: invoked with an EasyHttp, it sets the path,
 * the method, six fields passed as is from the constructor, and the matching no-cache header
 * object.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.valratra.library.core.EasyHttp

/**
 * Every value is a String, so callers convert flags and lists to strings before constructing this.
 */
internal class SaveMovieDiscussConfig(private val movieId: String, private val anonymous: String, private val content: String,
                                      private val hasPlot: String, private val scoreTypes: String,
                                      private val tags: String) : (EasyHttp) -> Unit {
    override fun invoke(httpConfig: EasyHttp) {
        httpConfig.apply {
            src = "movie/discuss/saveDiscuss"
            type = "POST"
            data = {
                "movieId"(movieId)
                "anonymous"(anonymous)
                "content"(content)
                "hasPlot"(hasPlot)
                "scoreTypes"(scoreTypes)
                "tags"(tags)
            }
            header = SaveMovieDiscussHeader
        }
    }
}
