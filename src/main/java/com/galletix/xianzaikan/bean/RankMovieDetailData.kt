/*
 * Carries a ranking's movie lists, name and id; isCollection is a var, so it can change after
 * construction.
 */
package com.galletix.xianzaikan.bean

data class RankMovieDetailData(
    val billboardMovieList: List<BillboardMovie>,
    val list: List<BillboardMovie>,
    val billboardName: String,
    val id: Int,
    var isCollection:Int
)
