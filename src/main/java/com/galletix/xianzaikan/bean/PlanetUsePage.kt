/*
 * Holds one page of PlantUser entries with its index, size, totalCount and hasNexPage flag.
 */
package com.galletix.xianzaikan.bean

data class PlanetUsePage(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val plantUserDetailList: List<PlantUser>,
    val totalCount: Int
)
