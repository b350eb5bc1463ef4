/*
 * Immutable record of ids, sort and length; Serializable for Java serialization, and equality
 * compares all five fields.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class SystemRoomPlayList(
    val id: Int,
    val roomId: Int,
    val movieId: Int,
    val sort: Int,
    val length: Int
) : Serializable
