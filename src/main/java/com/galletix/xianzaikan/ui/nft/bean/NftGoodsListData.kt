/*
 * Groups a goods list with theme, tag and WeChat text fields.
 */
package com.galletix.xianzaikan.ui.nft.bean

import java.util.ArrayList

/**
 * Only gameDesc is optional, defaulting to empty.
 */
data class NftGoodsListData(val goodsList:ArrayList<NftGoodsData>,val tagDesc:String,val themeCode:String,val themeDesc:String,val themeId:Int,val themeImage:String,val themeSubTitle:String,val themeTitle:String,val wechatImage:String,val wechatLogo:String,val wechatTitle:String,val gameDesc:String="")
