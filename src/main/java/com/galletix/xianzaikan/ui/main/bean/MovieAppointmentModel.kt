/*
 * Holds one page of appointment movies plus paging counters and a title.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieAppointmentModel(
    val hasNexPage: Boolean,
    val appointmentList: List<MovieSelectedItemModel>,

    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val titleName: String
)
