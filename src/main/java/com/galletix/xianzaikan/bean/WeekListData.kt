/*
 * One day of a week schedule, with mutable expired and selected flags and that day's movie hall
 * items.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModelItem

data class WeekListData(
    val week: String,
    val day: String,
    var isExpired: Int, //1:是，0：否
    var isCheck: Int, // 1:选中 0：未选中
    val itemModelList:List<HeadMovieHallModelItem>
)
