/*
 * Data holder whose payIndex is mutable; newUserTag defaults to zero when omitted.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.util.ArrayList

data class CurrentPanel(
    val amount: Int,
    val amountStr: String,
    val checkEpisode: ArrayList<CheckEpisode>,
    val payPanelName: String,
    val unlockStory: Int,
    var payIndex: Int,
    val newUserTag: Int = 0
)
