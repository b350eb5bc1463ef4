/*
 * Holds movie account info and isScreencap, both kept as plain strings.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieAccountData(
    val wachMovieAccountInfo:String,
    val isScreencap:String
)
