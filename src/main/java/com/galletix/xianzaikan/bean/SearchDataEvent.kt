package com.galletix.xianzaikan.bean

/**
 * The search keyword changed; the result pages search for [keyword].
 */
data class SearchDataEvent(val keyword: String)
