/*
 * Has the same five fields as Trailer, but is a separate type, so a Trailer never equals a
 * TrailerBean.
 */
package com.galletix.xianzaikan.ui.main.bean

data class TrailerBean(
    val trailerId: Int,
    val trailerImageUrl: String,
    val trailerLength: Int,
    val trailerName: String,
    val trailerUrl: String
)
