package com.galletix.xianzaikan.bean

/**
 * 标签
 * */
data class TagItem(
    var image :String,
    var name: String,
    var value: Int,
    /**
     * 选择状态
     * */
    var isCheck: Int
)
