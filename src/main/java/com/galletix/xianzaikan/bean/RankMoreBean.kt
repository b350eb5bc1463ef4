/*
 * Wraps a rank response; msg is typed Any, so callers must cast it before use.
 */
package com.galletix.xianzaikan.bean

data class RankMoreBean(
    val code: Int,
    val data: RankMoreData,
    val msg: Any
)
