/*
 * Groups AdMiddle and Play lists with a countdown and a date string.
 */
package com.galletix.xianzaikan.ui.main.bean

import java.io.Serializable

/**
 * It implements Serializable, so AdMiddle and Play must also be serializable for an instance to
 * serialize.
 */
data class ShowingData(
    val adMiddleList: ArrayList<AdMiddle>,
    val countdown: Int,
    val playList: ArrayList<Play>,
    val date: String
) : Serializable
