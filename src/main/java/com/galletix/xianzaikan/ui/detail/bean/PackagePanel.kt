/*
 * Pay panel values with the same fields as OutstripPanel, but checkEpisode is a mutable
 * java.util.ArrayList.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.util.ArrayList

data class PackagePanel(
        val amount: Int,
        val amountStr: String,
        val checkEpisode: ArrayList<CheckEpisode>,
        val payPanelName: String,
        val unlockStory: Int,
        val payIndex: Int
)
