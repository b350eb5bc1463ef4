/*
 * Holds a user's id, gender and head image; only isSelect can be reassigned after construction.
 */
package com.galletix.xianzaikan.bean

data class PlantUser(
    val gender: Int,
    val userHeadImage: String,
    val userId: Int,
    var isSelect:Boolean
)
