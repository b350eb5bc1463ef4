/*
 * Wraps a recharge list payload together with a response code and message.
 */
package com.galletix.xianzaikan.bean

data class RechargeTypeListBean(val data:RechargeTypeListData,
                                val code:Int,
                                val msg:String)
