package com.galletix.xianzaikan.ui.detail.bean

/** * 选集的超过所有可解锁内容的
 * */
data class OutstripPanel(
        val amount: Int,
        val amountStr: String,
        val checkEpisode: List<CheckEpisode>,
        val payPanelName: String,
        val unlockStory: Int,
        val payIndex: Int
)
