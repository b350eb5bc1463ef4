/*
 * Immutable holder grouping five panel objects alongside the integer fields canPay and payType.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class BuyEpisodeChildData(
    val canPay: Int,
    val currentPanel: CurrentPanel,
    val outstripPanel: OutstripPanel,
    val packagePanel: PackagePanel,
    val tidbitsPanel: TidbitsPanel,
    val allPanel: AllPanel,
    val payType: Int
)
