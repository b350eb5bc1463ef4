/*
 * Mutable value holder for one text entry with a Long time, a text size, a border flag and
 * separate text and border colors.
 */
package com.galletix.xianzaikan.bean

import anet.channel.statist.Dimension

data class DanmuBean(
        var content: String,         //内容
        var withBorder: Boolean,
        var time: Long,
        @Dimension
        var textSize: Float,         //文字大小
        var textColor: Int,          //内容颜色
        var borderColor: Int         //颜色
)
