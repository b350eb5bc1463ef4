/*
 * Holds one report entry as a pair of strings, a name and a value.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussReportData(
    val name: String,
    val value: String
)
