/*
 * Groups review parameters as mutable strings, so flags such as anonymous and hasPlot are text
 * rather than booleans.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussData(
        var movieId: String, //影评参数
        var content: String,
        var anonymous: String,
        var hasPlot: String,
        var scoreTypes: String,
        var tags: String,
        var discussId: String
)
