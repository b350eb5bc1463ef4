/*
 * A month label plus its list of per-day WeekListData entries.
 */
package com.galletix.xianzaikan.bean

data class WeekMovieHallData(
    val month: String,
    val weekList: List<WeekListData>
)
