/*
 * One page of Planet entries, with paging counters, a next-page flag and a showPlanetList flag.
 */
package com.galletix.xianzaikan.bean

data class PlanetData(
        val hasNexPage: Boolean,
        val pageIndex: Int,
        val pageSize: Int,
        val planetDetails: List<Planet>,
        val totalCount: Int,
        val showPlanetList:Boolean
)
