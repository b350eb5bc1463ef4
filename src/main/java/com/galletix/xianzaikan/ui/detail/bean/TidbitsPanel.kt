/*
 * Immutable pay-panel data: account balance, episodes offered for purchase, the unlock price and
 * the unlock button index.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.util.ArrayList

data class TidbitsPanel(
    val amount: Int, /*账户余额*/
    val amountStr: String, /*账户余额字符串*/
    val checkEpisode: ArrayList<CheckEpisode>, /*购买剧集*/
    val payPanelName: String, /*付费面板*/
    val unlockStory: Int,/*解锁大剧集的价格*/
    val payIndex: Int/*解锁剧集的按钮*/
)
