/*
 * One serializable page of images, with page index, page size, total count and next-page flag.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.io.Serializable
import java.util.ArrayList

data class GalleryData(
    val hasNexPage: Boolean,
    val imageList: ArrayList<Image>,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
) : Serializable
