/*
 * Response envelope wrapping one WeekMovieHallData together with a code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class WeekMovieHallBean(
    val data: WeekMovieHallData,
    val code: Int,
    val msg: Any
)
