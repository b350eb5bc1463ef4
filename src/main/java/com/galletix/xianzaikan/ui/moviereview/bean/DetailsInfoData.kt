/*
 * Holds one movie review with its author, scores, score breakdown list and reply count, plus like
 * and text-display state.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

/**
 * Like count, like flag, hasEllipsis, isShowAll and refresh are var, so they can change after
 * creation; refresh defaults to false.
 */
data class DetailsInfoData(
        val id: String,
        val movieId: Int,
        val discussId: String,
        val nick: String,
        val headImgUrl: String,
        val content: String,
        val anonymous: String,
        val movieScore: String,
        val timeDesc: String,
        val actionDesc: String,
        var zanNumber: String,
        var zanNumberFlag: Int,
        val hasPlot: Int,
        val totalScoreLevel: Int,
        val replyNumber: Int,
        val scoreInfoList: ArrayList<ScoreInfoData>,
        var hasEllipsis: Boolean,
        var isShowAll: Boolean,
        var refresh: Boolean = false
)
