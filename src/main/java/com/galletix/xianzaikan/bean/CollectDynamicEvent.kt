package com.galletix.xianzaikan.bean

/**
 * A post was collected or uncollected; the lists showing it update its state.
 */
data class CollectDynamicEvent(val id: String, val isCollection: Int)
