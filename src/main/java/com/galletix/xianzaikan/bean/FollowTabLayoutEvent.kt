/*
 * Immutable value carrying a position together with a count.
 */
package com.galletix.xianzaikan.bean

data class FollowTabLayoutEvent(val position: Int, val count: Int)
