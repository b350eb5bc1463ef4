/*
 * Groups a titled list of TagItem entries under one integer tagType.
 */
package com.galletix.xianzaikan.bean

data class TagItemList(
    var title: String,
    var tagType: Int,
    var tagList: List<TagItem>
)
