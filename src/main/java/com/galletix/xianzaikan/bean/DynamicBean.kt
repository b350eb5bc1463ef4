/*
 * Mutable flag holder; showRecommend starts false when constructed without arguments.
 */
package com.galletix.xianzaikan.bean

data class DynamicBean(var showRecommend: Boolean = false)
