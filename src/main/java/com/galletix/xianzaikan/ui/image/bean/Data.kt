/*
 * One page of Poster items with paging counts and hasNexPage; being Serializable requires every
 * Poster to be too.
 */
package com.galletix.xianzaikan.ui.image.bean

import java.io.Serializable

data class Data(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val posters: List<Poster>,
    val totalCount: Int
) : Serializable
