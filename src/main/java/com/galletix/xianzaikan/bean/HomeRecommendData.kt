/*
 * Bundles a Banner, Icon list, News and RecommendTopic into one value.
 */
package com.galletix.xianzaikan.bean

data class HomeRecommendData(
    val banner: Banner,
    val iconList: List<Icon>,
    val news: News,
    val recommendTopic: RecommendTopic
)
