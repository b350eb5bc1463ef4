/*
 * One home page entry: its name, url, sort key, header item and object items.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MainPageDataItem(

    val id: Int,

    val pageName: String,

    val url: String,

    val sort: Int,
    //是否有头图,数据来源
    var headObjects: MainObjectItem,//头图数据,标识是否支持轮播
    val objects: List<MainObjectItem>//图标跳转和分页列表
)
