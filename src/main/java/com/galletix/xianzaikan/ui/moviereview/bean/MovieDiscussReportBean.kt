/*
 * Wraps a list of name and value report entries with an integer code and msg.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class MovieDiscussReportBean(
    val `data`: ArrayList<MovieDiscussReportData>,
    val code: Int,
    val msg: Any
)
