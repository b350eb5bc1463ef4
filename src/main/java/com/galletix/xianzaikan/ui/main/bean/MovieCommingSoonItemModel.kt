/*
 * Immutable record for one upcoming movie; its id is a String and its release timing is
 * descriptive text.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieCommingSoonItemModel(
    val previewedId: String,
    val previewedName: String,

    val moviePoster: String,
    val movieType: String,
    val director: String,
    val country: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    val releasedDesc: String
)
