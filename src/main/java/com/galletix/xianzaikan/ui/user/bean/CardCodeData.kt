/*
 * Holds one page of CardCodeDetail entries with paging values and per-status counts; the element
 * type CardCodeDetail is Serializable too.
 */
package com.galletix.xianzaikan.ui.user.bean

import java.io.Serializable

data class CardCodeData(
    val codeDetails: List<CardCodeDetail>,
    val expiredCodeCount: Int,
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int,
    val unUseCodeCount: Int,
    val usedCodeCount: Int
) : Serializable
