/*
 * Pairs a scoring dimension's name with its score, both held as strings.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class ScoreInfoData(
    val name: String,/*维度名字*/
    val scoreLevel: String/*维度分数*/
)
