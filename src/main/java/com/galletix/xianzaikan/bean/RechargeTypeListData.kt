/*
 * Groups the recharge options with the pay channels; both lists can be reassigned after
 * construction.
 */
package com.galletix.xianzaikan.bean

data class RechargeTypeListData(
    /**
     * 充值种类集合
     */
    var rechargeList: ArrayList<RechargeTypeData>,

    /**
     * 充值渠道集合
     */
    var payChannel: ArrayList<RechargeChannelData>)
