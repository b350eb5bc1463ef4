/*
 * Pairs a title with a mutable java.util.ArrayList of BillboardX entries.
 */
package com.galletix.xianzaikan.bean

import java.util.ArrayList

data class HomeRankData(
    val billboardList: ArrayList<BillboardX>,
    val title: String
)
