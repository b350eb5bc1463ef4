/*
 * One page of tag items, with the total count and a next-page flag.
 */
package com.galletix.xianzaikan.ui.dynamic.bean

data class DynamicSortData(
        val hasNexPage: Boolean,
        val items: ArrayList<Item>,
        val totalCount: Int
)
