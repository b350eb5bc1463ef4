/*
 * Holds one category's id and name plus an integer isSelect value.
 */
package com.galletix.xianzaikan.bean

data class VideoTypeListItem(
    val categoryId: Int,
    val categoryName: String,
    val isSelect: Int
)
