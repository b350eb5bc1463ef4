/*
 * Carries a status code, a message of any type and an ordered list of YueYingMovieListData
 * entries.
 */
package com.galletix.xianzaikan.ui.main.bean

data class YueYingMovieListBean(
    val code: Int,
    val data: List<YueYingMovieListData>,
    val msg: Any
)
