/*
 * Describes one recharge option; check is the only var field, so it can change after construction.
 */
package com.galletix.xianzaikan.bean

data class RechargeTypeData (val id:Int,
                             val type:Int,
                             val name:String,
                             val price:Double,
                             val exchangeNow:Int,
                             var check:Boolean
)
