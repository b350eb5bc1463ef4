/*
 * Immutable record of what is playing now: an integer flag plus text fields and a poster path.
 */
package com.galletix.xianzaikan.ui.main.bean

data class CurrentPlayInfo(
        val currentPlayFlag: Int,
        //排片表
        val playTime: String,
        //片名
        val movieName: String,
        //片名简介
        val shortDesc: String,
        val posterUrl: String //封面路径
)
