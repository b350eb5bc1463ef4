package com.galletix.xianzaikan.bean

/**
 * A lucky-draw activity in the lists: its title and cover.
 */
data class LuckBean(
    val id: Int,
    val actTitle: String,
    val actConfigImg: String
)
