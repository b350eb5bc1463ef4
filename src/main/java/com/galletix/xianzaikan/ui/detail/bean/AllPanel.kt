/*
 * Holds a payment panel's amount, name, selectable episodes and unlock values.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class AllPanel(
    val amount: Int,
    val amountStr: String,
    val checkEpisode: ArrayList<CheckEpisode>,
    val payPanelName: String,
    val unlockStory: Int,
    val payIndex: Int
)
