/*
 * Pairs a list of MainObjectItem modules with a single appointmentList item.
 */
package com.galletix.xianzaikan.ui.main.bean

data class YunPageData(
    val modelData: List<MainObjectItem>,
    val appointmentList:  MainObjectItem
)
