/*
 * Immutable record of a named score with its score type and URL.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class Data(val name: String, val score: String, val scoreType: Int, val url: String)
