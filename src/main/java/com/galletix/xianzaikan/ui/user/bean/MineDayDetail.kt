/*
 * Carries the single picture URL string for each detailList entry of MineDayData.
 */
package com.galletix.xianzaikan.ui.user.bean

data class MineDayDetail(
    val dailyPictureUrl: String
)
