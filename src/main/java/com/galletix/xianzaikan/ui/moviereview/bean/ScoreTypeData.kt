/*
 * Groups a named score type and its levels; only scoreLevel can change after construction.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class ScoreTypeData(
    val name: String,
    val scoreTypeId: String,
    var scoreLevel: Int,
    val scoreLevelList: ArrayList<ScoreLevelListData>
)
