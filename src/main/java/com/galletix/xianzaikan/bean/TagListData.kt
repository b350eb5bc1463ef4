/*
 * Holds an ordered list of TagItemList groups, each with its own tags.
 */
package com.galletix.xianzaikan.bean

data class TagListData(
    var tagItemLists: List<TagItemList>
)
