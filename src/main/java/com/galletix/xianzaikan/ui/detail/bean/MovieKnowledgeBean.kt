/*
 * Response wrapper like MoreScoreListBean, except that data is a list of Data entries.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class MovieKnowledgeBean(
        val code: Int,
        val data: List<Data>,
        val msg: Any
)
