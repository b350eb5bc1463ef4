/*
 * Holds a titled, mutable list of coming-soon movie items for display.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieCommingSoonListModel(
    val moviePreviewedList: MutableList<MovieCommingSoonItemModel>,
    val titleName: String,
)
