/*
 * Holds one named score level with its value and the tags listed under it.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class ScoreLevelListData(
    val name: String,
    val value: String,
    val tagsList: ArrayList<ScoreLevelTagsData>
)
