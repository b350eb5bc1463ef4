/*
 * Pairs a numeric tab id with its name, listed in NewsTabBean.data.
 */
package com.galletix.xianzaikan.bean

data class NewsTabData(
    val tabId: Int,
    val tabName: String
)
