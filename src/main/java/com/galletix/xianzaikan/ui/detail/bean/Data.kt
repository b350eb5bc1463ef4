/*
 * Immutable value class of five integers and one string content field.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class Data(
    val content: String,
    val del: Int,
    val id: Int,
    val movieId: Int,
    val seconds: Int,
    val sort: Int
)
