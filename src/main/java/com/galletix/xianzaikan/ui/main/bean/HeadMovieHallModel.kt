/*
 * Pairs a title, month and day with a mutable list of header items.
 */
package com.galletix.xianzaikan.ui.main.bean

data class HeadMovieHallModel(val titleName : String, val month : String, val itemModelList : MutableList<HeadMovieHallModelItem>, val day : String,)
