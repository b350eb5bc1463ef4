/*
 * Pairs the episode entries with current and total episode counts.
 */
package com.galletix.xianzaikan.ui.detail.bean

import java.util.ArrayList

data class EpisodeListBean(
    val currNum: Int,//目前到多少集
    val list: ArrayList<EpisodeBean>,
    val sumNum: Int//总共多少集
)
