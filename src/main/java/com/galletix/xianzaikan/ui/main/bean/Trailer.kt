/*
 * Holds a trailer's id, image URL, length, name and URL; being a data class, equality compares all
 * five fields.
 */
package com.galletix.xianzaikan.ui.main.bean

data class Trailer(
    val trailerId: Int,
    val trailerImageUrl: String,
    val trailerLength: Int,
    val trailerName: String,
    val trailerUrl: String
)
